/*
 * Loads the stored settings. If there are none, it navigates to the garden centre choice.
 * Otherwise it shows the settings' name on the select button, then starts the camera or asks for
 * camera permission.
 */
package app.ui.scan

import androidx.navigation.fragment.NavHostFragment
import app.cache.entity.DatabaseBrateMex
import com.rentalia.gc_sng_ui.scan.ScanFragment
import com.rentalia.stewarts_gc.R

suspend fun HasUserSelectedContinuation(databaseBrateMex: ScanFragment) {
    var brateMex: DatabaseBrateMex?
    brateMex = databaseBrateMex.viewModel.appDataRepository.getSettings()
    if (brateMex == null) {
        NavHostFragment.findNavController(databaseBrateMex).navigate(R.id.action_scan_destination_to_select_garden_centre_detination)
    } else {
        val button = databaseBrateMex.selectButton
        if (button != null) {
            button.setText(brateMex.name)
        }
        if (databaseBrateMex.hasCameraPermission()) {
            databaseBrateMex.startCamera()
        } else {
            // Android reports the user's answer later under request code 10.
            databaseBrateMex.requestPermissions(ScanFragment.REQUIRED_PERMISSIONS, 10)
        }
    }
}
