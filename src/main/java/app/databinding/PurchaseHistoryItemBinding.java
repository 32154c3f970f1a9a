/*
 * Base binding for one purchase history row. The constructor keeps the root and the four text
 * views, and also exposes the root as itemLayout and the loyalty view as textViewLoyaltyPoints, so
 * each pair of names points at the same object. The two format strings and the purchase record are
 * public fields written by subclass setters. setCurrencySymbol and setLoyaltyPointsLabel only
 * forward to those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;

public abstract class PurchaseHistoryItemBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ConstraintLayout rootLayout;

  public final TextView receiptDateTimeView;

  public final TextView loyaltyPointsView;

  public final TextView receiptNumberView;

  public final TextView receiptTotalView;

  /**
   * Prefix placed before the formatted total; set it through setCurrencyFormat so the change is
   * marked dirty and rebound.
   */
  public String mCurrencyFormat;

  /**
   * Template for the loyalty line, read in full each time that line is rebound.
   */
  public String mLoyaltyFormat;

  /**
   * The record the row shows; the bind pass null-checks it before each read.
   */
  public PurchaseHistory mPurchaseHistory;

  /** The row's root, which takes the clicks. */
  public final ConstraintLayout itemLayout;

  /** The loyalty points text. */
  public final TextView textViewLoyaltyPoints;

  static {
    ZERO = 0;
  }

  public PurchaseHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView receiptDateTimeView, TextView loyaltyPointsView,
      TextView receiptNumberView, TextView receiptTotalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.receiptDateTimeView = receiptDateTimeView;
    this.loyaltyPointsView = loyaltyPointsView;
    this.receiptNumberView = receiptNumberView;
    this.receiptTotalView = receiptTotalView;
    this.itemLayout = rootLayout;
    this.textViewLoyaltyPoints = loyaltyPointsView;
  }

  public abstract void setCurrencyFormat(String currencyFormat);

  public abstract void setLoyaltyFormat(String loyaltyFormat);

  public abstract void setPurchaseHistory(PurchaseHistory purchaseHistory);

  /** The currency symbol put in front of the total. */
  public void setCurrencySymbol(String currencySymbol) {
    setCurrencyFormat(currencySymbol);
  }

  /** The loyalty points text, whose "%@" takes the points. */
  public void setLoyaltyPointsLabel(String loyaltyPointsLabel) {
    setLoyaltyFormat(loyaltyPointsLabel);
  }
}
