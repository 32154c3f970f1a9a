/*
 * Holds a pay-at-till outcome: success flag, order id, total value, and the "barCode" key mapped
 * to barcode.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class PayAtTillDataDTO(
    val success: Boolean,
    val orderId: Int,
    val totalValue: Float,
    @Json(name = "barCode")
    val barcode: String
)
