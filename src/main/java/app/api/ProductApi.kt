/*
 * Retrofit interface for product lookup and cart changes. searchBarcode and modifyCart are scoped
 * to a location id, while getItemDetails looks up a barcode without one. Every call sends the
 * AccessToken query parameter.
 */
package app.api

import com.rentalia.gc_sng_business.entities.dto.GetItemDetailsResponseDTO
import com.rentalia.gc_sng_business.entities.dto.ModifyCartRequest
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResponse
import com.rentalia.gc_sng_business.entities.dto.ProductSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductApi {

    /**
     * The Kotlin parameter names differ from the wire keys: scannedBarcode goes out as barcode and
     * gcLocationId as locationId.
     */
    @GET("search-barcode")
    suspend fun searchBarcode(
        @Query("AccessToken") accessToken: String,
        @Query("barcode") scannedBarcode: String,
        @Query("locationId") gcLocationId: Int,
    ): ProductSearchResponse

    @GET("get-item-details")
    suspend fun getItemDetails(
        @Query("AccessToken") accessToken: String,
        @Query("barcode") barcode: String,
    ): GetItemDetailsResponseDTO

    @POST("modify-cart")
    suspend fun modifyCart(
        @Query("AccessToken") accessToken: String,
        @Query("locationId") gcLocationId: Int,
        @Body products: ModifyCartRequest,
    ): ModifyCartResponse
}
