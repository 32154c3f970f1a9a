/*
 * Subclasses override notifyStarted to act each time the fragment starts; by default it does
 * nothing.
 */
package app.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    override fun onStart() {
        super.onStart()
        notifyStarted()
    }

    open fun notifyStarted() {

    }
}
