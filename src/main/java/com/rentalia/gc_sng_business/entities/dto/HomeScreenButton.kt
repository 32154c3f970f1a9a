/*
 * Holds one home screen entry: a required key with an optional title and icon.
 */
package com.rentalia.gc_sng_business.entities.dto

data class HomeScreenButton(
    val title: String?,
    val key: String,
    val icon: String?
)
