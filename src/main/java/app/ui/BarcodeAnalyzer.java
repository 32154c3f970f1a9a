package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.SystemClock;
import android.util.Size;

import app.barcode.BarcodeResult;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import d.Unit;
import d.x.b.Function1;
import kotlin.jvm.internal.Intrinsics;

import h.e.b.l1;
import h.e.b.q1;
import h.e.b.r1;

import i.d.a.c.h.i.i9;
import i.d.a.c.h.i.s9;
import i.d.a.c.h.j.c6;
import i.d.a.c.h.j.d4;
import i.d.a.c.h.j.e6;
import i.d.a.c.h.j.f6;
import i.d.a.c.h.j.g4;
import i.d.a.c.h.j.h4;
import i.d.a.c.h.j.i4;
import i.d.a.c.h.j.m4;
import i.d.a.c.h.j.n4;
import i.d.a.c.h.j.n6;
import i.d.a.c.h.j.o6;
import i.d.a.c.h.j.x5;
import i.d.d.a.d.h_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Passes camera frames to the ML Kit barcode scanner.
 * After a successful scan, the listener is invoked with the list of results detected.
 */
public final class BarcodeAnalyzer implements l1.a {

  /**
   * Must be set before the first frame arrives; a successful scan with no listener throws.
   */
  public Function1<? super List<BarcodeResult>, Unit> listener;

  public final i.d.d.b.a.b scanner;

  public BarcodeAnalyzer() {
    // Builds the scanner from the registered factory with the default options in
    // BarcodeScannerImpl.t.
    i.d.d.b.a.d.d_2 factory = h_2.c().a(i.d.d.b.a.d.d_2.class);
    Objects.requireNonNull(factory);
    i.d.d.b.a.c options = BarcodeScannerImpl.t;
    i.d.d.b.a.d.g_2 component = (i.d.d.b.a.d.g_2) factory.a.b(options);
    i.d.d.a.d.d_2 executorProvider = factory.b;
    Objects.requireNonNull(executorProvider);
    Executor executor = executorProvider.a.get();
    i9 logger = s9.a(i.d.d.b.a.d.a.b());
    BarcodeScannerImpl scannerImpl = new BarcodeScannerImpl(options, component, executor, logger);
    Intrinsics.checkNotNullExpressionValue(scannerImpl, "BarcodeScanning.getClient()");
    this.scanner = scannerImpl;
  }

  /**
   * Called once per camera frame. The proxy is closed only in the success or failure callback, so
   * it stays open while the scan runs asynchronously.
   */
  @Override
  @SuppressLint("UnsafeExperimentalUsageError")
  public void a(r1 imageProxy) {
    Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
    Image image = imageProxy.f0();
    q1 imageInfo = imageProxy.B();
    Intrinsics.checkNotNullExpressionValue(imageInfo, "imageProxy.imageInfo");
    int rotationDegrees = imageInfo.c();
    Intrinsics.checkNotNull(image);
    // Timing starts before validation and covers building the input image; it is reported as
    // elapsedTimeMs.
    long startMs = SystemClock.elapsedRealtime();
    DateUtils.checkNotNull(image, "Please provide a valid image");

    String invalidRotation = "Invalid rotation. Only 0, 90, 180, 270 are supported currently.";
    // Any other rotation, or a format other than JPEG (256) or YUV_420_888 (35), is rejected here
    // before scanning.
    DateUtils.checkArgument(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270, invalidRotation);
    String unsupportedFormat = "Only JPEG and YUV_420_888 are supported now";

    DateUtils.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, unsupportedFormat);
    Image.Plane[] planes = image.getPlanes();
    i.d.d.b.b.a inputImage;
    int imageSizeForMetrics;
    if (image.getFormat() == 256) {
      imageSizeForMetrics = image.getPlanes()[0].getBuffer().limit();
      DateUtils.checkArgument(image.getFormat() == 256, unsupportedFormat);
      Image.Plane[] jpegPlanes = image.getPlanes();
      if (jpegPlanes == null || jpegPlanes.length != 1) {
        throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
      }

      ByteBuffer buffer = jpegPlanes[0].getBuffer();
      // Rewind so the whole JPEG is copied even if the buffer was read before.
      buffer.rewind();
      int remaining = buffer.remaining();
      byte[] bytes = new byte[remaining];
      buffer.get(bytes);
      Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);
      int width = image.getWidth();
      int height = image.getHeight();
      Bitmap rotated;
      // With no rotation the bitmap is only cropped to the image size. Otherwise the bitmap itself
      // is rotated.
      if (rotationDegrees == 0) {
        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height);
      } else {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
      }
      // The rotation is already applied to the bitmap, so 0 is passed.
      inputImage = new i.d.d.b.b.a(rotated, 0);
    } else {
      for (Image.Plane plane : planes) {
        if (plane.getBuffer() != null) {
          // Rewind every plane so the scanner reads each one from its start.
          plane.getBuffer().rewind();
        }
      }

      int width = image.getWidth();
      int height = image.getHeight();
      inputImage = new i.d.d.b.b.a(image, width, height, rotationDegrees);
      // The size assumes 4:2:0 sampling, where chroma adds half the luma plane. For example, a
      // 307200-byte luma buffer counts as 460800.
      imageSizeForMetrics = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
    }

    int imageFormat = image.getFormat();
    int imageHeight = image.getHeight();
    int imageWidth = image.getWidth();

    e6 mobileVisionLogger;
    // The shared instance in o6.a is created on first use under the o6 class lock and reused after
    // that.
    synchronized (o6.class) {
      Boolean enableFirelog = Boolean.TRUE;
      i.d.a.a.d_2 priority = i.d.a.a.d_2.VERY_LOW;
      Integer firelogEventType = 0;
      Boolean enableClearcut = o6.b.contains("vision-common");
      String missingProperties = "";
      if (enableClearcut == null) {
        missingProperties = "".concat(" enableClearcut");
      }
      if (enableFirelog == null) {
        missingProperties = String.valueOf(missingProperties).concat(" enableFirelog");
      }
      if (firelogEventType == null) {
        missingProperties = String.valueOf(missingProperties).concat(" firelogEventType");
      }
      if (!missingProperties.isEmpty()) {
        String message = missingProperties.length() != 0
            ? "Missing required properties:".concat(missingProperties)
            : new String("Missing required properties:");
        throw new IllegalStateException(message);
      }
      x5 loggingOptions = new x5("vision-common", enableClearcut, true, priority, firelogEventType);
      synchronized (o6.class) {
        if (o6.a == null) {
          o6.a = new n6();
        }
        mobileVisionLogger = (e6) o6.a.b(loggingOptions);
      }
    }

    long elapsedTimeMs = SystemClock.elapsedRealtime() - startMs;
    m4 event = m4.INPUT_IMAGE_CONSTRUCTION;
    Objects.requireNonNull(mobileVisionLogger);
    long now = SystemClock.elapsedRealtime();
    // Input image metrics are logged at most once every 30 seconds per event.
    if (mobileVisionLogger.i_4.get(event) == null || now - mobileVisionLogger.i_4.get(event).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
      mobileVisionLogger.i_4.put(event, now);
      g4 builder = new g4();
      d4 formatForMetrics;
      // After the format check only 35 can match; JPEG (256) falls through to UNKNOWN_FORMAT.
      switch (imageFormat) {
        case -1:
          formatForMetrics = d4.BITMAP;
          break;
        case 16:
          formatForMetrics = d4.NV16;
          break;
        case 17:
          formatForMetrics = d4.NV21;
          break;
        case 35:
          formatForMetrics = d4.YUV_420_888;
          break;
        case 842094169:
          formatForMetrics = d4.YV12;
          break;
        default:
          formatForMetrics = d4.UNKNOWN_FORMAT;
      }

      builder.c = formatForMetrics;
      builder.b = h4.ANDROID_MEDIA_IMAGE;
      // Masking clears the sign bit so no negative value is logged; for example, -1 becomes
      // Integer.MAX_VALUE.
      builder.d = imageSizeForMetrics & Integer.MAX_VALUE;
      builder.f = imageHeight & Integer.MAX_VALUE;
      builder.e = imageWidth & Integer.MAX_VALUE;
      builder.a = elapsedTimeMs & Long.MAX_VALUE;
      builder.g = rotationDegrees & Integer.MAX_VALUE;
      i4 inputImageInfo = new i4(builder);
      n4 imageInfoMetadata = new n4();
      imageInfoMetadata.c = inputImageInfo;
      f6 metadata = new f6(imageInfoMetadata);
      c6 logTask = new c6(mobileVisionLogger, metadata, event);
      // The log task is posted rather than run inline, so logging does not delay the scan request.
      i.d.d.a.d.g_2.a().c.post(logTask);
    }

    Intrinsics.checkNotNullExpressionValue(inputImage, "InputImage.fromMediaImage(image!!, rotation)");
    Intrinsics.checkNotNullExpressionValue(this.scanner.z0(inputImage).d(new i.d.a.c.m.g_2() {
      @Override
      public void a(Object result) {
        List<i.d.d.b.a.a> barcodes = (List<i.d.d.b.a.a>) result;
        Function1<? super List<BarcodeResult>, Unit> listener = BarcodeAnalyzer.this.listener;
        if (listener == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
        ArrayList<BarcodeResult> results = new ArrayList<>(i.f.h4.D(barcodes, 10));
        for (i.d.d.b.a.a barcode : barcodes) {
          Intrinsics.checkNotNullExpressionValue(barcode, "c");
          String rawValue = barcode.a.c();
          Rect boundingBox = barcode.a.a();
          String displayValue = barcode.a.e();
          int rawFormat = barcode.a.i();
          // Unknown (0) and out-of-range formats are reported as -1.
          int format = -1;
          if (rawFormat <= 4096 && rawFormat != 0) {
            format = rawFormat;
          }
          // The canvas is the unrotated frame size for both JPEG and YUV input.
          Size canvasSize = new Size(image.getWidth(), image.getHeight());
          results.add(new BarcodeResult(rawValue, boundingBox, displayValue, format, canvasSize));
        }

        ((Function1) listener).t(results);
        // Closing here releases the frame only after the listener has handled the results.
        imageProxy.close();
      }
    }).b(new FailureListener(imageProxy)), "scanner.process(mediaIma\u2026close()\n                }");
  }

  /**
   * On failure the error is printed and the frame closed; the listener is not called.
   */
  public static final class FailureListener implements i.d.a.c.m.f_2 {
    public final r1 imageProxy;

    public FailureListener(r1 imageProxy) {
      this.imageProxy = imageProxy;
    }

    @Override
    public final void b(Exception ex) {
      Intrinsics.checkNotNullParameter(ex, "ex");
      System.out.println(ex);
      ex.printStackTrace();
      this.imageProxy.close();
    }
  }
}
