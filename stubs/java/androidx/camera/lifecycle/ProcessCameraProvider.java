// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which needs a
// device camera: binds use cases to a lifecycle owner. A bound ImageAnalysis is fed frames made
// from the picture named by the system property camera.picture (see ImageAnalysis).
// getInstance returns a future that is already complete; the real one is Guava's
// ListenableFuture, which has the same two members used here (get, addListener).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    /** A future that already holds its value. */
    public static final class InstanceFuture {
        public ProcessCameraProvider get() {
            return INSTANCE;
        }

        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }

    public static InstanceFuture getInstance(Context context) {
        return new InstanceFuture();
    }

    /**
     * The selector is ignored, and no main-thread check is made, although CameraX requires one. A
     * use case that is already bound is skipped silently, even for another owner, where CameraX
     * throws.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.contains(useCase)) {
                continue;
            }
            bound.add(useCase);
            useCase.onBind(owner);
        }
        return new Camera() {
        };
    }

    public synchronized void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onUnbind();
        }
        bound.clear();
    }
}
