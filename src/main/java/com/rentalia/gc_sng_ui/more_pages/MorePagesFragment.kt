package com.rentalia.gc_sng_ui.more_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MorePagesBindingBase
import app.ui.morepages.LogoutDialogClickListener
import app.ui.morepages.MorePageItemClickHandler
import app.ui.morepages.MorePageMessageObserver
import app.ui.morepages.MorePagesAdapter
import app.ui.morepages.MorePagesBannerObserver
import app.ui.morepages.MorePagesHiltFragment
import app.ui.morepages.MorePagesListObserver
import app.ui.morepages.StartupNavigationObserver
import app.ui.setActionBarTitle
import app.changepassword.util.ClickHandler
import com.rentalia.stewarts_gc.R

/**
 * More Pages fragment.
 */
class MorePagesFragment: MorePagesHiltFragment() {

    /**
     * View model instance which handles all
     * interactions this fragment should care about.
     */
    val viewModel: MorePagesViewModel by viewModels()

    /**
     * Adapter for displaying a list of more page options.
     */
    private lateinit var adapter: MorePagesAdapter

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /** The list adapter, for the Java observers. */
    fun getMoreAdapter(): MorePagesAdapter = adapter

    /** A view of this screen by id, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        val binding = DataBindingUtil.inflate<MorePagesBindingBase>(
            inflater, R.layout.fragment_more_pages, container, false
        )
        // Bound LiveData follows the view lifecycle, so layout observers drop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Runs on every view creation, so the adapter and divider belong to the new RecyclerView and
     * only one divider is added per view. The adapter must not be read before this point. All
     * observers below use viewLifecycleOwner and are removed with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Set up the list adapter with an item click handler
        adapter = MorePagesAdapter(ClickHandler(MorePageItemClickHandler(this)))

        //Link the adapter with the recycler view
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        //Add divider line to the recycler view
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(DividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.recyclerView).context, DividerItemDecoration.VERTICAL))

        //Observe view model results for updates
        viewModel.results.observe(viewLifecycleOwner, MorePagesBannerObserver(this))
        //Observe view model list of page items for updates
        viewModel.morePageItems.observe(viewLifecycleOwner, MorePagesListObserver(this))

        //Set activity title from settings
        val title = viewModel.getSetting(getString(R.string.more_actions_greetings))
        // The same title string is reused by the name observer below, so it is read once before
        // both.
        setActionBarTitle(title)

        //Observe view model user information data for updates
        viewModel.name.observe(viewLifecycleOwner, MorePageMessageObserver(this, title))

        //Set button text from settings
        requireView().findViewById<Button>(R.id.logoutBtn).text =
            viewModel.getSetting(getString(R.string.more_actions_logout))

        //Attach logout click listener
        requireView().findViewById<Button>(R.id.logoutBtn).setOnClickListener(
            LogoutDialogClickListener(this)
        )

        //Observe view model startup navigation data for updates
        viewModel.startupNavigation.observe(viewLifecycleOwner,
            StartupNavigationObserver(this)
        )
    }
}
