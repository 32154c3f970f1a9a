/*
 * Pairs a day with its time text, and either may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ContactPageOpeningHour(
     val day: String?,
     val time: String?
)
