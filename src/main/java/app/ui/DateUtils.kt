/*
 * Kotlin extension and top-level functions that forward to the static helpers in DateUtils and
 * ErrorUtils. They let Kotlin screens call those helpers on a fragment, image view, feedback sink
 * or LiveData receiver. Several names share one target: four title setters, two keyboard hiders
 * and two barcode loaders.
 */
package app.ui

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import analytics.events.AnalyticsEvent
import analytics.events.FeedbackSink
import app.cache.OneTimeValue
import app.util.ErrorUtils
import java.util.Date

// Kotlin forms of the DateUtils statics, as the Kotlin screens call them.

fun FeedbackSink.logEvent(event: AnalyticsEvent, params: Map<String, android.os.Bundle>? = null) = logEvent(event, params)

/**
 * Inside both sink functions the body's call resolves to the sink's own logEvent member, since a
 * member with matching parameters always wins over an extension. A call with only the event takes
 * the null default.
 */
fun FeedbackSink.trackEvent(event: AnalyticsEvent, params: Map<String, android.os.Bundle>? = null) = logEvent(event, params)

fun Fragment.setToolbarTitle(title: String) = DateUtils.setToolbarTitle(this, title)

fun Fragment.setScreenTitle(title: String) = DateUtils.setToolbarTitle(this, title)

fun Fragment.setActionBarTitle(title: String) = DateUtils.setToolbarTitle(this, title)

fun Fragment.toolBar(title: String) = DateUtils.setToolbarTitle(this, title)

fun Fragment.hideKeyboard() = DateUtils.detach(this)

/**
 * Hides the keyboard exactly as hideKeyboard does; it runs only when a caller invokes it.
 */
fun Fragment.onFragmentDestroy() = DateUtils.detach(this)

fun ImageView.setBarcode(code: String) = DateUtils.showBarcode(this, code)

fun loadBarcode(imageView: ImageView, code: String) = DateUtils.showBarcode(imageView, code)

fun parseDate(text: String): Date? = DateUtils.parseDate(text)

fun <T> handleError(error: T, errors: MutableLiveData<OneTimeValue<T>>) = ErrorUtils.handleError(error, errors)

/**
 * Same as handleError with the receiver as the stream. It uses setValue, so it must be called on
 * the main thread.
 */
fun <T> MutableLiveData<OneTimeValue<T>>.error(error: T) = ErrorUtils.handleError(error, this)

// My account, personal details, garden centre, loyalty card

/**
 * Shows the activity's action bar for a screen that sits under it.
 */
fun Fragment.setActivityLogo() {
    (requireActivity() as androidx.appcompat.app.AppCompatActivity).supportActionBar?.show()
}
