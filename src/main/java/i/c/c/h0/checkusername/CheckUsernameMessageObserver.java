/*
 * Observer that takes an Error out of a OneTimeValue and turns it into text with
 * DateUtils.errorMessage and the view model's formatMessage. It then shows the text as a snackbar
 * through the view model's ealManager, anchored to the fragment's constraintLayout view.
 */
package i.c.c.h0.checkusername;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.OneTimeValue;
import app.cache.Result.Error;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

// Shows a snackbar for a reported error.
public final class CheckUsernameMessageObserver<T> implements Observer<T> {
    public final CheckUsernameFragment fragment;

    public CheckUsernameMessageObserver(CheckUsernameFragment checkUsernameFragment) {
        this.fragment = checkUsernameFragment;
    }

    @Override
    public void onChanged(Object o) {
        Error error = (Error) ((OneTimeValue) o).take();
        // take() returning null means there is nothing to report, so the observer shows no
        // snackbar.
        if (error != null) {
            CheckUsernameFragment checkUsernameFragment = this.fragment;
            int defaultCode = CheckUsernameFragment.DEFAULT_CODE;
            FeedbackSink feedbackSink = checkUsernameFragment.getViewModel().ealManager;
            String message = this.fragment.getViewModel().formatMessage(DateUtils.errorMessage(this.fragment, error));
            // The lookup returns null if the view is not there, for example before the layout
            // exists. The Kotlin check then throws a NullPointerException instead of passing null
            // to showSnackbar.
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedbackSink.showSnackbar(message, constraintLayout);
        }
    }
}
