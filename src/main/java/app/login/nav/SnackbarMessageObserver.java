/*
 * Observer that turns a Result.Error taken from a OneTimeValue into a snackbar on the login
 * screen. It resolves the error text through DateUtils.getErrorMessage, formats it with the view
 * model, and shows it through ealManager anchored to the fragment's constraintLayout view.
 */
package app.login.nav;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;
import com.rentalia.stewarts_gc.R;

import analytics.events.FeedbackSink;

import app.cache.OneTimeValue;
import app.cache.Result;

import app.ui.DateUtils;

import androidx.lifecycle.Observer;

public final class SnackbarMessageObserver<T> implements Observer<T> {
    public final LoginFragment loginFragment;

    @Override
    public void onChanged(Object t) {
        // take() may return null, and a null result shows nothing. The cast assumes the LiveData
        // emits only OneTimeValue instances wrapping a Result.Error.
        Result.Error error = (Result.Error) ((OneTimeValue) t).take();
        if (error != null) {
            String errorMessage = DateUtils.getErrorMessage(loginFragment, error);
            FeedbackSink feedbackSink = loginFragment.getViewModel().ealManager;
            String message = loginFragment.getViewModel().formatMessage(errorMessage);
            // The anchor comes from the fragment's view cache and is cast to ConstraintLayout, so
            // the layout must have R.id.constraintLayout as a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) loginFragment.getCachedView(R.id.constraintLayout);
            feedbackSink.showSnackbar(message, constraintLayout);
        }
    }

    public SnackbarMessageObserver(LoginFragment loginFragment2) {
        this.loginFragment = loginFragment2;
    }
}
