/*
 * Carries one receipt line: the item, its unit cost, regular and actual unit prices, quantity and
 * sales tax; every field may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ReceiptItemDTO(
    val id: Int?,
    val transactionId: Int?,
    val itemId: Int?,
    val itemSku: String?,
    val itemDescription: String?,
    val unitCost: Double?,
    val regularUnitPrice: Double?,
    val actualUnitPrice: Double?,
    val quantity: Int?,
    val salesTax: Double?
)
