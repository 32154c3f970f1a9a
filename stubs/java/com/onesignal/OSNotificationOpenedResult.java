// Stand-in for OneSignal's opened-notification result (see OneSignal.java).
package com.onesignal;

/**
 * Lacks OneSignal's getAction(), the action the user took.
 */
public final class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
