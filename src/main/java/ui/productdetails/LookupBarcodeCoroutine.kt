/*
 * Runs the item-details lookup on the view model's scope. It sets loading around the request and
 * sends the outcome to labelValues, or on an error to results through handleError.
 */
package ui.productdetails

import androidx.lifecycle.viewModelScope
import app.ui.handleError
import com.rentalia.gc_sng_ui.product_details.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * Asks the server for the item's details (get-item-details) and shows them as label/value rows;
 * an error goes to results. loading is true while the request runs.
 */
fun ProductDetailsViewModel.lookupBarcode(barcode: String) {
    viewModelScope.launch {
        loading.value = true
        productDetailsRepository.getLabelValues(barcode)
            .onSuccess { labelValues.value = it }
            .onError { handleError(it, results) }
        // Reached after either branch, so the flag clears after a success and after an error
        // result alike.
        loading.value = false
    }
}
