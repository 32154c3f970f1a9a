/*
 * Shows an invalid-email snackbar when the forgot-customer-number view model signals one. Only a
 * taken TRUE from the OneTimeValue triggers it. The profile_email_invalid string serves as the
 * getSetting key, and the snackbar is anchored to the constraintLayout view.
 */
package app.userlogin.forgotcustomernumber;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ForgotCustomerNumberErrorObserver<T> implements Observer<T> {
    private final ForgotCustomerNumberFragment fragment;

    public ForgotCustomerNumberErrorObserver(ForgotCustomerNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) obj).take(), Boolean.TRUE)) {
            this.fragment.getViewModel().feedbackSink.showSnackbar(
                    this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.profile_email_invalid)),
                    (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout));
        }
    }
}
