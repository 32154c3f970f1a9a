package app.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptFragment;

import h.t.t0;

import app.support.SupportUtils;

/**
 * Injects through a ReceiptFragmentInjector cast to PurchaseReceiptFragment, so any other subclass
 * fails with ClassCastException on attach.
 */
public abstract class InjectableFragment extends Fragment implements j.a.b.b<Object> {
    public ContextWrapper contextWrapper;
    public volatile j.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public InjectableFragment() {
    }


    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object e() {
        // componentManager is volatile, so this double-checked lock builds it at most once and
        // other threads never see a half-built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.e();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void ensureInjected() {
        // The null check makes injection run once per instance. The wrapper is assigned before
        // inject is called.
        if (contextWrapper == null) {
            Context context = super.k();

            contextWrapper = new j.a.a.b.c.f_2(context, this);
            ((ReceiptFragmentInjector) e()).inject((PurchaseReceiptFragment) this);
        }
    }

    @Override
    public void L(Context context) {
        super.L(context);
        ensureInjected();
    }

    /**
     * This is null until ensureInjected has run.
     */
    @Override
    public Context k() {
        return contextWrapper;
    }

    @Override
    public void K(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again with a different activity fails this check. Attaching again with the
        // same one passes and does not inject again.
        SupportUtils.checkState(contextWrapper == null || j.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater inflater = r();
        return LayoutInflater.from(new j.a.a.b.c.f_2(inflater, this));
    }


    @Override
    public t0.b l() {
        // A factory from SupportUtils takes precedence. The superclass factory is used only when
        // it returns null.
        t0.b factory = SupportUtils.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.l();
    }
}
