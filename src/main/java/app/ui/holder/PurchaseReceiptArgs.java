/*
 * Carries the receipt screen's navigation arguments, an int orderId and a non-null barcode number,
 * and compares instances by both values. fromBundle builds it from a Bundle and rejects a missing
 * orderId, a missing barcodeNumber key or a null barcode with IllegalArgumentException.
 */
package app.ui.holder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.ErrorUtils;

public final class PurchaseReceiptArgs implements NavArgs {
    public final int orderId;

    public final String barcodeNumber;

    public PurchaseReceiptArgs(final int orderId, final String barcodeNumber) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
        this.orderId = orderId;
        this.barcodeNumber = barcodeNumber;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same instance is equal at once; another PurchaseReceiptArgs is equal only when
        // orderId and barcodeNumber both match, and any other type is never equal.
        if (this != other) {
            if (other instanceof PurchaseReceiptArgs) {
                final PurchaseReceiptArgs otherArgs = (PurchaseReceiptArgs)other;
                if (this.orderId != otherArgs.orderId || !kotlin.jvm.internal.Intrinsics.areEqual(this.barcodeNumber, otherArgs.barcodeNumber)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final int orderId = this.orderId;
        final String barcodeNumber = this.barcodeNumber;
        // Combines both fields so equal args hash alike: orderId 2 with a barcode hash of h gives
        // 62 + h, and int overflow wraps.
        return orderId * 31 + (barcodeNumber != null ? barcodeNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ErrorUtils.appendAndBuild(ErrorUtils.builderOf("PurchaseReceiptFragmentArgs(orderId=").append(this.orderId).append(", barcodeNumber="), this.barcodeNumber, ")");
    }

    public static final PurchaseReceiptArgs fromBundle(final Bundle bundle) {
        // orderId is checked first, so a bundle missing both keys reports orderId.
        if (!ErrorUtils.hasKey(bundle, "bundle", PurchaseReceiptArgs.class, "orderId")) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        } else {
            // getInt is read only after the key check, because it would return 0 for a missing key
            // instead of failing.
            final int orderId = bundle.getInt("orderId");
            if (bundle.containsKey("barcodeNumber")) {
                final String barcodeNumber = bundle.getString("barcodeNumber");
                if (barcodeNumber != null) {
                    return new PurchaseReceiptArgs(orderId, barcodeNumber);
                } else {
                    throw new IllegalArgumentException("Argument \"barcodeNumber\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"barcodeNumber\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
