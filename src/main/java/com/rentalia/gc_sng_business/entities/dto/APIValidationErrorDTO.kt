/*
 * Holds one non-null error string, the only field of this type.
 */
package com.rentalia.gc_sng_business.entities.dto

data class APIValidationErrorDTO(
    val error: String
)
