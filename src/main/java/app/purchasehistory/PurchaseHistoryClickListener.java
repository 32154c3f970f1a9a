/*
 * Row click listener that hands the entry it was built with to the ClickHandler's clickListener
 * function, ignoring which view was clicked.
 */
package app.purchasehistory;

import android.view.View;

import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;

public final class PurchaseHistoryClickListener implements View.OnClickListener {
    public final ClickHandler callback;
    public final PurchaseHistory history;

    public PurchaseHistoryClickListener(ClickHandler callback, PurchaseHistory history) {
        this.callback = callback;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler callback = this.callback;
        PurchaseHistory history = this.history;
        // Every click reports the same captured entry until the adapter binds the row again with a
        // new listener.
        callback.clickListener.invoke(history);
    }
}
