/*
 * Adds Hilt injection to a fragment: the first attach wraps the host context in a
 * FragmentContextWrapper and injects the fragment through a lazily built FragmentComponentManager
 * whose component is cast to ReceiptFragmentInjector. After that, getContext and the layout
 * inflater hand out wrapped contexts tied to this fragment, and ViewModels use Hilt's fragment
 * factory whenever it supplies one.
 */
package app.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Built at most once by generatedComponent; volatile so a thread that sees it non-null outside
     * the lock also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public InjectableFragment() {
    }


    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check keeps two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void ensureInjected() {
        // A non-null wrapper marks injection as done, so the two onAttach overloads, which both
        // call here, inject only once.
        if (contextWrapper == null) {
            Context context = super.getContext();

            // The wrapper is stored before injecting, and the cast below requires the concrete
            // fragment to be a PurchaseReceiptFragment.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((ReceiptFragmentInjector) generatedComponent()).inject((PurchaseReceiptFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context, and otherwise hands out the wrapper
        // rather than the raw host context.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper came from; a different
        // activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
