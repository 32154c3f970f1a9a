/*
 * Base fragment that sets up Hilt injection for the switch-card fragment. The first attach wraps
 * the host context in a FragmentContextWrapper and injects the concrete fragment from a lazily
 * built component. getContext and onGetLayoutInflater then expose wrapped contexts, so that
 * inflated views and lookups reach this fragment's component. The default view model factory comes
 * from Hilt's fragment factory when present.
 */
package app.switchcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SwitchCardFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent is seen complete by other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper hiltContext;

    public SwitchCardFragmentBase() {
    }

    public SwitchCardFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectInternal();
    }

    public final void injectInternal() {
        // A non-null hiltContext is the flag that injection has happened. Both onAttach overloads
        // call this method, and every call after the first is a no-op.
        if (this.hiltContext == null) {
            // The cast needs the runtime class to be SwitchCardFragment; any other subclass throws
            // a ClassCastException here.
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            ((SwitchCardFragmentInjector) generatedComponent()).inject((SwitchCardFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // The first attach passes because the context is still null. A repeat attach passes only
        // if the wrapper belongs to the same activity; otherwise the state check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached this returns null, not the previously built wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // The Fragment default is used only when Hilt supplies no factory.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: there is no locking once the manager exists, and at most one
        // manager is built if threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
