package app.ui.morepages;

import android.content.DialogInterface;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel;

import f.a.m0;

/**
 * Positive-button handler of the logout dialog.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final MorePagesFragment fragment;

    public LogoutConfirmListener(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MorePagesFragment fragment = this.fragment;
        // Runs only for the positive button, the only place it is registered, so the which
        // argument is not checked.
        MorePagesViewModel viewModel = fragment.getViewModel();
        // Log out in the view model's scope.
        d.a.a.a.t0.m.i1.a.X(h.k.b.e.J(viewModel), m0.b_4, 0, new LogoutCoroutine(viewModel, null), 2, null);
    }
}
