/*
 * Turns error results from the fragment's view model into a snackbar. The value is taken out of
 * its OneTimeValue wrapper, and a null result shows nothing. The message text comes from passing
 * DateUtils.errorMessage's result through the view model's getSetting. It is shown through the
 * view model's FeedbackSink, anchored to the screen's constraint layout.
 */
package app.bratemex;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import app.ui.DateUtils;
import analytics.events.FeedbackSink;
import app.cache.OneTimeValue;
import app.cache.Result;

public final class BrateMexStateObserver implements Observer {
    public final SelectBrateMexFragment fragment;

    public BrateMexStateObserver(SelectBrateMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Result.Error error = (Result.Error) ((OneTimeValue) value).take();
        if (error != null) {
            SelectBrateMexFragment selectBrateMex = fragment;
            FeedbackSink ealManager = selectBrateMex.getViewModel().ealManager;
            String str = fragment.getViewModel().getSetting(DateUtils.errorMessage(fragment, error));
            // findViewCached looks up the layout by id. The snackbar needs this view as its parent
            // to attach to.
            ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findViewCached(R.id.constraintLayout);
            ealManager.showSnackbar(str, constraintLayout);
        }
    }
}
