/*
 * Injection entry point the fragment component implements to fill ConfirmCheckoutFragment's
 * dependencies.
 */
package app.checkout;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;

public interface ConfirmCheckoutInjector {
    void inject(ConfirmCheckoutFragment ths);
}
