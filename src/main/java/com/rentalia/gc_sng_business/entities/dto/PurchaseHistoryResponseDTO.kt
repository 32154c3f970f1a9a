/*
 * Carries a nullable list of purchases, so callers must handle null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class PurchaseHistoryResponseDTO(
    val purchaseHistory: List<PurchaseHistory>?
)
