package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * Only sku is non-null, and unitPrice is a String here, whereas OpSuiteResult holds prices as
 * Doubles.
 */
data class ModifyCartResult(
    @k_2(name = "Sku")
    val sku: String,
    @k_2(name = "BarcodeFormat")
    val barcodeFormat: Int?,
    @k_2(name = "BarcodeNumber")
    val barcodeNumber: String?,
    @k_2(name = "Description")
    val description: String?,
    @k_2(name = "unitPrice")
    val unitPrice: String?,
    @k_2(name = "quantity")
    val quantity: Int?,
    @k_2(name = "scannedBarcode")
    val scannedBarcode: String?
)
