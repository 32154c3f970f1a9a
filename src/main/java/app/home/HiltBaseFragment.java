/*
 * Supplies dependency injection for the home fragment: on attach it wraps the host context, lazily
 * builds a Hilt FragmentComponentManager and asks that component to inject the concrete
 * HomeFragment once. The same wrapper is returned by getContext and used for layout inflation, so
 * views see the fragment-scoped context. View models default to Hilt's fragment factory, falling
 * back to the standard one.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.home.HomeFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created at most once by generatedComponent under componentLock; volatile so the unlocked
     * first null check sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the first injectIfNeeded; once it is set, later attaches skip injection.
     */
    public ContextWrapper componentContext;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A later attach must target the same activity the wrapper was built for; on first attach
        // the wrapper is still null and the check passes.
        Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Detached fragments report no context; attached ones get the wrapper instead of the raw
        // host context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // The wrapper is stored before injection, and the injection casts this to
            // HomeFragment, so any other subclass fails with ClassCastException.
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factoryPromisingMultiConstructors =
                DefaultViewModelFactories.getFragmentFactory(this);
        return factoryPromisingMultiConstructors != null
                ? factoryPromisingMultiConstructors
                : super.getDefaultViewModelProviderFactory();
    }
}
