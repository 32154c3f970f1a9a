package app.repository

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO
import kotlinx.coroutines.flow.Flow

interface CouponRepository {
    /**
     * getCouponCount yields a plain Integer; the observe variants yield a Flow of Result.
     */
    suspend fun getCouponCount(): Int?

    suspend fun observeCouponCount(): Flow<Result<Int>>

    suspend fun observeCoupons(): Flow<Result<List<CustomerCouponDTO>?>>
}
