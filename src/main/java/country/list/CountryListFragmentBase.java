/*
 * Base fragment that gives UserProfileCountryListFragment its Hilt component and member injection.
 * The component manager is built on demand under componentLock, and the first attach wraps the
 * context and injects through CountryListFragmentInjector. Later attaches to the same activity do
 * nothing and a different activity is rejected. getContext, the layout inflater and the default
 * ViewModel factory all resolve through the component.
 */
package country.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CountryListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared monitor for the lazy manager creation; it is final so every thread locks the same
     * object.
     */
    public final Object componentLock = new Object();

    public CountryListFragmentBase() {
    }

    public CountryListFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the context once and injects this fragment from the component.
    public final void injectFragment() {
        // A non-null hiltContext means injection has already run, so both onAttach overloads can
        // call this without injecting twice.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new FragmentContextWrapper(context, this);
            ((CountryListFragmentInjector) generatedComponent()).injectFragment(
                    (UserProfileCountryListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        // flags the lifecycle callback as called
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // Compares the activity behind the stored wrapper with the new one; a first attach passes
        // because hiltContext is still null.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater means views inflated here carry the fragment's component-aware
        // context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While detached this returns null, as Fragment does; once attached it returns the wrapper
        // instead of the raw host context.
        if (super.getContext() == null) {
            return null;
        }
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // prefers the factory provided by the component over the default one
        ViewModelProvider.Factory componentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (componentFactory != null) {
            return componentFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
