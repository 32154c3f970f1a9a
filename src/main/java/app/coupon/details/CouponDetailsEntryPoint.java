/*
 * Declares the method through which the injection component injects the coupon details fragment.
 */
package app.coupon.details;

import com.rentalia.gc_sng_ui.coupons.details.CouponDetailsFragment;

public interface CouponDetailsEntryPoint {
    void injectFragment(CouponDetailsFragment fragment);
}
