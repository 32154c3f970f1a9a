/*
 * Runs a barcode scanning screen: it binds a CameraX back-camera preview and image analysis stream
 * to this fragment's lifecycle and passes decoded barcodes to the view model's search. onCreate
 * creates the single-thread executor that analysis runs on, and onDestroy shuts it down.
 * onViewCreated sets the translated texts, installs a custom action bar view and connects the view
 * model's LiveData to observers. onResume shows that custom view and starts the selection check,
 * while onPause hides it and unbinds the camera. A permission result with request code 10 either
 * starts the camera or logs the denial and shows a snackbar.
 */
package com.rentalia.gc_sng_ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.BarcodeAnalyzer
import analytics.events.AnalyticsEvent
import app.databinding.ScanBinding
import app.ui.logEvent
import app.ui.scan.AddToCartObserver
import app.ui.scan.HasUserSelectedContinuation
import app.ui.scan.OpenBrateMexClickListener
import app.ui.scan.ScanFragmentBase
import app.ui.scan.ScanStateObserver
import app.ui.scan.ScannedProductObserver
import app.ui.scan.SearchBarcodeObserver
import app.ui.scan.searchBarcode
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.Dispatchers
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class ScanFragment : ScanFragmentBase() {

    /**
     * Scoped to this fragment, so lastScan keeps its value while the view is recreated.
     */
    val viewModel: ScanViewModel by viewModels()

    /**
     * Evaluated once, on first access, so the fragment must be attached to an AppCompatActivity at
     * that moment.
     */
    private val actionBar by lazy {
        (requireActivity() as AppCompatActivity).supportActionBar
    }
    val actionBarHandle: androidx.appcompat.app.ActionBar?
        get() = actionBar
    /**
     * Looked up on each access from the custom view installed in onViewCreated, so it is null
     * before that or when there is no action bar.
     */
    val selectButton: Button?
        get() = actionBarHandle?.customView?.findViewById(R.id.btnSelectBrateMex)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding: ScanBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan,
            container,
            false
        )

        // With the view's lifecycle, bound LiveData stops updating once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the toolbar view added in onViewCreated; onResume enables it again.
        actionBarHandle?.setDisplayShowCustomEnabled(false)
        // cameraProvider stays null until startCamera's listener runs, so pausing before then
        // makes the !! throw, and this catch absorbs it.
        try {
            cameraProvider!!.unbindAll()
        } catch (ex: Exception) {
        }
    }

    private var camera: Camera? = null
    private lateinit var cameraExecutor: ExecutorService
    var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null

    fun startCamera() {
        // The provider arrives asynchronously; the runnable runs on the main executor once the
        // future completes, because CameraX binds use cases on the main thread.
        val future = ProcessCameraProvider.getInstance(requireContext())

        val runnable = Runnable {
            cameraProvider = future.get()
            cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            try {
                bindPreview()
            } catch(e: Exception){
                Log.e("ScanFragment", "Use case binding failed", e)
            }
        }
        future.addListener(runnable, ContextCompat.getMainExecutor(requireContext()))
    }

    fun bindPreview(){
        try{
            // Unbinding first means repeated calls replace the previous preview and analysis
            // instead of adding to them.
            cameraProvider!!.unbindAll()

            val preview = buildPreview()
            val analysis = buildImageAnalysis()
            // Bound to the fragment's lifecycle, so CameraX opens and closes the camera as the
            // fragment starts and stops.
            camera = cameraProvider!!.bindToLifecycle(this, cameraSelector!!, preview, analysis)

            // requireView throws if the view is gone; the surrounding catch then prints the
            // exception.
            val viewFinder = requireView().findViewById<PreviewView>(R.id.viewFinder)
            preview.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (ex: Exception){
            println(ex)
        }
    }

    private fun buildPreview(): Preview{

        val builder = Preview.Builder()

        val preview = builder.build()
        return preview
    }

    private fun buildImageAnalysis(): ImageAnalysis{
        val analyzer = BarcodeAnalyzer()
        analyzer.listener = {
            if (it != null && it.isNotEmpty()) {
                viewModel.ealManager.logEvent(AnalyticsEvent.BarcodeScanned)
                // Only single barcodes are handled; the same barcode is ignored again for a second
                if (it.size <= 1) {
                    val barcode = it.first()
                    val time = Date().time
                    // Integer division truncates: last scan at 10,000 ms and now 10,800 gives 0,
                    // while 11,200 gives 1. With no previous scan the default of 0 makes the gap
                    // huge, so the first barcode always passes.
                    val secondsSinceLastScan = (time - (viewModel.lastScan?.second ?: 0L)) / 1000
                    // A different value passes at once; the same value passes only when the gap is
                    // at least 1 second.
                    if (viewModel.lastScan?.first?.value != barcode.value || secondsSinceLastScan >= 1L) {
                        viewModel.lastScan = Pair(barcode, time)
                        // The listener runs on cameraExecutor; the search is moved to the IO
                        // dispatcher in viewModelScope, so it can finish even if the view goes
                        // away.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.searchBarcode(barcode)
                        }
                    }
                }
            }
        }

        val builder = ImageAnalysis.Builder()
        // Drops frames that arrive while the analyzer is busy, so stale frames never queue up.
        builder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)

        val analysis = builder.build()
        // cameraExecutor is lateinit and is set in onCreate, which runs before any camera binding.
        analysis.setAnalyzer(cameraExecutor, analyzer)
        return analysis
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // 10 is the request code named for REQUIRED_PERMISSIONS.
        if (requestCode == 10) {
            // Rechecks the live permission state rather than reading grantResults.
            if (hasCameraPermission()) {
                startCamera()
            } else {
                viewModel.ealManager.logEvent(AnalyticsEvent.UserDeniedCameraPermission)
                viewModel.ealManager.showSnackbar(
                    message = viewModel.translate(getString(R.string.scan_barcode_error_videoAuthorizationDenied)),
                    view = requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        actionBarHandle?.setDisplayShowCustomEnabled(true)
        actionBarHandle?.show()
        // hasUserSelected suspends, so it runs in a coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            hasUserSelected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.textViewInstructions).text =
            viewModel.translate(getString(R.string.scan_focus_instructions))

        requireView().findViewById<Button>(R.id.btnSearchProduct).text =
            viewModel.translate(getString(R.string.scan_enter_barcode_manually))

        viewModel.isLoading.observe(
            viewLifecycleOwner,
            ScanStateObserver(
                this
            )
        )
        viewModel.opSuiteResult.observe(
            viewLifecycleOwner,
            AddToCartObserver(
                this
            )
        )

        // No parent is given; the action bar attaches the view with the layout params below.
        val inflate = LayoutInflater.from(componentContext)
            .inflate(R.layout.toolbar_scan_fragment, null)
        val layoutParams = androidx.appcompat.app.ActionBar.LayoutParams(
            androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT,
            androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT
        )
        actionBarHandle?.setCustomView(inflate, layoutParams)
        // Must follow setCustomView, because selectButton is found inside that custom view.
        selectButton?.setOnClickListener(
            OpenBrateMexClickListener(
                this
            )
        )

        viewModel.scanResult.observe(viewLifecycleOwner, ScannedProductObserver(this))
        viewModel.checkResult.observe(viewLifecycleOwner, SearchBarcodeObserver(this))
    }

    /**
     * all() on this one-element array is true only when the camera permission is granted.
     */
    fun hasCameraPermission() = CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One executor per fragment instance, used for all analysis, so analyzer calls run one at
        // a time.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets a running analysis finish but rejects new tasks.
        cameraExecutor.shutdown()
    }

    companion object {
        private val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        /** The permissions the camera needs, requested with request code 10. */
        val REQUIRED_PERMISSIONS get() = CAMERA_PERMISSIONS
    }

    /** Opens centre selection when none is chosen; else shows it and starts the camera. */
    private suspend fun hasUserSelected() = HasUserSelectedContinuation(this)

    /** The view with this id in the fragment's view, null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}

/** The snackbar as the scan screen calls it, by parameter names (FeedbackSink is Java). */
fun analytics.events.FeedbackSink.showSnackbar(message: String, view: View) = showSnackbar(message, view)
