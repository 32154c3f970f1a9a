/*
 * Describes a receipt and its ReceiptItemDTO lines; every field is nullable, and Moshi reads
 * totalTransaction and loyaltyPoints from JSON keys named differently.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class PurchaseReceiptDTO(
    val transactionId: Int?,
    val receiptNumber: String?,
    val receiptDateTime: String?,
    val taxTotal: Double?,
    @Json(name = "Totaltransaction")
    val totalTransaction: Double?,
    val quantity: Int?,
    @Json(name = "loyalityPoints")
    val loyaltyPoints: Int?,
    val products: List<ReceiptItemDTO>?
)
