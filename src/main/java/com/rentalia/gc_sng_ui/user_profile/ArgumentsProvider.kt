/*
 * Reads the fragment's arguments at call time and throws IllegalStateException when they are null.
 */
package com.rentalia.gc_sng_ui.user_profile

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> by ({
    fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}) {}
