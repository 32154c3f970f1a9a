/*
 * Holds a payment result; isPaid is the only required field, and Moshi reads two properties from
 * JSON keys spelled differently.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class PaymentStatus(
    val isPaid: Boolean,
    val transactionId: Int?,
    val receiptNumber: String?,
    val taxTotal: Double?,
    @Json(name = "Totaltransaction")
    val totalTransaction: Double?,
    val quantity: Int?,
    @Json(name = "loyalityPoints")
    val loyaltyPoints: Int?,
)
