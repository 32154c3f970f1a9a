package app.api;

import d.x.c.Intrinsics;

import i.f.OSNotificationReceivedEvent;
import i.f.OneSignal;

/**
 * A single shared instance, installed as the foreground handler in VoucherNotifier.refresh.
 */
public final class SdkInitCallback implements OneSignal.OSNotificationWillShowInForegroundHandler {

    public static final SdkInitCallback INSTANCE = new SdkInitCallback();

    @Override
    public final void a(OSNotificationReceivedEvent it) {
        Intrinsics.d(it, "it");
        it.a(it.d);
    }
}
