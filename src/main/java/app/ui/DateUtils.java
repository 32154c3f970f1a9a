/*
 * Static helpers for fragments and views. They send analytics events to a feedback sink, turn a
 * Result.Error into a message key, set action bar titles and draw Code 128 barcodes. They also
 * read and write dates in the server's and the screens' forms, check e-mail text, debounce a
 * LiveData, hide the keyboard and check arguments. No method keeps state; the only shared field is
 * the compiled e-mail pattern, and a Pattern may be used from any thread. Many methods are second
 * names that call straight through to one main method, so changes belong in the main one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import analytics.events.AnalyticsEvent;
import analytics.events.FeedbackSink;
import app.cache.ErrorType;
import app.cache.Result;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.rentalia.stewarts_gc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's small shared statics: event logging, error message keys, screen titles, barcode
 * images, dates, the e-mail check, debouncing and argument checks.
 */
public final class DateUtils {
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    /**
     * Only statics live here, so the private constructor stops instances.
     */
    private DateUtils() {
    }

    /** Logs the event with its parameters (null for none); mask and marker are unused. */
    public static void logEvent(FeedbackSink sink, AnalyticsEvent event, Map<String, Bundle> params, int mask, Object marker) {
        sink.logEvent(event, params);
    }

    /**
     * This and the next two methods call logEvent with the same arguments, so all four names log
     * in the same way.
     */
    public static void logEvent$default(FeedbackSink sink, AnalyticsEvent event, Map<String, Bundle> params, int mask, Object marker) {
        logEvent(sink, event, params, mask, marker);
    }

    public static void trackEvent(FeedbackSink sink, AnalyticsEvent event, Map<String, Bundle> params, int mask, Object marker) {
        logEvent(sink, event, params, mask, marker);
    }

    public static void trackEvent$default(FeedbackSink sink, AnalyticsEvent event, Map<String, Bundle> params, int mask, Object marker) {
        logEvent(sink, event, params, mask, marker);
    }

    /**
     * The key of the text to show for an error: the server's own message when it refused the
     * request with one (a generic error), else "error_" and the error type in snake case, for
     * example error_not_found.
     */
    public static String getErrorMessage(Fragment fragment, Result.Error error) {
        // The server's own text is used only for a GenericError whose exception carries a message.
        // Every other case, and a GenericError without a message, falls through to the key built
        // from the type's name.
        Exception exception = error.getException();
        if (error.error == ErrorType.GenericError.INSTANCE && exception != null && exception.getMessage() != null) {
            return exception.getMessage();
        }
        // Every capital in the simple class name gets an underscore before it, then the whole is
        // lowercased: NotFound gives _not_found, and the key is error_not_found. Locale.ROOT keeps
        // the key the same whatever the device's language.
        String type = error.error.getClass().getSimpleName();
        return "error" + type.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
    }

    /**
     * errorMessage, errorMessageOf, getMessageKey and errorInfo all return getErrorMessage's key
     * unchanged.
     */
    public static String errorMessage(Fragment fragment, Result.Error error) {
        return getErrorMessage(fragment, error);
    }

    public static String errorMessageOf(Fragment fragment, Result.Error error) {
        return getErrorMessage(fragment, error);
    }

    public static String getMessageKey(Fragment fragment, Result.Error error) {
        return getErrorMessage(fragment, error);
    }

    public static String errorInfo(Fragment fragment, Result.Error error) {
        return getErrorMessage(fragment, error);
    }

    /** Shows the text in a snackbar over the fragment's view. */
    public static void showMessage(Fragment fragment, String text) {
        // 3000 is the snackbar's duration in milliseconds. requireView throws while the fragment
        // has no view, so this may only be called between onCreateView and onDestroyView.
        com.google.android.material.snackbar.Snackbar.make(fragment.requireView(), text, 3000).show();
    }

    /** Sets the title of the activity's action bar. */
    public static void setToolbarTitle(Fragment fragment, String title) {
        // requireActivity throws when the fragment is not attached, and the cast needs an
        // AppCompatActivity host. With no action bar, the title is simply not set.
        ActionBar actionBar = ((AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * setFragmentTitle and setTitle are second names for setToolbarTitle.
     */
    public static void setFragmentTitle(Fragment fragment, String title) {
        setToolbarTitle(fragment, title);
    }

    public static void setTitle(Fragment fragment, String title) {
        setToolbarTitle(fragment, title);
    }

    /** Draws the code as a Code 128 barcode into the image view. */
    public static void showBarcode(ImageView imageView, String code) {
        try {
            // A 600 by 200 size is asked for. The bitmap below takes the matrix's own width and
            // height, so it matches whatever size the writer returns.
            BitMatrix matrix = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 600, 200);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            // Each matrix cell becomes one pixel, black where the cell is set and white elsewhere.
            // For a 600 by 200 matrix that is 120,000 setPixel calls on the calling thread.
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            imageView.setImageBitmap(bitmap);
        } catch (IllegalArgumentException e) {
            // Text the writer cannot encode throws IllegalArgumentException. The image is then
            // cleared rather than left showing an older barcode.
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Second name for showBarcode.
     */
    public static void displayBarcode(ImageView imageView, String code) {
        showBarcode(imageView, code);
    }

    /** Reads the server's dates, with or without a time; null when the text is neither. */
    public static Date parseDate(String text) {
        // The form with a time is tried first. parse reads from the start of the text and may
        // leave the rest unread, so 1980-04-12T10:30:00 fits the first form. 1980-04-12 fails the
        // first form and is read by the second, at midnight in the device's time zone.
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                // A new formatter is made on each call, since SimpleDateFormat is not thread-safe
                // and none is shared here.
                return new SimpleDateFormat(pattern, Locale.UK).parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        // Reached only when neither form parses.
        return null;
    }

    /** The date as the screens show it, e.g. 12/04/1980. */
    public static String formatDate(Date date) {
        // The date is written day first, in the device's time zone.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(date);
    }

    /** The date as the server takes it, e.g. 1980-04-12. */
    public static String formatApiDate(Date date) {
        // This is the same pattern as parseDate's second form, so the text parses back to the same
        // day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(date);
    }

    public static boolean isValidEmail(CharSequence text) {
        // A new Matcher is made per call over the shared pattern, so concurrent calls do not
        // interfere.
        return EMAIL.matcher(text).matches();
    }

    /** The source's value, passed on once delayMillis passes without another change. */
    public static <T> LiveData<T> debounce(LiveData<T> source, CoroutineScope scope, long delayMillis) {
        // DebounceObserverKt.debounce takes the delay before the scope, the reverse of this
        // method's parameter order.
        return DebounceObserverKt.debounce(source, delayMillis, scope);
    }

    /** Hides the soft keyboard of the fragment's activity. */
    public static void detach(Fragment fragment) {
        // getActivity is used, not requireActivity, because the fragment may already be leaving
        // its activity. With no activity or no focused view there is no window token to close the
        // keyboard for, so nothing happens.
        Activity activity = fragment.getActivity();
        View focus = activity != null ? activity.getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static Context getAppContext(Fragment fragment) {
        // requireContext throws when the fragment is not attached. The application context
        // returned outlives the fragment and its activity.
        return fragment.requireContext().getApplicationContext();
    }

    public static void checkNotNull(Object value, String message) {
        // This throws with the caller's message. checkArgument below does the same with
        // IllegalArgumentException when its condition is false.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // My account, personal details, garden centre, loyalty card

    /** A date of birth as the personal details form shows it and its save reads it back, e.g. Apr 12, 1980. */
    public static String formatDateOfBirth(Date date) {
        // Locale.US keeps the month abbreviation in English whatever the device's language, so the
        // same pattern can read the text back.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date);
    }
}
