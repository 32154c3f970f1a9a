/*
 * Declares three suspend cart updates, each taking its input and returning nothing: a looked-up
 * product, an existing line, or the modify-cart results.
 */
package app.repository

import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult

/**
 * The cart as stored on the device: adding a looked-up product, lowering a line's count, and
 * replacing the lines with the priced ones from modify-cart.
 */
interface AppMarker {
    suspend fun addProduct(product: OpSuiteResult)

    suspend fun decrementProductCount(item: ShoppingCartItem)

    suspend fun updateBundleDiscounts(fromModifyCartApiCall: List<ModifyCartResult>)
}
