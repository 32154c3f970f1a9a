/*
 * Turns a one-time error from the more-pages view model into a snackbar. Each error is taken from
 * its wrapper only once, so re-delivery of the same value after a configuration change does not
 * show it again.
 */
package app.ui.morepages;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

public final class MorePagesBannerObserver implements Observer {
    public final MorePagesFragment fragment;

    public MorePagesBannerObserver(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // `take()` consumes the wrapped value. A null result skips the snackbar.
        Result.Error error = (Result.Error) ((OneTimeValue) o).take();
        if (error != null) {
            MorePagesFragment fragment = this.fragment;
            FeedbackSink feedbackSink = fragment.getViewModel().feedbackSink;
            // The error is first mapped to a message key, and that key is then passed through
            // `getSetting` to get the shown text.
            String message = this.fragment.getViewModel().getSetting(DateUtils.getErrorMessage(this.fragment, error));
            // The snackbar is anchored to this layout, so the fragment's view must exist when this
            // runs.
            ConstraintLayout layout = (ConstraintLayout) this.fragment.findCachedViewById(R.id.constraintLayout);
            feedbackSink.showSnackbar(message, layout);
        }

    }
}
