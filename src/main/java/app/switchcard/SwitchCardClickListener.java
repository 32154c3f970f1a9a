/*
 * Binds one row's DTO to a ClickHandler. onClick ignores the clicked view and passes the stored
 * DTO to the handler's clickListener function.
 */
package app.switchcard;

import android.view.View;

import app.changepassword.util.ClickHandler;

public final class SwitchCardClickListener implements View.OnClickListener {
    public final ClickHandler listener;
    public final SwitchCardAdapterDTO dto;

    public SwitchCardClickListener(ClickHandler clickHandler, SwitchCardAdapterDTO switchCardAdapterDTO) {
        this.listener = clickHandler;
        this.dto = switchCardAdapterDTO;
    }

    @Override
    public final void onClick(View view) {
        this.listener.clickListener.invoke(this.dto);
    }
}
