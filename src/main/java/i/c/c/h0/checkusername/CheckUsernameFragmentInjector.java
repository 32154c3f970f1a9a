/*
 * Hilt injection entry point for CheckUsernameFragment, called from HiltCheckUsernameFragment.
 */
package i.c.c.h0.checkusername;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;

public interface CheckUsernameFragmentInjector {
  void injectFragment(CheckUsernameFragment fragment);
}
