/*
 * Base class for SelectBrateMexFragment: it performs Hilt injection on attach and hands out a
 * wrapped context. Either onAttach overload calls inject. On its first run, inject wraps the host
 * context in a FragmentContextWrapper and asks the lazily created component to inject the
 * fragment. Later runs do nothing because the wrapper is already set. getContext and
 * onGetLayoutInflater both return the wrapped context, so code and views inflated by the fragment
 * resolve against the fragment's component. inject casts this to SelectBrateMexFragment, so only
 * that subclass can use the class.
 */
package app.bratemex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Base fragment that wraps the context and injects SelectBrateMexFragment.
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the base class's call flag directly instead of calling super
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to the activity now attaching. A fragment
        // re-attached to a different activity fails the check instead of keeping a stale context.
        boolean sameContext = true;
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    public final void inject() {
        // A null wrapper marks the first attach. The wrapper is set before injection, so injected
        // code that calls getContext already gets the wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            ((BrateMexFragmentInjector)this.generatedComponent()).injectFragment((SelectBrateMexFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, like Fragment.getContext. Otherwise it returns the wrapper,
        // not the raw host context.
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second null check inside the lock mean concurrent first calls
        // create only one manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses Hilt's fragment factory when getFragmentFactory returns one, otherwise Fragment's
        // own default factory.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
