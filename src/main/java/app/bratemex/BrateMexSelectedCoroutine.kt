package app.bratemex

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel

suspend fun SelectBrateMexViewModel.brateMexSelected(location: BrateMexLocationDTO) {
    initialized = true
    loading.value = true
    // The selection is stored first; the cart is then emptied every time a centre is chosen.
    appDataRepository.selectBrateMex(location)
    shoppingCartService.removeAll()
    loading.value = false
}
