package app.cart.ui

import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes element from the cart through the view model's service.
 */
suspend fun removeProduct(viewModel: ShoppingCartViewModel, element: ShoppingCartItem) {
    viewModel.shoppingCartService.removeItem(element)
}

/**
 * removeProduct as a coroutine body that Java code can hand to launch:
 * new RemoveProductContinuation(viewModel, element, null).
 */
class RemoveProductContinuation(
    private val viewModel: ShoppingCartViewModel,
    private val element: ShoppingCartItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeProduct(viewModel, element)
}
