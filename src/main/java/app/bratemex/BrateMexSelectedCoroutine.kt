package app.bratemex

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SelectBrateMexViewModel.brateMexSelected(location: BrateMexLocationDTO) {
    initialized = true
    loading.value = true
    // The selection is stored first; the cart is then emptied every time a centre is chosen.
    appDataRepository.selectBrateMex(location)
    shoppingCartService.removeAll()
    loading.value = false
}

/**
 * The block a tap on a garden centre launches in the view model's scope: selects that location.
 */
class BrateMexSelectedCoroutine(
    private val viewModel: SelectBrateMexViewModel,
    private val location: BrateMexLocationDTO,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.brateMexSelected(location)
}
