package app.resetpassword;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordFragment;

/** The hilt component that injects {@link ResetPasswordFragment}. */
public interface ResetPasswordFragmentInjector {
    /**
     * The reset-password base fragment casts the result of its e() to this type.
     */
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
