/*
 * Serves order and history data. Receipt, payment status and pay-at-till requests pass straight
 * through to the remote source. Points and purchase histories are first emitted from JSON cached
 * in local storage and then refreshed from the remote source. The current till order is stored as
 * a PayAtTillDataCache whose last flag is true when cached; clearTillCache sets it to false
 * instead of deleting the record. Every method casts the sources to OrderRemoteDataSource and
 * OrderStore, so those must be the runtime types.
 */
package app.repository

import app.cache.Result
import app.cache.entity.ShoppingCartItem
import app.data.source.LocalSource
import app.data.source.OrderManagementRemoteDataSource
import app.data.source.local.OrderStore
import app.datasource.remote.OrderRemoteDataSource
import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderManagementDataRepository(
    orderManagementRemoteDataSource: OrderManagementRemoteDataSource,
    orderManagementLocalDataSource: LocalSource
) :
    PurchaseRepository {
    private val remoteDataSource = orderManagementRemoteDataSource
    private val localDataSource = orderManagementLocalDataSource
    override suspend fun getPurchaseReceipt(orderId: Int): Result<PurchaseReceiptDTO> {
        return (remoteDataSource as OrderRemoteDataSource).getReceipt(orderId)
    }

    override suspend fun getPaymentStatus(orderId: Int): Result<PaymentStatus> {
        return (remoteDataSource as OrderRemoteDataSource).checkPaymentStatus(orderId)
    }

    override suspend fun requestPayAtTill(
        orderId: Int,
        points: Int?,
        cartItems: List<ShoppingCartItem>
    ): Result<PayAtTillDataDTO> {
        return (remoteDataSource as OrderRemoteDataSource).payAtTill(
            orderId,
            points,
            cartItems
        )
    }

    /**
     * Stores the till order with its last flag set to true, replacing any earlier current order.
     */
    override fun cacheTillData(orderId: Int, totalValue: Float, barcode: String, itemCount: Int) {
        (localDataSource as OrderStore).saveCurrentOrderDetails(
            PayAtTillDataCache(
                orderId,
                totalValue,
                barcode,
                itemCount,
                true
            )
        )
    }

    /**
     * Any exception thrown while reading the stored order yields null, so callers treat an
     * unreadable record the same as a missing one.
     */
    override fun getTillDataCache() = try {
        (localDataSource as OrderStore).getCurrentOrderDetails()
    } catch (e: Exception) {
        null
    }

    /**
     * A collector may receive a cached success followed by the remote result. Unlike the coupon
     * count, remote errors are also emitted, so a cached list can be followed by an error.
     */
    override suspend fun observePointsHistory(): Flow<Result<List<PointsHistoryDTO>?>> = flow {
        val target = localDataSource as OrderStore
        // The cached emission is skipped both when the key is absent and when the adapter decodes
        // the stored text to null.
        target.storage.getString(key = "POINTS_HISTORY_CACHE")?.let {
            target.getPointsHistoryAdapter().fromJson(it)
        }?.let {
            emit(Result.Success(it))
        }
        (remoteDataSource as OrderRemoteDataSource).pointsHistory().onSuccess {
            if (it != null) {
                target.storage.putString(
                    key = "POINTS_HISTORY_CACHE",
                    value = target.getPointsHistoryAdapter().toJson(it)
                )
            } else {
                // A null remote list clears the cache, so the next collection starts without a
                // cached emission.
                target.storage.removeValue(key = "POINTS_HISTORY_CACHE")
            }
            emit(this)
        }.onError {
            emit(this)
        }
    }

    /**
     * This follows the same cache-then-remote order as the points history, reading the cache
     * through getPurchaseHistory.
     */
    override suspend fun observePurchaseHistory(): Flow<Result<List<PurchaseHistory>?>> = flow {
        getPurchaseHistory()?.let {
            emit(Result.Success(it))
        }
        (remoteDataSource as OrderRemoteDataSource).purchaseHistory().onSuccess {
            val orderStore = localDataSource as OrderStore
            if (it != null) {
                orderStore.storage.putString(
                    key = "PURCHASE_HISTORY_CACHE",
                    value = orderStore.getPurchaseHistoryAdapter().toJson(it)
                )
            } else {
                orderStore.storage.removeValue(key = "PURCHASE_HISTORY_CACHE")
            }
            emit(this)
        }.onError {
            emit(this)
        }
    }

    /**
     * Returns null when nothing is cached; otherwise it decodes with the same adapter that
     * observePurchaseHistory uses for writing.
     */
    override suspend fun getPurchaseHistory(): List<PurchaseHistory>? {
        val orderStore = localDataSource as OrderStore
        val json = orderStore.storage.getString(key = "PURCHASE_HISTORY_CACHE")
        return if (json != null) {
            orderStore.getPurchaseHistoryAdapter().fromJson(json)
        } else {
            null
        }
    }

    /**
     * Deletes the current order record outright, so a later getTillDataCache returns null.
     */
    override fun invalidate() {
        (localDataSource as OrderStore).storage.removeValue(key = "CURRENT_ORDER_DETAILS_CACHE")
    }

    /**
     * Rewrites the stored order with the same fields and the flag set to false. If no order is
     * stored, nothing happens.
     */
    override fun clearTillCache() {
        (localDataSource as OrderStore).getCurrentOrderDetails()?.let {
            val invalidatedTillData = PayAtTillDataCache(
                it.orderId,
                it.totalValue,
                it.barcode,
                it.itemCount,
                false
            )
            (localDataSource as OrderStore).saveCurrentOrderDetails(
                invalidatedTillData
            )
        }
    }

    /**
     * Removes the same current order key as invalidate; the points and purchase history keys stay
     * in storage.
     */
    override fun clearHistory() {
        (localDataSource as OrderStore).storage.removeValue(key = "CURRENT_ORDER_DETAILS_CACHE")
    }
}
