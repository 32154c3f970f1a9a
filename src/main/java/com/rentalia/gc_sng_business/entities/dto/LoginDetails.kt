/*
 * Carries a customer number and a password as two required strings.
 */
package com.rentalia.gc_sng_business.entities.dto

data class LoginDetails(
    val customerNumber: String,
    val password: String,
)
