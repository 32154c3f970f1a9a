/*
 * Drives home, coupons, More, contact, log-out, push notifications and analytics for a signed-in
 * customer, on a screen 1600 dp tall. buy creates real purchase history by posting pay-at-till
 * requests straight to the stub server and marking each order paid, before the activity starts.
 * Some tests restart the server with an altered seed, and others check started intents, WebView
 * loads, preferences and stored auth rows through Robolectric shadows and the app's component.
 */
package app

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.rentalia.stewarts_gc.R
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.time.Duration

/** Home, its buttons, coupons, More, contact, log out, push and analytics, as a signed-in customer meets them. */
@Config(qualifiers = "h1600dp")
class HomeCouponsMoreTest : AppTest() {
    /** Pays for [times] orders at the till, as the pay-at-till screen and the till do. */
    private fun buy(times: Int) {
        // The access token stored by sign-in authorises the raw requests, so signIn must run
        // before buy.
        val token = blocking { component.authDataDao().getAllAuthData() }.single().accessToken
        repeat(times) {
            // A direct POST to the stub server that bypasses the app, for one unit of a known
            // barcode at location 1.
            val c = URL(server.baseUrl() + "pay-at-till?AccessToken=$token&locationId=1").openConnection() as HttpURLConnection
            c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write("""{"products":[{"barcode":"5012345678900","count":1}]}""".toByteArray()) }
            assertEquals(200, c.responseCode)
            // Orders count up from 1001, so buy(4) marks orders 1001 to 1004 paid; a false from
            // markPaid fails the test.
            assertTrue(server.markPaid(1001 + it))
        }
    }

    private fun startSignedIn() {
        signIn()
        start()
        waitForDestination(R.id.landing_page_destination)
    }

    private fun openHome() {
        // Home is reached through the More tab.
        tapText("More")
        tapText("Home")
        waitForDestination(R.id.home_destination)
    }

    /**
     * The app's preferences file, read to check the review counter and to see that log-out clears
     * it.
     */
    private val prefs get() = activity.getSharedPreferences("SNGSharedPrefs", 0)

    @Test
    fun homeShowsTheCardTheButtonsAndTheThreeLatestPurchases() {
        signIn()
        buy(4)
        start()
        openHome()
        waitFor(what = "the card, the buttons and the purchases") {
            // buy(4) created R5001 to R5004; only the three latest may show, which the R5001 check
            // below confirms.
            listOf("Welcome, Alice", "100000000001", "RT1 5EF", "6300000000000011", "My details", "My coupons", "1",
                "Recent purchases", "R5004", "R5003", "R5002", "See more", "Switch card").all { it in texts() }
        }
        val shown = texts()
        assertFalse("R5001" in shown)
        assertFalse("250 points" in shown) // this build hides the points
        assertNotNull(view<ImageView>(R.id.imageViewLoyaltyCardBarcode).drawable)
        assertEquals(View.GONE, view<View>(R.id.progressBar).visibility)
    }

    @Test
    fun eachHomeButtonRecentPurchaseAndSeeMoreOpensItsScreen() {
        signIn()
        buy(1)
        start()
        openHome()
        // Each label is tapped from home and must open its screen, and back returns home before
        // the next tap. R5001 exists because buy(1) ran.
        for ((text, screen) in listOf("My details" to R.id.personal_details_destination, "My coupons" to R.id.couponListFragment,
                "Purchases" to R.id.purchase_history_destination, "My points" to R.id.points_history_destination,
                "Change password" to R.id.change_password_destination, "My cards" to R.id.swtichCardFragment,
                "R5001" to R.id.purchaseReceiptFragment, "See more" to R.id.purchase_history_destination,
                "Switch card" to R.id.swtichCardFragment)) {
            tapText(text)
            waitForDestination(screen)
            activity.onBackPressedDispatcher.onBackPressed()
            waitForDestination(R.id.home_destination)
        }
    }

    @Test
    fun theCouponListShowsThePromotionsAndATapOpensOne() {
        startSignedIn()
        activity.navigator.navigate(R.id.couponListFragment)
        waitForText("10% off seeds")
        val shown = texts()
        for (t in listOf("My coupons", "From 01/01/2025", "Until 31/12/2030", "valid")) assertTrue("$t in $shown", t in shown)
        assertFalse("5.00 voucher" in shown) // the cash coupon
        tapText("10% off seeds")
        waitForDestination(R.id.couponFragment)
    }

    @Test
    fun withoutPromotionsThePromotionsTabSaysSo() {
        // The running server is replaced before any activity starts.
        server.stop()
        val seed = Files.createTempFile("seed", ".json")
        // Turns every promotion in the default seed into a cash coupon, which leaves the
        // promotions tab empty.
        Files.writeString(seed, Files.readString(ApiServer.DEFAULT_SEED).replace("\"promotion\"", "\"cash\""))
        server = ApiServer.start(0, seed)
        // The new server runs on a new port, so the property is set again.
        System.setProperty("api.base.url", server.baseUrl())
        startSignedIn()
        activity.navigator.navigate(R.id.couponListFragment)
        waitForText("You have no promotions")
        assertFalse("5.00 voucher" in texts())
    }

    @Test
    fun couponDetailsShowTheCouponAndCountTowardTheReviewPrompt() {
        startSignedIn()
        activity.navigator.navigate(R.id.couponListFragment)
        tapText("10% off seeds")
        waitForText("Valid from 01 Jan 2025 until 31 Dec 2030")
        val shown = texts()
        for (t in listOf("Promotion", "Valid", "10% off all seed packets.", "990000 000001 1")) assertTrue("$t in $shown", t in shown)
        assertNotNull(view<ImageView>(R.id.imageViewLoyaltyCardBarcode).drawable)
        assertEquals(activity.getColor(R.color.sngPaymentSuccess), (view<TextView>(R.id.textViewValidity).background as ColorDrawable).color)
        // Opening one coupon's details raises the stored review counter from 0 to 1.
        assertEquals(1, prefs.getInt("reviewWorthyActionCount", 0))
    }

    @Test
    fun moreListsTheServersPagesAndOpensEach() {
        startSignedIn()
        tapText("More")
        waitForText("Write a review")
        waitForText("Hello Alice")
        val shown = texts()
        // Compares the contiguous run of labels from About us to Write a review, in screen order.
        assertEquals(listOf("About us", "Terms and conditions", "Privacy policy", "Home", "Contact us", "My account", "Write a review"),
            shown.subList(shown.indexOf("About us"), shown.indexOf("Write a review") + 1))
        tapText("Terms and conditions")
        waitForDestination(R.id.webViewFragment)
        // The tapped page hands its address to the web view as the url argument.
        assertEquals("https://example.com/terms", activity.navigator.currentBackStackEntry!!.arguments!!.getString("url"))
        activity.onBackPressedDispatcher.onBackPressed()
        tapText("My account")
        waitForDestination(R.id.my_account_destination)
        activity.onBackPressedDispatcher.onBackPressed()
        tapText("Write a review")
        // The review entry first tries a market: link for the app's own package.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withoutAStoreAppWriteAReviewOpensTheStoresWebPage() {
        startSignedIn()
        tapText("More")
        val web = "http://play.google.com/store/apps/details?id=" + activity.packageName
        // With checkActivities on, a started intent that no activity resolves throws, so the
        // market link cannot start and only the web address, registered with a browser, can.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        tapText("Write a review")
        assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun contactShowsTheCentresHoursAsAWebPage() {
        startSignedIn()
        tapText("More")
        tapText("Contact us")
        waitForDestination(R.id.contact_page_destination)
        // The contact page is loaded as data with a base URL, so the shadow's last such load is
        // polled and then searched.
        waitFor(what = "the page") { shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        val page = shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        for (t in listOf("Riverside Garden Centre", "Monday - Saturday", "09:00 - 18:00", "Christmas Day", "2025-12-25", "Closed", "Hilltop Garden Centre"))
            assertTrue(t, t in page)
    }

    @Test
    fun logOutAfterConfirmingClearsEverythingAndTheNextStartShowsOnboarding() {
        signIn()
        chooseCentre()
        start()
        waitForDestination(R.id.landing_page_destination)
        prefs.edit().putString("marker", "set before").commit()
        tapText("More")
        tapText("Log out")
        // Robolectric keeps the latest dialog shown, here the log-out confirmation.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to log out?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button cancels and leaves the app on More.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.runFor(Duration.ofMillis(300))
        assertEquals(R.id.more_pages_destination, destination)
        tapText("Log out")
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(R.id.onboarding_destination1)
        // The marker written before log-out proves the preferences were wiped.
        assertFalse(prefs.contains("marker"))
        assertTrue(blocking { component.authDataDao().getAllAuthData() }.isEmpty())
        // Settings are gone too, and a fresh start goes to onboarding again.
        assertEquals(null, blocking { component.appRepository().getSettings() })
        start()
        waitForDestination(R.id.onboarding_destination1)
    }

    @Test
    fun anOpenedVoucherNotificationOpensTheCouponList() {
        startSignedIn()
        // An unrelated link leaves landing in place; only the vouchers link opens the coupon list.
        OneSignal.openNotification("app://elsewhere")
        AppStart.runFor(Duration.ofMillis(300))
        assertEquals(R.id.landing_page_destination, destination)
        OneSignal.openNotification("app://vouchers")
        waitForDestination(R.id.couponListFragment)
    }

    @Test
    fun theScreensEventsReachAnalytics() {
        // Earlier events are cleared so that the list holds only this test's events.
        val events = FirebaseAnalytics.getInstance(null).events
        events.clear()
        startSignedIn()
        tapText("Start scanning")
        assertEquals(listOf("jump_to_scan_from_landing_page"), events.map { it.name })
    }
}
