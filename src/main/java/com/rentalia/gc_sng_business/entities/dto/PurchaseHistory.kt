/*
 * Describes one past purchase; transactionId is required and every other field may be null, and
 * Moshi reads both loyalty fields from JSON keys spelled differently from the property names.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class PurchaseHistory(
    val transactionId: Int,
    val receiptNumber: String?,
    val receiptDateTime: String?,
    val barcodeNumber: String?,
    val taxTotal: Double?,
    val transactionTotal: Double?,
    val orderId: Int?,
    @Json(name = "loyalityPoints")
    val loyaltyPoints: Int?,
    @Json(name = "loyalityPointAddedDate")
    val loyaltyPointAddedDate: String?
)
