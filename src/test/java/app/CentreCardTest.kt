/*
 * Checks choosing a garden centre and switching the loyalty card through the real screens. The
 * cart is seeded through the same cart service the app uses, and its contents are read straight
 * from the database through cartItems. Each test then moves from the landing page and waits for
 * the centre or card to appear on the screens that depend on it.
 */
package app

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.collect.ShoppingCartService
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Select garden centre, switch loyalty card. */
class CentreCardTest : AppTest() {
    /**
     * first() takes the current snapshot of the DAO's cart flow.
     */
    val cartItems get() = blocking { component.database().paymentDao().getCartItems().first() }

    fun startOnLanding() {
        start()
        waitForDestination(R.id.landing_page_destination)
    }

    @Test
    fun aCentreChosenFromPersonalDetailsReplacesTheCartsCentre() {
        signIn()
        chooseCentre()
        val cart = component.SwitchingProvider<ShoppingCartService>(5).get()
        // The 300 ms pause gives the service's collectors time to start before the item goes in.
        blocking { delay(300); cart.addItem(OpSuiteResult("PLT-001", 1, "5012345678900", "Lavender", 7.99, 8.99, "5012345678900")) }
        startOnLanding()
        click(R.id.my_account_destination)
        waitForDestination(R.id.my_account_destination)
        click(R.id.buttonEditPersonalDetails)
        waitForText("Riverside Garden Centre")
        // Only an ACTION_DOWN is sent, and that alone is expected to open the centre picker.
        view<View>(R.id.textFieldHomeCentre).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        waitForDestination(R.id.select_garden_centre_destination)
        waitForText("Hilltop Garden Centre")
        // Shown here, where the cart holds an item; the next test expects it hidden for a customer
        // with an empty cart.
        assertTrue(view<View>(R.id.warningLabel).isShown)
        tapText("Hilltop Garden Centre")
        waitForDestination(R.id.personal_details_destination)
        waitFor(what = "the new centre") { view<TextView>(R.id.textFieldHomeCentre).text.toString() == "Hilltop Garden Centre" }
        // The item added earlier is gone once the new centre is set.
        assertEquals(emptyList<Any>(), cartItems)
        click(R.id.scan_destination)
        // The scan screen and then the cart's title must both pick up the new centre's name.
        waitFor(what = "the scan's centre") { view<TextView>(R.id.btnSelectBrateMex).text == "Hilltop Garden Centre" }
        click(R.id.shopping_cart_destination)
        waitForDestination(R.id.shopping_cart_destination)
        waitFor(what = "the cart's title") { activity.supportActionBar?.title == "Hilltop Garden Centre" }
    }

    @Test
    fun aCustomerWithoutACentreMustChooseOneBeforeScanning() {
        signIn("100000000003", "Tulip-789")
        startOnLanding()
        click(R.id.scan_destination)
        waitForDestination(R.id.select_garden_centre_destination)
        waitForText("Riverside Garden Centre")
        assertFalse(view<View>(R.id.warningLabel).isShown)
        activity.onBackPressed()
        // Back is refused while no centre is chosen: a dialog appears and the destination stays on
        // the picker.
        waitFor(what = "the hint") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.select_garden_centre_destination, destination)
        ShadowDialog.getLatestDialog().dismiss()
        tapText("Riverside Garden Centre")
        waitForDestination(R.id.scan_destination)
        waitFor(what = "the scan's centre") { view<TextView>(R.id.btnSelectBrateMex).text == "Riverside Garden Centre" }
    }

    @Test
    fun theSwitchedCardIsMarkedAndShownOnLandingAndHome() {
        signIn()
        chooseCentre()
        startOnLanding()
        activity.navigator.navigate(R.id.swtichCardFragment) // reached from home and more pages
        waitForText("6300000000000037")
        val rows = view<RecyclerView>(R.id.recyclerView)
        // The first row's selected icon is shown and the second's is hidden, which marks the first
        // card as the current one.
        assertEquals(listOf(true, false), (0..1).map { rows.getChildAt(it).findViewById<ImageView>(R.id.switchCardSelectedIcon).isShown })
        // Tapping the other card returns to landing, and its number must then show there and on
        // home.
        tapText("6300000000000037")
        waitForDestination(R.id.landing_page_destination)
        waitForText("6300000000000037")
        activity.navigator.navigate(R.id.home_destination)
        waitForDestination(R.id.home_destination)
        waitForText("6300000000000037")
    }
}
