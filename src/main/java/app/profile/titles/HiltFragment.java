/*
 * Adds Hilt dependency injection to a fragment. On attach it wraps the host context, lazily builds
 * the fragment's component and asks it to inject the fragment. The wrapped context is then
 * returned from getContext and used for layout inflation. Hilt's view-model factory takes
 * precedence over the default one. Injection must follow super.onAttach, because the wrapper is
 * built from the context the base class holds by then.
 */
package app.profile.titles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base class used for Fragments that require injection through Hilt.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first inject. Once set, it marks the fragment as injected and is what
     * getContext hands out.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * @see Fragment#Fragment()
     */
    public HiltFragment() {
        super();
    }

    /**
     * @see Fragment#Fragment(int)
     */
    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only if it resolves to the same activity that the stored
        // wrapper came from.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call inject, so when both run, the null check in inject lets
        // only the first one inject.
        inject();
    }

    @Override
    public Context getContext() {
        // Reports null while detached; otherwise it returns the wrapper rather than the raw host
        // context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment-scoped wrapper as their context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void inject() {
        if (componentContext == null) {
            // The wrapper is assigned before injection. The component is then cast to
            // FragmentInjector and this to UserProfileTitlesFragment, so the instance must be that
            // fragment or a ClassCastException is thrown.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).inject(((UserProfileTitlesFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the base factory only when Hilt returns none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
