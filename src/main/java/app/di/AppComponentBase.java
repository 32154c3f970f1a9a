/*
 * The type BaseApplication casts its generated component to: its onCreate calls
 * injectSNGApplication, and Hilt reaches the builder of the activity-retained component through
 * the implemented entry point.
 */
package app.di;

import com.rentalia.stewarts_gc.SNGApplication;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component as Hilt reaches it: it hands out the builder of the activity-retained
 * component and injects the application.
 */
public abstract class AppComponentBase implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public abstract void injectSNGApplication(SNGApplication application);
}
