/*
 * Gives the confirm-checkout fragment its Dagger Hilt wiring. generatedComponent creates the
 * FragmentComponentManager once, under componentLock, and returns its component. The first attach
 * wraps the host context and injects the fragment through that component as a
 * ConfirmCheckoutInjector. Afterwards getContext and onGetLayoutInflater expose the wrapped
 * context, and view models default to Hilt's fragment factory when it supplies one.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseConfirmCheckoutFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach; stays set afterwards and gates injection to once per instance.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Set before inject so a later attach does not inject twice; the subclass must be
            // ConfirmCheckoutFragment for the cast to hold.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ConfirmCheckoutInjector) generatedComponent()).inject((ConfirmCheckoutFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity = false;
        // Passes when not yet wrapped or when the wrapped context resolves to the same activity;
        // otherwise checkState throws with the message about retained fragments.
        if (context == null || FragmentComponentManager.findActivity(context) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt-aware wrapper around the base inflater's context.
        return LayoutInflater.from(new FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    public BaseConfirmCheckoutFragment() {
    }

    public BaseConfirmCheckoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
