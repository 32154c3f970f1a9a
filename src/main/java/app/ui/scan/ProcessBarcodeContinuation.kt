/*
 * Looks up a scanned barcode at the stored settings' location. A successful result goes to
 * opSuiteResult and an error to scanResult. isLoading is true during the lookup. postValue lets
 * this run off the main thread.
 */
package app.ui.scan

import androidx.lifecycle.MutableLiveData
import app.barcode.BarcodeResult
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.scan.ScanViewModel

suspend fun ProcessBarcodeContinuation(result: ScanViewModel, barcode: BarcodeResult) {
    // A barcode without a raw value returns before loading is shown.
    val code = barcode.rawValue
        ?: return

    result.isLoading.postValue(true)

    val brateMex = result.appDataRepository.getSettings()

    // Without settings there is no location to query, so loading is cleared and nothing is posted.
    if (brateMex == null) {
        result.isLoading.postValue(false)
        return
    }

    val opSuiteApiItem = result.productDetailsRepository.getOpSuiteResult(code, brateMex.locationId)

    if (opSuiteApiItem is Result.Success) {
        (result.opSuiteResult as MutableLiveData).postValue(opSuiteApiItem.value)
    } else if (opSuiteApiItem is Result.Error) {
        ErrorUtils.postError(opSuiteApiItem, result.scanResult)
    }

    result.isLoading.postValue(false)
}

/**
 * Looks the barcode up at the chosen centre: the product goes to opSuiteResult, an error to
 * scanResult.
 */
suspend fun ScanViewModel.searchBarcode(barcode: BarcodeResult) = ProcessBarcodeContinuation(this, barcode)
