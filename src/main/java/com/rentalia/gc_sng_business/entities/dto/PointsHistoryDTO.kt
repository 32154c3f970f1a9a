/*
 * Holds one points history entry; every field is a nullable string, and as a plain class instances
 * compare by reference.
 */
package com.rentalia.gc_sng_business.entities.dto

class PointsHistoryDTO(val type : String?,
                       val points : String?,
                       val date: String?,
                       val time : String?,
                       val description: String?)
