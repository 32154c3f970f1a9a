/*
 * Holds the one required coupon argument for the coupon details screen and rebuilds it from a
 * navigation Bundle. fromBundle reads the "coupon" key that CouponDetailsNavigator writes, so the
 * key string must match on both sides. Equality and hashing depend only on the wrapped coupon.
 */
package app.coupon.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CouponDetailsFragmentArgs implements NavArgs {
    public final CustomerCouponDTO coupon;

    public CouponDetailsFragmentArgs(CustomerCouponDTO couponDTO) {
        Intrinsics.checkNotNullParameter(couponDTO, "coupon");
        this.coupon = couponDTO;
    }

    /**
     * Throws IllegalArgumentException both when the key is absent and when it maps to null, so a
     * returned instance always holds a non-null coupon.
     */
    public static final CouponDetailsFragmentArgs fromBundle(Bundle bundle) {
        CustomerCouponDTO couponDTO;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a Parcelable or Serializable coupon can
        // be rebuilt from the app's own classes.
        bundle.setClassLoader(CouponDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("coupon")) {
            // This checks the declared class rather than the stored value, so it throws before any
            // read if the coupon type can be stored neither way.
            if (!Parcelable.class.isAssignableFrom(CustomerCouponDTO.class) && !Serializable.class.isAssignableFrom(CustomerCouponDTO.class)) {
                throw new UnsupportedOperationException(CustomerCouponDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            couponDTO = (CustomerCouponDTO) bundle.get("coupon");
            if (couponDTO == null) {
                throw new IllegalArgumentException("Argument \"coupon\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"coupon\" is missing and does not have an android:defaultValue");
        }
        return new CouponDetailsFragmentArgs(couponDTO);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponDetailsFragmentArgs) {
                return Intrinsics.areEqual(this.coupon, ((CouponDetailsFragmentArgs) obj).coupon);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        CustomerCouponDTO coupon = this.coupon;
        // The constructor rejects a null coupon, so the 0 branch is not reached through it.
        return coupon != null ? coupon.hashCode() : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CouponDetailsFragmentArgs(coupon=" + this.coupon + ')';
    }
}
