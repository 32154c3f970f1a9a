/*
 * Hilt host application: the component manager holds a supplier that builds the app component
 * through AppComponentBuilder only when generatedComponent() is first called, and onCreate injects
 * SNGApplication through it before the platform's onCreate.
 */
package app.core.di;

import android.app.Application;

import app.di.AppComponentBase;
import app.di.AppComponentBuilder;

import com.rentalia.stewarts_gc.SNGApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt application: it creates the app component on first use and injects the application.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The lambda delays any use of this until the application is constructed; the manager keeps
     * the first component it builds.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponentBuilder().applicationContextModule(new ApplicationContextModule(this)).build());

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponentBase) generatedComponent()).injectSNGApplication((SNGApplication) this);
        super.onCreate();
    }
}
