/*
 * Declares the texts and variables of a purchase receipt binding. Setting the currency code,
 * receipt number and receipt is left to a subclass. Three more setters, under other names, forward
 * to those abstract ones.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;

public abstract class PurchaseReceiptBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public String currencyCode;

    public String receiptNumber;

    public PurchaseReceiptDTO receipt;

    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /** The four texts under the names ReceiptDetailBinding binds them by. */
    public final TextView currencyView;
    public final TextView receiptDateView;
    public final TextView receiptNumberView;
    public final TextView receiptNumberTextView;

    public PurchaseReceiptBinding4(Object bindingComponent, View root, int localFieldCount, Guideline guideline,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // Each named field holds the same view as the numbered field beside it, so writing through
        // either name changes the same text.
        this.currencyView = textView1;
        this.receiptDateView = textView2;
        this.receiptNumberView = textView3;
        this.receiptNumberTextView = textView4;
    }

    public abstract void setCurrencyCode(String currencyCode);

    public abstract void setReceiptNumber(String receiptNumber);

    public abstract void setReceipt(PurchaseReceiptDTO receipt);

    /** The receipt, under the name the receipt list sets it by. */
    public void setPurchaseReceipt(PurchaseReceiptDTO purchaseReceipt) {
        setReceipt(purchaseReceipt);
    }

    /** The order label, shown before the receipt number. */
    public void setOrderLabel(String orderLabel) {
        // Shares the receipt number variable, so whichever of setOrderLabel and setReceiptNumber
        // runs last wins.
        setReceiptNumber(orderLabel);
    }

    /** The date label, shown before the receipt date. */
    public void setDateLabel(String dateLabel) {
        // Writes the currency code variable, so setDateLabel and setCurrencyCode overwrite each
        // other.
        setCurrencyCode(dateLabel);
    }
}
