package com.rentalia.gc_sng_ui.home

import androidx.fragment.app.Fragment

/** Supplies the given [fragment] as the owner of the view model store. */
class FragmentProvider(private val fragment: Fragment): () -> Fragment {

    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
