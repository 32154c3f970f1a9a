/*
 * Forwards a row click to the handler's callback with the title captured when the listener was
 * created. The clicked view itself is ignored.
 */
package app.profile.titles;

import android.view.View;

import app.changepassword.util.ClickHandler;

public final class TitleClickListener implements View.OnClickListener {
    public final ClickHandler clickListener;
    public final String title;

    public TitleClickListener(ClickHandler clickListener, String title) {
        this.clickListener = clickListener;
        this.title = title;
    }

    @Override
    public final void onClick(View it) {
        ClickHandler handler = this.clickListener;
        String clickedTitle = this.title;
        // Reads the handler's public clickListener field directly.
        handler.clickListener.invoke(clickedTitle);
    }
}
