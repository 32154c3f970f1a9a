/*
 * Base binding for the pay-at-till screen. It passes the component, root and observed-field count
 * to ViewDataBinding and keeps the back and pay buttons, the root layout and the amount text as
 * final fields. The view model lives in the public mViewModel field: getViewModel returns it
 * unchanged, and the abstract setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel;

public abstract class PayAtTillBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button payButton;

  public final ConstraintLayout rootLayout;

  public final TextView amountText;

  public PayAtTillViewModel mViewModel;

  public PayAtTillBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      backButton, Button payButton, ConstraintLayout rootLayout, Guideline leftGuideline,
      Guideline rightGuideline, ImageView logoImageView, TextView amountText, TextView
      titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.payButton = payButton;
    this.rootLayout = rootLayout;
    this.amountText = amountText;
  }

  public PayAtTillViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PayAtTillViewModel viewModel);
}
