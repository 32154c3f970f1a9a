/*
 * Turns one-shot error events from the create-password view model into a snackbar. take on the
 * OneTimeValue gives an Error or null. When it is non-null, the message key from
 * DateUtils.getErrorMessage goes through getSetting, and the result is shown anchored to the
 * fragment's constraintLayout view.
 */
package app.userlogin.createpassword;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result.Error;
import app.ui.DateUtils;

import androidx.lifecycle.Observer;

public final class CreatePasswordMessageObserver<T> implements Observer<T> {
    private final CreatePasswordFragment fragment;

    public CreatePasswordMessageObserver(CreatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CreatePasswordFragment createPasswordFragment = this.fragment;

        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        Error error = (Error) oneTimeValue.take();

        // A null take result means there is nothing to show, so no snackbar appears.
        if (error != null) {
            createPasswordFragment.getViewModel().feedbackSink.showSnackbar(
                    createPasswordFragment.getViewModel().getSetting(DateUtils.getErrorMessage(this.fragment, error)),
                    (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout));
        }
    }
}
