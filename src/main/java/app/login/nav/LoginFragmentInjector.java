package app.login.nav;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;

/** The hilt component that injects {@link LoginFragment}. */
public interface LoginFragmentInjector {
    /**
     * The base fragment casts the result of its e() to this type.
     */
    void injectLoginFragment(LoginFragment fragment);
}
