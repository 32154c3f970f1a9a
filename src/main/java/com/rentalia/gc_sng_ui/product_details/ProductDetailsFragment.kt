/*
 * Shows a product's details. It inflates a data-bound layout wired to ProductDetailsViewModel and
 * fills a divided RecyclerView through ProductDetailsAdapter. It titles the screen from a
 * navigation argument and labels two buttons from settings. It gives each of the view model's
 * LiveData values its own observer built around this fragment. The barcode argument goes to
 * lookupBarcode on every start, after the view is set up.
 */
package com.rentalia.gc_sng_ui.product_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.ProductDetailsBinding
import ui.productdetails.ProductDetailsAdapter
import ui.productdetails.ProductDetailsFragmentArgs
import ui.productdetails.ProductDetailsFragmentBase
import ui.productdetails.ProductDetailsListObserver
import ui.productdetails.ProductDetailsNavigateUpObserver
import ui.productdetails.ProductDetailsScanObserver
import ui.productdetails.ProductDetailsSnackbarObserver
import app.ui.setScreenTitle
import com.rentalia.stewarts_gc.R
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ui.productdetails.lookupBarcode

class ProductDetailsFragment : ProductDetailsFragmentBase() {

    private val viewModelDelegate = viewModels<ProductDetailsViewModel>()
    /**
     * navArgs reads the fragment's arguments bundle on first access and throws
     * IllegalStateException if the fragment has none.
     */
    private val argsDelegate by navArgs<ProductDetailsFragmentArgs>()
    lateinit var adapter: ProductDetailsAdapter

    val viewModel: ProductDetailsViewModel get() = viewModelDelegate.value

    // The views the screen's code names (looked up by id).
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Each read looks the view up again, so these work only while the fragment's view exists.
     */
    private val btnScan get() = requireView().findViewById<Button>(R.id.btnScan)
    private val btnBackToCart get() = requireView().findViewById<Button>(R.id.btnBackToCart)

    /** The view with this id in the fragment's view, null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Tying the binding to viewLifecycleOwner keeps layout LiveData expressions live only
        // while the view lives. The view model is set so those expressions can reach it.
        val binding : ProductDetailsBinding = DataBindingUtil.inflate<ProductDetailsBinding>(
            inflater,
            R.layout.fragment_product_details,
            container,
            false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so coming back to the screen repeats the lookup with the same
        // barcode argument.
        viewModel.lookupBarcode(argsDelegate.barcode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is assigned before any observer below is registered, so the lateinit
        // property is set by the time those observers can run.
        adapter = ProductDetailsAdapter()
        recyclerView.adapter = adapter
        recyclerView
            .addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )

        viewModel.labelValues.observe(viewLifecycleOwner, ProductDetailsListObserver(this))
        setScreenTitle(argsDelegate.details ?: "")
        viewModel.results.observe(viewLifecycleOwner, ProductDetailsSnackbarObserver(this))

        // The button labels come from settings keyed by each string resource's text, not from the
        // resource text itself.
        btnScan.text = viewModel.getSetting(getString(R.string.item_details_scan_btn_title))
        btnBackToCart.text = viewModel.getSetting(getString(R.string.item_details_backToCart_btn_title))

        viewModel.wishlistResult.observe(viewLifecycleOwner, ProductDetailsNavigateUpObserver(this))
        viewModel.addToCartResult.observe(viewLifecycleOwner, ProductDetailsScanObserver(this))
    }
}
