/*
 * Wires the scan fragment into Hilt. The first attach wraps the host context in a
 * FragmentContextWrapper and injects the fragment through ScanFragmentInjector, using a component
 * from a lazily built FragmentComponentManager. After that, getContext, layout inflation and the
 * default view-model factory go through that wrapper or through Hilt's fragment factory. Only a
 * ScanFragment works here, since injection casts this to it.
 */
package app.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.scan.ScanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class ScanFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;

  /**
   * Read without the lock on the fast path, so it is volatile to publish a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that threads arriving together for the first time share one
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ScanFragmentBase() {
    super();
  }

  public ScanFragmentBase(int contentLayoutId) {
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
    ContextWrapper wrapper = componentContext;
    // Fails when a fragment that was already wrapped is attached to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  // Wraps the context only once and injects the fragment on that first attach.
  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Assigned before inject runs, so a second attach call, from either onAttach overload, skips
      // injection.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((ScanFragmentInjector) generatedComponent()).injectScanFragment((ScanFragment) this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    // Returns null while the fragment is detached; otherwise it returns the wrapper rather than
    // the raw host context.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater gives views inflated for this fragment the fragment-aware context.
    return LayoutInflater.from(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the standard Fragment factory when Hilt supplies none.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
