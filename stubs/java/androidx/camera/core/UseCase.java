// Stand-in for CameraX (androidx.camera:camera-core), which needs a device camera: the base of
// the use cases that ProcessCameraProvider binds to a lifecycle.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    /** Stand-in hook: ProcessCameraProvider calls it when binding the use case to a lifecycle. */
    public void onBind(LifecycleOwner owner) {
    }

    /** Stand-in hook: ProcessCameraProvider calls it when unbinding the use case. */
    public void onUnbind() {
    }
}
