package com.rentalia.gc_sng_ui.purchase_receipt;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.cache.OneTimeValue;
import app.cache.Result;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;
import app.ui.holder.PurchaseReceiptContinuation;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the purchase receipt screen.
 *
 * @property orderManagementRepository Repository for the customer's orders.
 * @property appDataRepository Repository for app data.
 * @property ealManager Event manager.
 * @property receiptId Live data reflecting the id of the receipt to retrieve.
 * @property receipt Live data reflecting the receipt loaded for the current {@code receiptId}.
 */
public final class PurchaseReceiptViewModel extends AppDataViewModel {

    public final PurchaseRepository orderManagementRepository;
    public final AppRepository appDataRepository;
    public final FeedbackSink ealManager;
    /** The event manager, under the name the screen's observers read it by. */
    public final FeedbackSink feedbackSink;

    public final MutableLiveData<Integer> receiptId;
    /**
     * Has no value until receiptId is first set.
     */
    public final LiveData<PurchaseReceiptDTO> receipt;

    public PurchaseReceiptViewModel(PurchaseRepository orderManagementRepository, AppRepository appDataRepository, FeedbackSink ealManager) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(orderManagementRepository, "orderManagementRepository");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");

        this.orderManagementRepository = orderManagementRepository;
        this.appDataRepository = appDataRepository;
        this.ealManager = ealManager;
        this.feedbackSink = ealManager;

        this.receiptId = new MutableLiveData<>();

        // Each new receipt id starts a coroutine-backed live data that loads the matching receipt.
        LiveData<PurchaseReceiptDTO> data = Transformations.switchMap(receiptId, new Function() {
            @Override
            public Object apply(Object input) {
                // A null id throws NullPointerException here, and a non-numeric value throws
                // ClassCastException.
                int id = ((Number) input).intValue();
                // switchMap drops the previous source on each new id, so only the latest id's
                // receipt reaches observers. The id and this ViewModel go into the continuation.
                return PurchaseReceiptContinuation.liveData(
                        null,
                        0L,
                        new PurchaseReceiptContinuation(id, null, PurchaseReceiptViewModel.this),
                        3
                );
            }
        });
        // Fails fast if switchMap returned null; the message string is only a label.
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
        this.receipt = data;
    }

    /** The repository the receipt is loaded from. */
    public PurchaseRepository getPurchaseRepository() {
        return orderManagementRepository;
    }

    /** Whether the receipt is loading (the binding shows the progress bar). */
    public MutableLiveData<Boolean> getIsLoading() {
        return loading;
    }

    /** Errors to show once, as the loader reports them. */
    public MutableLiveData<OneTimeValue<Result.Error>> getErrors() {
        return results;
    }

    /** Errors to show once, as the screen observes them. */
    public MutableLiveData<OneTimeValue<Result.Error>> getMessage() {
        return results;
    }

    /** Looks a text up in the settings, as getSetting does. */
    public String localize(String key) {
        return getSetting(key);
    }
}
