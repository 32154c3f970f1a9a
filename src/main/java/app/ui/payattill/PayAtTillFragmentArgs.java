/*
 * Carries the pay-at-till screen's navigation arguments. fromBundle reads the order id, total and
 * barcode as required entries and the item count as an optional one, and the class compares,
 * hashes and prints by all four values. Two accessors give the screen the order id and the total
 * widened to double.
 */
package app.ui.payattill;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PayAtTillFragmentArgs implements NavArgs {
  public final int orderId;
  public final float totalValue;
  public final String barcode;
  public final int itemCount;

  public PayAtTillFragmentArgs(int orderId, float totalValue, String barcode, int itemCount) {
    // The barcode is the only reference field and must be non-null, which lets hashCode call it
    // directly.
    Intrinsics.checkNotNullParameter(barcode, "barcode");
    this.orderId = orderId;
    this.totalValue = totalValue;
    this.barcode = barcode;
    this.itemCount = itemCount;
  }

  public static final PayAtTillFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Points the bundle at this app's class loader before any value is read from it.
    bundle.setClassLoader(PayAtTillFragmentArgs.class.getClassLoader());
    // Required keys are checked in the order orderId, totalValue, barcode, and the first absent
    // one raises an IllegalArgumentException naming it.
    if (bundle.containsKey("orderId")) {
      int orderId = bundle.getInt("orderId");
      if (bundle.containsKey("totalValue")) {
        float totalValue = bundle.getFloat("totalValue");
        if (bundle.containsKey("barcode")) {
          String barcode = bundle.getString("barcode");
          // A key that is present but holds null is rejected as well.
          if (barcode == null) {
            throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
          }

          // The item count is optional and falls back to 0.
          int itemCount = 0;
          if (bundle.containsKey("itemCount")) {
            itemCount = bundle.getInt("itemCount");
          }

          return new PayAtTillFragmentArgs(orderId, totalValue, barcode, itemCount);

        } else {
          throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"totalValue\" is missing and does not have an android:defaultValue");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
  }

  /** The order id, under the name the screen reads it by. */
  public int getBrateMexId() {
    return orderId;
  }

  /** The total as the screen's view model holds it. */
  public double getTotalPrice() {
    // Widening keeps the float's exact value, so 12.3f comes back as 12.300000190734863.
    return totalValue;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PayAtTillFragmentArgs)) return false;
    PayAtTillFragmentArgs that = (PayAtTillFragmentArgs) other;
    // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
    // floatToIntBits in hashCode.
    return this.orderId == that.orderId
         && Float.compare(this.totalValue, that.totalValue) == 0
         && Intrinsics.areEqual(this.barcode, that.barcode)
         && this.itemCount == that.itemCount;
  }

  @Override
  public int hashCode() {
    int result = orderId;
    result = 31 * result + Float.floatToIntBits(totalValue);
    result = 31 * result + barcode.hashCode();
    result = 31 * result + itemCount;
    return result;
  }

  @Override
  public String toString() {
    // Yields text such as PayAtTillFragmentArgs(orderId=7, totalValue=12.5, barcode=ABC,
    // itemCount=3).
    StringBuilder builder = new StringBuilder();

    builder.append("PayAtTillFragmentArgs");
    builder.append("(orderId=");
    builder.append(orderId);
    builder.append(", ");
    builder.append("totalValue=");
    builder.append(totalValue);
    builder.append(", ");
    builder.append("barcode=");
    builder.append(barcode);
    builder.append(", ");
    builder.append("itemCount=");
    builder.append(itemCount);
    builder.append(')');

    return builder.toString();
  }
}
