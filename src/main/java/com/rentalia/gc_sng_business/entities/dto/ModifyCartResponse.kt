/*
 * Holds the ModifyCartResult entries returned under the products field.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ModifyCartResponse(
    val products: List<ModifyCartResult>,
)
