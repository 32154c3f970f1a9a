/*
 * One suspend read of the cached profile, which may throw IOException while reading.
 */
package app.data.source

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import java.io.IOException

/** The customer's profile cached on the device; null when none is stored. */
interface UserInfoLocalDataSource {
    @Throws(IOException::class)
    suspend fun getUserProfile(): UserProfileDTO?
}
