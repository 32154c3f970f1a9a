// Stand-in for CameraX (androidx.camera:camera-core), which needs a device camera: one camera
// frame handed to an ImageAnalysis.Analyzer, which closes it when done.
package androidx.camera.core;

import android.media.Image;

/**
 * Lacks CameraX's getWidth, getHeight, getFormat and getPlanes.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
