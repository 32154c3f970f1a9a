/*
 * Holds a list of Country entries, and the list itself may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class CountryListResponseDTO(
    val countries: List<Country>?
)
