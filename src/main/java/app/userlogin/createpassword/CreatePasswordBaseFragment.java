/*
 * Hilt base for the create-password fragment: on attach it wraps the host context, lazily builds
 * the fragment component and has that component inject the concrete CreatePasswordFragment. The
 * component manager is created at most once, under a lock, and is shared by injection and by any
 * caller of generatedComponent. getContext hands out the wrapped context only while the fragment
 * is attached. The layout inflater is rewrapped so inflated views get the same fragment context
 * wrapper. Subclasses must be CreatePasswordFragment, because inject casts this to that type.
 */
package app.userlogin.createpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CreatePasswordBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager that another thread published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public CreatePasswordBaseFragment() {
    }

    public CreatePasswordBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory so that view models with injected constructors can be
        // created, and falls back to the framework default when Hilt returns none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, matching the framework. Otherwise it returns the wrapper
        // that inject set, which is still null if inject has not run yet.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A Hilt fragment must not be re-attached to a different activity.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Both onAttach overloads call inject, and its null check turns the second call into a
        // no-op, so injection runs once per instance.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    // Wraps the host context once and injects this fragment.
    public final void inject() {
        // componentContext also serves as the injected-once flag: once it is set, later attaches
        // neither rewrap the context nor inject again.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            CreatePasswordInjector injector = ((CreatePasswordInjector) generatedComponent());
            injector.injectFragment((CreatePasswordFragment)this);
        }
    }
}
