/*
 * Exposes the customer's coupon count as a flow that gives the locally cached value first and then
 * the remote result, and stores each successful remote count as JSON under one storage key. Coupon
 * lists come straight from the remote source and are not cached. Every method casts the injected
 * sources to CouponRemoteDataSource and LocalCache, so those must be the runtime types.
 */
package app.repository

import app.cache.Result
import app.data.source.CouponDataSource
import app.data.source.CouponLocalDataSource
import app.data.source.local.LocalCache
import app.datasource.remote.CouponRemoteDataSource
import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CouponDataRepository(
    couponRemoteDataSource: CouponDataSource,
    couponLocalDataSource: CouponLocalDataSource
) :
    CouponRepository {
    private val remoteDataSource = couponRemoteDataSource
    private val localDataSource = couponLocalDataSource

    /**
     * Emits up to two values: the cached count if one exists, then the remote success; a remote
     * failure emits nothing, since only onSuccess emits.
     */
    override suspend fun observeCouponCount(): Flow<Result.Success<Int>> = flow {
        getCouponCount()?.let {
            emit(Result.Success(it))
        }
        (remoteDataSource as CouponRemoteDataSource).openCouponCount()
            .onSuccess { count ->
                val localCache = localDataSource as LocalCache
                if (count != null) {
                    val json = localCache.moshi.adapter(Int::class.java).toJson(count)
                    localCache.storage.putString(key = "COUPON_COUNT_CACHE", value = json)
                } else {
                    // A null remote count deletes the key, so getCouponCount then returns null
                    // instead of an old number.
                    localCache.storage.removeValue(key = "COUPON_COUNT_CACHE")
                }
                // Re-emits the remote success result itself, after the cache has been updated.
                emit(this)
            }
    }

    override suspend fun observeCoupons(): Flow<Result<List<CustomerCouponDTO>?>> = flow {
        emit((remoteDataSource as CouponRemoteDataSource).customerCoupons())
    }

    /**
     * Returns null when the key is absent; otherwise it decodes the stored JSON with the same Int
     * adapter used for writing.
     */
    override suspend fun getCouponCount(): Int? {
        val localCache = localDataSource as LocalCache
        val json = localCache.storage.getString(key = "COUPON_COUNT_CACHE")
        return if (json != null) {
            localCache.moshi.adapter(Int::class.java).fromJson(json)
        } else {
            null
        }
    }

}
