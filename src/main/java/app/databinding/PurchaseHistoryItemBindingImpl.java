/*
 * Fills a purchase history row from a PurchaseHistory and two format strings. Each setter stores
 * its value, sets one dirty bit, notifies its property id and requests a rebind. executeBindings
 * snapshots and clears the bits, then rewrites only the views whose inputs changed. The masks tie
 * views to inputs: 0xc for date and receipt number, 0xd for the total and 0xe for the loyalty
 * points, each including the initial-bind bit 0x8.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.DateUtils;
import app.util.ErrorUtils;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.stewarts_gc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PurchaseHistoryItemBindingImpl extends PurchaseHistoryItemBinding {

    // 0x1: currency format, 0x2: loyalty format, 0x4: purchase history, 0x8: initial bind
    public long mDirtyFlags = -1L;
    
    
    public PurchaseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table: all five views are found by layout tag, which is why each of their tags is
        // cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    
    private PurchaseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots: 0 root, 1 receipt number, 2 total, 3 loyalty points, 4 date and time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.receiptDateTimeView.setTag(null);
        this.loyaltyPointsView.setTag(null);
        this.receiptNumberView.setTag(null);
        this.receiptTotalView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Narrows the -1 start value to 0x8 alone; that bit is in all three view masks, so
                // the first pass fills every text view once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        if (variableId == 6) {
            setCurrencyFormat((String) variable);
        } else if (variableId == 13) {
            setLoyaltyFormat((String) variable);
        } else if (variableId == 17) {
            setPurchaseHistory((PurchaseHistory) variable);
        } else {
            // Unknown ids return false and leave every field unchanged.
            return false;
        }
        return true;
    }

    @Override
    public void setCurrencyFormat(java.lang.String CurrencyFormat) {
        this.mCurrencyFormat = CurrencyFormat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setLoyaltyFormat(java.lang.String LoyaltyFormat) {
        this.mLoyaltyFormat = LoyaltyFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setPurchaseHistory(PurchaseHistory PurchaseHistory) {
        this.mPurchaseHistory = PurchaseHistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyFormat = mCurrencyFormat;
        int loyaltyPointsValue = 0;
        java.lang.Integer loyaltyPointsLoyaltyPoints = null;
        java.lang.Double receiptTotalValueTransactionTotal = null;
        double receiptTotalValueTransactionTotalDouble = 0;
        java.lang.String purchaseHistoryReceiptDateTime = null;
        java.lang.String loyaltyFormat = mLoyaltyFormat;
        java.lang.String purchaseHistoryReceiptNumber = null;
        PurchaseHistory purchaseHistory = mPurchaseHistory;
        // 0xf is every bit this class sets, and each later mask falls within it, so with no bit
        // set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
        
        
            if ((dirtyFlags & 0xcL) != 0) {
            
                    if(purchaseHistory != null) {
                        // read purchaseHistory.getReceiptDateTime()
                        purchaseHistoryReceiptDateTime = purchaseHistory.getReceiptDateTime();
                        // read purchaseHistory.getReceiptNumber()
                        purchaseHistoryReceiptNumber = purchaseHistory.getReceiptNumber();
                    }
            }
            // Example: after setCurrencyFormat alone the snapshot is 0x1. 0x1 & 0xd is nonzero,
            // but 0x1 & 0xc and 0x1 & 0xe are zero, so only the total is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
            
                    // read purchaseHistory != null ? purchaseHistory.getTransactionTotal() : null
                    receiptTotalValueTransactionTotal = ((purchaseHistory) != (null)) ? (purchaseHistory.getTransactionTotal()) : (null);
                
                    // A null record or a null total leaves the double at 0, so the total shows as
                    // zero.
                    if(receiptTotalValueTransactionTotal != null) { 
                        receiptTotalValueTransactionTotalDouble = receiptTotalValueTransactionTotal;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
            
                    // read purchaseHistory != null ? purchaseHistory.getLoyaltyPoints() : null
                    loyaltyPointsLoyaltyPoints = ((purchaseHistory) != (null)) ? (purchaseHistory.getLoyaltyPoints()) : (null);
                
                    // Likewise, a missing points value binds as 0.
                    if(loyaltyPointsLoyaltyPoints != null) { 
                        loyaltyPointsValue = loyaltyPointsLoyaltyPoints;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            Date receiptDate = DateUtils.parseDate(purchaseHistoryReceiptDateTime);
            String receiptDateTimeText = null;
            if ((receiptDate) != null) {
                // Uses US month abbreviations and a 12-hour clock with an AM or PM marker,
                // whatever the device locale. A null parse leaves the text null, which shows the
                // view empty.
                SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US);
                receiptDateTimeText = format.format(receiptDate);
            }
            this.receiptDateTimeView.setText(receiptDateTimeText);
            this.receiptNumberView.setText(purchaseHistoryReceiptNumber);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // replace the "%@" placeholder with the loyalty points
            java.lang.String loyaltyPointsText = kotlin.text.StringsKt.replace(loyaltyFormat, "%@", java.lang.String.valueOf(loyaltyPointsValue), false);
            // Example: the template "You earned %@ points" with 120 points becomes "You earned 120
            // points"; the match is case-sensitive and replaces every "%@".
            this.loyaltyPointsView.setText(loyaltyPointsText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: the prefix "$" and a total of 12.5 give the format "$%.2f" with the
            // argument 12.5. A null prefix is concatenated as the four letters null.
            java.lang.String receiptTotalFormat = currencyFormat + "%.2f";
            ErrorUtils.setFormattedText(new java.lang.Object[] {java.lang.Double.valueOf(((double)receiptTotalValueTransactionTotalDouble))}, 1, receiptTotalFormat, "java.lang.String.format(format, *args)", this.receiptTotalView);
        }
    }
}
