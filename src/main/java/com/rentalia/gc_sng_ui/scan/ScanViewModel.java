/*
 * Holds the LiveData a scan screen observes: an error outcome, a loading flag, a check outcome and
 * an OpSuiteResult, plus the last handled barcode with its time. None of the four holders has a
 * value until something sets it. The repositories, cart service and feedback sink passed in are
 * exposed as public final fields, and translate reaches appDataRepository.
 */
package com.rentalia.gc_sng_ui.scan;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.barcode.BarcodeResult;
import app.cache.OneTimeValue;
import app.cache.Result;
import app.cart.collect.ShoppingCartService;
import app.repository.AppRepository;
import app.repository.CartRepository;
import analytics.events.FeedbackSink;

public final class ScanViewModel extends ViewModel {

    public final CartRepository productDetailsRepository;
    public final ShoppingCartService shoppingCartService;
    public final AppRepository appDataRepository;
    public final FeedbackSink ealManager;
    public final MutableLiveData<OneTimeValue<Result.Error>> scanResult;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<OneTimeValue<Boolean>> checkResult;
    public final MutableLiveData<OpSuiteResult> opSuiteResult;

    /**
     * Null until setLastScan runs, and getLastScan hands back this same reference, so readers must
     * allow for null.
     */
    public Pair<BarcodeResult, Long> timestamps;

    public ScanViewModel(CartRepository productDetailsRepository, ShoppingCartService shoppingCartService, AppRepository appDataRepository, FeedbackSink ealManager) {
        Intrinsics.checkNotNullParameter(productDetailsRepository, "productDetailsRepository");
        Intrinsics.checkNotNullParameter(shoppingCartService, "shoppingCartService");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");
        this.productDetailsRepository = productDetailsRepository;
        this.shoppingCartService = shoppingCartService;
        this.appDataRepository = appDataRepository;
        this.ealManager = ealManager;
        // Created without an initial value, so observers receive nothing and getValue returns null
        // until each holder is set.
        this.scanResult = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.checkResult = new MutableLiveData<>();
        this.opSuiteResult = new MutableLiveData<>();
    }

    /**
     * Returns whatever appDataRepository.translate gives for the key, unchanged; a null key fails
     * the check below with an exception.
     */
    public final String translate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return appDataRepository.translate(key);
    }

    /**
     * The last barcode handled and when (ms), as the scan screen names timestamps.
     */
    public final Pair<BarcodeResult, Long> getLastScan() {
        return timestamps;
    }

    /**
     * Replaces the stored pair outright; passing null clears it.
     */
    public final void setLastScan(Pair<BarcodeResult, Long> lastScan) {
        this.timestamps = lastScan;
    }
}
