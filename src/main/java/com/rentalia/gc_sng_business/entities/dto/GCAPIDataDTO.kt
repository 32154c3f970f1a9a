/*
 * Generic wrapper placing a payload of any type T under one data property.
 */
package com.rentalia.gc_sng_business.entities.dto

data class GCAPIDataDTO<T>(
    val data: T
)
