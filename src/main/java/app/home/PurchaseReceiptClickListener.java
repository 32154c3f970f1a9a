/*
 * When a purchase row is tapped, sends PURCHASE_RECEIPT with that row's PurchaseHistory as the
 * payload to the shared click handler. Receivers must accept a possibly null record.
 */
package app.home;

import android.view.View;

import app.changepassword.util.ClickHandler;
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;

import kotlin.Pair;

public final class PurchaseReceiptClickListener implements View.OnClickListener {
    public final ClickHandler<Pair<AccountSection, Object>> callback;
    public final PurchaseHistory purchaseHistory;

    public PurchaseReceiptClickListener(HomeAdapter.PurchaseViewHolder purchaseViewHolder, String str, ClickHandler<Pair<AccountSection, Object>> clickHandler, PurchaseHistory purchaseHistory) {
        this.callback = clickHandler;
        this.purchaseHistory = purchaseHistory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler<Pair<AccountSection, Object>> clickHandler = this.callback;
        // The record sent is the one captured when the listener was made. onBindViewHolder creates
        // a new listener on each bind, so a recycled row sends its current record.
        Pair<AccountSection, Object> navigationEvent = new Pair<>(AccountSection.PURCHASE_RECEIPT, this.purchaseHistory);
        clickHandler.clickListener.invoke(navigationEvent);
    }
}
