/*
 * Coupon access as Kotlin suspend functions: a one-off coupon count, plus Flows that emit
 * Result-wrapped updates of the count and of the customer's coupons.
 */
package app.repository;

import app.cache.Result;

import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface CouponRepository {
    Object getCouponCount(Continuation<? super Integer> continuation);

    Object observeCouponCount(Continuation<? super Flow<? extends Result<Integer>>> continuation);

    Object observeCoupons(Continuation<? super Flow<? extends Result<? extends List<CustomerCouponDTO>>>> continuation);
}
