/*
 * Carries the number of open coupons, read from the "couponsCount" key into couponCount.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class OpenCouponsDTO(
    @Json(name = "couponsCount")
    val couponCount: Int
)
