/*
 * Declares the method through which the injection component injects the coupon list fragment.
 */
package app.coupon.list;

import com.rentalia.gc_sng_ui.coupons.list.CouponListFragment;

public interface CouponListEntryPoint {
    void injectFragment(CouponListFragment fragment);
}
