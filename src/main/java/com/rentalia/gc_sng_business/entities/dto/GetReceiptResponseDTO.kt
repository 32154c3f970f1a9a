/*
 * Holds one purchase receipt object, which may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class GetReceiptResponseDTO (
    val receipt: PurchaseReceiptDTO?
)
