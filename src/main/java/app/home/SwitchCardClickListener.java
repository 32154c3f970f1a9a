/*
 * When the switch-card button is tapped, sends a SWITCH_CARD event with a null payload to the
 * shared click handler. It holds no other state, so any instance sends the same event.
 */
package app.home;

import android.view.View;

import app.changepassword.util.ClickHandler;

import kotlin.Pair;

public final class SwitchCardClickListener implements View.OnClickListener {
    public final ClickHandler<Pair<AccountSection, Object>> callback;

    public SwitchCardClickListener(ClickHandler<Pair<AccountSection, Object>> clickHandler) {
        this.callback = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler<Pair<AccountSection, Object>> clickHandler = this.callback;
        Pair<AccountSection, Object> navigationEvent = new Pair<>(AccountSection.SWITCH_CARD, null);
        clickHandler.clickListener.invoke(navigationEvent);
    }
}
