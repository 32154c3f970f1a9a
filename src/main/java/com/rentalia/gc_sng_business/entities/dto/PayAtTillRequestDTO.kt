/*
 * Lists the ProductDTO items sent for paying at the till; orderId may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class PayAtTillRequestDTO(
    val orderId: Int?,
    val products: List<ProductDTO>
)
