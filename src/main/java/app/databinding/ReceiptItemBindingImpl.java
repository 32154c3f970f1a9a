/*
 * Writes one receipt line into five text views from an item and a currency string. The setters set
 * bit 1 (currency) or bit 2 (item) and schedule a rebind; bit 4 marks a full rebind.
 * executeBindings writes quantity, description and SKU when the item or full bit is set, and total
 * and unit price when any bit is set. Nothing is observed, so later changes inside the item show
 * only after a setter or invalidateAll is called.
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

import com.rentalia.gc_sng_business.entities.dto.ReceiptItemDTO;
import com.rentalia.stewarts_gc.R;

import app.util.ErrorUtils;

public class ReceiptItemBindingImpl extends ReceiptItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 6 and 7 hold the id-only guideline and multiplier view, after the root (0) and the
        // five bound text views (1 to 5).
        viewsWithIds.put(R.id.guideline2, 6);
        viewsWithIds.put(R.id.textViewCountMultiplier, 7);
    }

    public ReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 1 description, 2 total, 3 SKU, 4 unit price and 5 quantity.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityView.setTag(null);
        this.descriptionView.setTag(null);
        this.skuView.setTag(null);
        this.totalView.setTag(null);
        this.unitPriceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is in both masks, so the first pass fills every view from whatever item and
            // format are set.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currencyFormat = this.currencyFormat;
        ReceiptItemDTO item = this.item;
        String itemDescription = null;
        // Mask 7 means any of the three bits; mask 6 means the item changed or a full rebind was
        // requested.
        long pricingFlags = dirtyFlags & 7;
        String itemSku;
        // Description and SKU stay null when no item is set or only the currency changed. In the
        // currency-only case they are not written at all.
        if (pricingFlags != 0 && (dirtyFlags & 6) != 0 && item != null) {
            itemDescription = item.getItemDescription();
            itemSku = item.getItemSku();
        } else {
            itemSku = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextView quantityView = this.quantityView;
            // These Kotlin checks throw on a null argument, so both the item and the currency
            // format must be set before a pass reaches these writes.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quantityView, "$this$itemQuantity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "purchaseItem");
            Object[] quantityArgs = new Object[1];
            Integer quantity = item.getQuantity();
            // A missing quantity formats as 0.00; otherwise %.2f is applied, so 3 shows as 3.00.
            quantityArgs[0] = quantity != null ? (Object) Float.valueOf(quantity.intValue()) : Double.valueOf(0.0);
            ErrorUtils.setFormattedText(quantityArgs, 1, "%.2f", "java.lang.String.format(format, *args)", quantityView);
            TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            TextViewBindingAdapter.setText(this.skuView, itemSku);
        }
        if (pricingFlags != 0) {
            TextView totalView = this.totalView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalView, "$this$itemTotalValue");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyFormat, "currencyFormat");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "itemTotalValue");
            Integer quantity = item.getQuantity();
            // The total is quantity times regular unit price, with either one counted as 0 when
            // missing. Example: quantity 2 and price 1.25 give 2.5.
            double quantityValue = quantity != null ? quantity.intValue() : 0;
            Double regularUnitPrice = item.getRegularUnitPrice();
            double totalValue = quantityValue * (regularUnitPrice != null ? regularUnitPrice.doubleValue() : 0.0);
            String totalFormat = ErrorUtils.concat(currencyFormat, "%.2f");
            ErrorUtils.setFormattedText(new Object[]{totalValue}, 1, totalFormat, "java.lang.String.format(format, *args)", totalView);
            TextView unitPriceView = this.unitPriceView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitPriceView, "$this$unitPrice");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyFormat, "currencyFormat");
            // The unit price uses the currency string directly as a prefix. With "$" and 1.25, the
            // pattern $%.2f gives $1.25, and a missing price shows as $0.00.
            String unitPriceFormat = currencyFormat + "%.2f";
            Object[] unitPriceArgs = new Object[1];
            Double unitPrice = item.getRegularUnitPrice();
            unitPriceArgs[0] = unitPrice != null ? unitPrice.doubleValue() : 0.0;
            ErrorUtils.setFormattedText(unitPriceArgs, 1, unitPriceFormat, "java.lang.String.format(format, *args)", unitPriceView);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters report.
        if (variableId == 6) {
            setCurrencyFormat((String) variable);
        } else if (variableId == 18) {
            setItem((ReceiptItemDTO) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No field is observed, so there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCurrencyFormat(String CurrencyFormat) {
        // Replacing the currency sets bit 1, which only the total and unit price writes respond
        // to.
        this.currencyFormat = CurrencyFormat;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setItem(ReceiptItemDTO Item) {
        // Bit 2 makes the next pass rewrite all five views for the new item.
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
