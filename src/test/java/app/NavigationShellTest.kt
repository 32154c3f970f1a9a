/*
 * Covers the landing page, the bottom navigation shell, the web page fragment and access-token
 * renewal. startSignedIn signs in and checks the connection before it launches the activity. The
 * tests then assert on views, the action bar, badges and navigation arguments, and read analytics
 * events and the WebView shadow. The last two drive the stub server's token expiry to see how
 * often a lookup renews its token.
 */
package app

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.cache.ErrorType
import app.cache.Result
import app.cart.collect.ShoppingCartService
import app.repository.PurchaseRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.rentalia.stewarts_gc.R
import retrofit2.HttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The landing page, the navigation shell, the web page and token renewal. */
class NavigationShellTest : AppTest() {
    /**
     * Read fresh from the DAO on each access, so values before and after a call can be compared.
     */
    private val authData get() = blocking { component.authDataDao().getAllAuthData() }

    /** A customer who signed in on an earlier run, when the app had already fetched the server's texts. */
    fun startSignedIn() {
        signIn()
        blocking { component.appRepository().checkConnection() }
        start()
        waitForDestination(R.id.landing_page_destination)
    }

    @Test
    fun aSignedInCustomerLandsOnTheirCardAndScansFromThere() {
        startSignedIn()
        waitForText("Welcome, Alice")
        assertEquals("6300000000000011", view<TextView>(R.id.textViewLoyaltyBarcode).text.toString())
        // A bitmap with positive width shows that the card number was drawn as a barcode image.
        assertTrue((view<ImageView>(R.id.imageViewLoyaltyCardBarcode).drawable as BitmapDrawable).bitmap.width > 0)
        assertEquals("Garden Centre", activity.supportActionBar!!.title)
        val events = FirebaseAnalytics.getInstance(activity).events
        // Events are read from this index on, so those logged earlier do not affect the check.
        val before = events.size
        assertEquals("Start scanning", view<TextView>(R.id.btnScan).text.toString())
        click(R.id.btnScan)
        waitForDestination(R.id.scan_destination)
        assertEquals("jump_to_scan_from_landing_page", events[before].name)
    }

    @Test
    fun theShellTitlesItsTabsCountsTheCartAndOpensTheTabs() {
        startSignedIn() // with no centre chosen, the cart is not repriced
        val nav = view<BottomNavigationView>(R.id.bottomNavView)
        assertTrue(nav.isShown)
        assertEquals(listOf("My account", "Scan", "Cart", "More"), (0..3).map { nav.menu.getItem(it).title.toString() })
        val cart = component.SwitchingProvider<ShoppingCartService>(5).get()
        val lavender = OpSuiteResult("PLT-001", 1, "5012345678900", "Lavender", 8.99, 1.00, "5012345678900")
        blocking { cart.addItem(lavender); cart.addItem(lavender) }
        // The cart tab's badge must show 2 after two adds of the same product and hide once the
        // cart is emptied.
        val badge = nav.getBadge(R.id.shopping_cart_destination)!!
        waitFor(what = "the badge") { badge.isVisible && badge.number == 2 }
        blocking { cart.removeAll() }
        waitFor(what = "the badge to hide") { !badge.isVisible }
        click(R.id.my_account_destination) // reselected on the landing page
        waitForDestination(R.id.my_account_destination)
        click(R.id.more_pages_destination)
        waitForDestination(R.id.more_pages_destination)
        click(R.id.shopping_cart_destination)
        waitForDestination(R.id.shopping_cart_destination)
        click(R.id.scan_destination)
        waitForDestination(R.id.scan_destination)
    }

    @Test
    fun theCartTabWithATillPaymentPendingGoesOnToPayAtTill() {
        // With a till payment cached before start, the cart tab goes on to pay-at-till and passes
        // the cached order id, barcode and item count as arguments.
        component.SwitchingProvider<PurchaseRepository>(6).get().cacheTillData(1001, 15.98f, "ORDER1001", 2)
        startSignedIn()
        click(R.id.shopping_cart_destination)
        waitForDestination(R.id.payAtTill_destination)
        val args = activity.navigator.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(1001, "ORDER1001", 2), listOf(args.getInt("orderId"), args.getString("barcode"), args.getInt("itemCount")))
    }

    @Test
    fun theWebPageShowsAUrlOrElseHtmlAndBlocksLinks() {
        startSignedIn()
        val page = "${server.baseUrl()}app_pages"
        // Both url and htmlStr are given here, and the url is the one loaded.
        activity.navigator.navigate(R.id.webViewFragment, Bundle().apply {
            putString("url", page); putString("htmlStr", "<p>Hi</p>"); putString("title", "Terms")
        })
        waitForDestination(R.id.webViewFragment)
        idle()
        val web = shadowOf(view<WebView>(R.id.webView))
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("Terms", activity.supportActionBar!!.title)
        // The bar stays up until the chrome client reports 100 percent progress.
        assertTrue(view<View>(R.id.progressBar).isShown)
        web.webChromeClient.onProgressChanged(view(R.id.webView), 100)
        assertFalse(view<View>(R.id.progressBar).isShown)
        // A true result means the WebView does not follow the link; a null request is enough to
        // get it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view(R.id.webView), null as android.webkit.WebResourceRequest?))
        // With no url, the html string is loaded as data instead.
        activity.navigator.navigate(R.id.webViewFragment, Bundle().apply {
            putString("url", null); putString("htmlStr", "<p>Hi</p>"); putString("title", null)
        })
        idle()
        assertEquals("<p>Hi</p>", shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
    }

    /**
     * Runs the app for 200 ms so that the load posted by the fragment takes place.
     */
    private fun idle() = host.AppStart.runFor(java.time.Duration.ofMillis(200))

    @Test
    fun anExpiredTokenIsRenewedOnce() {
        signIn()
        val before = authData.single().accessToken
        // Expiring tokens on the server makes the stored one stale. The lookup still succeeds and
        // the stored token changes, which shows a renewal.
        server.expireTokens()
        assertTrue(blocking { component.createProductDetailsRepository().getOpSuiteResult("5012345678900", 1) } is Result.Success)
        assertNotEquals(before, authData.single().accessToken)
    }

    @Test
    fun aTokenRefusedAgainAfterRenewalIsNotRenewedTwice() {
        // A negative lifetime makes every issued token expire at once, renewed ones included.
        server.setTokenLifetimeMillis(-1000)
        signIn()
        val result = blocking { component.createProductDetailsRepository().getOpSuiteResult("5012345678900", 1) }
        // Renewed once, the 401 is the answer (renewing again and again would end in OkHttp's
        // "too many follow-up requests" instead).
        assertEquals(ErrorType.BadRequest, (result as Result.Error).error)
        assertEquals(401, (result.exception as HttpException).code())
    }
}
