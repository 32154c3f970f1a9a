/*
 * Shows a snackbar for each one-shot error result reported during the password change.
 */
package app.changepassword;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ResultMessageObserver implements Observer<OneTimeValue<? extends Result.Error>> {
    public final ChangePasswordFragment fragment;

    public ResultMessageObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(OneTimeValue<? extends Result.Error> it) {
        Result.Error take = it.take();
        // When take() yields null no message is shown.
        if (take != null) {
            FeedbackSink ealManager = this.fragment.getViewModel().ealManager;
            // DateUtils.getErrorMessage turns the error into text for this fragment, which
            // getSetting then maps before display.
            String setting = this.fragment.getViewModel().getSetting(DateUtils.getErrorMessage(this.fragment, take));
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout);
            // The constraintLayout view anchors the snackbar and must exist, or this check throws.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            ealManager.showSnackbar(setting, constraintLayout);
        }
    }
}
