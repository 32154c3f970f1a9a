/*
 * Implements the feedback sink on Android. Events go to Firebase Analytics, with each parameter
 * nested as a child Bundle. Messages appear as snackbars attached to a container found by climbing
 * the view tree from a given view. The stored context is used only to obtain the Firebase
 * Analytics instance, and the two methods share no other state.
 */
package analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FeedbackSinkImpl implements FeedbackSink {
    /**
     * Context passed to FirebaseAnalytics.getInstance on every logEvent call; the constructor
     * rejects null.
     */
    private final Context appContext;

    public FeedbackSinkImpl(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    @Override
    public void logEvent(AnalyticsEvent analytics, Map<String, Bundle> params) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        String eventName = analytics.getEventName();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        // A null params map still logs the event, with an empty parameter bundle.
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, Bundle> entry : params.entrySet()) {
                String key = entry.getKey();
                Bundle bundleValue = entry.getValue();
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundleValue, "value");
                // Each value is stored as a nested Bundle under its key, so an entry "screen" → b
                // becomes one entry whose value is b. A null key or value throws before anything
                // is logged.
                bundle.putBundle(key, bundleValue);
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override
    public void showSnackbar(String message, View inView) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(inView, "inView");
        // Walk up to a CoordinatorLayout or the content view, keeping the last FrameLayout as fallback
        ViewGroup parent = null;
        View view = inView;
        while (view != null) {
            // For a TextView inside a LinearLayout, inside a plain FrameLayout, inside the content
            // FrameLayout, the plain FrameLayout is remembered first, but the loop stops at the
            // content view and uses that instead.
            if (view instanceof CoordinatorLayout
                    || (view instanceof FrameLayout && view.getId() == android.R.id.content)) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                parent = (ViewGroup) view;
            }
            ViewParent viewParent = view.getParent();
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        // Reached when no CoordinatorLayout or FrameLayout appears anywhere in the chain, for
        // example a detached TextView with no parent.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // 3000 is passed as the duration, which Snackbar treats as milliseconds when it is not one
        // of its LENGTH constants.
        Snackbar.make(parent, message, 3000).show();
    }
}
