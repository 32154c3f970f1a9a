/*
 * Two suspend reads with no arguments, each returning its payload wrapped in an app.cache.Result.
 */
package app.data.source

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO

/** The customer's coupons and the count of open ones. */
interface CouponDataSource {
    suspend fun customerCoupons(): Result<List<CustomerCouponDTO>>

    suspend fun openCouponCount(): Result<Int>
}
