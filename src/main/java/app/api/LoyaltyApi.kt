/*
 * Retrofit interface for paying at the till, checking payments, fetching receipts, and reading
 * purchase and loyalty-points history. Every call carries the AccessToken query parameter.
 * checkPaymentStatus and getReceipt both look up a single order by its integer orderId, sent as a
 * query parameter. The two history calls take only the token, so they return data for whichever
 * user the token belongs to.
 */
package app.api

import com.rentalia.gc_sng_business.entities.dto.CheckPaymentStatusDTO
import com.rentalia.gc_sng_business.entities.dto.GCAPIDataDTO
import com.rentalia.gc_sng_business.entities.dto.GetReceiptResponseDTO
import com.rentalia.gc_sng_business.entities.dto.PayAtTillRequestDTO
import com.rentalia.gc_sng_business.entities.dto.PayAtTillResponseDTO
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistoryResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoyaltyApi {
    /**
     * The location travels in the query string, while the payment details travel in the
     * JSON-converted body.
     */
    @POST("pay-at-till")
    suspend fun payAtTill(
        @Query("AccessToken") accessToken: String,
        @Query("locationId") locationId: Int,
        @Body data: PayAtTillRequestDTO
    ): PayAtTillResponseDTO

    @GET("purchase_history")
    suspend fun getPurchaseHistory(
        @Query("AccessToken") accessToken: String,
    ): PurchaseHistoryResponseDTO

    /**
     * The path string is sent exactly as written, so editing its spelling changes which route is
     * called.
     */
    @GET("loyalty-transctions")
    suspend fun getLoyaltyTransactions(
        @Query("AccessToken") accessToken: String,
    ): GCAPIDataDTO<List<PointsHistoryDTO>>

    @GET("check-payment-status")
    suspend fun checkPaymentStatus(
        @Query("AccessToken") accessToken: String,
        @Query("orderId") orderId: Int,
    ): CheckPaymentStatusDTO

    @GET("get-receipt")
    suspend fun getReceipt(
        @Query("AccessToken") accessToken: String,
        @Query("orderId") orderId: Int,
    ): GetReceiptResponseDTO
}
