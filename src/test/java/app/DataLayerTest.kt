package app

import apiserver.ApiServer
import app.api.AccountApi
import app.api.ContentApi
import app.api.ProductApi
import app.auth.ApiKeyInterceptor
import app.auth.TokenAuthenticator
import app.cache.ErrorType
import app.cache.Result
import app.cache.entity.DatabaseBrateMex
import app.cart.collect.ShoppingCartService
import app.data.source.local.AuthDataHolder
import app.data.source.local.HomeScreenRepository
import app.data.source.local.ShoppingCartLocalDataSource
import app.datasource.remote.AuthenticationRemoteDataSource
import app.datasource.remote.GCAppDataRemoteDataSource
import app.datasource.remote.ProductDetailsRemoteDataSource
import app.di.AppConfiguration
import app.di.AppModule
import app.prefs.PreferenceStore
import app.repository.AppDataDataRepository
import app.repository.AuthenticationDataRepository
import app.repository.CartRepositoryImpl
import app.repository.ShoppingCartDataRepository
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data layer joined as the app's component joins it, against the API server in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private lateinit var server: ApiServer
    private val context: android.content.Context get() = RuntimeEnvironment.getApplication()
    private val db by lazy { AppModule.database(context) }
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val interceptors by lazy { arrayListOf<okhttp3.Interceptor>(ApiKeyInterceptor(AppConfiguration())) }
    private val accounts: AuthenticationDataRepository by lazy {
        val loginApi = AppModule.retrofit(AppModule.loginOkHttpClient(interceptors), moshi).create(AccountApi::class.java)
        AuthenticationDataRepository(AuthenticationRemoteDataSource(loginApi, moshi), AuthDataHolder(db.countryDao()))
    }
    private val retrofit: retrofit2.Retrofit by lazy { AppModule.retrofit(AppModule.okHttpClient(TokenAuthenticator(accounts), interceptors), moshi) }
    private val cartRepository: CartRepositoryImpl by lazy { CartRepositoryImpl(ProductDetailsRemoteDataSource(retrofit.create(ProductApi::class.java), db.countryDao())) }

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        db.close()
    }

    @Test
    fun loginStoresTheAuthRowAndAWrongPasswordIsRefused() = runBlocking {
        assertEquals(ErrorType.Forbidden, (accounts.verifyCredentials("100000000001", "wrong") as Result.Error).error)
        assertTrue(db.countryDao().getAllAuthData().isEmpty())

        assertEquals(true, (accounts.verifyCredentials("100000000001", "Daisy-123") as Result.Success).value)
        val row = db.countryDao().getAllAuthData().single()
        assertEquals("100000000001", row.customerNumber)
        assertTrue(row.accessToken.isNotEmpty())
    }

    @Test
    fun aScannedBarcodeIsFoundAndAnUnknownOneIsNot() = runBlocking {
        accounts.verifyCredentials("100000000001", "Daisy-123")
        val product = (cartRepository.getOpSuiteResult("5012345678900", 1) as Result.Success).value
        assertEquals("PLT-001", product.sku)
        assertEquals(ErrorType.UnknownError, (cartRepository.getOpSuiteResult("0000000000000", 1) as Result.Error).error)
    }

    @Test
    fun anExpiredTokenIsRenewedOnce() = runBlocking {
        accounts.verifyCredentials("100000000001", "Daisy-123")
        val before = db.countryDao().getAllAuthData().single().accessToken
        server.expireTokens()
        assertTrue(cartRepository.getOpSuiteResult("5012345678900", 1) is Result.Success)
        assertTrue(db.countryDao().getAllAuthData().single().accessToken != before)
    }

    @Test
    fun changingTheCartRepricesItThroughModifyCart() = runBlocking {
        accounts.verifyCredentials("100000000001", "Daisy-123")
        db.contactPageDao().insert(DatabaseBrateMex(1, "Riverside Garden Centre", "Riverton", true))
        val appRepository = AppDataDataRepository(
            GCAppDataRemoteDataSource(db.countryDao(), retrofit.create(ContentApi::class.java)),
            HomeScreenRepository(moshi, PreferenceStore(context), db, db.contactPageDao()),
            AppConfiguration(),
        )
        val items = db.paymentDao()
        val service = ShoppingCartService(ShoppingCartDataRepository(ShoppingCartLocalDataSource(items)), appRepository, cartRepository)
        // Wait until the service's collectors listen for changes.
        delay(300)

        // The product as the scan finds it, with a price the till does not charge.
        service.addItem(OpSuiteResult("PLT-001", 1, "5012345678900", "Lavender", 8.99, 1.00, "5012345678900"))
        service.addItem(OpSuiteResult("PLT-001", 1, "5012345678900", "Lavender", 8.99, 1.00, "5012345678900"))
        val priced = withTimeout(5000) {
            var lines = items.getCartItems().first()
            while (lines.any { it.unitPrice != 7.99 }) {
                delay(50)
                lines = items.getCartItems().first()
            }
            lines
        }
        assertEquals(2, priced.single().count)
        service.coroutineScope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
        Unit
    }
}
