/*
 * Observer that shows a snackbar on the reset-password screen for each Result.Error taken from a
 * OneTimeValue. The error text comes from DateUtils.getErrorMessage, is formatted by the view
 * model, and is shown through its snackbarPresenter over the fragment's constraintLayout view.
 */
package app.resetpassword;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordFragment;
import com.rentalia.stewarts_gc.R;

import analytics.events.FeedbackSink;

import app.cache.OneTimeValue;
import app.cache.Result;

import app.ui.DateUtils;

import androidx.lifecycle.Observer;

public final class ResetPasswordSnackbarObserver<T> implements Observer<T> {
    public final ResetPasswordFragment resetPasswordFragment;

    @Override
    public void onChanged(Object t) {
        // A null from take() means there is no error to show, so the observer returns without
        // touching the view.
        Result.Error error = (Result.Error) ((OneTimeValue) t).take();
        if (error != null) {
            String errorMessage = DateUtils.getErrorMessage(this.resetPasswordFragment, error);
            // The FeedbackSink and the formatter both come from the same view model instance
            // obtained through getViewModel().
            FeedbackSink feedbackSink = this.resetPasswordFragment.getViewModel().snackbarPresenter;
            String message = this.resetPasswordFragment.getViewModel().formatMessage(errorMessage);
            // The anchor is looked up through findCachedView and cast to ConstraintLayout, so
            // R.id.constraintLayout in this fragment's layout must be a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) this.resetPasswordFragment.findCachedView(R.id.constraintLayout);
            feedbackSink.showSnackbar(message, constraintLayout);
        }
    }

    public ResetPasswordSnackbarObserver(ResetPasswordFragment resetPasswordFragment2) {
        this.resetPasswordFragment = resetPasswordFragment2;
    }
}
