/*
 * Wraps the button list, which Moshi reads from the "HomeScreen" JSON field; the list itself may
 * be null.
 */
package com.rentalia.gc_sng_business.entities.dto

import com.squareup.moshi.Json

data class HomeScreenButtonsDTO(
    @Json(name = "HomeScreen")
    val buttons: List<HomeScreenButton>?
)
