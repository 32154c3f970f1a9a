/*
 * Observes a Boolean loading flag and toggles the fragment's progress bar: visible while loading,
 * GONE otherwise so it takes no layout space.
 */
package app.home;

import android.widget.ProgressBar;

import com.rentalia.gc_sng_ui.home.HomeFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ProgressBarObserver<T> implements Observer {
    public final HomeFragment fragment;

    public ProgressBarObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Show/hide the progress bar based on loading state
        Boolean loading = (Boolean) obj;
        int visibility;
        // A null emission fails this check with an exception before the bar is touched.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        ProgressBar progressBar;
        if (loading) {
            // Both branches fetch the same cached view; only the visibility value differs.
            progressBar = (ProgressBar) this.fragment.findViewByIdCached(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            visibility = ProgressBar.VISIBLE;
        } else {
            progressBar = (ProgressBar) this.fragment.findViewByIdCached(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            visibility = ProgressBar.GONE;
        }
        progressBar.setVisibility(visibility);
    }
}
