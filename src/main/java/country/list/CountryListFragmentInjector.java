/*
 * Member-injection contract that CountryListFragmentBase casts its generated component to.
 */
package country.list;

import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment;

public interface CountryListFragmentInjector {
    void injectFragment(UserProfileCountryListFragment fragment);
}
