/*
 * Collects the ApplicationContextModule and passes it, with the builder itself, to
 * AppComponentImpl; BaseApplication's lazy supplier sets the module before calling build().
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Builds the application component around the application's context. */
public final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        return this;
    }

    public AppComponentImpl build() {
        return new AppComponentImpl(applicationContextModule, this);
    }
}
