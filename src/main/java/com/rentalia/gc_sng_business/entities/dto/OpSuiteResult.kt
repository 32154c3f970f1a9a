package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * Prices and scannedBarcode are always present; only barcodeNumber and details may be null.
 */
data class OpSuiteResult(
    val sku: String,
    val itemLocationDetailId: Int,
    val barcodeNumber: String?,
    @k_2(name = "description")
    val details: String?,
    val msrp: Double,
    val priceIncTax: Double,
    val scannedBarcode: String
)
