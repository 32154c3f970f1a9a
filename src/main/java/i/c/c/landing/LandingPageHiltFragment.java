package i.c.c.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.landing_page.LandingPageFragment;

import h.t.t0;

import i.f.h4;

import j.a.a.b.c.f_2;

/**
 * Base class for the landing fragment. Subclasses must be LandingPageFragment, or the cast in
 * injectIfNecessary throws ClassCastException.
 */
public abstract class LandingPageHiltFragment extends Fragment implements j.a.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile j.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public LandingPageHiltFragment() {
        super();
    }

    public LandingPageHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An already created component context must belong to the activity being attached.
        ContextWrapper wrapper = componentContext;
        h4.x(
                wrapper == null || j.a.a.b.c.e.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, so this is null until the first attach.
        return componentContext;
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = new f_2(super.getContext(), this);
            ((LandingPageInjector) e()).inject(((LandingPageFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Unlike componentContext, this makes a new wrapper around the inflater on every call.
        return LayoutInflater.from(
                new f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public t0.b getDefaultViewModelProviderFactory() {
        t0.b defaultViewModelProviderFactory =
                h4.C0(this);
        // Falls back to the Fragment's own factory when h4.C0 returns null.
        return defaultViewModelProviderFactory != null
                ? defaultViewModelProviderFactory
                : super.getDefaultViewModelProviderFactory();
    }
}
