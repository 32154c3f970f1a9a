/*
 * Connects the product details fragment to Hilt dependency injection. On the first attach it wraps
 * the host context in a fragment context wrapper and injects the fragment through a lazily created
 * component. It then returns that wrapper from getContext and hands a wrapped context to the
 * layout inflater, so views and view models are built through Hilt. The component manager is
 * created once under a lock and reused by every later call.
 */
package ui.productdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ProductDetailsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while creating componentManager.
     */
    public final Object componentLock = new Object();

    // Wraps the host context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // A null wrapper marks the first attach. Later attaches skip this block, and the wrapper
        // is never reset here, so injection happens once per instance.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is stored before injecting, so getContext already returns it if
            // injection reads the context.
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((ProductDetailsFragmentInjector) generatedComponent()).inject((ProductDetailsFragment) this);
        }
    }

    public ProductDetailsFragmentBase() {
    }

    /**
     * contentLayoutId is handed to Fragment, which inflates that layout in its default
     * onCreateView.
     */
    public ProductDetailsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Null until the first attach. After that, getContext returns it in place of the host context.
     */
    public ContextWrapper componentContextWrapper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if it is to the same activity the wrapper was built on. A
        // different activity fails with the message below.
        Preconditions.checkState(componentContextWrapper == null ||
                        FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater request is wrapped again, so views this fragment inflates resolve against
        // its component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The locked re-check keeps two
        // threads from creating two managers.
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
        // Returns null while detached, as Fragment does, and otherwise returns the wrapper rather
        // than the host context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to Fragment's own factory when Hilt supplies none for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
