/*
 * Declares the component method that fills in a PaymentSuccessFragment's injected members.
 */
package i.c.c.paymentsuccess;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessFragment;

public interface PaymentSuccessFragmentInjector {
  void injectPaymentSuccessFragment(PaymentSuccessFragment fragment);
}
