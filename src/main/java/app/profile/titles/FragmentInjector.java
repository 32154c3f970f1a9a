/*
 * Injection entry point that fills in the titles fragment's dependencies.
 */
package app.profile.titles;

import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesFragment;

public interface FragmentInjector {
    void inject(UserProfileTitlesFragment userProfileTitles);
}
