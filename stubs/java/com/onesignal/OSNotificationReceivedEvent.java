// Stand-in for OneSignal's received-notification event (see OneSignal.java): completing it would
// show the notification, which a stand-in has no screen for.
package com.onesignal;

public final class OSNotificationReceivedEvent {
    private final OSNotification notification;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /**
     * Ignores its argument, while OneSignal drops the notification when given null.
     */
    public void complete(OSNotification notification) {
    }
}
