/*
 * Declares a single suspend read of cached home buttons for one business name; the read may throw
 * IOException.
 */
package app.data.source

import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton
import java.io.IOException

/** The home buttons cached on the device; null when none are stored. */
interface AppDataLocalDataSource {
    @Throws(IOException::class)
    suspend fun getHomeScreenButtons(businessName: String): List<HomeScreenButton>?
}
