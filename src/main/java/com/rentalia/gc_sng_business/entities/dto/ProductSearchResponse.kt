/*
 * Wraps exactly one non-null OpSuiteResult in a property named product.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ProductSearchResponse(
    val product: OpSuiteResult
)
