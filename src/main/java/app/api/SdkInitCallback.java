/*
 * Foreground notification handler for OneSignal that completes each received event with its own
 * notification, so it is shown unchanged; callers share the single INSTANCE.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public final class SdkInitCallback implements OneSignal.OSNotificationWillShowInForegroundHandler {

    public static final SdkInitCallback INSTANCE = new SdkInitCallback();

    @Override
    public final void notificationWillShowInForeground(OSNotificationReceivedEvent it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        it.complete(it.getNotification());
    }
}
