package i.c.c.h0.checkusername;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;

import h.t.t0;

import i.f.h4;

public abstract class HiltCheckUsernameFragment extends Fragment implements j.a.b.b<Object> {
  public volatile j.a.a.b.c.e componentManager;

  public ContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  // Wraps the host context and injects this fragment on the first attach.
  public final void injectIfNeeded() {
    // Reached from both K and L. A non-null contextWrapper means injection already ran.
    if (this.contextWrapper == null) {
      // Reads the base context through super.k(), since k() here returns contextWrapper, which
      // stays null until this line.
      this.contextWrapper = new j.a.a.b.c.f_2(super.k(), this);
      ((CheckUsernameFragmentInjector) e()).injectFragment((CheckUsernameFragment) this);
    }
  }

  @Override
  public void K(Activity activity) {
    R = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // True on the first attach, before any wrapper exists, or when e.b on the wrapper is the same
    // activity as now.
    h4.x((contextWrapper == null || j.a.a.b.c.e.b(contextWrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void L(Context context) {
    super.L(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater W(Bundle savedInstanceState) {
    LayoutInflater inflater = r();
    return LayoutInflater.from(new j.a.a.b.c.f_2(inflater, this));
  }

  @Override
  public Context k() {
    return this.contextWrapper;
  }

  @Override
  public final Object e() {
    // The volatile field and componentLock ensure that only one component manager is created, even
    // under concurrent calls.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new j.a.a.b.c.e(this);
        }
      }
    }
    return this.componentManager.e();
  }

  @Override
  public t0.b l() {
    t0.b fromHilt = h4.C0(this);
    // Falls back to the Fragment default when h4.C0 gives null.
    if (fromHilt != null) {
      return fromHilt;
    }
    return super.l();
  }

  public HiltCheckUsernameFragment() {}

  public HiltCheckUsernameFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
