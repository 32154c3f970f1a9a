/*
 * Implements OneSignal's remote-notification-received handler, which the OneSignal SDK calls with
 * a context and event when a push notification arrives.
 */
package com.rentalia.gc_sng_business.networking

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class OneSignalNotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context?,
        notificationReceivedEvent: OSNotificationReceivedEvent?
    ) {
    }
}
