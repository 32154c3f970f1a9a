/*
 * Reports with a single flag whether a password update succeeded.
 */
package com.rentalia.gc_sng_business.entities.dto

data class UpdatePasswordResponse(val success: Boolean)
