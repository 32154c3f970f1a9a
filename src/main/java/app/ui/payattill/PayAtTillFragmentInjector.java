/*
 * Declares the call through which the generated component injects a pay-at-till fragment.
 */
package app.ui.payattill;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;

public interface PayAtTillFragmentInjector {
    void inject(PayAtTillFragment fragment);
}
