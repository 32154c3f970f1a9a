/*
 * Drives the scan screen from a Boolean. True vibrates for 500 ms, shows the barcode on the tinted
 * overlay, shows the progress bar and unbinds the camera. False clears the overlay, hides the
 * progress bar and binds the preview again. Null changes nothing.
 */
package app.ui.scan

import android.content.Context
import android.graphics.Color
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.barcode.BarcodeResult
import com.rentalia.gc_sng_ui.scan.BarcodeBoundingBoxOverlay
import com.rentalia.gc_sng_ui.scan.ScanFragment
import com.rentalia.stewarts_gc.R

class ScanStateObserver(
        private val fragment: ScanFragment
        ) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            // If the fragment has no context, the null result fails the cast to Vibrator and
            // throws.
            val vibe = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            if (vibe.hasVibrator()) {
                // Android 8.0 or above
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    vibe.vibrate(
                        VibrationEffect.createOneShot(
                            500,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    );
                } else {
                    //deprecated in API 26
                    vibe.vibrate(500);
                }
            }

            // The overlay draws the first element of timestamps, and the !! throws if timestamps
            // is null.
            fragment.requireView()
                .findViewById<BarcodeBoundingBoxOverlay>(R.id.boundingBoxOverlay).barcodeData = (
                    fragment.viewModel.timestamps!!.first as BarcodeResult?
                )

            fragment.requireView()
                .findViewById<BarcodeBoundingBoxOverlay>(R.id.boundingBoxOverlay)
                .setBackgroundColor(Color.parseColor("#999e9c98"))

            fragment.requireView()
                .findViewById<ProgressBar>(R.id.progressBar)
                .setVisibility(View.VISIBLE)

            // Any exception from unbinding is swallowed, a null cameraProvider included, so the
            // screen still shows the loading state.
            try {
                fragment.cameraProvider!!.unbindAll()
            } catch (e: Exception) {

            }
        }
        else if (value == false) {
            fragment.requireView()
                .findViewById<BarcodeBoundingBoxOverlay>(R.id.boundingBoxOverlay).barcodeData = null
            fragment.requireView()
                .findViewById<BarcodeBoundingBoxOverlay>(R.id.boundingBoxOverlay)
                .setBackgroundColor(Color.TRANSPARENT)
            fragment.requireView()
                .findViewById<ProgressBar>(R.id.progressBar)
                .setVisibility(View.GONE)

            // This restarts the camera preview that the true branch unbound.
            fragment.bindPreview()
        }
    }
}
