/*
 * Drives the account screens against the stub server: each test signs in, starts the activity and
 * steers it with clicks, typed text and synthetic touches, waiting through the shared AppTest
 * helpers. openPersonalDetails is the common way into the form, and it returns only once the view
 * model has no running child coroutines, so later edits cannot be overwritten by a late server
 * reload. pickerTyped reaches into the Material date picker dialog to enter a date as text and
 * hands back its confirm button.
 */
package app

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Year
import java.util.TimeZone
import kotlinx.coroutines.job

/** My account, personal details, titles, countries. */
class AccountTest : AppTest() {
    /**
     * Lets the app's loops run for 300 ms, so that posted work such as navigation or dialog
     * creation happens before the next step.
     */
    fun pause() = AppStart.runFor(Duration.ofMillis(300))

    /** Touches a field that opens a picker, as a finger does. */
    fun touch(id: Int) {
        val field = view<View>(id)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sends a DOWN and then an UP at (1,1) with zero timestamps, so fields that listen for
            // touches see real touch events rather than a performClick.
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            pause()
        }
    }

    fun openPersonalDetails() {
        start()
        waitForDestination(R.id.landing_page_destination)
        click(R.id.my_account_destination)
        waitForText("Welcome to your account")
        click(R.id.buttonEditPersonalDetails)
        waitForDestination(R.id.personal_details_destination)
        waitForText("Alice")
        // The cached profile shows first; the server's answer then fills the form again.
        waitFor(what = "the server's profile") {
            val screen = screen() as PersonalDetailsFragment
            // A view model scope job with no children means the profile load has finished, and
            // isResumed rules out a fragment that is still being set up.
            screen.isResumed && screen.viewModel.viewModelScope.coroutineContext.job.children.none()
        }
    }

    /** The date picker dialog on screen: types the date in its text mode. */
    fun pickerTyped(date: String): View {
        touch(R.id.textFieldDOB)
        val dialog = ShadowDialog.getLatestDialog()
        // The header toggle switches the Material picker from calendar mode to text-input mode,
        // where a date can be typed.
        dialog.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick()
        pause()
        dialog.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date).editText!!.setText(date)
        pause()
        // Returned without a click, so a caller can either confirm the date or check whether the
        // button is enabled for it.
        return dialog.findViewById(R.id.confirm_button)
    }

    @Test
    fun myAccountWelcomesAndOpensItsThreeScreens() {
        signIn()
        start()
        waitForDestination(R.id.landing_page_destination)
        click(R.id.my_account_destination)
        // Each pair is a My account button and the destination it must open. Back has to return to
        // My account before the next button is tried.
        for ((button, screen) in listOf(R.id.buttonPurchaseHistory to R.id.purchase_history_destination,
                R.id.buttonChangePassword to R.id.change_password_destination,
                R.id.buttonEditPersonalDetails to R.id.personal_details_destination)) {
            waitForText("Welcome to your account")
            click(button)
            waitForDestination(screen)
            activity.onBackPressed()
            waitForDestination(R.id.my_account_destination)
        }
    }

    @Test
    fun personalDetailsSavesTheEditsAndShowsTheServersAnswer() {
        val zone = TimeZone.getDefault()
        // Pinned so that the dates shown and saved match the expected strings whatever zone the
        // machine uses; the finally restores the JVM default for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London")) // the customers' zone
        try { savesTheEdits() } finally { TimeZone.setDefault(zone) }
    }

    private fun savesTheEdits() {
        signIn()
        chooseCentre()
        openPersonalDetails()
        waitForText("Riverside Garden Centre")
        waitForText("Apr 12, 1980")
        type(R.id.textFieldPhoneNumber, "07000 999999")
        // Typed as MM/dd/yyyy, so 05/03/1990 must come back on the form as May 03, 1990.
        pickerTyped("05/03/1990").performClick()
        waitForText("May 03, 1990")
        click(R.id.submitBtn)
        waitForDestination(R.id.my_account_destination)
        // The form's texts must disappear before it is reopened, or the waits below could match
        // the stale screen.
        waitFor(what = "the form to go") { texts().none { "999999" in it } }
        click(R.id.buttonEditPersonalDetails)
        waitForText("07000 999999")
        waitForText("May 03, 1990")
    }

    @Test
    fun aTappedTitleReturnsToPersonalDetailsWithIt() {
        signIn()
        openPersonalDetails()
        touch(R.id.textFieldTitle)
        waitForDestination(R.id.userProfileTitlesFragment)
        waitForText("Miss")
        tapText("Dr")
        waitForDestination(R.id.personal_details_destination)
        waitFor(what = "the title Dr") { view<TextView>(R.id.textFieldTitle).text.toString() == "Dr" }
        activity.onBackPressed()
        waitForDestination(R.id.my_account_destination)
    }

    @Test
    fun backFromTheTitlesKeepsTheTypedEdits() {
        signIn()
        openPersonalDetails()
        type(R.id.textFieldPhoneNumber, "07000 999999")
        touch(R.id.textFieldTitle)
        waitForDestination(R.id.userProfileTitlesFragment)
        activity.onBackPressed()
        waitForDestination(R.id.personal_details_destination)
        // Uses the same idle condition as openPersonalDetails, but with a nullable cast, since
        // another fragment may still be primary while back is processed.
        waitFor(what = "the form back") {
            val screen = screen() as? PersonalDetailsFragment
            screen != null && screen.isResumed && screen.viewModel.viewModelScope.coroutineContext.job.children.none()
        }
        // If the typed phone number is lost, the failure message lists all visible texts.
        assertTrue(texts().toString(), "07000 999999" in texts())
    }

    @Test
    fun aTappedCountryReturnsToPersonalDetailsWithIt() {
        signIn()
        openPersonalDetails()
        touch(R.id.textFieldCounty)
        waitForText("Ireland")
        tapText("Ireland")
        waitForDestination(R.id.personal_details_destination)
        waitFor(what = "the country Ireland") { view<TextInputLayout>(R.id.textFieldCountyInputLayout).editText!!.text.toString() == "Ireland" }
    }

    @Test
    fun eMailAndPhoneAreCheckedAsTyped() {
        signIn()
        openPersonalDetails()
        val save = view<View>(R.id.submitBtn)
        type(R.id.textFieldEmailAddress, "alice.green@")
        // type has already run the app for 300 ms, so the error text and the save button's state
        // are up to date when checked.
        assertEquals("Enter a valid e-mail address", error(R.id.textFieldEmailAddress))
        assertFalse(save.isEnabled)
        type(R.id.textFieldEmailAddress, "alice@example.org")
        assertEquals(null, error(R.id.textFieldEmailAddress))
        assertTrue(save.isEnabled)
        // Nine digits are refused and ten are accepted, and the save button follows each field's
        // error.
        type(R.id.textFieldPhoneNumber, "070001234")
        assertEquals("Enter a valid phone number", error(R.id.textFieldPhoneNumber))
        assertFalse(save.isEnabled)
        type(R.id.textFieldPhoneNumber, "0700012345")
        assertEquals(null, error(R.id.textFieldPhoneNumber))
        assertTrue(save.isEnabled)
    }

    @Test
    fun theDateOfBirthLiesTenToAHundredYearsBack() {
        signIn()
        openPersonalDetails()
        // Dates are relative to the current year: 5 and 101 years back lie outside the allowed
        // range, so confirm stays disabled, while 20 years back is accepted.
        val year = Year.now().value
        assertFalse(pickerTyped("06/15/${year - 5}").isEnabled)
        // Each rejected dialog is dismissed so that getLatestDialog returns the next one opened.
        ShadowDialog.getLatestDialog().dismiss()
        assertFalse(pickerTyped("06/15/${year - 101}").isEnabled)
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(pickerTyped("06/15/${year - 20}").isEnabled)
    }
}
