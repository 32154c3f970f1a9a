/*
 * Holds the editable profile fields sent when updating a customer, with Moshi @Json names mapping
 * properties onto billing-prefixed keys; unlike the read model it has no id, cards or points
 * balance.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

/**
 * The home centre goes out as a plain numeric id under originationLocationId, not as the location
 * object the read model carries.
 */
data class UserProfileUpdateDTO(
    val customerNumber: String,
    @Json(name = "billingTitle") val title: String?,
    @Json(name = "billingFirstName") val firstName: String?,
    @Json(name = "billingLastName") val lastName: String?,
    @Json(name = "billingAddressLine1") val addressLine1: String?,
    @Json(name = "billingAddressLine2") val addressLine2: String?,
    @Json(name = "billingAddressLine3") val addressLine3: String?,
    @Json(name = "billingCity") val city: String?,
    @Json(name = "billingZip") val zip: String?,
    @Json(name = "billingTerritory") val territory: String?,
    @Json(name = "billingDateOfBirth") val dateOfBirth: String?,
    @Json(name = "billingEmail") val email: String?,
    @Json(name = "billingTelephoneNumber") val telephoneNumber: String?,
    @Json(name = "originationLocationId") val homeCenterId: Int?,
)
