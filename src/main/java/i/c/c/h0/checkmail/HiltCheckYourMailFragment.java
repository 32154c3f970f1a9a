package i.c.c.h0.checkmail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailFragment;

import h.t.t0;

import i.f.h4;

import j.a.a.b.c.f_2;

public abstract class HiltCheckYourMailFragment extends Fragment implements j.a.b.b<Object> {
  public volatile j.a.a.b.c.e componentManager;

  public ContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  // Wraps the host context and injects this fragment on the first attach.
  public final void injectIfNeeded() {
    // K and L both call this. The null check keeps injection to the first attach.
    if (this.contextWrapper == null) {
      // Uses super.k() because this class's k() returns contextWrapper, which is still null here.
      this.contextWrapper = new f_2(super.k(), this);
      ((CheckYourMailFragmentInjector) e()).injectFragment((CheckYourMailFragment) this);
    }
  }

  @Override
  public void K(Activity activity) {
    R = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, when there is no wrapper yet, or when e.b on the wrapper gives
    // back this same activity.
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
    return LayoutInflater.from(new f_2(inflater, this));
  }

  @Override
  public Context k() {
    return this.contextWrapper;
  }

  @Override
  public final Object e() {
    // Double-checked on a volatile field under componentLock, so concurrent callers build a single
    // component manager.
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
    // Without a factory from h4.C0, the Fragment default is used.
    if (fromHilt != null) {
      return fromHilt;
    }
    return super.l();
  }

  public HiltCheckYourMailFragment() {}

  public HiltCheckYourMailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
