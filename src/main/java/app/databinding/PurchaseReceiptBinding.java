/*
 * Declares the abstract binding type for a purchase-receipt row with four bindable values, a
 * receipt DTO and date, total and status strings, each set through an abstract setter. The extra
 * setters with other names each forward to one of those four, so callers using those names reach
 * the same state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;

public abstract class PurchaseReceiptBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PurchaseReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline6
        , android.widget.TextView dateView
        , android.widget.TextView totalView
        , android.widget.TextView statusView
        , android.widget.TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.totalView = totalView;
        this.statusView = statusView;
        this.detailView = detailView;
        // totalTransactionView and taxTotalView are the same objects as totalView and detailView,
        // so either name reaches the same widget.
        this.totalTransactionView = totalView;
        this.taxTotalView = detailView;
    }
    public java.lang.String totalText;
    public java.lang.String statusText;
    public PurchaseReceiptDTO receipt;
    public java.lang.String dateText;
    public final android.widget.TextView dateView;
    public final android.widget.TextView totalView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView detailView;
    /** The total and tax amounts, under the names PurchaseSummaryBinding binds them by. */
    public final android.widget.TextView totalTransactionView;
    public final android.widget.TextView taxTotalView;
    public abstract void setDateText(java.lang.String dateText);
    public abstract void setReceipt(PurchaseReceiptDTO receipt);
    public abstract void setTotalText(java.lang.String totalText);
    public abstract void setStatusText(java.lang.String statusText);

    /** The receipt, under the name the receipt list sets it by. */
    public void setPurchaseReceipt(PurchaseReceiptDTO purchaseReceipt) {
        setReceipt(purchaseReceipt);
    }

    /** The currency symbol put before the total and tax amounts. */
    public void setCurrencySymbol(java.lang.String currencySymbol) {
        // The symbol is stored as totalText.
        setTotalText(currencySymbol);
    }

    /** The label of the total. */
    public void setTotalLabel(java.lang.String totalLabel) {
        // Forwarded to setDateText, so the label ends up in dateText.
        setDateText(totalLabel);
    }

    /** The label of the tax. */
    public void setTaxLabel(java.lang.String taxLabel) {
        // Forwarded to setStatusText, so the label ends up in statusText.
        setStatusText(taxLabel);
    }

}
