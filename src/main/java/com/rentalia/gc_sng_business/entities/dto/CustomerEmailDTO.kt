/*
 * Wraps a single non-null customer email string in one object.
 */
package com.rentalia.gc_sng_business.entities.dto

data class CustomerEmailDTO (
    val customerEmail: String
)
