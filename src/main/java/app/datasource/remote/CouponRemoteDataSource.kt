/*
 * Fetches the customer's coupons and open-coupon count from the coupon API, authenticating each
 * call with the first stored auth record's access token. Each request runs through safeApiCall
 * under its own label, and failures are passed on with their trace id, error and exception.
 */
package app.datasource.remote

import app.api.CouponApi
import app.cache.Result
import app.cart.db.AuthDataDao
import app.data.source.CouponDataSource
import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO
import com.rentalia.gc_sng_business.entities.dto.OpenCouponsDTO

class CouponRemoteDataSource(
    private val authDataDao: AuthDataDao,
    private val couponService: CouponApi
) : RemoteDataSource(),CouponDataSource {

    override suspend fun customerCoupons(): Result<List<CustomerCouponDTO>> {
        // The token is read before the API call, so every request uses the first stored auth
        // record.
        val authData = authDataDao.getAllAuthData().first()

        return when (val result = safeApiCall("customer_coupons") {
            couponService.getCustomerCoupons(authData.accessToken)
        }) {
            is Result.Success -> {
                // A null data payload becomes an empty list, so callers never receive null.
                Result.Success(
                    data = result.value.data as List<CustomerCouponDTO>? ?: emptyList()
                )
            }
            is Result.Error -> {
                // The error is rebuilt because its result type differs from this method's list
                // type.
                return Result.Error(result.traceId,result.error, result.exception)
            }
        }

    }
    override suspend fun openCouponCount(): Result<Int> {
        val authData = authDataDao.getAllAuthData().first()

        return when (val result = safeApiCall("customer_coupon_value") {
            couponService.getCustomerCouponValue(authData.accessToken)
        }) {
            is Result.Success -> {
                // Only couponCount is kept from the response.
                val openCoupon = result.value as OpenCouponsDTO
                Result.Success(
                    data = openCoupon.couponCount
                )
            }
            is Result.Error -> {
                return Result.Error(result.traceId,result.error, result.exception)
            }
        }
    }
}
