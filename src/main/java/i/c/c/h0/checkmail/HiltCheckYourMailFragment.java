/*
 * Base fragment that wires CheckYourMailFragment into Hilt. On attach it wraps the host context
 * and, once per instance, has the lazily built fragment component inject the fragment through
 * CheckYourMailFragmentInjector. getContext and the layout inflater hand out
 * FragmentContextWrapper instances, and the default ViewModel factory comes from Hilt when Hilt
 * supplies one.
 */
package i.c.c.h0.checkmail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


public abstract class HiltCheckYourMailFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in generatedComponent only reads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Stays null until the first attach. Because it doubles as the marker that injection already
   * ran, injectIfNeeded injects at most once per instance.
   */
  public ContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  // Wraps the host context and injects this fragment on the first attach.
  public final void injectIfNeeded() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      ((CheckYourMailFragmentInjector) generatedComponent()).injectFragment((CheckYourMailFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If the wrapper already exists but was built on a different activity, checkState throws,
    // because the injected objects belong to that earlier host.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped with this fragment so that views inflated here get a context tied to
    // the fragment.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, super returns null, so this returns null instead of the wrapper kept from
    // the earlier attach.
    if (super.getContext() == null) {
      return null;
    }
    return this.contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller takes the lock and builds the manager, and
    // later calls skip synchronization.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fromHilt = DefaultViewModelFactories.getFragmentFactory(this);
    // When Hilt provides no factory, this falls back to the Fragment's own default.
    if (fromHilt != null) {
      return fromHilt;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public HiltCheckYourMailFragment() {}

  public HiltCheckYourMailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
