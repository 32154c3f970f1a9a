package app.api;

import android.content.Context;

import androidx.lifecycle.LiveData;

import h.t.MutableLiveData;

import app.cache.OneTimeValue;
import app.di.AppConfiguration;
import i.f.OSNotificationOpenedResult;
import i.f.OneSignal;

import d.x.c.Intrinsics;

/**
 * Turns opened push notifications into one-shot navigation targets for observers of getVouchers.
 */
public final class VoucherNotifier implements VoucherSource {
    public final Context configurations;
    public final AppConfiguration configurations2;
    public final MutableLiveData<OneTimeValue<NavigationTarget>> vouchers;

    @Override
    public void refresh() {
        // Push notifications stay off without an app id
        if ("YOUR_ONESIGNAL_APP_ID".length() == 0) {
            return;
        }
        OneSignal.B(this.configurations);
        OneSignal.R("YOUR_ONESIGNAL_APP_ID");
        OneSignal.n = SdkInitCallback.INSTANCE;
        OneSignal.o_2 = new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public final void a(OSNotificationOpenedResult result) {
                Intrinsics.d(result, "it");
                String url = result.c.n;
                if (url == null) {
                    return;
                }
                if (url.hashCode() == -1193638818 && url.equals("app://vouchers")) {
                    // A fresh OneTimeValue per open lets only one consumer act on it, even when
                    // LiveData delivers the latest value again to a new observer.
                    VoucherNotifier.this.vouchers.j(new OneTimeValue<>(NavigationTarget.VOUCHERS));
                }
            }
        };
        if (!OneSignal.p) {
            return;
        }
        OneSignal.i();
    }

    public VoucherNotifier(Context context, AppConfiguration configurations) {
        Intrinsics.e(context, "context");
        Intrinsics.e(configurations, "configurations");
        this.configurations = context;
        this.configurations2 = configurations;
        this.vouchers = new MutableLiveData<>();
    }

    @Override
    public LiveData<OneTimeValue<NavigationTarget>> getVouchers() {
        return this.vouchers;
    }
}
