// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core), which needs a device camera.
// Once bound to a lifecycle (ProcessCameraProvider.bindToLifecycle), it feeds its analyzer camera
// frames made from the picture file named by the system property camera.picture (PNG, JPEG, ...;
// none set: no frames). Each frame is a YUV_420_888 image of the picture, rotation 0, delivered on
// the analyzer's executor while the lifecycle is started; whatever strategy is asked for, as with
// STRATEGY_KEEP_ONLY_LATEST the next frame comes only after the analyzer has closed the one
// before, FRAME_INTERVAL_MS later.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    /** The system property naming the picture the camera sees. */
    private static final String PICTURE_PROPERTY = "camera.picture";
    private static final long FRAME_INTERVAL_MS = 100;

    private static final ScheduledExecutorService CAMERA = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "camera stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private volatile LifecycleOwner owner;
    /** Counts bindings, so frames scheduled for an earlier binding are dropped. */
    private volatile int binding;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        this.owner = owner;
        int current = ++binding;
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null) {
            return;
        }
        YuvPicture picture;
        try {
            picture = YuvPicture.read(new File(path));
        } catch (IOException e) {
            System.err.println("Camera stand-in: cannot read " + path + ": " + e);
            return;
        }
        // The picture is read once per binding, and the same still image is sent for every frame,
        // unlike a camera's changing view; a new camera.picture value is seen only at the next
        // bind.
        CAMERA.execute(() -> deliver(picture, current));
    }

    @Override
    public void onUnbind() {
        binding++;
        owner = null;
    }

    private void deliver(YuvPicture picture, int forBinding) {
        LifecycleOwner owner = this.owner;
        Analyzer analyzer = this.analyzer;
        Executor executor = this.executor;
        if (forBinding != binding || owner == null) {
            return;
        }
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            return;
        }
        if (analyzer == null || executor == null || !state.isAtLeast(Lifecycle.State.STARTED)) {
            CAMERA.schedule(() -> deliver(picture, forBinding), FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
            return;
        }
        Runnable next = () -> CAMERA.schedule(() -> deliver(picture, forBinding), FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        executor.execute(() -> analyzer.analyze(new Frame(picture, next)));
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    /** A picture as YUV 4:2:0 planes: full-size luma, quarter-size chroma (neutral grey). */
    static final class YuvPicture {
        final int width;
        final int height;
        final byte[] y;
        final byte[] u;
        final byte[] v;

        private YuvPicture(int width, int height, byte[] y, byte[] u, byte[] v) {
            this.width = width;
            this.height = height;
            this.y = y;
            this.u = u;
            this.v = v;
        }

        static YuvPicture read(File file) throws IOException {
            BufferedImage picture = ImageIO.read(file);
            if (picture == null) {
                throw new IOException("not a picture ImageIO can read");
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            byte[] y = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int rgb = picture.getRGB(col, row);
                    int luma = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                    y[row * width + col] = (byte) luma;
                }
            }
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            return new YuvPicture(width, height, y, chroma, chroma.clone());
        }
    }

    /** One frame: the picture as a YUV_420_888 media image, rotation 0. */
    static final class Frame implements ImageProxy, ImageInfo {
        private final YuvPicture picture;
        private final Runnable onClose;
        private final Image image;
        private boolean closed;

        Frame(YuvPicture picture, Runnable onClose) {
            this.picture = picture;
            this.onClose = onClose;
            this.image = new YuvImage();
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                onClose.run();
            }
        }

        private final class YuvImage extends Image {
            private final Plane[] planes = {
                new YuvPlane(picture.y, picture.width),
                new YuvPlane(picture.u, (picture.width + 1) / 2),
                new YuvPlane(picture.v, (picture.width + 1) / 2)
            };

            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public int getWidth() {
                return picture.width;
            }

            @Override
            public int getHeight() {
                return picture.height;
            }

            /**
             * Every frame reports timestamp 0, whereas camera images each carry their own capture
             * time, so frames cannot be ordered or timed by it.
             */
            @Override
            public long getTimestamp() {
                return 0;
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Plane[] getPlanes() {
                return planes;
            }

            @Override
            public void close() {
                Frame.this.close();
            }
        }

        private static final class YuvPlane extends Image.Plane {
            private final ByteBuffer buffer;
            private final int rowStride;

            /**
             * Rows are packed here, with row stride equal to the plane's width and pixel stride 1.
             * YUV_420_888 on a device allows padded rows and a chroma pixel stride of 2, so code
             * that reads planes must still honour both strides.
             */
            YuvPlane(byte[] data, int rowStride) {
                this.buffer = ByteBuffer.wrap(data).asReadOnlyBuffer();
                this.rowStride = rowStride;
            }

            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        }
    }
}
