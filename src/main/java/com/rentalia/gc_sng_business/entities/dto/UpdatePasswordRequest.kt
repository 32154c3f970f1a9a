/*
 * Carries a password change for a customer number; only the current password may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class UpdatePasswordRequest(
    val customerNumber: String,
    val currentPassword: String?,
    val password: String,
    val confirmPassword: String
)
