/*
 * Hilt host activity. generatedComponent() creates a single ActivityComponentManager lazily.
 * onCreate casts the resulting component to ViewModelComponentBase and injects the activity before
 * the platform's creation runs. Default view models are resolved through Hilt's activity factory.
 * Subclasses must be StartupActivity, because onCreate casts to it.
 */
package app.core.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.di.ViewModelComponentBase;

import com.rentalia.gc_sng_ui.entry_point.NavigationActivity;
import com.rentalia.stewarts_gc.R;
import com.rentalia.stewarts_gc.StartupActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt activity: a NavigationActivity that is injected before it is created and whose view
 * models come from the activity component.
 */
public abstract class BaseActivity extends NavigationActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked creation in generatedComponent() hands other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((ViewModelComponentBase) generatedComponent()).injectStartupActivity((StartupActivity) this);
        // Runs after injection, so anything the base class does in onCreate, such as restoring
        // fragments, already sees the injected members.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        // Made on first use: Hilt's manager needs the activity attached to its application.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The manager builds its component once and returns that same component on later calls.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    /** The controller of the nav host. */
    public NavController getNavigator() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }
}
