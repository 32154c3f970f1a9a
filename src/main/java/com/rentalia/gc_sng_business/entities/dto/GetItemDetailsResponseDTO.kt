/*
 * Holds an item's product details as a mutable list of LabelValueDTO entries.
 */
package com.rentalia.gc_sng_business.entities.dto

data class GetItemDetailsResponseDTO (
    val product: MutableList<LabelValueDTO>
)
