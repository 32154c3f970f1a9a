/*
 * Binds the payment-success screen: the summary text shows the view model's count, the detail text
 * shows the name of the appState record, and the two buttons route clicks to onPositionClick.
 * Setting the view model, or a change to either observed LiveData, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, re-registers the LiveData and updates only
 * the affected views. The first button sets loadingState and the second posts successState, each
 * as a OneTimeValue of true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;
import app.cache.entity.DatabaseBrateMex;
import app.ui.listener.PositionClickListener;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessViewModel;
import com.rentalia.stewarts_gc.R;

public class PaymentSuccessDetailBinding extends PaymentSuccessBinding implements PositionClickListener.OnPositionClick {
    /**
     * Views without binding expressions, mapped to slots 5 to 10 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback491;
    public final View.OnClickListener mCallback492;
    /**
     * Dirty bits: 1 means count changed, 2 means appState changed, 4 means the view model was
     * replaced, and 8 means the first pass; the bits are read and cleared under synchronized
     * (this).
     */
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0 and 1 match the local field ids used when registering count and appState in
        // executeBindings.
        switch (i) {
            case 0:
                return onChangeViewModelCount((LiveData<Integer>) obj, i2);
            case 1:
                return onChangeViewModelAppState((LiveData<DatabaseBrateMex>) obj, i2);
            default:
                return false;
        }
    }

    public PaymentSuccessDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private PaymentSuccessDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are 2 observed LiveData fields; slot 1 is the summary text, slot 4 the detail
        // text, and slots 2 and 3 the first and second buttons.
        super(dataBindingComponent, view, 2, (ConstraintLayout) bindings[0], (Guideline) bindings[7], (Guideline) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[8], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the first button and id 2 the second, as onPositionClick reads them.
        this.mCallback492 = new PositionClickListener(this, 2);
        this.mCallback491 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the first-pass bit is set; every mask in executeBindings includes 8, so all
            // views update on the first pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(PaymentSuccessViewModel paymentSuccessViewModel) {
        this.mViewModel = paymentSuccessViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        LiveData<DatabaseBrateMex> liveData;
        String str;
        LiveData<Integer> liveData2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentSuccessViewModel paymentSuccessViewModel = this.mViewModel;
        long j2 = j & 15;
        String str2 = null;
        if (j2 != 0) {
            // Mask 13 = 1|4|8: the summary text depends on count, the view model and the first
            // pass. For example, an appState change gives 2 & 13 = 0 and leaves the summary alone.
            if ((j & 13) != 0) {
                if (paymentSuccessViewModel != null) {
                    liveData2 = paymentSuccessViewModel.count;
                } else {
                    liveData2 = null;
                }
                // Observing under local id 0 routes later count changes to onChangeViewModelCount,
                // which sets bit 1.
                updateLiveDataRegistration(0, liveData2);
                Integer value = liveData2 != null ? liveData2.getValue() : null;
                if (value != null) {
                    str2 = value.toString();
                }
            }
            // Mask 14 = 2|4|8: the detail text follows appState, the view model and the first
            // pass.
            if ((j & 14) != 0) {
                if (paymentSuccessViewModel != null) {
                    liveData = paymentSuccessViewModel.appState;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                DatabaseBrateMex brateMex = liveData != null ? liveData.getValue() : null;
                // A missing view model, an empty LiveData or a null record leaves the detail text
                // set to null.
                if (brateMex != null) {
                    str = brateMex.name;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        // The listeners never change, so they are set once on the first pass.
        if ((j & 8) != 0) {
            this.firstButton.setOnClickListener(this.mCallback491);
            this.secondButton.setOnClickListener(this.mCallback492);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, str2);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.detailText, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the viewModel variable, as setViewModel reports it.
        if (variableId == 24) {
            setViewModel((PaymentSuccessViewModel) variable);
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> liveData, int i) {
        // Only a whole-value change (field id 0) counts; returning true makes the base binding
        // request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAppState(LiveData<DatabaseBrateMex> liveData, int i) {
        // Same rule, for the appState bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onPositionClick(int i, View view) {
        boolean z = true;
        // Both buttons do nothing while no view model is set; any id other than 1 or 2 is ignored.
        if (i != 1) {
            if (i == 2) {
                PaymentSuccessViewModel paymentSuccessViewModel = this.mViewModel;
                if (paymentSuccessViewModel == null) {
                    z = false;
                }
                if (z) {
                    // postValue hands the value to the main thread, so it is delivered later
                    // rather than during this click.
                    paymentSuccessViewModel.successState.postValue(new OneTimeValue<>(Boolean.TRUE));
                }
            }
        } else {
            PaymentSuccessViewModel paymentSuccessViewModel2 = this.mViewModel;
            if (paymentSuccessViewModel2 == null) {
                z = false;
            }
            if (z) {
                // setValue dispatches synchronously to active observers, unlike postValue above.
                paymentSuccessViewModel2.loadingState.setValue(new OneTimeValue<>(Boolean.TRUE));
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewCheckoutBarcode, 5);
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.linearLayoutThanks, 8);
        sViewsWithIds.put(R.id.textViewThanksForShopping, 9);
        sViewsWithIds.put(R.id.textViewOrderSummary, 10);
    }
}
