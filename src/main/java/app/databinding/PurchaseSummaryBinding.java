/*
 * Fills a purchase summary from four variables held by PurchaseReceiptBinding: the date text, a
 * status text, a currency prefix in totalText, and a PurchaseReceiptDTO whose total and tax are
 * shown with two decimals. Each setter stores its value, marks its own bit (totalText 1,
 * statusText 2, receipt 4, dateText 8) and requests a rebind; bit 16 marks the first or a forced
 * full pass. executeBindings rewrites only the views whose mask holds a set bit. Nothing is
 * observed, so onFieldChange always returns false.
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

import app.util.ErrorUtils;
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;
import com.rentalia.stewarts_gc.R;

public class PurchaseSummaryBinding extends PurchaseReceiptBinding {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.guideline3, 5);
    }

    public PurchaseSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 to 4 for the tagged root and four text views, and 5 for the guideline from
        // VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private PurchaseSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (Guideline) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.dateView.setTag(null);
        this.totalTransactionView.setTag(null);
        this.statusView.setTag(null);
        this.taxTotalView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String currencyFormat = this.totalText;
        String status = this.statusText;
        PurchaseReceiptDTO purchaseReceiptDTO = this.receipt;
        String date = this.dateText;

        // Mask 21 is receipt 4, totalText 1 and full pass 16, since both amounts need the prefix
        // and the receipt; mask 18 is status 2 plus 16, and mask 24 below is date 8 plus 16.
        long receiptDirty = 21 & dirty;
        long statusDirty = 18 & dirty;

        if ((dirty & 24) != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
        // totalText and receipt must both be non-null whenever this branch runs, including the
        // first pass, because checkNotNullParameter throws for a null argument. Setting either one
        // alone brings both amounts into this branch.
        if (receiptDirty != 0) {
            TextView totalView = this.totalTransactionView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalView, "$this$totalTransaction");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyFormat, "currencyFormat");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseReceiptDTO, "totalTransaction");
            // Appending %.2f to the prefix gives, for a prefix of $, the format $%.2f, under which
            // String.format renders 12.5 as $12.50 where the decimal separator is a dot.
            String totalFormat = currencyFormat + "%.2f";
            // The format, the amount and the target view go to ErrorUtils.setFormattedText; the
            // tax amount below is handled the same way with the same prefix.
            ErrorUtils.setFormattedText(new Object[]{purchaseReceiptDTO.getTotalTransaction()}, 1, totalFormat,
                    "java.lang.String.format(format, *args)", totalView);

            TextView taxView = this.taxTotalView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxView, "$this$taxTotal");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyFormat, "currencyFormat");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseReceiptDTO, "taxTotal");
            String taxFormat = currencyFormat + "%.2f";
            ErrorUtils.setFormattedText(new Object[]{purchaseReceiptDTO.getTaxTotal()}, 1, taxFormat,
                    "java.lang.String.format(format, *args)", taxView);
        }
        if (statusDirty != 0) {
            TextViewBindingAdapter.setText(this.statusView, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters report.
        if (variableId == 6) {
            setTotalText((String) variable);
        } else if (variableId == 19) {
            setReceipt((PurchaseReceiptDTO) variable);
        } else if (variableId == 20) {
            setStatusText((String) variable);
        } else if (variableId == 22) {
            setDateText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTotalText(String text) {
        this.totalText = text;
        synchronized (this) {
            // Bit 1 lies only in mask 21, so changing the prefix rewrites both amounts but not the
            // date or status.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setReceipt(PurchaseReceiptDTO purchaseReceiptDTO) {
        this.receipt = purchaseReceiptDTO;
        synchronized (this) {
            // Bit 4 likewise lies only in mask 21.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setStatusText(String text) {
        this.statusText = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setDateText(String text) {
        this.dateText = text;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
