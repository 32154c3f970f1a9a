/*
 * Hilt injection entry point for CheckYourMailFragment, called from HiltCheckYourMailFragment.
 */
package i.c.c.h0.checkmail;

import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailFragment;

public interface CheckYourMailFragmentInjector {
  void injectFragment(CheckYourMailFragment fragment);
}
