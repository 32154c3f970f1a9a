/*
 * Wires Hilt injection into the pay-at-till fragment. Either attach callback calls inject(). On
 * its first run, inject() wraps the host context in a fragment context wrapper, stores it in
 * componentContext and has the lazily built component inject the fragment; later runs do nothing.
 * getContext and the layout inflater then hand out that wrapper, and view models come from Hilt's
 * fragment factory when one exists.
 */
package app.ui.payattill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/** A base class that assists with instantiating the generated Hilt component for {@link PayAtTillFragment}. */
public abstract class PayAtTillFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /** Context wrapper handed out by getContext(); set once on the first attach. */
    public ContextWrapper componentContext;

    /** Manager of the generated component, created lazily with double-checked locking. */
    public volatile FragmentComponentManager componentManager;

    /** The lock used for thread-safe creation of the component manager. */
    public final Object componentLock = new Object();

    /** Default Constructor */
    public PayAtTillFragmentBase() {
        super();
    }

    /**
     * Passes a layout resource id through to Fragment, which inflates it as the fragment's view.
     */
    public PayAtTillFragmentBase(int i) {
        super(i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that the base fragment's context is already set when
        // inject() reads it.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained fragment must not be attached to another activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // With double-checked locking, the volatile field lets later calls skip the lock once the
        // manager exists, and the second check stops two threads from each creating one.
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
        // While the fragment is detached the base context is null, so null is returned even though
        // componentContext stays set.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the wrapped, fragment-scoped context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Without a Hilt factory the fragment's default factory is used.
        if (factory != null) return factory;

        return super.getDefaultViewModelProviderFactory();
    }

    public final void inject() {
        // Only the first call injects, and the cast below requires this object to be a
        // PayAtTillFragment.
        if (componentContext == null) {
            // Reads the base context because the overridden getContext returns componentContext,
            // which is still null here.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);

            ((PayAtTillFragmentInjector) generatedComponent()).inject((PayAtTillFragment) this);
        }
    }
}
