package com.rentalia.gc_sng_ui.coupons.details;

import app.repository.AppRepository;
import app.cart.collect.AppReviewService;
import app.ui.AppDataViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the coupon details screen.
 *
 * @property appReviewService Service allowing a prompt to the customer to review the app.
 */
public final class CouponDetailsViewModel extends AppDataViewModel {

    public final AppReviewService appReviewService;

    /**
     * Only the review service is stored. The app repository goes to the superclass alone, and both
     * arguments are required.
     */
    public CouponDetailsViewModel(AppRepository appDataRepository, AppReviewService appReviewService) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(appReviewService, "appReviewService");

        this.appReviewService = appReviewService;
    }

}
