/*
 * Hilt component contract that injects a PurchaseHistoryFragment's dependencies.
 */
package app.purchasehistory;

import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;

public interface FragmentInjector {

    // Injects the fragment's dependencies.
    void inject(PurchaseHistoryFragment fragment);
}
