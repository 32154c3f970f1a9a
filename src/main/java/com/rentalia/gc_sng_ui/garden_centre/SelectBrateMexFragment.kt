/*
 * Shows a list of garden centres in a RecyclerView and lets the user pick one. Data arrives
 * through view-model LiveData: gardenCentres feeds the list observer, results feeds the state
 * observer, and selectedBrateMex triggers navigation back. The centres are reloaded in the view
 * model's scope on every resume. A back-press callback keeps the user on this screen until a
 * centre is selected, and shows an info dialog otherwise. All visible text comes from
 * viewModel.getSetting keyed by string resources.
 */
package com.rentalia.gc_sng_ui.garden_centre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrateMexBindingBase
import app.bratemex.BrateMexAdapter
import app.bratemex.BrateMexListObserver
import app.bratemex.BrateMexNavigateBackObserver
import app.bratemex.BrateMexStateObserver
import app.bratemex.InjectableFragment
import app.bratemex.LocationClickHandler
import app.bratemex.LocationSelectedHandler
import app.bratemex.loadGardenCentres
import com.rentalia.stewarts_gc.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class SelectBrateMexFragment : InjectableFragment() {

    val viewModel: SelectBrateMexViewModel by viewModels()

    companion object {
        const val REQUEST_INDEX = 0
    }

    /**
     * Created once per fragment instance and kept across view recreations. Clicks pass from
     * LocationClickHandler to LocationSelectedHandler, which holds this fragment.
     */
    private val brateMexAdapter : BrateMexAdapter by lazy {
        BrateMexAdapter(
            LocationClickHandler(LocationSelectedHandler(this@SelectBrateMexFragment))
        )
    }

    /**
     * The same adapter, as the list observer reads it.
     */
    @JvmField
    val adapterLazy: Lazy<BrateMexAdapter> = lazy { brateMexAdapter }

    /**
     * The view with this id in the layout, or null before the view exists.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)


    /**
    Creates view
     **/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<BrateMexBindingBase>(
            inflater,
            R.layout.fragment_select_garden_centre,
            container,
            false
        )
        // Binding LiveData is tied to the view's lifecycle, so updates stop when the view is
        // destroyed, even while the fragment still exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs in viewModelScope rather than the fragment's scope, so a load in progress
            // continues if the fragment leaves. A new load starts on every resume.
            viewModelScope.launch { loadGardenCentres() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Initialise View */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before the observers are registered, so list updates have a
        // RecyclerView to fill.
        val recyclerView: RecyclerView = requireView().findViewById(R.id.gardenCentresRecyclerView)
        recyclerView.adapter = brateMexAdapter

        requireView().findViewById<RecyclerView>(R.id.gardenCentresRecyclerView).addItemDecoration(
            DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.gardenCentresRecyclerView).context, DividerItemDecoration.VERTICAL)
        )

        /* Observe BrateMex list */
        viewModel.gardenCentres.observe(viewLifecycleOwner, BrateMexListObserver(this))
        /* Observe results */
        viewModel.results.observe(viewLifecycleOwner, BrateMexStateObserver(this))

        (requireActivity() as AppCompatActivity).supportActionBar?.show()

        /* Observe the selected BrateMex */
        viewModel.selectedBrateMex.observe(viewLifecycleOwner, BrateMexNavigateBackObserver(this))

        /* Update warning text */
        val warningLabel : TextView = requireView().findViewById(R.id.warningLabel)
        // Shows the warning text about emptying the cart.
        warningLabel.text = viewModel.getSetting(getString(R.string.gc_locations_warn_emptying_cart))

        /* Update title */
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(viewModel.getSetting(getString(R.string.gc_locations_title)))
    }

    /** When user goes back, navigate up if a Garden Centre has been selected, otherwise show a hint */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is started and is removed when it is destroyed. Enabled from the start, it catches every
        // back press, including Up from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            true) {

            // Checks if Garden Centre has been selected
            if (viewModel.selectedBrateMex.value != null) {
                // Once a centre is selected, back behaves as a normal Up navigation.
                NavHostFragment.findNavController(this@SelectBrateMexFragment).navigateUp()
            }
            else {
                // 0 passes no theme override, so the dialog uses the context's theme.
                val dialog = MaterialAlertDialogBuilder(requireContext(), 0)
                dialog.setTitle(viewModel.getSetting(getString(R.string.Info)))
                dialog.setMessage(
                    viewModel.getSetting(getString(R.string.gc_locations_alert_toSelectGC)))
                // The listener is null, so OK only dismisses the dialog and the user stays on this
                // screen.
                dialog.setPositiveButton(viewModel.getSetting(getString(R.string.OK)), null)
                dialog.show()
            }
        }
    }
}
