package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * pages is non-null but may still be an empty list.
 */
data class MorePagesResponseDTO(
    @k_2(name = "ScanGoPages")
    val pages: List<MorePageItem>
)
