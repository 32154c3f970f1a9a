/*
 * Pushes each emitted title list into the fragment's adapter, which diffs it against the rows
 * already shown.
 */
package app.profile.titles;

import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesFragment;

import java.util.List;

public final class TitleListObserver implements Observer<List<String>> {
    public final UserProfileTitlesFragment fragment;

    public TitleListObserver(UserProfileTitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<String> titles) {
        // A null list clears the adapter.
        this.fragment.adapter.submitList(titles);
    }
}
