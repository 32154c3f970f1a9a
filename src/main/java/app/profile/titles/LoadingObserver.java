/*
 * Shows the progress bar while the observed loading flag is true and sets it to GONE when false.
 * The bar is looked up through the fragment's view cache on each change.
 */
package app.profile.titles;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer<Boolean> {

    public final UserProfileTitlesFragment fragment;

    public LoadingObserver(UserProfileTitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean it) {
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ProgressBar progressBar = (ProgressBar) fragment.findViewCached(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(it ? View.VISIBLE : View.GONE);
    }
}
