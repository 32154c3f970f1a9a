package analytics.events;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentalia.stewarts_gc.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import i.d.a.e.z.o;

import java.util.Map;

public final class FeedbackSinkImpl implements FeedbackSink {

    public FeedbackSinkImpl(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
    }

    @Override
    public void logEvent(AnalyticsEvent analytics, Map<String, Bundle> params) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        String eventName = analytics.getEventName();
        // Lazily create the shared FirebaseAnalytics instance
        if (i.d.c.k.b.a.a == null) {
            synchronized (i.d.c.k.b.a.b) {
                if (i.d.c.k.b.a.a == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.a();
                    i.d.c.k.b.a.a = FirebaseAnalytics.getInstance(app.d);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = i.d.c.k.b.a.a;
        Bundle bundle = new Bundle();
        // Null params log the event with an empty bundle. A null key or value throws, so one bad
        // entry stops the whole event.
        if (params != null) {
            for (Map.Entry<String, Bundle> entry : params.entrySet()) {
                String key = entry.getKey();
                Bundle bundleValue = entry.getValue();
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundleValue, "value");
                bundle.putBundle(key, bundleValue);
            }
        }
        firebaseAnalytics.b.d(null, eventName, bundle, false, true, null);
    }

    @Override
    public void showSnackbar(String message, View inView) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(inView, "inView");
        // Walk up to a CoordinatorLayout or the content view, keeping the last FrameLayout as fallback
        ViewGroup parent = null;
        View view = inView;
        // The starting view is tested first. For example, a button in FrameLayout A, inside
        // FrameLayout B, inside a LinearLayout without the content id, ends with parent = B, the
        // outermost frame reached.
        while (view != null) {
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
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path to the root.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TypedArray a = parent.getContext().obtainStyledAttributes(Snackbar.q);
        // -1 marks an attribute the theme does not set. Both must be set to choose the mtrl
        // layout.
        int backgroundTintResId = a.getResourceId(0, -1);
        int backgroundTintModeResId = a.getResourceId(1, -1);
        // TypedArray instances are pooled, so this one is recycled once both values are read.
        a.recycle();
        boolean hasBackgroundTint = backgroundTintResId != -1 && backgroundTintModeResId != -1;
        // Inflated against parent only for its layout params. The Snackbar is built around it
        // next.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                hasBackgroundTint ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parent,
                /* attachToRoot= */ false);
        Snackbar snackbar = new Snackbar(parent, content, content);
        ((SnackbarContentLayout)snackbar.f.getChildAt(0)).getMessageView().setText(message);
        snackbar.h_3 = 3000;

        // Show it: refresh the timeout if it is already current, otherwise queue it as the next one
        o manager = o.b();
        int duration = snackbar.i();
        o.b callback = snackbar.p;
        // The check and the update run under one lock, so concurrent show calls see a consistent
        // current and next entry.
        synchronized (manager.b) {
            if (manager.c(callback)) {
                o.c current = manager.d;
                current.b = duration;
                manager.c.removeCallbacksAndMessages(current);
                manager.g(manager.d);
            } else {
                if (manager.d(callback)) {
                    manager.e.b = duration;
                } else {
                    manager.e = new o.c(duration, callback);
                }
                o.c current = manager.d;
                if (current == null || !manager.a(current, 4)) {
                    manager.d = null;
                    manager.h();
                }
            }
        }
    }
}
