/*
 * Describes one contact location with nullable lists of regular and additional hours, plus name,
 * address and description text.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class ContactPageLocationDTO(
    @Json(name="hours") val hours: List<ContactPageOpeningHour?>?,
    @Json(name="additional_hours") val additionalHours: List<ContactPageAdditionalHour?>?,
    @Json(name="name") val name: String?,
    @Json(name="address") val address: String?,
    @Json(name="description") val description: String?

)
