/*
 * Holds the two navigation arguments of the product details screen, barcode and details, and
 * rebuilds them from a Bundle. fromBundle needs both keys to be present. barcode must also be
 * non-null, while details may be null. equals and hashCode compare both strings, so two argument
 * objects with equal strings are interchangeable.
 */
package ui.productdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsFragmentArgs implements NavArgs {
    public final String barcode;
    public final String details;

    @Override
    public String toString() {
        return "ProductDetailsFragmentArgs(barcode=" + barcode + ", details=" + details + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductDetailsFragmentArgs) {
                ProductDetailsFragmentArgs otherFragmentArgs = (ProductDetailsFragmentArgs) other;
                if (Intrinsics.areEqual(barcode, otherFragmentArgs.barcode) && Intrinsics.areEqual(details, otherFragmentArgs.details)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = barcode;
        // The hash is 31 times the barcode hash plus the details hash, with null counting as 0.
        // For example, barcode "a" (hash 97) with null details gives 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = details;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * barcode is null-checked here too, so direct construction keeps the same rule as fromBundle.
     * details is accepted as null.
     */
    public ProductDetailsFragmentArgs(String barcode, String details) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        this.barcode = barcode;
        this.details = details;
    }

    public static final ProductDetailsFragmentArgs fromBundle(Bundle bundle) {
        String barcode;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null barcode throw different messages, so the caller can
        // tell the two cases apart.
        if (bundle.containsKey("barcode")) {
            barcode = bundle.getString("barcode");
            if (barcode == null) {
                throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }
        // The details key must exist, but its value may still be null, and the constructor accepts
        // that.
        if (!bundle.containsKey("details")) {
            throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
        }
        return new ProductDetailsFragmentArgs(barcode, bundle.getString("details"));
    }
}
