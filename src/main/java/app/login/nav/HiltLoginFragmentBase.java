/*
 * Hilt base for LoginFragment: it builds a component context, injects the fragment when it
 * attaches, and hands that context to callers and to inflated views. Both onAttach overloads lead
 * to inject(). inject() wraps the base context in a FragmentContextWrapper and then asks
 * generatedComponent() for the injector. generatedComponent() lazily builds a single
 * FragmentComponentManager under componentLock. The concrete subclass must be a LoginFragment,
 * because inject() casts this.
 */
package app.login.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/** A fragment that can be injected by Hilt. */
public abstract class HiltLoginFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject() runs. Once set, it marks injection as done and is the context
     * that getContext() hands out.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the unlocked first null check in generatedComponent() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltLoginFragmentBase() { }

    public HiltLoginFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @SuppressWarnings("deprecation") // For usage of `Activity`.
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach passes only if the stored context resolves to the same Activity. A
        // different host fails here before inject(), whose null check would otherwise keep the
        // context from the earlier attach.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component context of this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, /* fragment=*/ this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // While detached the base context is null, so this returns null rather than the wrapper
        // built during an earlier attach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory when one is available and falls back to the default
        // Fragment factory when it is null.
        ViewModelProvider.Factory nativeFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return nativeFactory != null ? nativeFactory : super.getDefaultViewModelProviderFactory();
    }

    /** Creates the component context and injects the fragment on the first call. */
    public final void inject() {
        // Whichever onAttach runs first performs the injection. Every later call finds
        // componentContext set and returns at once, so the fragment is injected only once.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, /* fragment=*/ this);
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;

            injector.injectLoginFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager under componentLock,
        // and later calls skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
