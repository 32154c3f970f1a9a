/*
 * Binds the pay-at-till screen: the amount text shows the view model's brateMexId, the pay button
 * is shown only while isProcessing is true, and the back and pay buttons route clicks to
 * onPositionClick. setViewModel and the two LiveData observers set dirty bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the LiveData
 * it needs and updates only the views whose bits are set. Pay cancels the order through a
 * coroutine helper and back sets a navigation event, each after logging an analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import analytics.events.AnalyticsEvent;
import app.cache.OneTimeValue;
import app.ui.DateUtils;
import app.ui.listener.PositionClickListener;
import app.ui.payattill.CancelOrderCoroutine;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel;
import com.rentalia.stewarts_gc.R;

/**
 * Binds the pay-at-till screen to PayAtTillViewModel. Dirty bits: 1 means brateMexId changed,
 * 2 means isProcessing changed, 4 means the view model was replaced, 8 means the first pass.
 */
public class PayAtTillBinding2 extends PayAtTillBinding implements PositionClickListener.OnPositionClick {
    /**
     * Views with ids but no binding expressions, mapped to their slots 4 to 8 in the bindings
     * array so the base binding can receive them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback489;
    public final View.OnClickListener mCallback490;
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the ones used by updateLiveDataRegistration in executeBindings: 0
        // is brateMexId, 1 is isProcessing.
        switch (i) {
            case 0:
                return onChangeViewModelBrateMexId((LiveData<Integer>) obj, i2);
            case 1:
                return onChangeViewModelIsProcessing((LiveData<Boolean>) obj, i2);
            default:
                return false;
        }
    }

    public PayAtTillBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private PayAtTillBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the count of observed LiveData fields, matching ids 0 and 1 in onFieldChange.
        super(dataBindingComponent, view, 2, (Button) bindings[3], (Button) bindings[2], (ConstraintLayout) bindings[0], (Guideline) bindings[6], (Guideline) bindings[5], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.payButton.setTag(null);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 marks the back button and id 1 the pay button in onPositionClick.
        this.mCallback490 = new PositionClickListener(this, 2);
        this.mCallback489 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the first-pass bit is set, yet every mask in executeBindings includes 8, so the
            // first pass updates all views and attaches both listeners.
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
    public void setViewModel(PayAtTillViewModel payAtTillViewModel) {
        this.mViewModel = payAtTillViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        LiveData<Boolean> liveData;
        LiveData<Integer> liveData2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayAtTillViewModel payAtTillViewModel = this.mViewModel;
        long j2 = j & 15;
        int visibility = 0;
        String str = null;
        if (j2 != 0) {
            // Mask 13 = 1|4|8: the amount text depends only on brateMexId, the view model and
            // the first pass. For example, flags 2 gives 2 & 13 = 0, so the text is left alone.
            if ((j & 13) != 0) {
                if (payAtTillViewModel != null) {
                    liveData2 = payAtTillViewModel.brateMexId;
                } else {
                    liveData2 = null;
                }
                // Observes the current view model's brateMexId under local id 0, so a later value
                // change reaches onFieldChange and sets bit 1.
                updateLiveDataRegistration(0, liveData2);
                Integer value = liveData2 != null ? liveData2.getValue() : null;
                // A null view model or a null value leaves str null, and the amount text is then
                // set to null.
                if (value != null) {
                    str = value.toString();
                }
            }
            // Mask 14 = 2|4|8 covers isProcessing, the view model and the first pass; a brateMexId
            // change alone (1 & 14 = 0) leaves the pay button as it is.
            if ((j & 14) != 0) {
                if (payAtTillViewModel != null) {
                    liveData = payAtTillViewModel.isProcessing;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null view model or a null value into false, which hides the
                // pay button.
                boolean o = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (j2 != 0) {
                    if (o) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                if (!o) {
                    // 8 is View.GONE; true keeps 0, View.VISIBLE.
                    visibility = 8;
                }
            }
        }
        // The listeners never change, so they are attached only on the first pass.
        if ((j & 8) != 0) {
            this.backButton.setOnClickListener(this.mCallback490);
            this.payButton.setOnClickListener(this.mCallback489);
        }
        if ((j & 14) != 0) {
            this.payButton.setVisibility(visibility);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.amountText, str);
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
            setViewModel((PayAtTillViewModel) variable);
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBrateMexId(LiveData<Integer> liveData, int i) {
        // Only a change of the whole value (field id 0) marks the binding dirty; returning true
        // makes the base binding request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsProcessing(LiveData<Boolean> liveData, int i) {
        // Same rule as above, for bit 2.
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
        // Id 1 (pay button) and id 2 (back button) each act only when a view model is set; any
        // other id is ignored.
        if (i != 1) {
            if (i == 2) {
                PayAtTillViewModel payAtTillViewModel = this.mViewModel;
                if (payAtTillViewModel == null) {
                    z = false;
                }
                if (z) {
                    DateUtils.logEvent(payAtTillViewModel.ealManager, AnalyticsEvent.BackToCartFromPayAtTill, null, 2, null);
                    // Wraps true in a OneTimeValue for whatever observes navigationEvent; setValue
                    // is the main-thread LiveData setter.
                    payAtTillViewModel.navigationEvent.setValue(new OneTimeValue<>(Boolean.TRUE));
                }
            }
        } else {
            PayAtTillViewModel payAtTillViewModel2 = this.mViewModel;
            if (payAtTillViewModel2 == null) {
                z = false;
            }
            if (z) {
                DateUtils.logEvent(payAtTillViewModel2.ealManager, AnalyticsEvent.SkippingPayAtTill, null, 2, null);
                CancelOrderCoroutine.launchCancelOrder(payAtTillViewModel2);
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewCheckoutBarcode, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineBottom, 6);
        sViewsWithIds.put(R.id.textViewInstructions, 7);
        sViewsWithIds.put(R.id.textViewOrderSummary, 8);
    }
}
