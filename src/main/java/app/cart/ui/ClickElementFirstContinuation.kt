package app.cart.ui

import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds element to the cart through the view model's service.
 */
suspend fun clickElementFirst(viewModel: ShoppingCartViewModel, element: ShoppingCartItem) {
    viewModel.shoppingCartService.addItem(element)
}

/**
 * clickElementFirst as a coroutine body that Java code can hand to launch:
 * new ClickElementFirstContinuation(viewModel, element, null).
 */
class ClickElementFirstContinuation(
    private val viewModel: ShoppingCartViewModel,
    private val element: ShoppingCartItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clickElementFirst(viewModel, element)
}
