/*
 * Abstract binding for a receipt row: the constructor keeps the barcode image and the receipt
 * number text, and subclasses implement the setters for the barcode number and the receipt.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;

public abstract class PurchaseReceiptBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView barcodeImage;
    public final TextView receiptNumberText;
    /**
     * Drawn into barcodeImage by the subclass; it must be non-null by the time the bindings run.
     */
    public String mBarcodeNumber;
    /**
     * Source of the receipt number text; it must likewise be non-null when the bindings run.
     */
    public PurchaseReceiptDTO mReceipt;

    static {
        NONE = 0;
    }

    public PurchaseReceiptBinding3(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.barcodeImage = imageView;
        this.receiptNumberText = textView;
    }

    public abstract void setBarcodeNumber(String str);

    public abstract void setReceipt(PurchaseReceiptDTO purchaseReceiptDTO);

    /** The receipt, under the name the receipt list sets it by. */
    public void setPurchaseReceipt(PurchaseReceiptDTO purchaseReceipt) {
        setReceipt(purchaseReceipt);
    }
}
