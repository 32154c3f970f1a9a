/*
 * Turns a tap on a home-screen button into a navigation event: the button's key string is mapped
 * to an AccountSection and sent, with a null payload, to the shared ClickHandler's clickListener
 * function. The mapping runs at tap time, not at bind time, so an unknown key only fails when that
 * button is tapped.
 */
package app.home;

import android.view.View;

import app.changepassword.util.ClickHandler;
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton;

import app.util.ErrorUtils;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final ClickHandler<Pair<AccountSection, Object>> callback;
    public final HomeScreenButton data;

    public HomeButtonClickListener(ClickHandler<Pair<AccountSection, Object>> clickHandler, HomeScreenButton homeScreenButton) {
        this.callback = clickHandler;
        this.data = homeScreenButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler<Pair<AccountSection, Object>> clickHandler = this.callback;
        String key = this.data.getKey();
        // A null key fails this check and throws before any matching.
        Intrinsics.checkNotNullParameter(key, "key");
        AccountSection accountSection = AccountSection.PROFILE;
        // Keys match exactly and case-sensitively: profile, coupons, purchase_history,
        // points_history, change_password, switch_card and purchase_receipt. accountSection is
        // assigned before each test, so the first match leaves the chain with the right value.
        if (!Intrinsics.areEqual(key, "profile")) {
            accountSection = AccountSection.COUPONS;
            if (!Intrinsics.areEqual(key, "coupons")) {
                accountSection = AccountSection.PURCHASE_HISTORY;
                if (!Intrinsics.areEqual(key, "purchase_history")) {
                    accountSection = AccountSection.POINTS_HISTORY;
                    if (!Intrinsics.areEqual(key, "points_history")) {
                        accountSection = AccountSection.CHANGE_PASSWORD;
                        if (!Intrinsics.areEqual(key, "change_password")) {
                            accountSection = AccountSection.SWITCH_CARD;
                            if (!Intrinsics.areEqual(key, "switch_card")) {
                                accountSection = AccountSection.PURCHASE_RECEIPT;
                                if (!Intrinsics.areEqual(key, "purchase_receipt")) {
                                    // Any other key, e.g. "settings", throws NotImplementedError
                                    // naming that key instead of sending an event.
                                    String buildMessage = ErrorUtils.buildMessage("An operation is not implemented: ", ErrorUtils.buildMessage("not handled case for the key: ", key));
                                    throw new NotImplementedError(buildMessage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The payload is always null here; only purchase-row taps carry data.
        Pair<AccountSection, Object> navigationEvent = new Pair<>(accountSection, null);
        clickHandler.clickListener.invoke(navigationEvent);
    }
}
