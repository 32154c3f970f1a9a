/*
 * Supplies dependency injection for the change-password screen through Dagger Hilt's fragment
 * component. A FragmentComponentManager is created lazily under a lock and yields the component.
 * On the first attach, injectIfNeeded wraps the host context in a FragmentContextWrapper and asks
 * that component, cast to ChangePasswordInjector, to inject the fragment. The wrapper is then what
 * getContext and the layout inflater hand out, and the Hilt default factory backs view model
 * creation.
 */
package app.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseChangePasswordFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // componentContext doubles as the injected flag: it is set before inject runs, so repeat
        // attaches skip injection. The concrete subclass must be ChangePasswordFragment or the
        // cast fails.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ChangePasswordInjector) generatedComponent()).inject((ChangePasswordFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // A fragment already wrapped for one activity must not be attached to another;
        // findActivity unwraps the stored context to compare.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null and so is the result; once attached, callers get
        // the wrapper rather than the raw host.
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    public BaseChangePasswordFragment() {
    }

    public BaseChangePasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
