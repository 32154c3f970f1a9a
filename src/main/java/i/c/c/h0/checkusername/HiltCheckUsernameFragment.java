/*
 * Base fragment that wires CheckUsernameFragment into Hilt. Its first attach creates the context
 * wrapper and triggers injection through CheckUsernameFragmentInjector, using a component manager
 * built lazily under a lock. Wrapped contexts and inflaters tie views to the fragment component,
 * and Hilt's ViewModel factory is preferred over the Fragment default.
 */
package i.c.c.h0.checkusername;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltCheckUsernameFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unsynchronized first check in generatedComponent sees a manager that is
   * fully built.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Null before the first attach. A non-null value means injection is done, which keeps repeated
   * attaches from injecting again.
   */
  public ContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  // Wraps the host context and injects this fragment on the first attach.
  public final void injectIfNeeded() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      ((CheckUsernameFragmentInjector) generatedComponent()).injectFragment((CheckUsernameFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to an activity other than the one the existing wrapper was made from fails this
    // check and throws IllegalStateException.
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
    // Inflated views get a FragmentContextWrapper, so lookups made from their context reach this
    // fragment's component.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no host, even if an older wrapper is still stored.
    if (super.getContext() == null) {
      return null;
    }
    return this.contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is still null, and the second check keeps two
    // threads from each creating one.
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
    // Falls back to the Fragment default factory when Hilt returns none.
    if (fromHilt != null) {
      return fromHilt;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public HiltCheckUsernameFragment() {}

  public HiltCheckUsernameFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
