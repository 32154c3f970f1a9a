/*
 * Gives the payment-success fragment its Hilt wiring. On the first attach it wraps the host
 * context and asks a lazily built fragment component to inject the concrete
 * PaymentSuccessFragment. After that, getContext and the layout inflater hand out the wrapped
 * context, and view models are created with Hilt's factory when one exists. Injected members are
 * only filled once attach has run.
 */
package i.c.c.paymentsuccess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PaymentSuccessFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * volatile, so the double-checked creation in generatedComponent publishes a fully built manager
   * to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads racing past the first null check build
        // only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public PaymentSuccessFragmentBase() {
    super();
  }

  public PaymentSuccessFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only when the activity is the one the existing wrapped context
    // belongs to; any other activity fails this check.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, and otherwise the wrapped component context instead of the
    // host's own.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive the fragment-wrapped context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  // Wraps the host context once and injects this fragment from its component.
  public final void injectIfNecessary() {
    // componentContext also marks injection as done. It is set before injecting, so later attach
    // calls skip both steps. The cast requires this object to be a PaymentSuccessFragment.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((PaymentSuccessFragmentInjector) generatedComponent()).injectPaymentSuccessFragment(
          ((PaymentSuccessFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to Fragment's own factory when Hilt supplies none.
    ViewModelProvider.Factory result = DefaultViewModelFactories.getFragmentFactory(this);
    if (result != null) {
      return result;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
