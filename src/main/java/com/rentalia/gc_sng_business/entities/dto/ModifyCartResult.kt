/*
 * Holds one cart line read by Moshi. The JSON keys mix capitalized and camelCase forms, so each
 * @Json name must match exactly. Only sku is non-null, and unitPrice arrives as text.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class ModifyCartResult(
    @Json(name = "Sku")
    val sku: String,
    @Json(name = "BarcodeFormat")
    val barcodeFormat: Int?,
    @Json(name = "BarcodeNumber")
    val barcodeNumber: String?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "unitPrice")
    val unitPrice: String?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "scannedBarcode")
    val scannedBarcode: String?
)
