/*
 * Base binding for the startup screen. The constructor passes the component, root and
 * observed-field count on to ViewDataBinding and keeps the action button, the content layout, two
 * images and the progress bar as final fields. The view model sits in the public mViewModel field:
 * getViewModel returns it as is, and the abstract setViewModel is left to the subclass, whose bind
 * pass reads that field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.startup.StartupViewModel;

/**
 * Base binding for the startup screen. The brateMexLogo argument is not stored, though the
 * implementation passes that view from slot 5.
 */
public abstract class StartupBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final ImageView logoImageView;

  public final ImageView secondImageView;

  public final ProgressBar progressBar;

  public StartupViewModel mViewModel;

  public StartupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      actionButton, ConstraintLayout contentLayout, ImageView logoImageView, ImageView
      brateMexLogo, ImageView secondImageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.logoImageView = logoImageView;
    this.secondImageView = secondImageView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(StartupViewModel viewModel);

  public StartupViewModel getViewModel() {
    return mViewModel;
  }
}
