package com.rentalia.gc_sng_ui.confirm_checkout;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.cart.collect.ShoppingCartService;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the confirm checkout screen.
 *
 * @property shoppingCartService Service allowing access to the customer's shopping cart.
 * @property orderManagementRepository Repository for the customer's orders.
 * @property appDataRepository Repository for app data.
 * @property ealManager Event manager.
 * @property payAtTillData Live data reflecting the data needed for the customer to pay at the till.
 * @property checkoutResult Live data reflecting the result of attempting to check out.
 */
public final class ConfirmCheckoutViewModel extends AppDataViewModel {

    public final ShoppingCartService shoppingCartService;
    public final PurchaseRepository orderManagementRepository;
    public final AppRepository appDataRepository;
    public final FeedbackSink ealManager;

    /**
     * Both start with no value, so observers see nothing until results are set. checkoutResult
     * wraps its flag in OneTimeValue.
     */
    public final MutableLiveData<PayAtTillDataDTO> payAtTillData;
    public final MutableLiveData<OneTimeValue<Boolean>> checkoutResult;

    /**
     * The cart service again, under the name the pay-at-till observer reads the item count by.
     */
    public final ShoppingCartService cartRepository;

    /**
     * All four arguments are required, and each null check throws before any field is assigned.
     */
    public ConfirmCheckoutViewModel(ShoppingCartService shoppingCartService, PurchaseRepository orderManagementRepository, AppRepository appDataRepository, FeedbackSink ealManager) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(shoppingCartService, "shoppingCartService");
        Intrinsics.checkNotNullParameter(orderManagementRepository, "orderManagementRepository");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");

        this.shoppingCartService = shoppingCartService;
        this.cartRepository = shoppingCartService;
        this.orderManagementRepository = orderManagementRepository;
        // This is the same instance already passed to the superclass, so both refer to one
        // repository.
        this.appDataRepository = appDataRepository;
        this.ealManager = ealManager;

        this.payAtTillData = new MutableLiveData<>();
        this.checkoutResult = new MutableLiveData<>();
    }
}
