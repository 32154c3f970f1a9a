package app.purchasehistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the purchase history fragment. It builds the fragment's Hilt component lazily and
 * injects only once, on the first attach. inject() casts this to PurchaseHistoryFragment, so that
 * class is the only subclass that works.
 */
public abstract class BaseHiltFragment extends Fragment implements
    GeneratedComponentManager<Object> {

  // ContextWrapper required for getContext. Initialized in onAttach.
  public ContextWrapper componentContextWrapper;

  // Lazily initialized in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in generatedComponent().
   */
  public final Object componentLock = new Object();

  /**
   * Default constructor for Fragment backed by Hilt.
   */
  public BaseHiltFragment() {
    super();
  }

  /**
   * Constructor for Fragment backed by Hilt with a ContentLayoutId that can be inflated in
   * onCreateView().
   *
   * @see Fragment#Fragment(int)
   */
  public BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContextWrapper;
    // Passes when no wrapper exists yet, or when the wrapper resolves to this same activity. A
    // reattach to a different activity is what the message is about.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads inject, and injectIfNeeded turns the second call into a no-op.
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. componentManager is volatile, so a thread that skips the lock still
    // sees a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Returns the wrapped context created on attach.
  @Override
  public Context getContext() {
    // Returns null before the first attach, not the host context from super.
    if (super.getContext() == null) {
      return null;
    }
    return componentContextWrapper;
  }

  // Wraps the inflater so that inflated views can reach this fragment.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void injectIfNeeded() {
    // In case of this Fragment was attached to multiple Activities, we will only inject in the
    // first attached Activity context.
    if (componentContextWrapper == null) {
      // Set before inject(), so getContext() already returns the wrapper during injection. A
      // non-null wrapper also marks injection as done.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Injects this fragment through the generated component.
   */
  private void inject() {
    ((FragmentInjector) generatedComponent()).inject((PurchaseHistoryFragment) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The factory from ResultKt.getViewModelFactory takes precedence. The framework default is
      // used only when that call returns null.
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      if (factory != null) {
        return factory;
      }
      return super.getDefaultViewModelProviderFactory();
  }
}
