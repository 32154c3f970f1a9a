/*
 * Robolectric tests that launch StartupActivity against the local ApiServer and follow where
 * startup sends the user. They cover onboarding for a new user and the retry path when the server
 * is down. They also cover the create-password screen, reached through navigation deep-link extras
 * or through the link in a sent mail, and the landing page when the app comes back from the
 * background mid-startup. Each test sets activity itself, through start() or by building
 * StartupActivity with its own intent, and then uses AppTest's wait and click helpers.
 */
package app

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.rentalia.stewarts_gc.R
import com.rentalia.stewarts_gc.StartupActivity
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Startup, the routing after it, the deep link and onboarding. */
class StartupTest : AppTest() {
    /**
     * Launches the app at a destination with arguments, as an explicit deep link's intent does
     * (NavController's package-private KEY_DEEP_LINK_IDS and KEY_DEEP_LINK_EXTRAS).
     */
    fun startAt(vararg ids: Int, args: Bundle) {
        // The ids are the path of graphs down to the destination, outermost first, and args become
        // that destination's arguments.
        val intent = Intent(RuntimeEnvironment.getApplication(), StartupActivity::class.java)
            .putExtra("android-support-nav:controller:deepLinkIds", ids)
            .putExtra("android-support-nav:controller:deepLinkExtras", args)
        // setup() runs create, start and resume, so the navigator has read the intent before the
        // test starts waiting.
        activity = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
    }

    fun bundle(vararg pairs: Pair<String, String>) = Bundle().apply { pairs.forEach { putString(it.first, it.second) } }

    /**
     * Throws if nothing is on the back stack or the current entry has no arguments.
     */
    val arguments get() = activity.navigator.currentBackStackEntry!!.arguments!!

    @Test
    fun aNewUserSeesTheServersTextsAndTitledTabsOnOnboardingPageOne() {
        start()
        waitForDestination(R.id.onboarding_destination1)
        waitForText("Scan your plants and products as you shop.")
        val menu = view<BottomNavigationView>(R.id.bottomNavView).menu
        // Indices 0..3 compare exactly the first four items, in menu order.
        assertEquals(listOf("My account", "Scan", "Cart", "More"), (0..3).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun withTheServerDownTheLogosHideAndRetryFetchesAgain() {
        // The port is kept so the server started again below answers at the same address the app
        // already uses.
        val port = server.port()
        server.stop()
        start()
        waitFor(what = "the retry button") { view<View>(R.id.actionButton).isShown }
        assertFalse(view<View>(R.id.logoImageView).isShown)
        waitForText("error_rate_limited") // the key: the texts never came
        server = ApiServer.start(port)
        click(R.id.actionButton)
        waitForDestination(R.id.onboarding_destination1)
    }

    @Test
    fun backFromTheBackgroundWhileStartupReadsTheAccountGoesToTheLandingPageOnce() {
        signIn()
        // The database's work is held until the app is back from the background, so startup's
        // account check is still running when onStart comes again.
        val held = mutableListOf<Runnable>()
        // Main-thread posting still goes through the default executor, so only disk IO work is
        // held back.
        val io = DefaultTaskExecutor()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { held += runnable }
            override fun postToMainThread(runnable: Runnable) = io.postToMainThread(runnable)
            override fun isMainThread() = io.isMainThread
        })
        try {
            val controller = Robolectric.buildActivity(StartupActivity::class.java).setup()
            activity = controller.get()
            // The second start runs onStart again while startup's account read is still held in
            // the list.
            controller.pause().stop().restart().start().resume()
        } finally {
            // Reset in finally so later tests get the default executor even if launching throws.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        // A crash on the main thread would stop the app; here it is kept to be seen.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The held work runs off the main thread, as disk IO would, and join waits until all
            // of it has finished.
            Thread { held.forEach { it.run() } }.apply { start() }.join()
            waitForDestination(R.id.landing_page_destination)
            // The extra half second gives late work from the repeated onStart time to run, so any
            // crash it throws is caught before the check.
            AppStart.runFor(Duration.ofMillis(500))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Comparing against an empty list prints the caught throwables if there are any.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun startupWithCreatePasswordArgumentsOpensCreatePassword() {
        startAt(R.id.root_nav_graph, R.id.main_nav_graph, R.id.startup_destination,
            args = bundle("accessToken" to "t0ken", "customerNumber" to "100000000002"))
        waitForDestination(R.id.create_password_destination)
        assertEquals("t0ken", arguments.getString("accessToken"))
    }

    @Test
    fun thePasswordMailsLinkOpensTheAppOnCreatePasswordWithItsTokenAndNumber() {
        // Asking for a password hint makes the server send a mail, and single() fails unless
        // exactly one was sent.
        blocking { component.createAuthenticationRepository().fetchPasswordHint("100000000002") }
        val mail = server.sentMails().single()
        // The regex takes the first run of non-space characters after the scheme, and BROWSABLE is
        // the category a browser adds to a link it opens.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("gcsngui://\\S+").find(mail.text)!!.value))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY checks that the manifest's intent filter routes this link to
        // StartupActivity.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(StartupActivity::class.java.name, handler!!.activityInfo.name)
        activity = Robolectric.buildActivity(StartupActivity::class.java, link).setup().get()
        waitForDestination(R.id.create_password_destination)
        assertEquals(listOf(mail.token, "100000000002"), listOf(arguments.getString("accessToken"), arguments.getString("customerNumber")))
    }

    @Test
    fun onboardingContinuesToPageFourWhichOpensRegisterAndLogin() {
        start()
        val pages = listOf(R.id.onboarding_destination1 to "Scan your plants and products as you shop.",
            R.id.onboarding_destination2 to "Your cart is priced as you go.",
            R.id.onboarding_destination3 to "Show the barcode at the till to pay.",
            R.id.onboarding_destination4 to "Collect points on every purchase.")
        for ((page, text) in pages) {
            // Page one is shown right after start, and each later page is reached with the primary
            // button.
            if (page != R.id.onboarding_destination1) click(R.id.primaryBtn)
            waitForDestination(page)
            waitForText(text)
        }
        assertTrue(texts().containsAll(listOf("Log in", "Register")))
        assertFalse(view<View>(R.id.bottomNavView).isShown)
        val events = FirebaseAnalytics.getInstance(activity).events
        // Only events logged after the click are looked at: events[before] is the first new one.
        val before = events.size
        click(R.id.secondaryBtn)
        waitForDestination(R.id.register_destination)
        assertEquals("register_from_onboarding", events[before].name)
        activity.onBackPressedDispatcher.onBackPressed()
        // The page's text is checked again after back, so it is shown again and not just on the
        // stack.
        waitForDestination(R.id.onboarding_destination4)
        waitForText("Collect points on every purchase.")
        click(R.id.primaryBtn)
        waitForDestination(R.id.checkUsernameFragment)
    }
}
