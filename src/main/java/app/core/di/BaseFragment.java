/*
 * Hilt host fragment. Injection happens once, on first attach: a context wrapper is made, then the
 * fragment component, cast to FragmentComponentBase, injects the fragment as a DeepLinkFragment.
 * getContext() and the layout inflater hand out wrapped contexts, so views can reach the
 * fragment's component. Default view models come from Hilt's fragment factory.
 */
package app.core.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentBase;

import com.rentalia.stewarts_gc.DeepLinkFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt fragment for the deep link: injected on its first attach, with its context and
 * inflater wrapped as Hilt wraps them.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach; once non-null it marks the fragment as injected and is what
     * getContext() returns.
     */
    private ContextWrapper contextWrapper;
    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    private void injectIfNeeded() {
        // The guard makes repeated attach callbacks, including both onAttach overloads during one
        // attach, inject only once.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((FragmentComponentBase) generatedComponent()).injectDeepLinkFragment((DeepLinkFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the new activity must be the one it was made for; otherwise
        // this throws with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach and after detach the host context is null, so null is returned instead of
        // the old wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
