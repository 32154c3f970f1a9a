package app.login.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;

import h.t.t0;

import i.f.h4;

import j.a.a.b.c.e;
import j.a.a.b.c.f_2;

/** A fragment that can be injected by Hilt. */
public abstract class HiltLoginFragmentBase extends Fragment implements j.a.b.b<Object> {
    /**
     * Null until the first attach; then wraps the attach context for this fragment.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in e() publishes a fully built object to other
     * threads.
     */
    public volatile e componentManager;
    public final Object componentLock = new Object();

    public HiltLoginFragmentBase() { }

    public HiltLoginFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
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

    /** Creates the component context and injects the fragment on the first call. */
    public final void inject() {
        // Both onAttach overloads call this. Setting componentContext before injecting makes
        // repeat calls skip injection.
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new f_2(context, /* fragment=*/ this);
            LoginFragmentInjector injector = (LoginFragmentInjector) e();
            // Any subclass other than LoginFragment fails this cast.
            LoginFragment fragment = (LoginFragment) this;

            injector.injectLoginFragment(fragment);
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
