/*
 * Injection entry point that the create-password base fragment casts its component to.
 */
package app.userlogin.createpassword;

import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordFragment;

public interface CreatePasswordInjector {
    void injectFragment(CreatePasswordFragment fragment);
}
