package app.ui.morepages;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

/**
 * Asks for confirmation before logout. All four dialog texts are settings keyed by resource
 * strings, so they can differ from the resource values.
 */
public final class LogoutDialogClickListener implements View.OnClickListener {
    public final MorePagesFragment fragment;

    public LogoutDialogClickListener(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String confirmTitle = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.Confirm));
        String confirmMessage = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.more_actions_logout_confirm));
        String cancelLabel = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.Cancel));
        String confirmLabel = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.ImSure));
        i.d.a.e.p.b dialog = new i.d.a.e.p.b(this.fragment.requireContext(), R.style.ThemeOverlay_SNG_MaterialAlertDialog);
        AlertController.AlertParams params = dialog.a_4;
        params.mTitle = confirmTitle;
        params.mMessage = confirmMessage;
        // Cancel gets a null listener. Only the positive button is wired to LogoutConfirmListener.
        dialog.c(cancelLabel, null);
        LogoutConfirmListener confirmListener = new LogoutConfirmListener(this.fragment);
        AlertController.AlertParams positiveParams = dialog.a_4;
        positiveParams.mPositiveButtonText = confirmLabel;
        positiveParams.mPositiveButtonListener = confirmListener;
        dialog.b();
    }
}
