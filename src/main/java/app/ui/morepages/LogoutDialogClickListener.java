/*
 * Shows the logout confirmation dialog when a view is clicked. Each text shown in the dialog is a
 * string resource passed through the view model's `getSetting`. Confirming hands control to
 * `LogoutConfirmListener`, while cancelling only closes the dialog.
 */
package app.ui.morepages;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final MorePagesFragment fragment;

    public LogoutDialogClickListener(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each resource string is used as a key for `getSetting`, and the dialog shows whatever
        // text that lookup returns. The same happens for the message and both button labels.
        String confirmTitle = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.Confirm));
        String confirmMessage = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.more_actions_logout_confirm));
        String cancelLabel = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.Cancel));
        String confirmLabel = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.ImSure));
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this.fragment.requireContext(), R.style.ThemeOverlay_SNG_MaterialAlertDialog);
        dialog.setTitle(confirmTitle);
        dialog.setMessage(confirmMessage);
        // With a null listener, the negative button just dismisses the dialog and nothing else
        // runs.
        dialog.setNegativeButton(cancelLabel, null);
        // A new listener is made for each dialog and holds the same fragment, so the confirm path
        // reads the view model at click time.
        LogoutConfirmListener confirmListener = new LogoutConfirmListener(this.fragment);
        dialog.setPositiveButton(confirmLabel, confirmListener);
        dialog.show();
    }
}
