/*
 * Holds a country's name, which may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class Country(
    val name: String?
)
