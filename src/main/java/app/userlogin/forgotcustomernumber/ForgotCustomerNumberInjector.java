/*
 * Injection entry point that the forgot-customer-number base fragment casts its component to.
 */
package app.userlogin.forgotcustomernumber;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberFragment;

public interface ForgotCustomerNumberInjector {
    void injectFragment(ForgotCustomerNumberFragment fragment);
}
