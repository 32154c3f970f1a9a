/*
 * Calls the product service's modify-cart, item-details and barcode-search endpoints with the
 * access token from the first stored auth record. It then unwraps each response into the part that
 * callers need. Every call goes through safeApiCall, so failures come back as Result.Error rather
 * than as exceptions. Each method then rebuilds that error for its own result type.
 */
package app.datasource.remote

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO
import com.rentalia.gc_sng_business.entities.dto.ModifyCartItem
import com.rentalia.gc_sng_business.entities.dto.ModifyCartRequest
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import app.api.ProductApi
import app.cache.ErrorType
import app.cache.Result
import app.cache.entity.ShoppingCartItem
import app.cart.db.AuthDataDao
import retrofit2.HttpException

class ProductDetailsRemoteDataSource(
    val productDetailsService: ProductApi,
        val authDataDao: AuthDataDao
    ) : RemoteDataSource(), Marker {

        /**
         * Sends the cart's items as barcode and count pairs for the given cart id and returns the
         * per-item results that the service reports. For example, a ShoppingCartItem with
         * scannedBarcode B and count 3 becomes ModifyCartItem(B, 3).
         */
        suspend fun checkBundleDiscounts(
            cartId: Int, shoppingCartItems: List<ShoppingCartItem>
        ): Result<List<ModifyCartResult>> {
            // This is read before safeApiCall, so a failure here, or an empty auth store, is
            // thrown to the caller instead of becoming a Result.Error.
            val authData = authDataDao.getAllAuthData().first()
            val modifyCartItems =
                shoppingCartItems.map { ModifyCartItem(it.scannedBarcode, it.count) }
            // A new Error is built because the Result type changes from the response to its
            // products list. Only the first argument and the error type are carried over, not the
            // exception.
            return when (val apiCall = safeApiCall(
                "modify-cart",
                call = {
                    productDetailsService.modifyCart(
                        accessToken = authData.accessToken,
                        gcLocationId = cartId,
                        products = ModifyCartRequest(modifyCartItems)
                    )
                })) {
                is Result.Success -> Result.Success(apiCall.value.products)
                is Result.Error -> Result.Error(
                    apiCall.productId, apiCall.error
                )
            }
        }

        /**
         * Looks up the label and value pairs for one sku, which is sent to the service as the
         * barcode.
         */
        suspend fun productDetails(sku: String): Result<List<LabelValueDTO>> {
            val authData = authDataDao.getAllAuthData().first()
            return when (val apiCall = safeApiCall("get-item-details", call = {
                productDetailsService.getItemDetails(
                    accessToken = authData.accessToken, barcode = sku
                )
            })) {
                is Result.Success -> Result.Success(apiCall.value.product)
                is Result.Error -> Result.Error(
                    apiCall.productId, apiCall.error
                )
            }
        }

        // search a product by barcode and return its details
        suspend fun searchProduct(barcode: String, quantity: Int): Result<OpSuiteResult> {
            val authData = authDataDao.getAllAuthData().first()
            return when (val apiCall =
                safeApiCall("search-barcode", call = {
                    productDetailsService.searchBarcode(
                        accessToken = authData.accessToken,
                        scannedBarcode = barcode,
                        gcLocationId = quantity
                    )
                })) {
                is Result.Success -> Result.Success(apiCall.value.product)
                is Result.Error -> {
                    // Unlike the other methods, this branch keeps the exception. A 404
                    // HttpException, which safeApiCall tagged BadRequest, is re-tagged
                    // UnknownError, while other HTTP codes keep BadRequest.
                    val innerException = apiCall.exception
                    when {
                        innerException is HttpException && innerException.code() == 404 -> Result.Error(
                            apiCall.productId,
                            ErrorType.UnknownError,
                            exception = innerException
                        )
                        else -> Result.Error(apiCall.productId, apiCall.error, innerException)
                    }
                }
            }
        }

    }
