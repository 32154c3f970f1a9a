package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * Every field except isPaid is nullable, so callers must handle missing values.
 */
data class PaymentStatus(
    val isPaid: Boolean,
    val transactionId: Int?,
    val receiptNumber: String?,
    val taxTotal: Double?,
    @k_2(name = "Totaltransaction")
    val totalTransaction: Double?,
    val quantity: Int?,
    @k_2(name = "loyalityPoints")
    val loyaltyPoints: Int?,
)
