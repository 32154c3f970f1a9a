// Stand-in for CameraX (androidx.camera:camera-core), which needs a device camera: the preview
// use case. Nothing is rendered; the surface provider is only kept.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    /** Where the preview would be drawn (a PreviewView's). */
    public interface SurfaceProvider {
    }

    /**
     * The provider is only stored; CameraX would ask it for a surface to draw into.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
