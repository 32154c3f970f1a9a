/*
 * Wraps the list of MorePageItem entries that Moshi reads from the "ScanGoPages" key.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class MorePagesResponseDTO(
    @Json(name = "ScanGoPages")
    val pages: List<MorePageItem>
)
