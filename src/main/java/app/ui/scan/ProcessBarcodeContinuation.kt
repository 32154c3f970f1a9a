package app.ui.scan

import androidx.lifecycle.MutableLiveData
import app.barcode.BarcodeResult
import app.cache.Result
import app.error.ErrorUtils
import com.rentalia.gc_sng_ui.scan.ScanViewModel

suspend fun ProcessBarcodeContinuation(result: ScanViewModel, barcode: BarcodeResult) {
    // Barcodes without a raw value are ignored before any loading is shown.
    val code = barcode.rawValue
        ?: return

    result.isLoading.postValue(true)

    val brateMex = result.appDataRepository.getSettings()

    // Without settings there is no locationId, so loading is cleared and processing stops.
    if (brateMex == null) {
        result.isLoading.postValue(false)
        return
    }

    val opSuiteApiItem = result.productDetailsRepository.getOpSuiteResult(code, brateMex.locationId)

    if (opSuiteApiItem is Result.Success) {
        (result.opSuiteResult as MutableLiveData).postValue(opSuiteApiItem.value)
    } else if (opSuiteApiItem is Result.Error) {
        ErrorUtils.reportError(opSuiteApiItem, result.scanResult)
    }

    result.isLoading.postValue(false)
}
