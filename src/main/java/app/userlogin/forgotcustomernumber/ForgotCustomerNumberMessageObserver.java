/*
 * Shows errors from the forgot-customer-number request as snackbars. A taken Error becomes a
 * message through DateUtils.getErrorMessage and then the view model's getSetting. A NotFound error
 * also has the message's "%@" placeholder filled with the entered email; other errors are shown as
 * they are. Both branches anchor the snackbar to the fragment's constraintLayout view.
 */
package app.userlogin.forgotcustomernumber;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.ErrorType;
import app.cache.OneTimeValue;
import app.cache.Result.Error;
import app.ui.DateUtils;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ForgotCustomerNumberMessageObserver<T> implements Observer<T> {
    private final ForgotCustomerNumberFragment fragment;

    public ForgotCustomerNumberMessageObserver(ForgotCustomerNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Error error = (Error) ((OneTimeValue) obj).take();
        if (error != null) {
            // Despite its name, resId holds the resolved message text, not a resource id.
            String resId = this.fragment.getViewModel().getSetting(DateUtils.getErrorMessage(this.fragment, error));
            System.out.println(error.error);
            // Only NotFound takes the placeholder path, and the comparison is by equality with its
            // singleton INSTANCE.
            if (Intrinsics.areEqual(error.error, ErrorType.NotFound.INSTANCE)) {
                String email = this.fragment.getViewModel().customerEmail.getValue();
                // A missing email becomes the empty string, so a message such as "No account for
                // %@" becomes "No account for " instead of containing "null".
                if (email == null) {
                    email = "";
                }
                Intrinsics.checkNotNullExpressionValue(email, "viewModel.customerEmail.value ?: \"\"");
                // Replaces every "%@" occurrence, matching case exactly.
                String localized = StringsKt.replace(resId, "%@", email, false);
                this.fragment.getViewModel().feedbackSink.showSnackbar(localized,
                        (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout));
            } else {
                this.fragment.getViewModel().feedbackSink.showSnackbar(resId,
                        (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout));
            }
        }
    }
}
