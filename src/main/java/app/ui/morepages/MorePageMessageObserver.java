/*
 * Shows incoming message strings to the user through `DateUtils.showMessage`, each preceded by a
 * fixed prefix.
 */
package app.ui.morepages;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;

import app.ui.DateUtils;

import androidx.lifecycle.Observer;

public final class MorePageMessageObserver implements Observer {
    public final String prefix;
    public final MorePagesFragment fragment;

    public MorePageMessageObserver(MorePagesFragment fragment, String prefix) {
        this.fragment = fragment;
        this.prefix = prefix;
    }

    @Override
    public void onChanged(Object o) {
        String message = (String) o;
        // Null values are skipped, so clearing the source does not produce a message.
        if (message != null) {
            // For example, prefix `Error` and message `timeout` give `Error timeout`.
            String text = this.prefix + " " + message;
            DateUtils.showMessage(this.fragment, text);
        }
    }
}
