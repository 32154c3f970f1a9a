/*
 * Injection target that the fragment's generated component is cast to in ensureInjected.
 */
package app.ui.holder;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptFragment;

public
interface ReceiptFragmentInjector {
    void inject(PurchaseReceiptFragment fragment);
}
