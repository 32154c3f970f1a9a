/*
 * Holds the cart service, order repository and voucher source for the navigation activity, beside
 * the app repository given to the base AppDataViewModel; construction only null-checks and stores
 * them, with no live data set up and no calls made here.
 */
package com.rentalia.gc_sng_ui.entry_point;

import app.api.VoucherSource;
import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.cart.collect.ShoppingCartService;
import app.ui.AppDataViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the navigation activity.
 *
 * @property shoppingCartService Service allowing access to the customer's shopping cart.
 * @property orderManagementRepository Repository for the customer's orders.
 * @property pushNotificationService Service handling push notifications.
 */
public final class NavigationViewModel extends AppDataViewModel {

    public final ShoppingCartService shoppingCartService;
    public final PurchaseRepository orderManagementRepository;
    public final VoucherSource pushNotificationService;

    public NavigationViewModel(AppRepository appDataRepository, ShoppingCartService shoppingCartService,
                               PurchaseRepository orderManagementRepository,
                               VoucherSource pushNotificationService) {
        // The base class gets the app repository before its null check runs, since super must come
        // first in a Java constructor.
        super(appDataRepository);

        // Each check throws, with the parameter's name in the message, when that argument is null.
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(shoppingCartService, "shoppingCartService");
        Intrinsics.checkNotNullParameter(orderManagementRepository, "orderManagementRepository");
        Intrinsics.checkNotNullParameter(pushNotificationService, "pushNotificationService");

        this.shoppingCartService = shoppingCartService;
        this.orderManagementRepository = orderManagementRepository;
        this.pushNotificationService = pushNotificationService;
    }

}
