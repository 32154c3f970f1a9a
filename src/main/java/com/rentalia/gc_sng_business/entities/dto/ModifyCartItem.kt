/*
 * Names one product by barcode, together with a count for it.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ModifyCartItem(
    val barcode: String,
    val count: Int,
)
