/*
 * Runs the pay-at-till path on Robolectric. A signed-in user whose cart holds one repriced
 * lavender is navigated to confirm checkout and presses pay at till. The test server then marks
 * the order paid, and the app moves on to payment success, the receipt, and the purchase and
 * points history screens. The helpers build on each other: startWithLavender prepares the cart,
 * openPayAtTill returns the till order id held in the purchase repository's till cache, and paid()
 * also waits for the success screen. paidInTheBackground makes a paid order through the repository
 * and the cart database, so the history tests start with no till screen shown. Every check waits
 * on views, destinations or observed values, because the app does its work asynchronously.
 */
package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.cache.OneTimeValue
import app.cache.Result
import app.cart.collect.ShoppingCartService
import app.repository.PurchaseRepository
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment
import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Collections

/** Pay at till, payment success, receipt, purchase and points history. */
@Config(qualifiers = "w400dp-h1500dp") // tall enough for the whole receipt list
class PayAtTillReceiptsHistoryTest : AppTest() {
    /**
     * A getter, so every read goes back to the component's provider instead of keeping an instance
     * from when the test object was built.
     */
    private val cart get() = component.SwitchingProvider<ShoppingCartService>(5).get()
    private val orders get() = component.SwitchingProvider<PurchaseRepository>(6).get()
    /**
     * The product a lookup returns; after repricing the cart total is expected to be 7.99, the
     * second of the two prices here, not 8.99.
     */
    private val lavender = OpSuiteResult("PLT-001", 1001, "5012345678900", "Lavender", 8.99, 7.99, "5012345678900")

    /**
     * Polls until a view with this id is in the activity. The wait is named by the id's resource
     * entry name, so a timeout says which view never appeared.
     */
    private fun waitForView(id: Int) = waitFor(what = activity.resources.getResourceEntryName(id)) { activity.findViewById<View>(id) != null }

    /** Signed in, a centre chosen, a lavender in the (repriced) cart, the app on its landing page. */
    private fun startWithLavender() {
        signIn()
        chooseCentre()
        start()
        waitForDestination(R.id.landing_page_destination, 10)
        blocking { delay(300); cart.addItem(lavender) } // the cart's collectors listen first
        // Waits on the observed total rather than on addItem returning, because the total only
        // becomes 7.99 once repricing has answered.
        waitFor(what = "repricing") { cart.observeTotal().value == 7.99 }
    }

    /** Scan, cart and confirm checkout, reached through the navigation; pay at till pressed. */
    private fun openPayAtTill(): Int {
        startWithLavender()
        // Navigates through the three destinations in order, so the back stack holds scan, cart
        // and confirm checkout, and back from the till screen has somewhere to go.
        listOf(R.id.scan_destination, R.id.shopping_cart_destination, R.id.confirmCheckoutFragment).forEach { activity.navigator.navigate(it) }
        waitForView(R.id.btnPayAtTill)
        click(R.id.btnPayAtTill)
        waitForText("Show this barcode at the Riverside Garden Centre till to pay.")
        // The id comes from the till cache that the pay-at-till press filled; the !! fails the
        // test at once if nothing was cached.
        return orders.tillDataCache!!.orderId
    }

    /**
     * Returns the same order id as openPayAtTill. It returns only after the server has marked the
     * order paid and the success screen shows its shop-again button.
     */
    private fun paid(): Int = openPayAtTill().also {
        server.markPaid(it)
        waitForDestination(R.id.paymentSuccessFragment, 10)
        waitForView(R.id.startShoppingAgain)
    }

    /** An order paid at the till without the app's screens: the cart sent by pay-at-till, then paid. */
    private fun paidInTheBackground() {
        startWithLavender()
        // Reads the cart lines straight from the database's flow (its first emission) and sends
        // them as the till order.
        val items = blocking { component.database().paymentDao().getCartItems().first() }
        // The cast fails the test immediately if the till request returned anything but a success.
        val order = blocking { orders.requestPayAtTill(1, null, items) } as Result.Success
        server.markPaid(order.value.orderId)
    }

    @Test
    fun payAtTillShowsTheTillBarcodeAndOpensPaymentSuccessOnceTheTillHasBeenPaid() {
        val order = openPayAtTill()
        // One lavender gives a count of 1 and a total of £7.99.
        waitForText("1 items, £7.99")
        assertTrue(texts().contains("$order"))
        // A non-null drawable shows that a barcode bitmap was drawn for the order.
        assertNotNull(view<ImageView>(R.id.imageViewCheckoutBarcode).drawable)
        assertEquals(View.GONE, view<View>(R.id.btnCancel).visibility) // skip waits for its delay

        server.markPaid(order)
        waitForDestination(R.id.paymentSuccessFragment, 10)
    }

    @Test
    fun thePaymentStatusIsPolledUntilPaidThenNoMore() {
        val order = openPayAtTill()
        val statuses = mutableListOf<PaymentStatus>()
        (screen() as PayAtTillFragment).viewModel.paymentStatus.observeForever { statuses += it }
        // Three unpaid statuses in a row show that the screen keeps polling while the order is
        // unpaid.
        waitFor(what = "three polls") { statuses.size >= 3 }
        assertTrue(statuses.none { it.isPaid })

        server.markPaid(order)
        waitFor(10, "the paid status") { statuses.any { it.isPaid } }
        // After the paid status the count is frozen, then 1.5 seconds of app time are run. An
        // unchanged count means polling stopped once the order was paid.
        val polls = statuses.size
        host.AppStart.runFor(Duration.ofMillis(1500))
        assertEquals(polls, statuses.size)
    }

    @Test
    fun backGoesToTheCartAndSkipAfterItsDelayCancelsTheOrderAndEmptiesTheCart() {
        val order = openPayAtTill()
        click(R.id.btnBackToCart)
        waitForDestination(R.id.shopping_cart_destination)
        // Going back keeps the till order cached but no longer waiting, and the lavender stays in
        // the cart.
        assertEquals(false, orders.tillDataCache!!.isWaiting)
        assertEquals(1, cart.totalItemsInCart.value)

        activity.navigator.navigate(R.id.confirmCheckoutFragment)
        waitForView(R.id.btnPayAtTill)
        click(R.id.btnPayAtTill)
        waitForView(R.id.btnCancel)
        assertEquals(order, orders.tillDataCache!!.orderId) // the same till order again
        // Ten minutes of main-looper time are far longer than the cancel button's delay, so the
        // button must be visible afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(View.VISIBLE, view<View>(R.id.btnCancel).visibility)
        click(R.id.btnCancel)
        waitForDestination(R.id.shopping_cart_destination)
        // Cancelling empties the cart and drops the till cache, so the next pay-at-till starts a
        // new order.
        waitFor(what = "an empty cart") { cart.totalItemsInCart.value == 0 }
        assertNull(orders.tillDataCache)
    }

    @Test
    fun paymentSuccessThanksEmptiesTheCartAndShopAgainGoesBackToScanning() {
        val order = paid()
        waitForText("Thank you for shopping with us!")
        assertTrue(texts().containsAll(listOf("$order", "1 items, £7.99")))
        // Payment success clears both the cart and the till cache.
        waitFor(what = "an empty cart") { cart.totalItemsInCart.value == 0 }
        assertNull(orders.tillDataCache)
        // The in-app review was asked for (Play Core's flow then fails quietly: no Play Store here).
        assertEquals(1, component.createPreferenceStore().preferences.getInt("reviewWorthyActionCount", 0))

        click(R.id.startShoppingAgain)
        waitForDestination(R.id.scan_destination)
    }

    @Test
    fun theReceiptShowsEachOfItsSixSections() {
        paid()
        click(R.id.showReceipt)
        waitForDestination(R.id.purchaseReceiptFragment)
        waitForText("Thank you for your purchase")
        val shown = texts()
        // The receipt's first row holds the barcode. The two nested first-child lookups reach its
        // ImageView, and a class-cast or null there fails the test.
        val barcodeRow = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull((((barcodeRow as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView).drawable)
        // Each section must appear as one unbroken run of visible texts, in order, via
        // indexOfSubList; other texts may lie between sections. For example, "Total", "£7.99",
        // "Tax", "£1.33" must be adjacent.
        for (section in listOf(
            listOf("R5001", "Order", "R5001", "Date"),
            listOf("Lavender 'Hidcote' 2L pot", "PLT-001", "1.00", "x", "£7.99", "£7.99"),
            listOf("Total", "£7.99", "Tax", "£1.33"),
            listOf("1 items sold"),
            listOf("7 points earned", "Thank you for your purchase"))) {
            // The message carries the section and every shown text, so a failure shows what was on
            // screen.
            assertTrue("$section in $shown", Collections.indexOfSubList(shown, section) >= 0)
        }
    }

    @Test
    fun backFromTheReceiptShowsTheActionBarAgainWithThePaymentTitle() {
        paid()
        click(R.id.showReceipt)
        waitForDestination(R.id.purchaseReceiptFragment)
        // The receipt hides the action bar. Back must show it again with the success screen's own
        // title.
        waitFor(what = "the hidden bar") { !activity.supportActionBar!!.isShowing }
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.paymentSuccessFragment)
        waitFor(what = "the bar") { activity.supportActionBar!!.isShowing }
        assertEquals("Payment complete", activity.supportActionBar!!.title)
        // Coming back does not ask for the review again.
        assertEquals(1, component.createPreferenceStore().preferences.getInt("reviewWorthyActionCount", 0))
    }

    @Test
    fun purchaseHistoryListsThePaidOrderAndATapOpensItsReceipt() {
        paidInTheBackground()
        activity.navigator.navigate(R.id.purchase_history_destination)
        waitForText("R5001")
        assertTrue(texts().contains("£7.99"))
        // Clicks the first row of the history list directly; with one paid order that is R5001.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        waitForDestination(R.id.purchaseReceiptFragment)
        waitForText("1 items sold")
    }

    @Test
    fun aPurchaseWithoutAnOrderShowsTheNotFoundMessage() {
        paidInTheBackground()
        activity.navigator.navigate(R.id.purchase_history_destination)
        waitForText("R5001")
        // A purchase built with most fields null is pushed into the view model's result, as if it
        // had been picked. The screen shows the not-found message and stays on the history
        // destination instead of opening a receipt.
        val inStore = PurchaseHistory(9, "R9", null, null, null, 5.0, null, null, null)
        (screen() as PurchaseHistoryFragment).viewModel.purchaseHistoryResult.value = OneTimeValue(inStore)
        waitForText("No receipt was found for this order")
        assertEquals(R.id.purchase_history_destination, destination)
    }

    @Test
    fun pointsHistoryListsTheLoyaltyTransactions() {
        paidInTheBackground()
        activity.navigator.navigate(R.id.points_history_destination)
        waitForText("Welcome bonus")
        // All of these texts must be visible at once: the bonus entry and the 7 points from the
        // R5001 purchase.
        assertTrue(texts().containsAll(listOf("250", "01/03/2023 at 10:00", "Purchase, receipt R5001", "7")))
    }
}
