/*
 * The injection entry point that RegisterFragmentBase casts its component to.
 */
package ui.register;

import com.rentalia.gc_sng_ui.register.RegisterFragment;

public interface RegisterFragmentInjector {
  void injectRegisterFragment(RegisterFragment fragment);
}
