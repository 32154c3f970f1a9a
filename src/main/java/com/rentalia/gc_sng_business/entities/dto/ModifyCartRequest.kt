/*
 * Groups a list of ModifyCartItem entries under the products field.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ModifyCartRequest(
    val products: List<ModifyCartItem>,
)
