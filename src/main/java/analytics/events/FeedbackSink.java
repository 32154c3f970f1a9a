/*
 * Declares the two outputs callers use: analytics event logging and snackbar messages.
 */
package analytics.events;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

public interface FeedbackSink {

    void logEvent(AnalyticsEvent event, Map<String, Bundle> params);

    void showSnackbar(String message, View parent);
}
