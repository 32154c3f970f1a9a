// Stand-in for CameraX (androidx.camera:camera-core), which needs a device camera: a frame's
// metadata.
package androidx.camera.core;

/**
 * Only the rotation is declared; CameraX's ImageInfo also gives the timestamp.
 */
public interface ImageInfo {
    int getRotationDegrees();
}
