/*
 * Reads the deep link's two string arguments from a navigation bundle; a key that is absent gives
 * null for that field.
 */
package app.core.di

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The deep link's arguments: the customer id and the access token of the e-mailed link, both
 * optional.
 */
data class DeepLinkArgs(val customerId: String? = null, val accessToken: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeepLinkArgs(bundle.getString("customerId"), bundle.getString("accessToken"))
    }
}
