/*
 * Carries one location record read from JSON, with Moshi mapping each capitalized key, such as
 * "LocationId", onto a property.
 */
package com.rentalia.gc_sng_business.entities.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from these constructor properties, so no
 * hand-written Parcel code is needed.
 */
@Parcelize
data class BrateMexLocationDTO(
    @Json(name = "LocationId" ) val locationId: Int,

    @Json(name = "Address" ) val address: String?,
    @Json(name = "City" ) val city: String?,
    @Json(name = "EmailAddress" ) val emailAddress: String?,
    @Json(name = "Name" ) val name: String?,
    @Json(name = "PhoneNumber" ) val phoneNumber: String?,
    @Json(name = "PostCode" ) val postCode: String?,
    @Json(name = "State" ) val state: String?

) : Parcelable
