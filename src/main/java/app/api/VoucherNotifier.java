package app.api;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.di.AppConfiguration;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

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
        OneSignal.initWithContext(this.configurations);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.setNotificationWillShowInForegroundHandler(SdkInitCallback.INSTANCE);
        OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public final void notificationOpened(OSNotificationOpenedResult result) {
                Intrinsics.checkNotNullExpressionValue(result, "it");
                String url = result.getNotification().getLaunchURL();
                if (url == null) {
                    return;
                }
                // The hashCode comparison is a cheap pre-check before equals; any other URL posts
                // nothing.
                if (url.hashCode() == -1193638818 && url.equals("app://vouchers")) {
                    // postValue hands the value to the main thread, so it may be called from any
                    // thread; only the latest pending value is delivered.
                    VoucherNotifier.this.vouchers.postValue(new OneTimeValue<>(NavigationTarget.VOUCHERS));
                }
            }
        });
    }

    /**
     * vouchers starts with no value, so observers see nothing until a matching notification is
     * opened.
     */
    public VoucherNotifier(Context context, AppConfiguration configurations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.configurations = context;
        this.configurations2 = configurations;
        this.vouchers = new MutableLiveData<>();
    }

    @Override
    public LiveData<OneTimeValue<NavigationTarget>> getVouchers() {
        return this.vouchers;
    }
}
