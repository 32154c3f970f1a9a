/*
 * Binds a purchase receipt detail screen: a currency code, a receipt number variable, and the
 * receipt object's own number and date. Each setter stores its variable, sets one dirty bit,
 * notifies property observers and schedules a rebind. executeBindings takes and clears the dirty
 * flags under the object's lock and updates only the views whose inputs changed. Bit 0x1 is the
 * currency code, 0x2 the receipt number and 0x4 the receipt. 0x8 is set at construction and by
 * invalidateAll so that every view refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;
import com.rentalia.stewarts_gc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReceiptDetailBinding extends app.databinding.PurchaseReceiptBinding4  {

    /**
     * Only the guideline has an id without a binding expression. mapBindings puts it at index 5 of
     * the binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 5);
    }
    /**
     * Starts with every bit set until the constructor replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ReceiptDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root layout at index 0, four TextViews at 1 to 4 and the
        // guideline at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReceiptDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tags the layout used so that mapBindings could find these views.
        this.rootLayout.setTag(null);
        this.currencyView.setTag(null);
        this.receiptDateView.setTag(null);
        this.receiptNumberView.setTag(null);
        this.receiptNumberTextView.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        // every variable starts out dirty
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 from construction, so a fresh
            // binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCurrencyCode(java.lang.String Currency) {
        this.currencyCode = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setReceiptNumber(java.lang.String ReceiptNumber) {
        this.receiptNumber = ReceiptNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setReceipt(PurchaseReceiptDTO Receipt) {
        this.receipt = Receipt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters report.
        if (variableId == 7) {
            setCurrencyCode((String) variable);
        } else if (variableId == 14) {
            setReceiptNumber((String) variable);
        } else if (variableId == 19) {
            setReceipt((PurchaseReceiptDTO) variable);
        } else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit for the next pass instead of losing its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currency = this.currencyCode;
        java.lang.String receiptNumber = this.receiptNumber;
        java.lang.String receiptReceiptDateTime = null;
        java.lang.String receiptReceiptNumber = null;
        PurchaseReceiptDTO receipt = this.receipt;

        // Mask 0xc is the receipt bit (0x4) or the invalidate-all bit (0x8). Example: after only
        // setReceipt the flags are 0x4, and 0x4 & 0xc is nonzero, so the date and number views
        // refresh. Checks against 0x9 and 0xa give 0, so the currency and receipt-number views are
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                if (receipt != null) {
                    // read receipt.receiptDateTime
                    receiptReceiptDateTime = receipt.getReceiptDateTime();
                    // read receipt.receiptNumber
                    receiptReceiptNumber = receipt.getReceiptNumber();
                }
        }
        // Mask 0x9 is the currency bit (0x1) or invalidate-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.currencyView, currency);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String receiptDateText = null;
            Date receiptDate = app.ui.DateUtils.parseDate(receiptReceiptDateTime);
            // When parseDate returns null, the date view is set to null text. Otherwise it shows
            // two-digit day and month and a four-digit year. Locale.US keeps the digits the same
            // on every device locale.
            if (receiptDate != null) {
                receiptDateText = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(receiptDate);
            }
            this.receiptDateView.setText(receiptDateText);
            TextViewBindingAdapter.setText(this.receiptNumberTextView, receiptReceiptNumber);
        }
        // Mask 0xa is the receipt-number variable (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.receiptNumberView, receiptNumber);
        }
    }
}
