/*
 * Contract that the generated component is cast to for injecting PersonalDetailsFragment.
 */
package app.userprofile;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;

public interface FragmentInjector {
    void injectFragment(PersonalDetailsFragment fragment);
}
