/*
 * Covers the sign-in and password screens. Each test reaches its screen by navigating directly
 * from the first screen the app shows, not by tapping through. open starts the app, waits for
 * onboarding or the landing page, navigates with optional arguments, then calls waitForScreen.
 * waitForScreen waits for the destination and also until the nav host holds exactly one resumed
 * fragment of that destination's class. Only then do typing and clicks reach the new screen's
 * views and not those of a screen that is leaving. Outcomes are checked against the stored auth
 * rows, the test server's record of sent mails, visible texts and field errors.
 */
package app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Sign-in and passwords: check customer number, log in, register, reset, forgot number, mail, create and change password. */
class SignInTest : AppTest() {
    /**
     * A getter that blocks on the DAO, so each read sees the rows stored so far.
     */
    private val authData get() = blocking { component.authDataDao().getAllAuthData() }

    /** Starts the app and, from the first screen it shows, navigates to the given screen. */
    fun open(id: Int, args: Bundle? = null) {
        start()
        // Either first screen is accepted; navigation works from both.
        waitFor { destination == R.id.onboarding_destination1 || destination == R.id.landing_page_destination }
        activity.navigator.navigate(id, args)
        waitForScreen(id)
    }

    /** Waits until the destination's fragment is the only one shown and resumed. */
    fun waitForScreen(id: Int) {
        waitForDestination(id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The destination's className is the fragment's class name, matched against the child
        // fragment's javaClass.name. It is also used as the wait's name, so a timeout says which
        // screen never settled.
        val name = (activity.navigator.currentDestination as FragmentNavigator.Destination).className
        waitFor(what = name) { host.childFragmentManager.fragments.let { it.size == 1 && it[0].javaClass.name == name && it[0].isResumed } }
    }

    @Test
    fun checkCustomerNumberWithAPasswordOpensLoginWithTheNumberLocked() {
        open(R.id.checkUsernameFragment)
        // A known twelve-digit number that has a password, so the check leads to login instead of
        // a mail.
        type(R.id.customerNumberTextInputLayout, "100000000001")
        click(R.id.loginBtn)
        waitForScreen(R.id.login_destination)
        assertEquals("100000000001", view<TextInputLayout>(R.id.customerNumberTextInputLayout).editText!!.text.toString())
        // The carried-over number is shown but the field is disabled, so it cannot be edited on
        // login.
        assertFalse(view<View>(R.id.customerNumberTextInputLayout).isEnabled)
    }

    @Test
    fun checkCustomerNumberWithoutAPasswordSendsTheMailAndOpensCheckYourMail() {
        open(R.id.checkUsernameFragment)
        type(R.id.customerNumberTextInputLayout, "100000000002")
        click(R.id.loginBtn)
        waitForScreen(R.id.check_mail_destination)
        waitForText("bob.fern@example.com")
        // single() also checks that exactly one mail went out.
        assertEquals("bob.fern@example.com", server.sentMails().single().to)
    }

    @Test
    fun logInStoresTheAuthRowAndGoesOn() {
        open(R.id.login_destination)
        type(R.id.customerNumberTextInputLayout, "100000000001")
        type(R.id.passwordTextInputLayout, "Daisy-123")
        click(R.id.loginBtn)
        waitForScreen(R.id.landing_page_destination)
        // A successful login leaves exactly one auth row, holding the typed number.
        assertEquals("100000000001", authData.single().customerNumber)
    }

    @Test
    fun registerLeadsToTheCustomerNumberCheck() {
        open(R.id.register_destination)
        waitForText("Register in store or online")
        click(R.id.primaryBtn)
        waitForScreen(R.id.checkUsernameFragment)
    }

    @Test
    fun resetPasswordSendsTheMailAndShowsTheAddress() {
        open(R.id.reset_password_destination)
        type(R.id.customerNumberEditText, "100000000001")
        click(R.id.resetPasswordBtn)
        waitForScreen(R.id.check_mail_destination)
        waitForText("We have sent a link to set your password to")
        waitForText("alice.green@example.com")
        // The reset mail carries a token, which a create-password screen would take as its access
        // token.
        assertTrue(server.sentMails().single().token != null)
    }

    @Test
    fun forgotCustomerNumberSendsTheNumber() {
        open(R.id.forgotCustomerNumberFragment)
        // The address is typed with surrounding spaces; the mail still goes out and carries the
        // customer number.
        type(R.id.customerEmailEditText, " alice.green@example.com ")
        click(R.id.forgotCustomerNumBtn)
        waitForScreen(R.id.check_mail_destination)
        waitForText("We have sent your customer number to")
        waitForText("alice.green@example.com")
        assertTrue("100000000001" in server.sentMails().single().text)
    }

    @Test
    fun checkYourMailOpensTheMailApp() {
        open(R.id.check_mail_destination, Bundle().apply { putString("customerNumber", "100000000001"); putString("customerEmail", "alice.green@example.com") })
        waitForText("alice.green@example.com")
        // Registers a mail activity for ACTION_VIEW intents of type message/rfc822, so the shadow
        // package manager has something to resolve the intent to.
        val mail = Intent(Intent.ACTION_VIEW).setType("message/rfc822")
        shadowOf(activity.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        click(R.id.openMailBtn)
        // The started intent is read from the shadow activity instead of a real app opening.
        assertEquals("message/rfc822", shadowOf(activity).nextStartedActivity.type)
    }

    @Test
    fun createPasswordSetsItAndSignsIn() {
        // Asking for the password hint of the number with no password makes the server send one
        // mail. Its token opens create password below.
        blocking { component.createAuthenticationRepository().fetchPasswordHint("100000000002") }
        val token = server.sentMails().single().token
        open(R.id.create_password_destination, Bundle().apply { putString("accessToken", token); putString("customerNumber", "100000000002") })
        type(R.id.editTextNewPassword, "Fern-2024")
        type(R.id.editTextConfirmPassword, "Fern-2024")
        click(R.id.createPasswordBtn)
        waitForScreen(R.id.landing_page_destination)
        assertEquals("100000000002", authData.single().customerNumber)
    }

    @Test
    fun changePasswordUpdatesTheServerAndGoesBack() {
        signIn()
        open(R.id.change_password_destination)
        type(R.id.editTextCurrentPassword, "Daisy-123")
        type(R.id.editTextNewPassword, "Tulip-456")
        type(R.id.editTextConfirmPassword, "Tulip-456")
        click(R.id.btnChangePassword)
        waitForScreen(R.id.landing_page_destination)
        // Signing in again with the new password succeeds only if the server took the change.
        assertTrue(signIn(password = "Tulip-456") is app.cache.Result.Success)
    }

    /** The field's error text as shown under it. */

    @Test
    fun checkCustomerNumberLinksToForgotNumberAndRegister() {
        open(R.id.checkUsernameFragment)
        click(R.id.forgotCustomerNumBtn)
        waitForScreen(R.id.forgotCustomerNumberFragment)
        // Pops back instead of pressing back, then checks that the customer-number screen is
        // resumed again before its register link is used.
        activity.navigator.popBackStack()
        waitForScreen(R.id.checkUsernameFragment)
        click(R.id.registerBtn)
        waitForScreen(R.id.register_destination)
    }

    @Test
    fun checkCustomerNumberShowsTheServersRefusalOfAnUnknownNumber() {
        open(R.id.checkUsernameFragment)
        // A number the test server does not know; its refusal text is shown as it is.
        type(R.id.customerNumberTextInputLayout, "100000000009")
        click(R.id.loginBtn)
        waitForText("Unknown customer number")
    }

    @Test
    fun resetPasswordShowsTheServersRefusalOfAnUnknownNumber() {
        open(R.id.reset_password_destination)
        type(R.id.customerNumberEditText, "100000000009")
        click(R.id.resetPasswordBtn)
        waitForText("Unknown customer number")
        // A refused reset sends no mail.
        assertTrue(server.sentMails().isEmpty())
    }

    @Test
    fun loginRefusesAWrongLengthNumberAnEmptyPasswordAndAWrongPassword() {
        open(R.id.login_destination)
        // Eleven digits trips the length rule. Then an empty password and a wrong password are
        // each refused in turn, and no auth row is ever stored.
        type(R.id.customerNumberTextInputLayout, "10000000001")
        type(R.id.passwordTextInputLayout, "Daisy-123")
        click(R.id.loginBtn)
        waitForText("A customer number has 12 characters")
        type(R.id.customerNumberTextInputLayout, "100000000001")
        type(R.id.passwordTextInputLayout, "")
        click(R.id.loginBtn)
        waitForText("Please check your password")
        type(R.id.passwordTextInputLayout, "wrong")
        click(R.id.loginBtn)
        waitForText("The customer number or password is not right")
        assertTrue(authData.isEmpty())
    }

    @Test
    fun typingANumberWithoutAPasswordOnLoginSendsTheMail() {
        open(R.id.login_destination)
        // Typing alone, without pressing login, is enough to send the mail and move to the
        // check-mail screen.
        type(R.id.customerNumberTextInputLayout, "100000000002")
        waitForScreen(R.id.check_mail_destination)
        waitForText("bob.fern@example.com")
        assertEquals("bob.fern@example.com", server.sentMails().single().to)
    }

    @Test
    fun forgotCustomerNumberRefusesAnInvalidAndAnUnknownAddress() {
        open(R.id.forgotCustomerNumberFragment)
        // A string with no @ part fails the local format rule. A well-formed address the server
        // does not know gets its own message, and no mail is sent for either.
        type(R.id.customerEmailEditText, "alice.green")
        click(R.id.forgotCustomerNumBtn)
        waitForText("Enter a valid e-mail address")
        type(R.id.customerEmailEditText, "nobody@example.com")
        click(R.id.forgotCustomerNumBtn)
        waitForText("No customer was found for nobody@example.com")
        assertTrue(server.sentMails().isEmpty())
    }

    @Test
    fun createPasswordShowsEachRuleOnItsField() {
        // Only field rules are checked, and nothing is submitted.
        open(R.id.create_password_destination, Bundle().apply { putString("accessToken", "t"); putString("customerNumber", "100000000002") })
        // "Fern-1" has 6 characters (below 8). "Fern-12345678901234" has 19 (above 16).
        // "Fern-abcd" has 9 but no digit. "Fern-2024" passes, so only the confirm field is left in
        // error.
        type(R.id.editTextNewPassword, "Fern-1")
        assertEquals("The password has fewer than 8 characters", error(R.id.editTextNewPassword))
        type(R.id.editTextNewPassword, "Fern-12345678901234")
        assertEquals("The password has more than 16 characters", error(R.id.editTextNewPassword))
        type(R.id.editTextNewPassword, "Fern-abcd")
        assertEquals("The password needs a number", error(R.id.editTextNewPassword))
        type(R.id.editTextNewPassword, "Fern-2024")
        type(R.id.editTextConfirmPassword, "Fern-2025")
        assertEquals("The passwords do not match", error(R.id.editTextConfirmPassword))
    }

    @Test
    fun changePasswordShowsEachRuleAndARefusal() {
        signIn()
        open(R.id.change_password_destination)
        type(R.id.editTextNewPassword, "Tulip-456")
        // Typing a new password while the current one is empty shows the current-password error.
        assertEquals("Enter your current password", error(R.id.editTextCurrentPassword))
        type(R.id.editTextCurrentPassword, "wrong")
        type(R.id.editTextNewPassword, "Tulip")
        assertEquals("The password has fewer than 8 characters", error(R.id.editTextNewPassword))
        type(R.id.editTextNewPassword, "Tulip-456")
        type(R.id.editTextConfirmPassword, "Tulip-457")
        assertEquals("The passwords do not match", error(R.id.editTextConfirmPassword))
        type(R.id.editTextConfirmPassword, "Tulip-456")
        click(R.id.btnChangePassword)
        // The wrong current password passes every local rule. The server refuses it, and the
        // screen stays on change password.
        waitForText("Please check your password")
        assertEquals(R.id.change_password_destination, destination)
    }
}
