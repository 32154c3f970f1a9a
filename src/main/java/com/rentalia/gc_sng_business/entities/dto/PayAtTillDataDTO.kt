package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * totalValue is a Float, so totals carry single-precision rounding.
 */
data class PayAtTillDataDTO(
    val success: Boolean,
    val orderId: Int,
    val totalValue: Float,
    @k_2(name = "barCode")
    val barcode: String
)
