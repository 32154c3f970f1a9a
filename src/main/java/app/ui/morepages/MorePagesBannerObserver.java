package app.ui.morepages;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.OneTimeValue;
import app.main.data.cache.result.ResultError;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

import h.t.g0;

/**
 * Shows each taken error as a snackbar on constraintLayout. A null taken value shows nothing.
 */
public final class MorePagesBannerObserver<T> implements g0 {
    public final MorePagesFragment fragment;

    public MorePagesBannerObserver(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ResultError error = (ResultError) ((OneTimeValue) o).take();
        if (error != null) {
            MorePagesFragment fragment = this.fragment;
            FeedbackSink feedbackSink = fragment.getViewModel().feedbackSink;
            // The text is the setting keyed by the error message, not the raw error message.
            String message = this.fragment.getViewModel().getSetting(DateUtils.getErrorMessage(this.fragment, error));
            ConstraintLayout layout = (ConstraintLayout) this.fragment.findCachedViewById(R.id.constraintLayout);
            feedbackSink.showSnackbar(message, layout);
        }

    }
}
