/*
 * Pairs a non-null username with a nullable passwordSet flag that may be absent.
 */
package com.rentalia.gc_sng_business.entities.dto

data class CheckPasswordSetResponse(
    val passwordSet: Boolean?,
    val username: String
)
