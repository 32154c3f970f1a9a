/*
 * Error reporting wraps the error in a new OneTimeValue and puts it on a MutableLiveData, either
 * set directly on the main thread or posted from any thread. The rest are string, builder, format,
 * inflater and bundle one-liners. Many methods are other names for one main method and only
 * forward their arguments.
 */
package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;

import java.util.Arrays;

/**
 * Small shared helpers: handing an error to the screen that shows it once, and the string, bundle
 * and inflater one-liners that the generated-style classes call.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Sets the error on the screen's error stream, to be shown once. Call on the main thread. */
    public static <T> void handleError(T error, MutableLiveData<OneTimeValue<T>> errors) {
        // setValue delivers at once to active observers and must run on the main thread. A new
        // wrapper is made on each call, so the same error reported twice is a second event.
        errors.setValue(new OneTimeValue<>(error));
    }

    /**
     * handle and reportError forward to handleError unchanged.
     */
    public static <T> void handle(T error, MutableLiveData<OneTimeValue<T>> errors) {
        handleError(error, errors);
    }

    public static <T> void reportError(T error, MutableLiveData<OneTimeValue<T>> errors) {
        handleError(error, errors);
    }

    /** Posts the error from any thread. */
    public static <T> void postError(T error, MutableLiveData<OneTimeValue<T>> errors) {
        // postValue hands the value to the main thread. If several posts land before it runs,
        // observers see only the last one.
        errors.postValue(new OneTimeValue<>(error));
    }

    public static String concat(String text, Object value) {
        // Plain string concatenation: a null value becomes the text null.
        return text + value;
    }

    public static String buildMessage(String text, String more) {
        return text + more;
    }

    public static StringBuilder startBuilder(String text) {
        // startBuilder is the main method; builderOf and newStringBuilder forward to it.
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return startBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return startBuilder(text);
    }

    public static String finishRecord(StringBuilder builder, Object value, String end) {
        // Appends the value and then the end text, and returns the whole record. For example, a
        // builder holding Item(id= with 5 and ) gives Item(id=5).
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return finishRecord(builder, value, end);
    }

    public static String appendToString(StringBuilder builder, Object value, String end) {
        return finishRecord(builder, value, end);
    }

    /** Shows String.format(format, the first count args) in the view. */
    public static void setFormattedText(Object[] args, int count, String format, String description, TextView view) {
        // Arrays.copyOf cuts args to count, or pads them with nulls. With args {a, b, c} and count
        // 2, the format sees only a and b.
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    public static LayoutInflater layoutInflaterOf(ViewGroup parent, String name) {
        return LayoutInflater.from(parent.getContext());
    }

    /** Whether the navigation arguments hold the key, read with the args class's loader. */
    public static boolean hasBundleKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        // The class loader is set before containsKey, which unparcels the bundle. Without it,
        // Parcelable values of the app's own classes could fail to load.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * hasKey, hasArgument and bundleHasKey forward to hasBundleKey.
     */
    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasBundleKey(bundle, name, argsClass, key);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasBundleKey(bundle, name, argsClass, key);
    }

    public static boolean bundleHasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasBundleKey(bundle, name, argsClass, key);
    }
}
