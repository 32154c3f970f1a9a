package com.rentalia.gc_sng_ui.landing_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.LandingPageBinding
import i.c.c.landing.LandingJumpToScanObserver
import i.c.c.landing.LandingPageHiltFragment
import i.c.c.landing.LandingWelcomeObserver
import app.ui.setActionBarTitle
import com.rentalia.stewarts_gc.R

/**
 * Landing page fragment.
 */
class LandingPageFragment: LandingPageHiltFragment() {

    /**
     * View model instance which handles all
     * interactions this fragment should care about.
     */
    val viewModel: LandingPageViewModel by viewModels()

    /** Finds a view of this fragment's view by id (null before the view exists). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment manager adds the returned root to the container itself, so the binding must
        // not attach it here.
        val binding = DataBindingUtil.inflate<LandingPageBinding>(
            inflater, R.layout.fragment_landing_page, container, false
        )
        // Ties bound LiveData to the view's lifecycle, so layout updates stop when the view is
        // destroyed rather than lasting as long as the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Observers use viewLifecycleOwner, so a recreated view gets fresh observers without stacking
     * duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Observe view model user info data for updates
        viewModel.userInfo.observe(viewLifecycleOwner, LandingWelcomeObserver(this))

        //Set scan button text from settings
        requireView().findViewById<Button>(R.id.btnScan).text =
            viewModel.getSetting(getString(R.string.landing_scan_btn_title))

        //Set activity title bar to GC name
        setActionBarTitle(viewModel.getSetting(getString(R.string.gc_name)))

        //Observe view model jump to scan navigation data for updates
        viewModel.jumpToScan.observe(viewLifecycleOwner, LandingJumpToScanObserver(this))
    }
}
