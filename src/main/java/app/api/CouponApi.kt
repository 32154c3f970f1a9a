/*
 * Retrofit interface for a customer's coupons. One call returns the coupon list wrapped in
 * GCAPIDataDTO, and the other returns an OpenCouponsDTO; both identify the user only through the
 * AccessToken query parameter.
 */
package app.api

import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO
import com.rentalia.gc_sng_business.entities.dto.GCAPIDataDTO
import com.rentalia.gc_sng_business.entities.dto.OpenCouponsDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponApi {
    @GET("customer_coupons")
    suspend fun getCustomerCoupons(
        @Query("AccessToken") accessToken: String,
    ): GCAPIDataDTO<List<CustomerCouponDTO>>

    @GET("customer_coupon_value")
    suspend fun getCustomerCouponValue(
        @Query("AccessToken") accessToken: String,
    ): OpenCouponsDTO
}
