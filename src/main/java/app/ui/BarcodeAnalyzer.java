/*
 * Turns each CameraX analysis frame into an ML Kit InputImage, runs the barcode scanner on it
 * asynchronously and hands the decoded barcodes, wrapped as BarcodeResult, to the listener. JPEG
 * frames are decoded to a bitmap and rotated here, while YUV frames go to ML Kit together with
 * their rotation. The frame stays open until the scan task finishes, and both the success and
 * failure callbacks close it.
 */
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

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

  /**
   * Must be assigned before the first scan succeeds, because onSuccess reads it and throws an
   * uninitialized-property exception while it is still null.
   */
  public Function1<? super List<BarcodeResult>, Unit> listener;

  public final BarcodeScanner scanner;

  public BarcodeAnalyzer() {
    // Builds the scanner with the default options (all formats).
    BarcodeScanner scannerImpl = BarcodeScanning.getClient();
    Intrinsics.checkNotNullExpressionValue(scannerImpl, "BarcodeScanning.getClient()");
    this.scanner = scannerImpl;
  }

  @Override
  @SuppressLint("UnsafeExperimentalUsageError")
  public void analyze(ImageProxy imageProxy) {
    Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
    // The underlying media image; a frame without one fails the checkNotNull below before any
    // scanning starts.
    Image image = imageProxy.getImage();
    ImageInfo imageInfo = imageProxy.getImageInfo();
    Intrinsics.checkNotNullExpressionValue(imageInfo, "imageProxy.imageInfo");
    int rotationDegrees = imageInfo.getRotationDegrees();
    Intrinsics.checkNotNull(image);
    long startMs = SystemClock.elapsedRealtime();
    DateUtils.checkNotNull(image, "Please provide a valid image");

    String invalidRotation = "Invalid rotation. Only 0, 90, 180, 270 are supported currently.";
    DateUtils.checkArgument(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270, invalidRotation);
    String unsupportedFormat = "Only JPEG and YUV_420_888 are supported now";

    // The condition accepts only format values 256 and 35, which the message names as JPEG and
    // YUV_420_888.
    DateUtils.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, unsupportedFormat);
    Image.Plane[] planes = image.getPlanes();
    InputImage inputImage;
    int imageSizeForMetrics;
    // JPEG branch: the single plane holds compressed bytes, so they are copied out, decoded and
    // rotated into a Bitmap.
    if (image.getFormat() == 256) {
      imageSizeForMetrics = image.getPlanes()[0].getBuffer().limit();
      DateUtils.checkArgument(image.getFormat() == 256, unsupportedFormat);
      Image.Plane[] jpegPlanes = image.getPlanes();
      if (jpegPlanes == null || jpegPlanes.length != 1) {
        throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
      }

      ByteBuffer buffer = jpegPlanes[0].getBuffer();
      // Rewinds so the copy starts at byte 0 even if the buffer was read before; remaining() then
      // covers the whole JPEG.
      buffer.rewind();
      int remaining = buffer.remaining();
      byte[] bytes = new byte[remaining];
      buffer.get(bytes);
      Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);
      int width = image.getWidth();
      int height = image.getHeight();
      Bitmap rotated;
      if (rotationDegrees == 0) {
        // With no rotation, this takes a width-by-height region of the decoded bitmap starting at
        // its top-left corner.
        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height);
      } else {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        // Rotates by the frame's rotation with filtering; at 90 degrees a 640x480 frame becomes a
        // 480x640 bitmap.
        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
      }
      // Rotation is 0 here because the bitmap is already upright after the step above.
      inputImage = InputImage.fromBitmap(rotated, 0);
    } else {
      // YUV branch: rewinds every non-null plane buffer so ML Kit reads each one from its start,
      // and ML Kit then applies the rotation itself.
      for (Image.Plane plane : planes) {
        if (plane.getBuffer() != null) {
          plane.getBuffer().rewind();
        }
      }

      int width = image.getWidth();
      int height = image.getHeight();
      inputImage = InputImage.fromMediaImage(image, rotationDegrees);
      imageSizeForMetrics = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
    }

    int imageFormat = image.getFormat();
    int imageHeight = image.getHeight();
    int imageWidth = image.getWidth();

    Intrinsics.checkNotNullExpressionValue(inputImage, "InputImage.fromMediaImage(image!!, rotation)");
    // process() runs asynchronously, so analyze returns before any result arrives; the ImageProxy
    // is closed only in the callbacks, which keeps the frame valid while the scanner reads it.
    Intrinsics.checkNotNullExpressionValue(this.scanner.process(inputImage).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
      @Override
      public void onSuccess(List<Barcode> result) {
        List<Barcode> barcodes = (List<Barcode>) result;
        Function1<? super List<BarcodeResult>, Unit> listener = BarcodeAnalyzer.this.listener;
        if (listener == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
        // Pre-sized to the barcode count; one BarcodeResult is added per barcode in scanner order,
        // and an empty list is passed on when none are found.
        ArrayList<BarcodeResult> results = new ArrayList<>(barcodes.size());
        for (Barcode barcode : barcodes) {
          Intrinsics.checkNotNullExpressionValue(barcode, "c");
          String rawValue = barcode.getRawValue();
          Rect boundingBox = barcode.getBoundingBox();
          String displayValue = barcode.getDisplayValue();
          int rawFormat = barcode.getFormat();
          // Unknown (0) and out-of-range formats are reported as -1.
          int format = -1;
          // For example, a raw format of 256 is kept, while 0 or 8192 becomes -1.
          if (rawFormat <= 4096 && rawFormat != 0) {
            format = rawFormat;
          }
          // Every result from one frame carries the same canvas size, the width and height read
          // from the frame as received.
          Size canvasSize = new Size(image.getWidth(), image.getHeight());
          results.add(new BarcodeResult(rawValue, boundingBox, displayValue, format, canvasSize));
        }

        ((Function1) listener).invoke(results);
        // Closed only after the listener returns, so CameraX can deliver the next analysis frame
        // once this frame's results have been handled.
        imageProxy.close();
      }
    }).addOnFailureListener(new FailureListener(imageProxy)), "scanner.process(mediaIma\u2026close()\n                }");
  }

  /**
   * Logs the scan error to standard output with its stack trace, then closes the frame so analysis
   * can continue.
   */
  public static final class FailureListener implements OnFailureListener {
    public final ImageProxy imageProxy;

    public FailureListener(ImageProxy imageProxy) {
      this.imageProxy = imageProxy;
    }

    @Override
    public final void onFailure(Exception ex) {
      Intrinsics.checkNotNullParameter(ex, "ex");
      System.out.println(ex);
      ex.printStackTrace();
      this.imageProxy.close();
    }
  }
}
