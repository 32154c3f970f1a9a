/*
 * Reacts to the one-shot outcome of a password change: success closes the screen, anything else
 * shows the default network error as a snackbar.
 */
package app.changepassword;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class ChangePasswordSuccessObserver implements Observer<OneTimeValue<? extends Boolean>> {
    public final ChangePasswordFragment fragment;

    public ChangePasswordSuccessObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(OneTimeValue<? extends Boolean> it) {
        // take() consumes the value; only a taken true navigates up, while false or any other
        // taken value falls through to the error path.
        if (Intrinsics.areEqual(it.take(), (Object) true)) {
            NavController findNavController = NavHostFragment.findNavController(this.fragment);
            findNavController.navigateUp();
            return;
        }
        FeedbackSink ealManager = this.fragment.getViewModel().ealManager;
        AppDataViewModel viewModel = this.fragment.getViewModel();
        Fragment fragment = this.fragment;
        String string = fragment.getString(R.string.error_network_default);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_network_default)");
        // The resolved resource text is passed through the view model's getSetting, and that
        // result is what the snackbar shows.
        String setting = viewModel.getSetting(string);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout);
        // Throws at once if the cached layout is absent, since the snackbar needs it as its anchor
        // view.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
        ealManager.showSnackbar(setting, constraintLayout);
    }
}
