/*
 * Shows points-history errors as a snackbar. Each one-time value is taken, and when it holds a
 * Result.Error, the fragment turns it into error info and the view model localises that into text.
 * The view model's feedback sink then shows the text anchored on the fragment's constraintLayout
 * view.
 */
package i.c.c.pointshistory;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.points_history.PointsHistoryFragment;
import com.rentalia.stewarts_gc.R;
import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

public final class PointsHistoryMessageObserver<T> implements Observer<T> {
    public final PointsHistoryFragment fragment;

    @Override
    public void onChanged(Object obj) {
        OneTimeValue it = (OneTimeValue) obj;
        Result.Error error = (Result.Error) it.take();
        // A null result from take() means there is no error to show.
        if (error != null) {
            FeedbackSink feedbackSink = this.fragment.getViewModel().ealManager;
            PointsHistoryFragment pointsHistoryFragment = this.fragment;
            String message = pointsHistoryFragment.getViewModel().localise(
                    DateUtils.errorInfo(pointsHistoryFragment, error));
            ConstraintLayout layout = (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout);
            // The layout must exist, so this has to run while the fragment's view is present; if
            // the lookup returns null, this line throws.
            Intrinsics.checkNotNullExpressionValue(layout, "constraintLayout");
            feedbackSink.showSnackbar(message, layout);
        }
    }

    public PointsHistoryMessageObserver(PointsHistoryFragment pointsHistoryFragment) {
        this.fragment = pointsHistoryFragment;
    }
}
