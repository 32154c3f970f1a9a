package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rentalia.gc_sng_ui.home.HomeFragment;

import h.t.ViewModelProvider;

import i.f.h4;

public abstract class HiltBaseFragment extends Fragment implements j.a.b.GeneratedComponentManager<Object> {
    public volatile j.a.a.b.c.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void L(Context context) {
        super.L(context);
        injectIfNeeded();
    }

    @Override
    public void K(Activity activity) {
        R = true;
        ContextWrapper componentContext = this.componentContext;
        // Passes only while no wrapper exists yet or the existing wrapper maps back to this same
        // activity; reattaching to another activity fails with the given message.
        h4.x(componentContext == null || j.a.a.b.c.FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context k() {
        return componentContext;
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = r();
        return LayoutInflater.from(new j.a.a.b.c.FragmentContextWrapper(layoutInflater, this));
    }

    public final void injectIfNeeded() {
        // componentContext doubles as the injected flag and is set before inject runs, so
        // injection happens once per instance. The cast means only a HomeFragment may extend this
        // class.
        if (componentContext == null) {
            componentContext = new j.a.a.b.c.FragmentContextWrapper(super.k(), this);
            ((HomeFragmentInjector) e()).inject((HomeFragment) this);
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field, so concurrent callers still build only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.b.c.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory l() {
        ViewModelProvider.Factory factoryPromisingMultiConstructors =
                h4.C0(this);
        // Falls back to the superclass factory when the first lookup returns null.
        return factoryPromisingMultiConstructors != null
                ? factoryPromisingMultiConstructors
                : super.l();
    }
}
