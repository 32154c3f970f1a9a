/*
 * Sets up Hilt injection for the onboarding fragment. Both attach callbacks end in inject(). The
 * first time, inject() wraps the host context, keeps the wrapper in componentContext and injects
 * the fragment through the lazily created component; repeated calls return at once. The wrapper is
 * then what getContext and the layout inflater expose, and Hilt's fragment view-model factory is
 * preferred when available.
 */
package i.c.c.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.onboarding.OnboardingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class OnboardingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /** Context wrapper handed out by getContext(); set once on the first attach. */
    public ContextWrapper componentContext;

    /** Manager of the generated component, created lazily with double-checked locking. */
    public volatile FragmentComponentManager componentManager;

    /** The lock used for thread-safe creation of the component manager. */
    public final Object componentLock = new Object();

    /** Default Constructor */
    public OnboardingFragmentBase() {
        super();
    }

    /**
     * Takes a layout resource id that Fragment inflates for its view.
     */
    public OnboardingFragmentBase(int i) {
        super(i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained fragment must not be attached to another activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Injection already ran on any earlier attach, so for a repeat attach this call returns
        // without work.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked null check avoids synchronizing once the manager is built, and the locked
        // one stops two threads from each creating a manager.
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
    public Context getContext() {
        // Returns null when the fragment is not attached, while componentContext keeps its value
        // across detach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses the wrapped context rather than the inflater's own.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the fragment's default factory when Hilt supplies none.
        if (factory != null) return factory;

        return super.getDefaultViewModelProviderFactory();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns componentContext,
            // which is null at this point; the cast below requires the object to be an
            // OnboardingFragment.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);

            ((OnboardingFragmentInjector) generatedComponent()).inject((OnboardingFragment) this);
        }
    }
}
