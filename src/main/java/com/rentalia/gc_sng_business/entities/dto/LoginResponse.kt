package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * Only accessToken is required; a null refreshToken must be tolerated by callers.
 */
data class LoginResponse(
    @k_2(name = "AccessToken")
    val accessToken: String,
    @k_2(name = "RefreshToken")
    val refreshToken: String?,
    @k_2(name = "TokenExpirationDate")
    val tokenExpirationDate: Int,
)
