// Replacement for ML Kit's InputImage (com.google.mlkit:vision-common), whose native code can't
// run here: the picture to scan, kept as grey levels (luminance) for the ZXing decoder that
// BarcodeScanning's scanner uses.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    private final int width;
    private final int height;
    private final int rotationDegrees;
    /** Row-major grey levels, width * height bytes. */
    private final byte[] luminance;

    private InputImage(int width, int height, int rotationDegrees, byte[] luminance) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.luminance = luminance;
    }

    /** A YUV_420_888 camera frame; the luminance is its Y plane. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        checkRotation(rotationDegrees);
        int width = image.getWidth();
        int height = image.getHeight();
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 media images are supported by this replacement");
        }
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        buffer.rewind();
        byte[] out = new byte[width * height];
        byte[] row = new byte[luma.getRowStride()];
        for (int y = 0; y < height; y++) {
            buffer.position(y * luma.getRowStride());
            buffer.get(row, 0, Math.min(row.length, buffer.remaining()));
            for (int x = 0; x < width; x++) {
                out[y * width + x] = row[x * luma.getPixelStride()];
            }
        }
        return new InputImage(width, height, rotationDegrees, out);
    }

    /**
     * ML Kit's InputImage can also be built from byte arrays, byte buffers and file paths, which
     * this class cannot do.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        checkRotation(rotationDegrees);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] out = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int rgb = pixels[i];
            // Alpha is dropped and red, green and blue are weighted 299, 587 and 114 per thousand,
            // so pure red 0xFFFF0000 gives 299 * 255 / 1000 = 76.
            out[i] = (byte) ((299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000);
        }
        return new InputImage(width, height, rotationDegrees, out);
    }

    private static void checkRotation(int rotationDegrees) {
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Replacement only: the grey levels the scanner decodes. */
    public byte[] getLuminance() {
        return luminance;
    }
}
