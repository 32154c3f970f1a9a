/*
 * Maps the login reply through Moshi field names: an access token, an optional refresh token and
 * an integer token expiration value.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "AccessToken")
    val accessToken: String,
    @Json(name = "RefreshToken")
    val refreshToken: String?,
    @Json(name = "TokenExpirationDate")
    val tokenExpirationDate: Int,
)
