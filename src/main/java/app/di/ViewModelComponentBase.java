/*
 * Activity-level counterpart of FragmentComponentBase. BaseActivity.onCreate casts its generated
 * component to this type to inject the activity. Hilt's activity factory lookup reaches
 * getHiltInternalFactoryFactory() through the ActivityEntryPoint interface. View model factories
 * come only from hiltViewModelFactories(), which the generated component fills.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.rentalia.stewarts_gc.StartupActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

/**
 * The activity component: injects the activity, gives the view model factories for the
 * activity's view models, and builds the fragment components.
 */
public abstract class ViewModelComponentBase implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * Called from BaseActivity.onCreate before super.onCreate, with the activity cast to
     * StartupActivity.
     */
    public abstract void injectStartupActivity(StartupActivity startupActivity);

    /**
     * Filled by the generated component with the activity's factories; each
     * getHiltInternalFactoryFactory() call reads it again.
     */
    public abstract Set<ViewModelProvider.Factory> hiltViewModelFactories();

    /** Hilt's factory of factories, delegating to this component's view model factory. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The application is only needed when no factory is given.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                null, Collections.emptySet(), null, hiltViewModelFactories(), Collections.emptySet());
    }
}
