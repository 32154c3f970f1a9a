/*
 * Abstract binding for the landing page. It keeps the action button, the root ConstraintLayout and
 * the progress bar that the subclass binds, plus the view model that the subclass's setViewModel
 * stores. The barcode view and the welcome text are passed to the constructor but not kept in
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LandingPageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    public com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel mViewModel;

    /**
     * The constraintLayout argument becomes rootLayout.
     */
    public LandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View barcodeView
            , Button actionButton
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , ProgressBar progressBar
            , TextView textViewWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by LandingPageBindingImpl, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel ViewModel);

    @Nullable
    public com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel getViewModel() {
        return mViewModel;
    }
}
