/*
 * Immutable value holder for one barcode found in a camera frame: its raw and display text,
 * bounding box, format code and the size of the frame it came from. Equality and hashing cover all
 * five fields.
 */
package app.barcode;

import android.graphics.Rect;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeResult {
  public final String rawValue;
  public final Rect boundingBox;
  public final String displayValue;
  /**
   * Scanner format code, or -1 when the analyzer saw an unknown or out-of-range format.
   */
  public final int format;
  /**
   * The only constructor argument checked for null; the text and box fields may be null.
   */
  public final Size canvasSize;

  public BarcodeResult(String rawValue, Rect boundingBox, String displayValue, int format, Size canvasSize) {
    Intrinsics.checkNotNullParameter(canvasSize, "canvasSize");
    this.rawValue = rawValue;
    this.boundingBox = boundingBox;
    this.displayValue = displayValue;
    this.format = format;
    this.canvasSize = canvasSize;
  }

  /**
   * Fields are compared with null-aware equality, so two results with null raw values and
   * otherwise equal fields are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BarcodeResult) {
        BarcodeResult that = (BarcodeResult) other;
        if (Intrinsics.areEqual(this.rawValue, that.rawValue) && Intrinsics.areEqual(this.boundingBox, that.boundingBox) && Intrinsics.areEqual(this.displayValue, that.displayValue) && this.format == that.format && Intrinsics.areEqual(this.canvasSize, that.canvasSize)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Folds the fields in declaration order with multiplier 31, with null counting as 0. For
   * example, with all text and the box null and format 2, the sum before the size is added is 2 *
   * 31 = 62.
   */
  @Override
  public int hashCode() {
    String text = this.rawValue;
    int result = (text != null ? text.hashCode() : 0) * 31;
    Rect box = this.boundingBox;
    result = (result + (box != null ? box.hashCode() : 0)) * 31;
    text = this.displayValue;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = (result + this.format) * 31;
    Size size = this.canvasSize;
    return result + (size != null ? size.hashCode() : 0);
  }

  /** The decoded text, null when the scanner gave none. */
  public String getRawValue() {
    return rawValue;
  }

  /** The decoded text, as the scan screen compares barcodes. */
  public String getValue() {
    return rawValue;
  }

  @Override
  public String toString() {
    // Labels the output GCBarcode rather than the class name.
    return "GCBarcode(rawValue=" + this.rawValue + ", boundingBox=" + this.boundingBox + ", displayValue=" + this.displayValue + ", format=" + this.format + ", canvasSize=" + this.canvasSize + ")";
  }
}
