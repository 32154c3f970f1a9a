/*
 * Reacts to a confirming click in a dialog by starting a `LogoutCoroutine` for the fragment's view
 * model. The coroutine runs on the IO dispatcher inside that view model's scope.
 */
package app.ui.morepages;

import android.content.DialogInterface;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Registered as the positive-button listener by `LogoutDialogClickListener`. It keeps the fragment
 * rather than its view model, so the view model is looked up only when the user confirms.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final MorePagesFragment fragment;

    public LogoutConfirmListener(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MorePagesFragment fragment = this.fragment;
        // The launched work is bound to this view model's scope, so clearing the view model
        // cancels it.
        MorePagesViewModel viewModel = fragment.getViewModel();
        // Log out in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null).block());
    }
}
