/*
 * Tests scanning and the cart on Robolectric. The camera is fed a generated barcode picture
 * through the camera.picture system property. cameraSees renders an EAN-13 code to a temporary PNG
 * and points the property at it. openScan signs in, optionally chooses a centre and grants camera
 * permission, clears the recorded analytics events, starts the app and taps the scan tab.
 * scanIntoCart builds on openScan to reach a one-line cart, then blanks the camera and settles, so
 * later taps act on a repriced cart. The @After hook clears the property, so one test's picture
 * never carries into the next. Assertions read the cart lines through the DAO and the event names
 * from analytics.
 */
package app

import android.Manifest.permission.CAMERA
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import app.repository.OrderManagementDataRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.rentalia.gc_sng_ui.scan.ScanFragment
import com.rentalia.stewarts_gc.R
import host.AppStart
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Scan, enter a barcode by hand, cart, product details, confirm checkout. */
class ScanAndCartTest : AppTest() {
    /** Points the camera stand-in at a picture of this EAN-13 code (null: the camera sees nothing). */
    fun cameraSees(code: String?) {
        // Null clears the property and returns early, so no picture is written.
        if (code == null) return run { System.clearProperty("camera.picture") }
        // Encodes the digits as an EAN-13 bit matrix of 400 by 200.
        val m = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 200)
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        // Set bits become black (0) and clear bits white (0xffffff), giving dark bars on a white
        // ground.
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xffffff)
        // deleteOnExit removes the picture when the test JVM ends, not when the test does.
        val file = File.createTempFile("barcode", ".png").apply { deleteOnExit() }
        ImageIO.write(img, "png", file)
        System.setProperty("camera.picture", file.path)
    }

    /**
     * Runs after every test, so a later test starts with no camera picture.
     */
    @After
    fun cameraOff() = cameraSees(null)

    /** Signs in (with a centre chosen unless told), then opens the scan tab with the camera on this code. */
    fun openScan(code: String?, centre: Boolean = true, permission: Boolean = true) {
        signIn(); if (centre) chooseCentre(); cameraSees(code)
        // Permission is granted before start, so the scan screen finds it already held.
        if (permission) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        // Clearing events before start means later counts hold only this test's events.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear()
        start()
        // The scan tab must be in the view tree before it can be clicked.
        waitFor { activity.findViewById<View>(R.id.scan_destination) != null }
        click(R.id.scan_destination)
    }

    /** Scans the seed product into the cart; the camera then sees nothing. */
    fun scanIntoCart() {
        openScan("5012345678900")
        waitForDestination(R.id.shopping_cart_destination, 10)
        waitForText("£7.99")
        // Blanking the camera after the first scan means only the test's taps change the cart from
        // here on.
        cameraSees(null)
        settle()
    }

    /** Lets the cart's repricing (modify-cart) answer before the next tap, as a user's pace does. */
    fun settle() = AppStart.runFor(Duration.ofSeconds(1))

    /** A cart row's button by its description: "More", "Less", "Delete". */
    fun rowButton(description: String): View {
        // Searches the whole window by content description, not by id, because the row buttons are
        // told apart only by description.
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // single fails the test unless exactly one image button carries the description; with a
        // one-line cart, More, Less and Delete are each unique.
        return found.single { it is ImageButton }
    }

    /**
     * Runs 100 ms of app time after the click, so work posted by the click is done before the next
     * step.
     */
    fun tap(v: View) { v.performClick(); AppStart.runFor(Duration.ofMillis(100)) }

    val events get() = FirebaseAnalytics.getInstance(activity).events.map { it.name }
    /**
     * Each read blocks on the DAO flow's first emission, so it reflects the database at that
     * moment.
     */
    val cartLines get() = blocking { component.database().paymentDao().getCartItems().first() }

    @Test
    fun scanningAProductAddsItToTheCartAndOpensIt() {
        openScan("5012345678900")
        waitForDestination(R.id.shopping_cart_destination, 10)
        waitForText("Lavender 'Hidcote' 2L pot")
        // single() also checks that the cart holds exactly one line.
        assertEquals(1, cartLines.single().count)
        assertTrue(events.containsAll(listOf("barcode_scanned", "add_to_cart")))
    }

    @Test
    fun anUnknownCodeIsNotFoundAndTheSameCodeIsLookedUpAgainOnlyAfterASecond() {
        openScan("4006381333931")
        waitForText("No product was found for the barcode 4006381333931", 10)
        // The button shows the name of the chosen centre.
        assertEquals("Riverside Garden Centre", view<Button>(R.id.btnSelectBrateMex).text.toString())
        val scan = screen() as ScanFragment
        // lastScan's second value is compared in milliseconds below: it is the time of the latest
        // lookup.
        val first = scan.viewModel.lastScan!!.second
        val framesBefore = events.count { it == "barcode_scanned" }
        // Waits for the unknown code to be reported not found a second time, which the test only
        // allows after a second has passed.
        waitFor { events.count { it == "scanned_product_not_found" } == 2 }
        // The two lookups are at least 1000 ms apart, while barcode_scanned grew by more than one
        // in between.
        assertTrue(scan.viewModel.lastScan!!.second - first >= 1000)
        assertTrue(events.count { it == "barcode_scanned" } > framesBefore + 1) // frames within the second: ignored
        assertTrue(cartLines.isEmpty())
    }

    @Test
    fun withoutACentreThePickerOpensAndWithoutPermissionTheCameraIsAsked() {
        // With no centre chosen, the picker opens first. Only after a centre is tapped is camera
        // permission asked for, and the scan destination is kept.
        openScan("5012345678900", centre = false, permission = false)
        waitForDestination(R.id.select_garden_centre_destination)
        tapText("Riverside Garden Centre")
        waitFor { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(CAMERA) == true }
        assertEquals(R.id.scan_destination, destination)
    }

    @Test
    fun aCodeTypedByHandIsFoundAndItsRowAddsItToTheCart() {
        openScan(null)
        waitForDestination(R.id.scan_destination)
        click(R.id.btnSearchProduct)
        waitForDestination(R.id.product_search_destination)
        // The second argument submits the query, which starts the lookup without a button press.
        activity.findViewById<SearchView>(R.id.action_search).setQuery("5012345678900", true)
        waitForText("PLT-001")
        assertTrue(texts().containsAll(listOf("Enter a barcode", "Lavender 'Hidcote' 2L pot", "£7.99")))
        click(R.id.addToCartBtn)
        waitForDestination(R.id.shopping_cart_destination)
        waitForText("Lavender 'Hidcote' 2L pot")
        assertEquals(1, cartLines.single().count)
    }

    @Test
    fun theCartChangesQuantityIsRepricedAndRemovesALineAfterConfirming() {
        scanIntoCart()
        assertEquals("Riverside Garden Centre", activity.supportActionBar!!.title)
        // The row id is recorded now to show below that repricing replaces the line.
        val before = cartLines.single().dbId
        tap(rowButton("More"))
        // Two units at £7.99 each give £15.98.
        waitForText("£15.98")
        settle()
        // modify-cart's lines replace the cart: one line, a new row
        assertNotEquals(before, cartLines.single().dbId)
        assertEquals(2, cartLines.single().count)
        tap(rowButton("Less"))
        waitFor { texts().count { it == "£7.99" } == 2 } // the line and the total
        settle()
        tap(rowButton("Delete"))
        // The delete tap opens a confirmation. The positive button confirms it, and only then is
        // the line removed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppStart.visibleTexts(dialog.window!!.decorView).contains("Remove this item from your cart?"))
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        waitForText("Your cart is empty")
        assertTrue(cartLines.isEmpty())
    }

    @Test
    fun aCartRowOpensItsDetailsWhichGoBackToTheCartOrToScan() {
        scanIntoCart()
        // The details text's parent is the tappable row itself.
        tap(view<View>(R.id.textViewCartItemDetails).parent as View)
        waitForDestination(R.id.proudctDetailsFragment)
        waitForText("Lavandula angustifolia")
        assertTrue(texts().containsAll(listOf("Latin name", "Position", "Full sun")))
        click(R.id.btnBackToCart)
        waitForDestination(R.id.shopping_cart_destination)
        tap(view<View>(R.id.textViewCartItemDetails).parent as View)
        waitForDestination(R.id.proudctDetailsFragment)
        click(R.id.btnScan)
        waitForDestination(R.id.scan_destination)
    }

    @Test
    fun checkoutShowsCountAndTotalGoesBackToScanOnceAndRequestsTheTillOrder() {
        scanIntoCart()
        tap(rowButton("More"))
        waitForText("£15.98")
        settle()
        click(R.id.checkoutBtn)
        waitForDestination(R.id.confirmCheckoutFragment)
        // The single line was raised to two units, so the count is 2 and the total £15.98.
        assertTrue(texts().containsAll(listOf("2 items", "£15.98")))
        click(R.id.btnScan)
        waitForDestination(R.id.scan_destination)
        // Back from scan returns to confirm checkout. After settling, the app must stay there and
        // not send the user to scan again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.confirmCheckoutFragment)
        settle()
        assertEquals(R.id.confirmCheckoutFragment, destination) // not sent to scan again
        click(R.id.btnPayAtTill)
        waitForDestination(R.id.payAtTill_destination)
        // The till cache read through the order-management repository holds the order that the
        // pay-at-till press created.
        val cached = component.SwitchingProvider<OrderManagementDataRepository>(6).get().getTillDataCache()!!
        // totalValue is a Float, so it is compared within 0.001.
        assertEquals(15.98f, cached.totalValue, 0.001f)
        assertTrue(texts().contains(cached.orderId.toString()))
    }
}
