/*
 * Shows the home screen as a two-column grid fed by HomeViewModel, which lives in this fragment's
 * own store. The adapter is built once per fragment and reattached whenever the view is recreated.
 * onResume raises the loading flag, reloads four sections in turn and then clears it, and onPause
 * undoes the action-bar indicator that onResume sets.
 */
package com.rentalia.gc_sng_ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.changepassword.util.ClickHandler
import app.home.HiltBaseFragment
import app.home.HomeAdapter
import app.home.HomeNavigationHandler
import app.home.HomeSpanSizeLookup
import app.home.ProgressBarObserver
import app.home.ReloadOnEnabledObserver
import app.ui.setScreenTitle
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : HiltBaseFragment() {

    /**
     * The store comes from this fragment, so the view model is scoped to it and not shared with
     * the activity; with no factory passed, the fragment's default factory builds it.
     */
    private val viewModelDelegate: Lazy<HomeViewModel> = createViewModelLazy(
        viewModelClass = HomeViewModel::class,
        storeProducer = ViewModelStoreProvider(FragmentProvider(this))
    )

    /**
     * Created on first access in onViewCreated; the same adapter survives view recreation.
     */
    private val adapterDelegate: Lazy<HomeAdapter> = lazy {
        val clickHandler = ClickHandler(HomeNavigationHandler(this))
        return@lazy HomeAdapter(clickHandler = clickHandler)
    }

    val viewModel: HomeViewModel
        get() = viewModelDelegate.value

    private val adapter: HomeAdapter
        get() = adapterDelegate.value

    /** The grid (the layout's views are looked up by id). */
    private val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView)

    /** The adapter, for the Java observers and the span lookup. */
    fun getHomeAdapter(): HomeAdapter = adapter

    /** A view of this screen by id, or null before the view exists. */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // re-added on the next onViewCreated without piling up.
        viewModel.loading.observe(viewLifecycleOwner, ProgressBarObserver(fragment = this))

        // The property runs findViewById on every read, so it is read once here.
        val recyclerView: RecyclerView = this.recyclerView

        recyclerView.adapter = adapter

        // HomeSpanSizeLookup decides how many of the two spans each position takes, so its sizes
        // must stay within 1..2.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        gridLayoutManager.spanSizeLookup = HomeSpanSizeLookup(this)

        recyclerView.layoutManager = gridLayoutManager

        viewModel.isLoading.observe(viewLifecycleOwner, ReloadOnEnabledObserver(fragment = this))
    }

    override fun onResume() {
        super.onResume()
        setScreenTitle("")
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            R.drawable.home_screen_title
        )
        // The fetches run one after another on the main thread, which their LiveData writes need.
        // Each starts only after the previous flow finishes collecting, so loading returns to
        // false only once all four flows complete. Running in viewModelScope, the reload outlives
        // the view.
        val model = viewModel
        model.loading.value = true
        // Reload all home screen sections in the view model's scope
        model.viewModelScope.launch(Dispatchers.Main) {
            model.fetchUserProfile()
            model.fetchHomeScreenButtons()
            model.fetchPurchaseHistory()
            model.openCouponCount()
            model.loading.value = false
        }
    }

    /**
     * Undoes the indicator set in onResume, pairing each resume with a pause.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            android.R.color.transparent
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
