package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * The JSON key additional_hours differs from the property name additionalHours. The other keys
 * match their properties.
 */
data class ContactPageLocationDTO(
    @k_2(name="hours") val hours: List<ContactPageOpeningHour?>?,
    @k_2(name="additional_hours") val additionalHours: List<ContactPageAdditionalHour?>?,
    @k_2(name="name") val name: String?,
    @k_2(name="address") val address: String?,
    @k_2(name="description") val description: String?

)
