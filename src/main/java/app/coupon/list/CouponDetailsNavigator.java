/*
 * Acts as a Kotlin function object that opens the coupon details screen for a tapped coupon. It
 * packs the coupon into a Bundle under "coupon", the key that CouponDetailsFragmentArgs.fromBundle
 * reads, and navigates from the list fragment's NavController with the list-to-details action.
 */
package app.coupon.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO;
import com.rentalia.gc_sng_ui.coupons.list.CouponListFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

public final class CouponDetailsNavigator extends Lambda<Unit> implements Function1<CustomerCouponDTO, Unit> {
    public final CouponListFragment fragment;

    public CouponDetailsNavigator(CouponListFragment fragment) {
        // The 1 passed to Lambda is the function's arity, one coupon argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CustomerCouponDTO item) {
        CustomerCouponDTO coupon = (CustomerCouponDTO) item;
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // The branch is chosen by the declared class, so Parcelable wins when both interfaces
        // apply, and the exception is thrown only if neither does.
        if (Parcelable.class.isAssignableFrom(CustomerCouponDTO.class)) {
            bundle.putParcelable("coupon", (Parcelable) coupon);
        } else if (Serializable.class.isAssignableFrom(CustomerCouponDTO.class)) {
            bundle.putSerializable("coupon", (Serializable) (Object) coupon);
        } else {
            throw new UnsupportedOperationException(CustomerCouponDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // No extra navigation options are passed.
        navController.navigate(R.id.action_couponListFragment_to_couponFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
