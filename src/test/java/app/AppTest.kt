/*
 * Base class for the app-level tests. Before each test it starts a fresh stub API server on a free
 * port and points the app at it through a system property. After each test it stops the server and
 * closes the database. Subclasses start StartupActivity, seed state through the app's own
 * component and repositories, and drive the UI with helpers that advance time through
 * AppStart.runFor and poll conditions until a timeout.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import app.di.AppComponentImpl
import com.rentalia.gc_sng_business.datasource.local.SNGDatabase
import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.stewarts_gc.SNGApplication
import com.rentalia.stewarts_gc.R
import com.rentalia.stewarts_gc.StartupActivity
import com.google.android.material.textfield.TextInputLayout
import host.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The app as a user meets it: the API server from stubs/, the app's own component, and
 * StartupActivity launched under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    lateinit var activity: StartupActivity

    /**
     * Reaches the app's generated component, so tests use the same repositories and database that
     * the screens use.
     */
    val component get() = (RuntimeEnvironment.getApplication() as SNGApplication).generatedComponent() as AppComponentImpl

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; baseUrl then reports the one chosen, and that
        // value is what the property carries.
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        // Material's snackbar queue is a process-wide singleton: a snackbar still up when an
        // earlier test ended can hold back this test's snackbars.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopServer() {
        server.stop()
        (component.database as? SNGDatabase)?.close()
    }

    fun <T> blocking(block: suspend () -> T): T = runBlocking { block() }

    /**
     * Signs in as the seed customer, as the login screen does, with the server's texts already
     * fetched, like a customer who signed in on an earlier run.
     */
    fun signIn(number: String = "100000000001", password: String = "Daisy-123") = blocking {
        // also keeps verifyCredentials' result as the return value while the connection check runs
        // after it.
        component.createAuthenticationRepository().verifyCredentials(number, password)
            .also { component.appRepository().checkConnection() }
    }

    /** Chooses a garden centre, as the centre picker does. */
    fun chooseCentre(id: Int = 1, name: String = "Riverside Garden Centre") =
        blocking { component.appRepository().selectBrateMex(BrateMexLocationDTO(id, null, "Riverton", null, name, null, null, null)) }

    fun start(): StartupActivity {
        activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        return activity
    }

    /** Runs the app until the condition holds, or fails after the given seconds. */
    fun waitFor(seconds: Long = 5, what: String = "the app", condition: () -> Boolean) {
        // The deadline is measured with nanoTime. The condition is checked before each 50 ms
        // slice, so a condition that already holds returns without advancing the app.
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!condition()) {
            // The failure lists the visible texts to show where the app stopped.
            if (System.nanoTime() > end) fail("timed out waiting for $what; the screen shows ${texts()}")
            AppStart.runFor(Duration.ofMillis(50))
        }
    }

    val destination: Int? get() = activity.navigator.currentDestination?.id

    /** The fragment of the screen shown. */
    fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    fun waitForDestination(id: Int, seconds: Long = 5) =
        waitFor(seconds, "destination ${activity.resources.getResourceEntryName(id)}") { destination == id }

    fun texts(): List<String> = AppStart.visibleTexts(activity.window.decorView)

    fun waitForText(text: String, seconds: Long = 5) = waitFor(seconds, "\"$text\"") { texts().any { text in it } }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Taps the shown text, as a finger does: the nearest view that takes the click. */
    fun tapText(text: String) {
        // A depth-first search for the first visible TextView whose whole text equals the target.
        // Hidden views and their subtrees are skipped entirely.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        waitFor(what = "\"$text\"") { find(activity.window.decorView) != null }
        var v = find(activity.window.decorView)!!
        // Climbs the parents until one takes clicks, such as a list row that wraps the text.
        while (!v.isClickable && !v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        AppStart.runFor(Duration.ofMillis(300))
    }

    /** Types into a field, given by its own id or its TextInputLayout's. */
    fun type(id: Int, text: String) {
        val field = view<View>(id)
        ((field as? TextInputLayout)?.editText ?: field as EditText).setText(text)
        AppStart.runFor(Duration.ofMillis(300))
    }

    /**
     * Null when the layout shows no error.
     */
    fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        AppStart.runFor(Duration.ofMillis(100))
    }
}
