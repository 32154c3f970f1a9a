/*
 * Carries the five navigation arguments of the payment-success screen: order id, barcode, total
 * value, quantity and receipt number. fromBundle reads them from an argument Bundle, requires
 * every key and non-null strings, and passes them to the constructor, which checks the two strings
 * again. The fields are final, so an instance is a fixed value. equals, hashCode and toString each
 * walk all five fields in the same order.
 */
package i.c.c.paymentsuccess;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessFragmentArgs implements NavArgs {
    public final String barcode;
    public final int orderId;
    public final int quantity;
    public final String receiptNumber;
    public final float totalValue;

    /**
     * Reads the keys in a fixed order (orderId, barcode, totalValue, quantity, receiptNumber) and
     * throws IllegalArgumentException at the first absent one. A Bundle missing both quantity and
     * receiptNumber therefore reports only quantity. No key has a default.
     */
    public static final PaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
        String barcode;
        String receiptNumber;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so that values parcelled inside the Bundle are unpacked with this
        // class's loader.
        bundle.setClassLoader(PaymentSuccessFragmentArgs.class.getClassLoader());

        // orderId
        int orderId;
        if (bundle.containsKey("orderId")) {
            // containsKey is checked first because getInt gives 0 for an absent key, which could
            // not be told apart from a real order id of 0.
            orderId = bundle.getInt("orderId");
        }
        else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }

        // barcode
        if (bundle.containsKey("barcode")) {
            barcode = bundle.getString("barcode");
            // A key that is present but holds null is rejected as well, because barcode must not
            // be null.
            if (barcode == null) {
                throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }

        // totalValue
        float totalValue;
        if (bundle.containsKey("totalValue")) {
            totalValue = bundle.getFloat("totalValue");
        }
        else {
            throw new IllegalArgumentException("Required argument \"totalValue\" is missing and does not have an android:defaultValue");
        }

        // quantity
        int quantity;
        if (bundle.containsKey("quantity")) {
            quantity = bundle.getInt("quantity");
        }
        else {
            throw new IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue");
        }

        // receiptNumber
        if (bundle.containsKey("receiptNumber")) {
            receiptNumber = bundle.getString("receiptNumber");
            if (receiptNumber == null) {
                throw new IllegalArgumentException("Argument \"receiptNumber\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"receiptNumber\" is missing and does not have an android:defaultValue");
        }

        // The constructor takes the values in the order orderId, barcode, totalValue, quantity,
        // receiptNumber, which is not the order the fields are declared in.
        return new PaymentSuccessFragmentArgs(orderId, barcode, totalValue, quantity, receiptNumber);
    }

    public PaymentSuccessFragmentArgs(int orderId, String barcode, float totalValue, int quantity, String receiptNumber) {
        // Checking here as well means instances built directly, and not through fromBundle, also
        // hold no null strings.
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(receiptNumber , "receiptNumber");
        this.orderId = orderId;
        this.barcode = barcode;
        this.totalValue = totalValue;
        this.quantity = quantity;
        this.receiptNumber = receiptNumber;
    }

    /** The order id, under the name the screen reads it by. */
    public int getBrateMexId() {
        return orderId;
    }

    /** The number of items bought, under the name the screen reads it by. */
    public int getItemCount() {
        return quantity;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentSuccessFragmentArgs)) {
            return false;
        }
        PaymentSuccessFragmentArgs other = (PaymentSuccessFragmentArgs) object;
        if (this.orderId != other.orderId) {
            return false;
        }
        if (this.barcode != null) {
            if (!this.barcode.equals(other.barcode)) {
                return false;
            }
        } else if (other.barcode != null) {
            return false;
        }
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f. This matches
        // floatToIntBits in hashCode, so equal objects hash alike.
        if (Float.compare(this.totalValue, other.totalValue) != 0) {
            return false;
        }
        if (this.quantity != other.quantity) {
            return false;
        }
        if (this.receiptNumber != null) {
            if (!this.receiptNumber.equals(other.receiptNumber)) {
                return false;
            }
        } else if (other.receiptNumber != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        int result2 = this.orderId * 31;
        if (this.barcode != null) {
            result = this.barcode.hashCode();
        }
        // Folds the fields with multiplier 31 in equals order, and a null string counts as 0.
        // Example: orderId 2, barcode null, totalValue 0.0f (bits 0), quantity 1 and receiptNumber
        // null give ((62*31+0)*31+1)*31 = 1847073. Larger values wrap silently in int arithmetic.
        return (((((((result2 + result) * 31) + Float.floatToIntBits(this.totalValue)) * 31) + this.quantity) * 31) + (this.receiptNumber != null ? this.receiptNumber.hashCode() : 0));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentSuccessFragmentArgs(orderId=").append(this.orderId).append(", barcode=").append(this.barcode)
                .append(", totalValue=").append(this.totalValue).append(", quantity=");
        sb.append(this.quantity).append(", receiptNumber=").append(this.receiptNumber).append(")");
        return sb.toString();
    }
}
