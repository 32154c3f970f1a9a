/*
 * Holds an item lookup result. The JSON key "description" maps onto details, while the other
 * fields keep their own names.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class OpSuiteResult(
    val sku: String,
    val itemLocationDetailId: Int,
    val barcodeNumber: String?,
    @Json(name = "description")
    val details: String?,
    val msrp: Double,
    val priceIncTax: Double,
    val scannedBarcode: String
)
