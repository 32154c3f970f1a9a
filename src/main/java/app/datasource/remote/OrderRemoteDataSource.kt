/*
 * Wraps the loyalty API calls for payment status, receipts, pay-at-till, points history and
 * purchase history, each sent with the access token from the first stored auth record. Every
 * method reads that token, runs the request through the inherited safeApiCall with a short label,
 * and unwraps one field of the response body into an app.cache.Result. Errors come back with their
 * trace id, error type and exception, except where a 404 or a missing receipt is given a specific
 * error type. The API and the DAO are the only shared state.
 */
package app.datasource.remote

import app.api.LoyaltyApi
import app.cache.entity.ShoppingCartItem
import app.cart.db.AuthDataDao
import app.data.source.OrderManagementRemoteDataSource
import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO
import com.rentalia.gc_sng_business.entities.dto.PayAtTillRequestDTO
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import com.rentalia.gc_sng_business.entities.dto.ProductDTO
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO
import retrofit2.HttpException

class OrderRemoteDataSource(
    private val orderManagementService: LoyaltyApi,
    private val authDataDao: AuthDataDao
) : RemoteDataSource(), OrderManagementRemoteDataSource {

    override suspend fun checkPaymentStatus(transactionId: Int): app.cache.Result<PaymentStatus> {
        // The auth read happens outside safeApiCall, so a failure there is thrown to the caller
        // rather than turned into Result.Error; the same holds for every method here.
        val authData = authDataDao.getAllAuthData().first()
        val result = safeApiCall(
            call = { orderManagementService.checkPaymentStatus(authData.accessToken, transactionId) },
            errorMessage = "check-payment-status"
        )
        // The error branch is rebuilt field by field because the Result it returns carries
        // PaymentStatus, not the response body type.
        return when (result) {
            is app.cache.Result.Success -> app.cache.Result.Success(result.value.paymentStatus)
            is app.cache.Result.Error -> app.cache.Result.Error(result.traceId, result.error, result.exception)
        }
    }

    override suspend fun getReceipt(transactionId: Int): app.cache.Result<PurchaseReceiptDTO> {
        val authData = authDataDao.getAllAuthData().first()
        val result = safeApiCall(
            call = { orderManagementService.getReceipt(authData.accessToken, transactionId) },
            errorMessage = "get-receipt"
        )
        return when (result) {
            is app.cache.Result.Success -> {
                val receipt = result.value.receipt
                // A successful call with no receipt is still treated as a failure, so callers
                // never get a Success holding null.
                if (receipt != null) {
                    app.cache.Result.Success(receipt)
                } else {
                    // Here the traceId slot receives the label "get-receipt" and there is no
                    // exception to attach.
                    app.cache.Result.Error("get-receipt", app.cache.ErrorType.ServerError, null)
                }
            }

            is app.cache.Result.Error -> app.cache.Result.Error(
                result.traceId,
                result.error,
                result.exception
            )
        }
    }

    override suspend fun payAtTill(
        transactionId: Int,
        locationId: Int?,
        items: List<ShoppingCartItem>
    ): app.cache.Result<PayAtTillDataDTO> {
        val authData = authDataDao.getAllAuthData().first()

        // The nullable locationId is sent in the request's orderId field.
        val dto = PayAtTillRequestDTO(
            orderId = locationId,
            products = items.map {
                ProductDTO(
                    barcode = it.scannedBarcode,
                    count = it.count
                )
            }
        )

        val result = safeApiCall(
            call = { orderManagementService.payAtTill(authData.accessToken, transactionId, dto) },
            errorMessage = "pay-at-till"
        )

        return when (result) {
            is app.cache.Result.Success -> app.cache.Result.Success(result.value.response)
            is app.cache.Result.Error -> app.cache.Result.Error(result.traceId, result.error, result.exception)
        }
    }

    override suspend fun pointsHistory(): app.cache.Result<List<PointsHistoryDTO>> {
        val authData = authDataDao.getAllAuthData().first()

        return when (val result = safeApiCall(
            call = { orderManagementService.getLoyaltyTransactions(authData.accessToken) },
            errorMessage = "purchase_history"
        )) {
            is app.cache.Result.Success -> {
                // A missing data list becomes an empty list, so "no entries" and "absent field"
                // both reach callers as Success(emptyList()).
                app.cache.Result.Success(result.value.data ?: emptyList())
            }
            is app.cache.Result.Error -> {
                val ex = result.exception
                // Only an HTTP 404 is remapped: a 404 response gives ErrorType.Offline, while a
                // 500 keeps whatever error type safeApiCall assigned.
                if (ex is HttpException && ex.code() == 404) {
                    app.cache.Result.Error(
                        result.traceId,
                        app.cache.ErrorType.Offline,
                        ex
                    )
                } else {
                    app.cache.Result.Error(
                        result.traceId,
                        result. error,
                        ex
                    )
                }
            }
        }
    }

    override suspend fun purchaseHistory(): app.cache.Result<List<PurchaseHistory>> {
        val authData = authDataDao.getAllAuthData().first()

        return when (val result = safeApiCall(
            call = { orderManagementService.getPurchaseHistory(authData.accessToken) },
            errorMessage = "purchase_history"
        )) {
            is app.cache.Result.Success -> {
                // A null purchaseHistory is returned as an empty successful list.
                app.cache.Result.Success(result.value.purchaseHistory ?: emptyList())
            }
            is app.cache.Result.Error -> {
                val ex = result.exception
                // Unlike pointsHistory, a 404 here is reported as ErrorType.Maintenance; all other
                // failures pass through unchanged.
                if (ex is HttpException && ex.code() == 404) {
                    app.cache.Result.Error(
                        result.traceId,
                        app.cache.ErrorType.Maintenance,
                        ex
                    )
                } else {
                    app.cache.Result.Error(
                        result.traceId,
                        result.error,
                        ex
                    )
                }
            }
        }
    }
}
