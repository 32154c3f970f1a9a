/*
 * Pairs a product barcode with a count; neither may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ProductDTO(val barcode: String , val count: Int)
