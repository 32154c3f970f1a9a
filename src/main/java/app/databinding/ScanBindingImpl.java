/*
 * Binds the scan screen's action button. On the first pass it attaches a listener whose click
 * posts a true OneTimeValue to the view model's checkResult. Bit 0x1 is the view model and 0x2 is
 * the first pass. Only the first-pass bit drives a view, so setViewModel triggers a rebind that
 * writes nothing, and clicks read the view model when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listener.PositionClickListener;

import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import androidx.databinding.DataBindingComponent;

public class ScanBindingImpl extends ScanBinding implements PositionClickListener.OnPositionClick {

    /**
     * Slots 2 to 7 hold the camera preview, the overlays, the progress bar and the instruction
     * views, none of which carries a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 2);
        sViewsWithIds.put(R.id.cameraOverlayView, 3);
        sViewsWithIds.put(R.id.boundingBoxOverlay, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.instructionsView, 6);
        sViewsWithIds.put(R.id.textViewInstructions, 7);
    }

    public ScanBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange always returns false. bindings[0] is the root
        // ConstraintLayout and bindings[1] is the action button.
        super(bindingComponent, root, 0
                , (com.rentalia.gc_sng_ui.scan.BarcodeBoundingBoxOverlay) bindings[4]
                , (android.widget.Button) bindings[1]
                , (com.rentalia.gc_sng_ui.scan.FocusGuidesOverlayView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.camera.view.PreviewView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.overlayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback15 = new PositionClickListener(this, 1);
        // handle dirty flags
        synchronized (this) {
            // The first-pass bit is the only one that makes executeBindings write anything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is tested, so the listener is attached once, on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback15);
        }
    }

    /**
     * sourceId is not checked, and without a view model the click is ignored.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rentalia.gc_sng_ui.scan.ScanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // postValue delivers the wrapped true to checkResult's observers on the main thread.
            viewModel.checkResult.postValue(new OneTimeValue<>(Boolean.TRUE));
        }
    }

    @Override
    public void setViewModel(@Nullable com.rentalia.gc_sng_ui.scan.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 matches no mask in executeBindings, so only the click handler reads the view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the id of the viewModel variable.
        if (variableId == 24) {
            setViewModel((com.rentalia.gc_sng_ui.scan.ScanViewModel) variable);
            return true;
        }
        return false;
    }

}
