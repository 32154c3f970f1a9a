/*
 * Abstract binding for the scan screen. Of the eight views passed in, it keeps only the action
 * button and the root ConstraintLayout, plus the view model that the subclass stores in
 * setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScanBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;
    // variables
    public com.rentalia.gc_sng_ui.scan.ScanViewModel mViewModel;

    public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.rentalia.gc_sng_ui.scan.BarcodeBoundingBoxOverlay boundingBoxOverlay
            , Button actionButton
            , com.rentalia.gc_sng_ui.scan.FocusGuidesOverlayView cameraOverlayView
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , androidx.constraintlayout.widget.ConstraintLayout instructionsView
            , android.widget.ProgressBar progressBar
            , android.widget.TextView textViewInstructions
            , androidx.camera.view.PreviewView viewFinder
    ) {
        // The constraintLayout argument becomes overlayLayout. The preview, the overlays, the
        // progress bar and the instruction views are received but not stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.overlayLayout = constraintLayout;
    }

    /**
     * ScanBindingImpl stores the value and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.rentalia.gc_sng_ui.scan.ScanViewModel ViewModel);

    @Nullable
    public com.rentalia.gc_sng_ui.scan.ScanViewModel getViewModel() {
        return mViewModel;
    }
}
