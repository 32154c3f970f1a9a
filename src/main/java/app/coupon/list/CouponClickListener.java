/*
 * Handles a row click by passing the coupon captured at bind time to the ClickHandler's
 * clickListener function, so a tap reports the coupon that was bound when this listener was
 * created.
 */
package app.coupon.list;

import android.view.View;

import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO;

public final class CouponClickListener implements View.OnClickListener {
    public final ClickHandler<CustomerCouponDTO> listener;
    public final CustomerCouponDTO coupon;

    public CouponClickListener(ClickHandler<CustomerCouponDTO> listener, CustomerCouponDTO coupon) {
        this.listener = listener;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View view) {
        this.listener.clickListener.invoke(this.coupon);
    }
}
