/*
 * When the footer's see-more button is tapped, sends a PURCHASE_HISTORY event with a null payload
 * to the shared click handler. No state is held besides that handler, so one instance behaves the
 * same for any row.
 */
package app.home;

import android.view.View;

import app.changepassword.util.ClickHandler;

import kotlin.Pair;

public final class PurchaseHistoryClickListener implements View.OnClickListener {
    public final ClickHandler<Pair<AccountSection, Object>> callback;

    public PurchaseHistoryClickListener(ClickHandler<Pair<AccountSection, Object>> clickHandler) {
        this.callback = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler<Pair<AccountSection, Object>> clickHandler = this.callback;
        Pair<AccountSection, Object> navigationEvent = new Pair<>(AccountSection.PURCHASE_HISTORY, null);
        clickHandler.clickListener.invoke(navigationEvent);
    }
}
