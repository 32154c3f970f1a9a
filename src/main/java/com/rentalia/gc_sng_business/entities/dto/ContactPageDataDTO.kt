/*
 * Holds a title, text and a nullable list whose location entries may themselves be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ContactPageDataDTO(
    val title: String?,
    val text: String?,
    val locations: List<ContactPageLocationDTO?>?
)
