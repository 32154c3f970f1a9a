// Stand-in for CameraX (androidx.camera:camera-core), which needs a device camera: the camera
// that ProcessCameraProvider.bindToLifecycle returns. Nothing is called on it here.
package androidx.camera.core;

/**
 * Declares none of CameraX's Camera members, such as getCameraControl and getCameraInfo.
 */
public interface Camera {
}
