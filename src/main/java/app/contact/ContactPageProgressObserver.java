package app.contact;

import android.view.View;
import android.widget.ProgressBar;

import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

/**
 * Observer that shows the progress bar while the loading state is true and hides it otherwise.
 */
public final class ContactPageProgressObserver implements Observer {
    public final ContactPageFragment fragment;

    public ContactPageProgressObserver(ContactPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a non-null Boolean, or the cast and unboxing throw. True shows the
        // bar; false sets GONE, which also frees its layout space.
        final boolean it = (Boolean) o;
        ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.progressBar);
        progressBar.setVisibility((it)
                ? View.VISIBLE
                : View.GONE);
    }
}
