/*
 * Returns the fragment it was given each time it is invoked, for use as an owner producer for
 * ViewModelStoreProvider.
 */
package com.rentalia.gc_sng_ui.user_profile

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(val fragment: Fragment) : Function0<Any> by ({ fragment }) {}
