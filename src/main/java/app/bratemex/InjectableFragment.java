package app.bratemex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

import h.t.t0;

import i.f.h4;

// Base fragment that wraps the context and injects SelectBrateMexFragment.
public abstract class InjectableFragment extends Fragment implements j.a.b.b<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock lets e() create the manager once without locking on
     * every read.
     */
    public volatile j.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void K(Activity activity) {
        // sets the base class's call flag directly instead of calling super
        R = true;
        boolean sameContext = true;
        ContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is null, so the check passes; a later attach from
        // another activity fails it.
        if (wrapper != null && j.a.a.b.c.e.b(wrapper) != activity) {
            sameContext = false;
        }

        h4.x(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public void L(Context context) {
        super.L(context);
        this.inject();
    }

    public final void inject() {
        // Runs only while the wrapper is null, so repeated attaches inject once.
        if (this.contextWrapper == null) {
            Context context = super.k();
            // k() returns this wrapper, so it is null until the first inject.
            this.contextWrapper = new j.a.a.b.c.f_2(context, this);
            ((BrateMexFragmentInjector)this.e()).injectFragment((SelectBrateMexFragment) this);
        }
    }

    @Override
    public Context k() {
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        // The inflater is rewrapped around this fragment on every call.
        LayoutInflater inflater = r();
        return LayoutInflater.from(new j.a.a.b.c.f_2(inflater, this));
    }

    @Override
    public final Object e() {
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
        t0.b factory = h4.C0(this);
        // Falls back to the default factory when h4.C0 returns null.
        return factory != null ? factory : super.l();
    }
}
