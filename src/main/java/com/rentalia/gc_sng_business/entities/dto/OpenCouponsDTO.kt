package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * couponCount is a plain Int, so it can never be null.
 */
data class OpenCouponsDTO(
    @k_2(name = "couponsCount")
    val couponCount: Int
)
