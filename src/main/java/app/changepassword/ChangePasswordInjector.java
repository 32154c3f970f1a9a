/*
 * Declares the injection entry point that the fragment component implements for
 * ChangePasswordFragment.
 */
package app.changepassword;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordFragment;

public interface ChangePasswordInjector {
    void inject(ChangePasswordFragment ths);
}
