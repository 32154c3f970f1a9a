/*
 * Shows pay-at-till errors to the user. It takes a Result.Error from each event, turns it into a
 * lookup value with DateUtils.errorMessage, fetches that setting's text and shows it in a snackbar
 * anchored to the screen's constraint layout.
 */
package app.ui.payattill;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;

public final class PayAtTillMessageObserver<T> implements Observer<T> {

    public final PayAtTillFragment fragment;

    public PayAtTillMessageObserver(PayAtTillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        OneTimeValue event = (OneTimeValue) t;
        Result.Error error = (Result.Error) event.take();

        // A null value shows nothing.
        if (error != null) {
            fragment.getViewModel()
                    .ealManager
                    .showSnackbar(
                            fragment.getViewModel().getSetting(DateUtils.errorMessage(fragment, error)),
                            (ConstraintLayout) fragment.findCachedView(R.id.constraintLayout));
        }
    }
}
