/*
 * Adds a found product to the cart, written both as a suspend function and as a suspend lambda
 * class that can be built and launched. The class ignores the scope it is given and only delegates
 * to addToCart with the values it captured.
 */
package ui.productsearch

import app.cache.OneTimeValue
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the product found to the cart through the cart service, then sets scanResult, which opens
 * the cart.
 */
suspend fun addToCart(viewModel: ProductSearchViewModel, result: OpSuiteResult) {
    viewModel.cart.addItem(result)
    // Set only after addItem returns without throwing, so the cart is never opened for an item
    // whose add failed.
    viewModel.scanResult.value = OneTimeValue(true)
}

/**
 * addToCart as a coroutine body that Java code can hand to launch:
 * new AddToCartCoroutine(viewModel, result, null).
 */
class AddToCartCoroutine(
    private val viewModel: ProductSearchViewModel,
    private val result: OpSuiteResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in by launch is unused; viewModel and result were fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = addToCart(viewModel, result)
}
