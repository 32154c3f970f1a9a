/*
 * Base class that sets up Hilt for the landing page fragment. On the first attach it wraps the
 * host context and injects the concrete `LandingPageFragment`. Later attaches to another activity
 * fail a state check. The component manager is created lazily under a lock, and view models come
 * from Hilt's factory when one is available.
 */
package i.c.c.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.landing_page.LandingPageFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class LandingPageHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. Its null state guards injection.
     */
    public ContextWrapper componentContext;
    /**
     * `volatile` so the double-checked creation below publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the single creation of the component manager.
     */
    public final Object componentLock = new Object();

    public LandingPageHiltFragment() {
        super();
    }

    public LandingPageHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        // Both attach overloads end in `injectIfNecessary`, which injects only once.
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An already created component context must belong to the activity being attached.
        ContextWrapper wrapper = componentContext;
        // The wrapper captured the first activity. Attaching to a different one fails here rather
        // than leaving stale injected dependencies.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // No host yet means no context. Once attached, callers get the Hilt wrapper instead of the
        // raw context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNecessary() {
        if (componentContext == null) {
            // `super.getContext()` is needed because this class's `getContext` returns the
            // still-null `componentContext`. The inject cast requires this to be a
            // `LandingPageFragment`.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((LandingPageInjector) generatedComponent()).inject(((LandingPageFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context bound to this fragment, so they can find fragment-scoped
        // Hilt components.
        return LayoutInflater.from(
                new FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created, even when called from several
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used first. The framework default is used only if that lookup
        // returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                DefaultViewModelFactories.getFragmentFactory(this);
        return defaultViewModelProviderFactory != null
                ? defaultViewModelProviderFactory
                : super.getDefaultViewModelProviderFactory();
    }
}
