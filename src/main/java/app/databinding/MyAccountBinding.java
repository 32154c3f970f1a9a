/*
 * Base binding for the account screen. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding and keeps the constraint layout as a field. setViewModel
 * is left to the subclass, and getViewModel returns the public mViewModel field as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.my_account.MyAccountViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class MyAccountBinding extends ViewDataBinding {
  /**
   * Final, so it stays fixed to whichever layout the subclass passes in at construction.
   */
  public final ConstraintLayout constraintLayout;

  public MyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChangePassword, Button buttonEditPersonalDetails, Button buttonPurchaseHistory,
      ConstraintLayout constraintLayout, ImageView dottedSeparatorView1,
      ImageView dottedSeparatorView2, MaterialCardView materialCardView,
      TextView textViewWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
  }

  public abstract void setViewModel(MyAccountViewModel viewModel);

  /**
   * The view model last given to this binding, if it keeps one.
   */
  public MyAccountViewModel mViewModel;

  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }
}
