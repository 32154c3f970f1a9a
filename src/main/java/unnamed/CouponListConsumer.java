/*
 * Forwards each list that arrives through d to the fragment held in target, and kind picks which
 * of the fragment's methods receives it.
 */
package unnamed;

import com.rentalia.gc_sng_ui.coupons.list.CouponListFragment;

import h.t.g0;

import java.util.List;

/**
 * Passes an updated coupon list to the fragment: kind 0 shows cash coupons, kind 1 promotion coupons.
 */
public final class CouponListConsumer<T> implements g0 {
    public final Object target;
    public final int kind;

    @Override
    public final void d(Object value) {
        // Kind 0 calls showCashCoupons and returns. Kind 1 breaks out of the switch into
        // showPromotionCoupons. Any other kind throws NullPointerException through throw null.
        switch (this.kind) {
            case 0: {
                // A value that is not a List throws ClassCastException here; a null value passes
                // the cast.
                List list = (List) value;
                int companionValue = CouponListFragment.companionValue;
                ((CouponListFragment)this.target).showCashCoupons(list);
                return;
            }
            case 1:
                break;
            default:
                throw null;
        }
        List list = (List) value;
        int companionValue = CouponListFragment.companionValue;
        ((CouponListFragment)this.target).showPromotionCoupons(list);
    }

    public CouponListConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
