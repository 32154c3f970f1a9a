/*
 * Carries the customer email from a password reset reply; the email may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ResetPasswordResponse(val customerEmail: String?)
