/*
 * Pairs a label with its value, both required non-null strings.
 */
package com.rentalia.gc_sng_business.entities.dto

data class LabelValueDTO(
    val label: String,
    val value: String
)
