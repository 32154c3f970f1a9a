/*
 * Base binding for the switch card screen. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and keeps the root layout and progress bar as final
 * fields. getViewModel returns the public mViewModel field as it stands, and the abstract
 * setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardViewModel;

public abstract class SwitchCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public SwitchCardViewModel mViewModel;

  public SwitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView cardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(SwitchCardViewModel viewModel);

  public SwitchCardViewModel getViewModel() {
    return mViewModel;
  }
}
