package com.rentalia.gc_sng_ui.payment_success;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.cache.entity.DatabaseBrateMex;
import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.cart.collect.AppReviewService;
import app.cart.collect.ShoppingCartService;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the payment success screen.
 *
 * @property appDataRepository Repository for app data.
 * @property shoppingCartService Service allowing access to the customer's shopping cart.
 * @property orderManagementRepository Repository for the customer's orders.
 * @property ealManager Event manager.
 * @property appReviewService Service allowing a prompt to the customer to review the app.
 * @property appState Live data observed from the app data repository.
 * @property count Live data holding a number to display.
 * @property message Live data holding a message to display.
 * @property loadingState Live data reflecting the current state of the loading screen.
 * @property successState Live data reflecting the current state of the success screen.
 */
public final class PaymentSuccessViewModel extends AppDataViewModel {

    public final AppRepository appDataRepository;
    public final ShoppingCartService shoppingCartService;
    public final PurchaseRepository orderManagementRepository;
    public final FeedbackSink ealManager;
    public final AppReviewService appReviewService;

    /**
     * Taken from observeSettings once at construction and typed as DatabaseBrateMex, so it is
     * one repository LiveData for the ViewModel's lifetime.
     */
    public final LiveData<DatabaseBrateMex> appState;
    /**
     * getValue() returns null until a number is set, so unboxing it before then throws
     * NullPointerException.
     */
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<String> message;
    /**
     * The loading and success screens use separate flags, each wrapped in OneTimeValue and each
     * starting with no value.
     */
    public final MutableLiveData<OneTimeValue<Boolean>> loadingState;
    public final MutableLiveData<OneTimeValue<Boolean>> successState;

    /**
     * All five arguments are required. They are null-checked only after the superclass has already
     * received the app repository.
     */
    public PaymentSuccessViewModel(AppRepository appDataRepository, ShoppingCartService shoppingCartService,
                                   PurchaseRepository orderManagementRepository, FeedbackSink ealManager,
                                   AppReviewService appReviewService) {
        super(appDataRepository);

        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(shoppingCartService, "shoppingCartService");
        Intrinsics.checkNotNullParameter(orderManagementRepository, "orderManagementRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");
        Intrinsics.checkNotNullParameter(appReviewService, "appReviewService");

        this.appDataRepository = appDataRepository;
        this.shoppingCartService = shoppingCartService;
        this.orderManagementRepository = orderManagementRepository;
        this.ealManager = ealManager;
        this.appReviewService = appReviewService;

        this.appState = appDataRepository.observeSettings();

        this.count = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.successState = new MutableLiveData<>();
    }

    /** The paid order's id (count), under the name the screen sets it by. */
    public MutableLiveData<Integer> getBrateMexId() {
        return count;
    }

    /** The receipt number (message), under the name the screen sets it by. */
    public MutableLiveData<String> getReceiptNumber() {
        return message;
    }
}
