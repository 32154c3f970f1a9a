/*
 * Binds a receipt row: setBarcodeNumber and setReceipt store their value, set a dirty bit and
 * request a rebind, and executeBindings draws the barcode and writes the receipt number. Dirty
 * bits are 1 for the barcode number, 2 for the receipt and 4 for the first pass. No LiveData is
 * observed and no click listener is attached.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.DateUtils;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;
import com.rentalia.stewarts_gc.R;

public class PurchaseReceiptItemBinding extends PurchaseReceiptBinding3 {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public PurchaseReceiptItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // bindings holds the layout's views by their binding index
    private PurchaseReceiptItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 marks all work dirty during view setup, and is narrowed to the first-pass bit 4
        // before the first rebind request.
        this.mDirtyFlags = -1;
        this.barcodeImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.receiptNumberText.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4;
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
    public void setBarcodeNumber(String str) {
        this.mBarcodeNumber = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setReceipt(PurchaseReceiptDTO purchaseReceiptDTO) {
        this.mReceipt = purchaseReceiptDTO;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters report.
        if (variableId == 1) {
            setBarcodeNumber((String) variable);
        } else if (variableId == 19) {
            setReceipt((PurchaseReceiptDTO) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mBarcodeNumber;
        PurchaseReceiptDTO purchaseReceiptDTO = this.mReceipt;
        long j2 = j & 6;
        // Mask 5 = 1|4 redraws the barcode when its number changes or on the first pass, and mask
        // 6 = 2|4 rewrites the receipt number. Both masks include 4, so both variables must be set
        // before the first pass runs. With only setReceipt called, the flags are 4|2 = 6 and 6 & 5
        // = 4, so the null barcode number fails the Kotlin parameter check and throws.
        if ((j & 5) != 0) {
            ImageView imageView = this.barcodeImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$this$barcodeImage");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "barcodeNumber");
            DateUtils.showBarcode(imageView, str);
        }
        if (j2 != 0) {
            TextView textView = this.receiptNumberText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$barcodeValue");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseReceiptDTO, "receipt");
            // A receipt change alone (flags 2) skips the barcode branch, since 2 & 5 = 0.
            textView.setText(purchaseReceiptDTO.getReceiptNumber());
        }
    }
}
