/*
 * Holds a mutable list of location records, each a BrateMexLocationDTO.
 */
package com.rentalia.gc_sng_business.entities.dto

data class GetLocationsResponse (
    val locations: MutableList<BrateMexLocationDTO>
)
