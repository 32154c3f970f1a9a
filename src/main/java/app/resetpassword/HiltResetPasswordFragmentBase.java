/*
 * Hilt base for ResetPasswordFragment: it injects the fragment on attach and exposes a component
 * context in place of the plain one. Both onAttach overloads run inject(), which builds a
 * FragmentContextWrapper and then asks generatedComponent() for a ResetPasswordFragmentInjector.
 * generatedComponent() creates one FragmentComponentManager lazily under componentLock. Subclasses
 * must be ResetPasswordFragment, because inject() casts this.
 */
package app.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltResetPasswordFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by the first inject(). A non-null value means injection has already run, and
     * getContext() returns this wrapper while the fragment is attached.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that the unlocked read in generatedComponent() never sees a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltResetPasswordFragmentBase() { }

    public HiltResetPasswordFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    @SuppressWarnings("deprecation") // For usage of `Activity`.
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows a repeated attach only to the same Activity the stored context resolves to.
        // Attaching to a different host fails here instead of reusing the old wrapper.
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
        // Returns null while detached rather than a wrapper left from an earlier attach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wins when it exists. Otherwise the Fragment's own default
        // factory is used.
        ViewModelProvider.Factory nativeFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return nativeFactory != null ? nativeFactory : super.getDefaultViewModelProviderFactory();
    }

    public final void inject() {
        // The null check makes inject() idempotent. The first onAttach injects, and the second
        // overload's call, or any later one, skips.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, /* fragment=*/ this);
            ResetPasswordFragmentInjector injector = (ResetPasswordFragmentInjector) generatedComponent();
            ResetPasswordFragment fragment = (ResetPasswordFragment) this;

            injector.injectResetPasswordFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists yet, and the
        // inner check stops two threads from creating two managers.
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
