/*
 * Builds the shopping cart screen and connects it to its view model and cart store. onCreateView
 * inflates the data-bound layout and hands it the view model. onViewCreated runs after that, so
 * requireView() is safe there. It then sets up the cart list adapter, fills button and label texts
 * from settings, and attaches observer objects that receive this fragment to the view model and
 * cart store streams. Every observation is tied to the view lifecycle, so it ends when the view is
 * destroyed.
 */
package com.rentalia.gc_sng_ui.shopping_cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartItemClickHandler
import app.cart.ui.CheckoutObserver
import app.cart.ui.JumpToScanObserver
import app.cart.ui.ProductDetailsObserver
import app.cart.ui.RemoveFromCartConfirmObserver
import app.cart.ui.ShoppingCartAdapter
import app.cart.ui.ShoppingCartFragmentBase
import app.cart.ui.ShoppingCartInteractionHandler
import app.cart.ui.ShoppingCartItemObserver
import app.cart.ui.ShoppingCartListObserver
import app.cart.ui.ShoppingCartMessageObserver
import app.cart.ui.TotalValueObserver
import app.databinding.ShoppingCartBindingBase
import com.rentalia.stewarts_gc.R

class ShoppingCartFragment : ShoppingCartFragmentBase() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * view recreation.
     */
    val viewModel: ShoppingCartViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ShoppingCartBindingBase

    /**
     * Assigned in onViewCreated, after the binding exists.
     */
    lateinit var shoppingCartAdapter: ShoppingCartAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops layout LiveData bindings when the view is destroyed, even
        // while the fragment lives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Both constants are 0, because INITIAL_VALUE is defined as DEFAULT_VALUE.
         */
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = DEFAULT_VALUE
    }

    /** The view with this id in the fragment's view, null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not collect duplicate observers.
        viewModel.brateMex.observe(viewLifecycleOwner, ShoppingCartMessageObserver(this))

        // The setting is looked up by the resolved text of the currency_symbol resource, not by
        // its id.
        val visibility = viewModel.getSetting(getString(R.string.currency_symbol))

        val shoppingCartItemInteractionHandler = ShoppingCartInteractionHandler(this)
        val cartItemInteractionHandler = CartItemClickHandler(shoppingCartItemInteractionHandler)
        // The adapter receives that setting in a map keyed by the resource id, and routes item
        // clicks through the click handler to the interaction handler.
        shoppingCartAdapter =
            ShoppingCartAdapter(cartItemInteractionHandler, mapOf(R.string.currency_symbol to visibility))

        requireView().findViewById<RecyclerView>(R.id.shoppingCartRecyclerView)
            .apply {
                adapter = shoppingCartAdapter

            }
        requireView().findViewById<RecyclerView>(R.id.shoppingCartRecyclerView)
            .apply {
                // Draws a vertical divider between cart rows.
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        // Cart items come straight from the cart store rather than through a view model field.
        viewModel.shoppingCartService.observeItems()
            .observe(viewLifecycleOwner, ShoppingCartListObserver(this))
        // Button and label texts come from settings keyed by resource text, so what is shown
        // follows the settings data.
        requireView().findViewById<Button>(R.id.scanBtnWhenCartISEmpty).text =
            viewModel.getSetting(getString(R.string.Scan))
        requireView().findViewById<Button>(R.id.scanBtnWhenCartNotEmpty).text =
            viewModel.getSetting(getString(R.string.Scan))
        requireView().findViewById<Button>(R.id.checkoutBtn).text =
            viewModel.getSetting(getString(R.string.cart_checkout_btn_title))
        requireView().findViewById<TextView>(R.id.textViewCartEmpty).text =
            viewModel.getSetting(getString(R.string.cart_empty_label))
        requireView().findViewById<TextView>(R.id.textViewTotalLabel).text =
            viewModel.getSetting(getString(R.string.cart_subtotal_label))

        // Cart state is read from the cart store through the view model.
        viewModel.getCartState().observe(viewLifecycleOwner, ShoppingCartItemObserver(this))
        viewModel.cartItems.observe(viewLifecycleOwner, ProductDetailsObserver(this))


        viewModel.cartEmptyState.observe(viewLifecycleOwner, RemoveFromCartConfirmObserver(this))

        viewModel.scanButtonState.observe(viewLifecycleOwner, CheckoutObserver(this))

        viewModel.checkoutState.observe(viewLifecycleOwner, JumpToScanObserver(this))
        // The displayed total comes from the cart store's total stream.
        viewModel.shoppingCartService.observeTotal()
            .observe(viewLifecycleOwner, TotalValueObserver(this))
    }


}
