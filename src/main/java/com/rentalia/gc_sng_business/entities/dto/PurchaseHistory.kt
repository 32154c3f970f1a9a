package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * transactionId is the only non-nullable field; the loyalty points and their added date may be
 * null.
 */
data class PurchaseHistory(
    val transactionId: Int,
    val receiptNumber: String?,
    val receiptDateTime: String?,
    val barcodeNumber: String?,
    val taxTotal: Double?,
    val transactionTotal: Double?,
    val orderId: Int?,
    @k_2(name = "loyalityPoints")
    val loyaltyPoints: Int?,
    @k_2(name = "loyalityPointAddedDate")
    val loyaltyPointAddedDate: String?
)
