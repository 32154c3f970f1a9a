/*
 * Wraps contact page data with a success flag, and both fields are non-null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ContactPageResponseDTO(
    val success: Boolean,
    val data: ContactPageDataDTO
)
