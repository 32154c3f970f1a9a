/*
 * On the first attach, wraps the host context in a FragmentContextWrapper and has a lazily built
 * component inject the fragment, which is cast to MyAccountFragment, so a subclass of any other
 * type fails that cast. After that, getContext() returns the wrapper and the layout inflater uses
 * it. The same component also supplies the default view model factory.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.my_account.MyAccountFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of the account fragment that wraps its context and injects its dependencies on attach.
 */
public abstract class MyAccountFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread which sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile FragmentComponentManager manager;
    public final Object managerLock = new Object();

    public MyAccountFragmentBase() {
    }

    public MyAccountFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextAndInject() {
        // The null check keeps injection to one run, even though both onAttach overloads may run
        // for the same attach.
        if (componentContext == null) {
            // This reads the context after super.onAttach has run, so the host context is already
            // set here.
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            ((MyAccountInjector) generatedComponent()).inject((MyAccountFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // On a re-attach, the existing wrapper must belong to the same activity. A different
        // activity throws IllegalStateException, because the injected fields are tied to the old
        // host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextAndInject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the wrapper as their context instead of the bare
        // host context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (manager == null) {
            synchronized (managerLock) {
                if (manager == null) {
                    manager = new FragmentComponentManager(this);
                }
            }
        }
        return manager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextAndInject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached. Otherwise it returns the wrapper rather than the raw host
        // context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers the factory provided through the fragment's component and falls back to the
        // default factory only when that returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
