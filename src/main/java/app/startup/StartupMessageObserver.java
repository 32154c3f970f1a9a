/*
 * Shows startup errors as a snackbar. It takes a one-shot Result.Error, derives a message key from
 * it, resolves the message text through the view model's settings and shows it through the view
 * model's feedback sink on the fragment's constraint layout.
 */
package app.startup;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.startup.StartupFragment;
import com.rentalia.stewarts_gc.R;

import analytics.events.FeedbackSink;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.HashMap;

public final class StartupMessageObserver<T> implements Observer<T> {
    public final StartupFragment fragment;

    public StartupMessageObserver(StartupFragment startupFragment) {
        this.fragment = startupFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null result, such as an already consumed value, means nothing is shown.
        Result.Error take = (Result.Error) ((OneTimeValue) obj).take();
        if (take != null) {
            StartupFragment startupFragment = this.fragment;
            int i = StartupFragment.INITIAL_VALUE;
            FeedbackSink feedbackSink = startupFragment.getViewModel().ealManager;
            String setting = this.fragment.getViewModel().getSetting(DateUtils.getMessageKey(this.fragment, take));
            StartupFragment startupFragment2 = this.fragment;
            // Look up the layout through the fragment's view cache, filling it on a miss
            if (startupFragment2.viewCache == null) {
                startupFragment2.viewCache = new HashMap<>();
            }
            // A miss can store a null from findViewById. A later null get() simply repeats the
            // lookup.
            View view = (View) startupFragment2.viewCache.get(R.id.constraintLayout);
            if (view == null) {
                View view2 = startupFragment2.getView();
                if (view2 == null) {
                    // Without a root view the layout stays null, and the not-null check below
                    // throws before any snackbar is shown.
                    view = null;
                } else {
                    view = view2.findViewById(R.id.constraintLayout);
                    startupFragment2.viewCache.put(R.id.constraintLayout, view);
                }
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedbackSink.showSnackbar(setting, constraintLayout);
        }
    }
}
