/*
 * Describes one extra hours entry, where every field, including the closed flag, is nullable.
 */
package com.rentalia.gc_sng_business.entities.dto

data class ContactPageAdditionalHour(
    val title: String?,
    val date: String?,
    val closed: Boolean?,
    val time: String?
)
