package com.rentalia.gc_sng_business.networking

import android.content.Context
import i.f.c3
import i.f.x1

class OneSignalNotificationServiceExtension : c3.w {
    /**
     * Both arguments are nullable, so any handling added here must check them first.
     */
    override fun remoteNotificationReceived(
        context: Context?,
        notificationReceivedEvent: x1?
    ) {
    }
}
