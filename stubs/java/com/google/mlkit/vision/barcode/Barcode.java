// Replacement for ML Kit's Barcode (com.google.mlkit:barcode-scanning), whose native code can't
// run here: one barcode that BarcodeScanning's ZXing-based scanner found.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

/**
 * Holds only the raw and display values, bounding box and format, while ML Kit's Barcode also
 * reports value type, corner points, raw bytes and parsed contents such as URLs.
 */
public final class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;
    private final String displayValue;
    private final Rect boundingBox;
    private final int format;

    public Barcode(String rawValue, String displayValue, Rect boundingBox, int format) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.boundingBox = boundingBox;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public int getFormat() {
        return format;
    }
}
