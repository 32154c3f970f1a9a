/*
 * Base class that sets up Hilt for the more-pages fragment. On the first attach it wraps the host
 * context and injects the concrete `MorePagesFragment`. Later attaches to another activity fail a
 * state check. `getContext` and the layout inflater hand out context wrappers tied to this
 * fragment. The component is created lazily on first use. View models come from Hilt's factory
 * when one is available.
 */
package app.ui.morepages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MorePagesHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. Its null state is the signal that injection has not happened
     * yet.
     */
    public ContextWrapper componentContext;
    /**
     * `volatile` makes the double-checked creation in `generatedComponent` publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the single creation of the component manager.
     */
    public final Object componentLock = new Object();

    public MorePagesHiltFragment() {
        super();
    }

    public MorePagesHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        // Both attach overloads call `injectIfNecessary`. The guard inside it means injection runs
        // once even if both are called.
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An already created component context must belong to the activity being attached.
        ContextWrapper wrapper = this.componentContext;
        // The wrapper holds the first activity, so a fragment kept across activities would be
        // injected with the wrong one. This check fails instead.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, so this is null until the first attach and while detached.
        if (super.getContext() == null) {
            return null;
        }
        // Once attached, callers get the Hilt wrapper rather than the raw host context.
        return componentContext;
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNecessary() {
        // The null check makes injection run only on the first attach. The cast needs this
        // instance to actually be a `MorePagesFragment`.
        if (this.componentContext == null) {
            // `super.getContext()` is used because this class's own `getContext` returns
            // `componentContext`, which is still null at this point.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((MorePagesInjector) generatedComponent()).inject(((MorePagesFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment see the fragment-bound wrapper, so they can find Hilt
        // components scoped to it.
        return LayoutInflater.from(
                new FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call delegates to the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is preferred. The framework default is used only when that
        // lookup returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                DefaultViewModelFactories.getFragmentFactory(this);
        return defaultViewModelProviderFactory != null
                ? defaultViewModelProviderFactory
                : super.getDefaultViewModelProviderFactory();
    }
}
