/*
 * Exercises the repositories and DAOs from the app's component directly, without screens. It
 * covers sign-in results and the stored auth row, barcode lookups, and cart repricing. Results are
 * unwrapped from the Result type by casts that fail the test when the other branch comes back.
 */
package app

import app.cache.ErrorType
import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The data layer as the app's component joins it, against the API server in stubs/. */
class DataLayerTest : AppTest() {
    private val authData get() = blocking { component.authDataDao().getAllAuthData() }

    @Test
    fun loginStoresTheAuthRowAndAWrongPasswordIsRefused() {
        // The refused login must leave the auth table empty before the good login is tried.
        assertEquals(ErrorType.Forbidden, (signIn(password = "wrong") as Result.Error).error)
        assertTrue(authData.isEmpty())

        assertEquals(true, (signIn() as Result.Success).value)
        assertEquals("100000000001", authData.single().customerNumber)
    }

    @Test
    fun aScannedBarcodeIsFoundAndAnUnknownOneIsNot() {
        signIn()
        val products = component.createProductDetailsRepository()
        // A known barcode yields its SKU, while an unknown one comes back as UnknownError.
        assertEquals("PLT-001", (blocking { products.getOpSuiteResult("5012345678900", 1) } as Result.Success).value.sku)
        assertEquals(ErrorType.UnknownError, (blocking { products.getOpSuiteResult("0000000000000", 1) } as Result.Error).error)
    }

    @Test
    fun changingTheCartRepricesItThroughModifyCart() {
        signIn()
        chooseCentre()
        val service = component.SwitchingProvider<app.cart.collect.ShoppingCartService>(5).get()
        blocking { delay(300) } // the service's collectors start listening
        // The product as the scan finds it, with a price the till does not charge.
        val scanned = OpSuiteResult("PLT-001", 1, "5012345678900", "Lavender", 8.99, 1.00, "5012345678900")
        blocking { service.addItem(scanned); service.addItem(scanned) }
        val items = component.database().paymentDao()
        val priced = blocking {
            withTimeout(5000) {
                var lines = items.getCartItems().first()
                // Polls every 50 ms until every line carries the till's 7.99 in place of the
                // scanned price; withTimeout fails the wait after 5 s.
                while (lines.any { it.unitPrice != 7.99 }) {
                    delay(50)
                    lines = items.getCartItems().first()
                }
                lines
            }
        }
        // The two identical adds merge into a single line with count 2.
        assertEquals(2, priced.single().count)
    }
}
