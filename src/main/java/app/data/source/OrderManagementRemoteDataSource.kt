/*
 * Declares the suspend order calls, each returning an app.cache.Result. Payment status, receipt
 * and pay-at-till all key on an integer transaction id. payAtTill also sends the cart lines and a
 * location id that may be null. The two histories take no arguments.
 */
package app.data.source

import app.cache.Result
import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO

/** The order calls of the API: till payment, its status, receipts and the two histories. */
interface OrderManagementRemoteDataSource {
    suspend fun checkPaymentStatus(transactionId: Int): Result<PaymentStatus>

    suspend fun getReceipt(transactionId: Int): Result<PurchaseReceiptDTO>

    suspend fun payAtTill(transactionId: Int, locationId: Int?, items: List<ShoppingCartItem>): Result<PayAtTillDataDTO>

    suspend fun pointsHistory(): Result<List<PointsHistoryDTO>>

    suspend fun purchaseHistory(): Result<List<PurchaseHistory>>
}
