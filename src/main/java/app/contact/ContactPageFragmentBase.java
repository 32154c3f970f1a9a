package app.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageFragment;

import h.t.t0;

import i.f.h4;

/**
 * Base of the contact page fragment that wraps its context and injects its dependencies on attach.
 */
public abstract class ContactPageFragmentBase extends Fragment implements j.a.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile j.a.a.b.c.e manager;
    public final Object managerLock = new Object();

    public ContactPageFragmentBase() {
    }

    public ContactPageFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs from both K and L. The null check makes wrapping and injection happen only once per
     * instance.
     */
    public final void initContextAndInject() {
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new j.a.a.b.c.f_2(context, this);
            ((ContactPageInjector) e()).inject((ContactPageFragment) this);
        }
    }

    @Override
    public void K(Activity activity) {
        R = true;
        ContextWrapper wrapper = this.componentContext;
        // Holds on first use, when no wrapper exists yet. Otherwise the stored wrapper must
        // resolve to this same activity.
        h4.x(wrapper == null || j.a.a.b.c.e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextAndInject();
    }

    @Override
    public LayoutInflater W(Bundle bundle) {
        LayoutInflater inflater = r();
        return LayoutInflater.from(new j.a.a.b.c.f_2(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        if (manager == null) {
            synchronized (managerLock) {
                if (manager == null) {
                    manager = new j.a.a.b.c.e(this);
                }
            }
        }
        // The volatile field lets a manager created on one thread be seen by others without taking
        // the lock.
        return manager.e();
    }

    @Override
    public void L(Context context) {
        super.L(context);
        initContextAndInject();
    }

    @Override
    public Context k() {
        // Null until initContextAndInject has run. Afterwards callers get the wrapper, not the
        // superclass context.
        return componentContext;
    }

    @Override
    public t0.b l() {
        // A non-null factory from h4.C0 takes precedence. Otherwise the superclass default is
        // used.
        t0.b factory = h4.C0(this);
        if (factory != null) {
            return factory;
        }
        return super.l();
    }
}
