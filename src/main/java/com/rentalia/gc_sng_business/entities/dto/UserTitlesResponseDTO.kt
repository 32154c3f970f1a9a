/*
 * Data class holding a nullable list of title strings from a response.
 */
package com.rentalia.gc_sng_business.entities.dto

data class UserTitlesResponseDTO(
    val title : List<String>?
)
