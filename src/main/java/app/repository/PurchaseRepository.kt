package app.repository

import app.cache.Result
import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO
import kotlinx.coroutines.flow.Flow

interface PurchaseRepository {
    suspend fun observePurchaseHistory(): Flow<Result<List<PurchaseHistory>?>>

    fun clearHistory()

    suspend fun getPurchaseHistory(): List<PurchaseHistory>?

    fun getTillDataCache(): PayAtTillDataCache?

    suspend fun getPaymentStatus(orderId: Int): Result<PaymentStatus>

    fun clearTillCache()

    /**
     * Takes the same fields as PayAtTillDataCache, minus isWaiting.
     */
    fun cacheTillData(orderId: Int, totalValue: Float, barcode: String, itemCount: Int)

    /**
     * orderId is a nullable Integer here, while the other order lookups take a plain int.
     */
    suspend fun requestPayAtTill(storeId: Int, orderId: Int?, items: List<ShoppingCartItem>): Result<PayAtTillDataDTO>

    suspend fun getPurchaseReceipt(orderId: Int): Result<PurchaseReceiptDTO>

    suspend fun observePointsHistory(): Flow<Result<List<PointsHistoryDTO>?>>

    fun invalidate()
}
