/*
 * Describes one entry on a "more" page; every field may be null.
 */
package com.rentalia.gc_sng_business.entities.dto

data class MorePageItem(
    val key: String?,
    val title: String?,
    val text: String?,
    val link: String?
)
