/*
 * Contract for a source of one-time navigation events plus a refresh trigger.
 */
package app.api;

import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;

public interface VoucherSource {
    LiveData<OneTimeValue<NavigationTarget>> getVouchers();

    void refresh();
}
