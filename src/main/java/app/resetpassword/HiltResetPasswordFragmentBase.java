package app.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordFragment;

import h.t.t0;

import i.f.h4;

import j.a.a.b.c.e;
import j.a.a.b.c.f_2;

public abstract class HiltResetPasswordFragmentBase extends Fragment implements j.a.b.b<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in e() publishes a fully built object to other
     * threads.
     */
    public volatile e componentManager;
    public final Object componentLock = new Object();

    public HiltResetPasswordFragmentBase() { }

    public HiltResetPasswordFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    @SuppressWarnings("deprecation") // For usage of `Activity`.
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, or when the same activity attaches again.
        h4.x(
                componentContext == null || e.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        inject();
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater inflater = r();
        // Inflated views get the component context of this fragment.
        return LayoutInflater.from(new f_2(inflater, /* fragment=*/ this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /**
     * Null before the first attach, because only inject() sets componentContext.
     */
    @Override
    public Context k() {
        return componentContext;
    }

    @Override
    public t0.b l() {
        t0.b nativeFactory = h4.C0(this);
        return nativeFactory != null ? nativeFactory : super.l();
    }

    /**
     * Creates the component context and injects on the first call. Setting the context first makes
     * repeat calls from either onAttach skip injection.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new f_2(context, /* fragment=*/ this);
            ResetPasswordFragmentInjector injector = (ResetPasswordFragmentInjector) e();
            // Any subclass other than ResetPasswordFragment fails this cast.
            ResetPasswordFragment fragment = (ResetPasswordFragment) this;

            injector.injectResetPasswordFragment(fragment);
        }
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            // Rechecked under the lock so only one manager is ever created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.e();
    }
}
