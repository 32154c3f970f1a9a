package app.cart.ui

import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Updates element's cart entry through the view model's service.
 */
suspend fun clickElementSecond(viewModel: ShoppingCartViewModel, element: ShoppingCartItem) {
    viewModel.shoppingCartService.updateItem(element)
}

/**
 * clickElementSecond as a coroutine body that Java code can hand to launch:
 * new ClickElementSecondContinuation(viewModel, element, null).
 */
class ClickElementSecondContinuation(
    private val viewModel: ShoppingCartViewModel,
    private val element: ShoppingCartItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clickElementSecond(viewModel, element)
}
