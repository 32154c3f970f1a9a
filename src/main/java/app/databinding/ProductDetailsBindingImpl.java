/*
 * Binds the product details screen. The progress bar follows the view model's loading LiveData,
 * and two buttons write results to the view model. The dirtyFlags bits are 1 loading changed, 2
 * view model set and 4 full rebind. Both button listeners share onPositionClick and are told apart
 * by the number each was created with. Results are wrapped in OneTimeValue and written to
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppDataViewModel;
import app.cache.OneTimeValue;
import app.ui.listener.PositionClickListener;
import com.rentalia.gc_sng_ui.product_details.ProductDetailsViewModel;
import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;

public class ProductDetailsBindingImpl extends ProductDetailsBinding implements PositionClickListener.OnPositionClick {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener cartClickListener;

    static {
        // The recycler view is id-only, in slot 4, after the root (0), the progress bar (1) and
        // the buttons (2 and 3).
        viewsWithIds.put(R.id.recyclerView, 4);
    }

    public ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[3], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (RecyclerView) bindings[4]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.favoriteClickListener = new PositionClickListener(this, 1);
        // The numbers 1 and 2 match the sourceId cases in onPositionClick.
        this.cartClickListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Bit 4 is in both masks, so the first pass attaches the listeners and sets the
            // progress bar.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * sourceId 1 (first button) writes TRUE to wishlistResult, 2 (second button) writes TRUE to
     * addToCartResult, and any other id does nothing. With no view model bound, clicks are
     * ignored. A new OneTimeValue is created for each click, so repeated clicks post distinct
     * values.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProductDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.addToCartResult.setValue(new OneTimeValue<>(Boolean.TRUE));
                }
            }
        } else {
            ProductDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.wishlistResult.setValue(new OneTimeValue<>(Boolean.TRUE));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppDataViewModel viewModel = this.viewModel;
        int viewModelLoadingGetValue = 0;
        if ((dirtyFlags & 7) != 0) {
            // A null view model or loading value unboxes to false and hides the bar with 8
            // (View.GONE); true shows it with 0 (View.VISIBLE).
            LiveData viewModelLoading = viewModel != null ? viewModel.loading : null;
            updateLiveDataRegistration(0, viewModelLoading);
            boolean loadingGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            dirtyFlags = loadingGetValueSafeUnbox ? dirtyFlags | 16 : dirtyFlags | 8;
            viewModelLoadingGetValue = loadingGetValueSafeUnbox ? 0 : 8;
        }
        // The listeners depend on nothing observed, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.favoriteClickListener);
            this.secondButton.setOnClickListener(this.cartClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(viewModelLoadingGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Loading is the only observed field, registered as id 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(ProductDetailsViewModel ViewModel) {
        // Bit 2 is in mask 7, so the next pass moves the loading observer to the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the id of the viewModel variable.
        if (variableId == 24) {
            setViewModel((ProductDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
