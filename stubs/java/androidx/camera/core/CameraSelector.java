// Stand-in for CameraX (androidx.camera:camera-core), which needs a device camera: picks a lens.
// The stand-in has one camera, so the choice is only kept.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public final int lensFacing;

    CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        /**
         * Defaults to the back lens; CameraX's builder sets no lens filter unless asked.
         */
        private int lensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
