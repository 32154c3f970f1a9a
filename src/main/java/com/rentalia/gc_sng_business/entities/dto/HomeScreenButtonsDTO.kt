package com.rentalia.gc_sng_business.entities.dto

import i.g.a.k_2

/**
 * Buttons may be null, which differs from an empty list; handle both.
 */
data class HomeScreenButtonsDTO(
    @k_2(name = "HomeScreen")
    val buttons: List<HomeScreenButton>?
)
