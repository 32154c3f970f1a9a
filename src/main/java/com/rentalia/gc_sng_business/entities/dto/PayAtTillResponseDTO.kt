/*
 * Wraps the PayAtTillDataDTO found under the "response" key.
 */
package com.rentalia.gc_sng_business.entities.dto

data class PayAtTillResponseDTO(
    val response: PayAtTillDataDTO
)
