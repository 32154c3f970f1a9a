package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * Unlike PaymentStatus, this adds receiptDateTime and a nullable list of ReceiptItemDTO lines.
 */
data class PurchaseReceiptDTO(
    val transactionId: Int?,
    val receiptNumber: String?,
    val receiptDateTime: String?,
    val taxTotal: Double?,
    @k_2(name = "Totaltransaction")
    val totalTransaction: Double?,
    val quantity: Int?,
    @k_2(name = "loyalityPoints")
    val loyaltyPoints: Int?,
    val products: List<ReceiptItemDTO>?
)
