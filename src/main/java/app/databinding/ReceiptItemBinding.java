/*
 * Base binding for one receipt line. It holds the item, the currency format string and the five
 * text views the line is written into; the implementation supplies both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.ReceiptItemDTO;

public abstract class ReceiptItemBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;
    public ReceiptItemDTO item;
    public String currencyFormat;
    public final TextView quantityView;
    public final TextView descriptionView;
    public final TextView skuView;
    public final TextView totalView;
    public final TextView unitPriceView;

    /**
     * The guideline and the multiplier text view are accepted but not kept in fields.
     */
    public ReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline2, TextView textViewCountMultiplier, TextView quantityView, TextView descriptionView, TextView skuView, TextView totalView, TextView unitPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityView = quantityView;
        this.descriptionView = descriptionView;
        this.skuView = skuView;
        this.totalView = totalView;
        this.unitPriceView = unitPriceView;
    }

    /**
     * The implementation stores the string and rebinds. The string is placed before the price
     * pattern when the total and unit price are written.
     */
    public abstract void setCurrencyFormat(String str);

    public abstract void setItem(ReceiptItemDTO receiptItemDTO);

    /** The currency symbol, under the name the receipt list sets it by. */
    public void setCurrencySymbol(String currencySymbol) {
        setCurrencyFormat(currencySymbol);
    }

    /** The receipt line, under the name the receipt list sets it by. */
    public void setReceiptItem(ReceiptItemDTO receiptItem) {
        setItem(receiptItem);
    }
}
