/*
 * Runs a product search screen: text submitted in the toolbar search field goes into the view
 * model's searchQuery, and the view model turns it into a product list. That list, the message
 * results and the scan outcome each reach an observer built with this fragment, and those
 * observers look views up through findCachedView. The options menu is requested while the view is
 * created, the list adapter is set up in onViewCreated before the three observers are registered,
 * and the observers are tied to the view's lifecycle rather than the fragment's.
 */
package com.rentalia.gc_sng_ui.product_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductSearchBinding
import app.ui.onFragmentDestroy
import ui.productsearch.ProductSearchAdapter
import ui.productsearch.ProductSearchAddToCartHandler
import ui.productsearch.ProductSearchCartNavigationObserver
import ui.productsearch.ProductSearchFragmentBase
import ui.productsearch.ProductSearchListObserver
import ui.productsearch.ProductSearchSnackbarObserver
import app.ui.toolBar
import app.ui.DateUtils
import app.changepassword.util.ClickHandler
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult

@AndroidEntryPoint
class ProductSearchFragment : ProductSearchFragmentBase() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: ProductSearchViewModel by viewModels()

    lateinit var recyclerViewAdapter: ProductSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this the framework never calls onCreateOptionsMenu, so the search field would
        // not appear.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: ProductSearchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_search, container, false)
        with(binding) {
            // Layout bindings to LiveData then follow the view's lifecycle, so they stop updating
            // once the view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProductSearchFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        onFragmentDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolBar(
            title = getString(R.string.barcode_search_title)
        )

        // Set up the RecyclerView to show a list of search results
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // One vertical list of results.
        recyclerView.layoutManager = LinearLayoutManager(componentContextWrapper)
        @Suppress("UNCHECKED_CAST") // the handler is a raw Function1 taking an OpSuiteResult
        val clickHandler = ClickHandler(ProductSearchAddToCartHandler(this) as (OpSuiteResult) -> Unit)
        // Keyed by the resource id; the value is the server setting looked up with that resource's
        // text as the key.
        val placeHolders = mapOf(
            R.string.currency_symbol to viewModel.getSetting(getString(R.string.currency_symbol))
        )
        // The adapter and its click handler are created again every time the view is created, so
        // they never outlive a view.
        recyclerViewAdapter = ProductSearchAdapter(clickHandler, placeHolders)
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.adapter = recyclerViewAdapter

        // Registering with viewLifecycleOwner removes each observer when the view is destroyed, so
        // a recreated view does not collect duplicate observers.
        viewModel.searchResults.observe(
            viewLifecycleOwner, ProductSearchListObserver(this)
        )

        viewModel.results.observe(
            viewLifecycleOwner, ProductSearchSnackbarObserver(this)
        )

        viewModel.scanResult.observe(
            viewLifecycleOwner, ProductSearchCartNavigationObserver(this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Any items already in the menu are dropped first, so inflating again does not leave two
        // search items.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val menuItem = menu.findItem(R.id.action_search)
        // Expand the search view and request focus
        val searchView = menuItem.actionView as SearchView
        // The field opens expanded and ready for typing, instead of as a collapsed icon.
        searchView.isIconified = false
        searchView.queryHint = viewModel.getSetting(getString(R.string.barcode_search_title))
        // Listen to search queries
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Each submit sets the value again, even when the query repeats, and the view
                // model picks it up from here.
                viewModel.searchQuery.value = query
                // True marks the submit as handled, so SearchView does not run its default search
                // action.
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Typing alone never starts a search; only a submit does.
                return false
            }
        })
    }

    /** The view with this id in the fragment's view, null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** The toolbar title: the server's text for the key the screen passes (as the search hint is). */
    private fun toolBar(title: String) = DateUtils.setToolbarTitle(this, viewModel.getSetting(title))
}
