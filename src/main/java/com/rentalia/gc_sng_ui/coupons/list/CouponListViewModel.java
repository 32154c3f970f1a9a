package com.rentalia.gc_sng_ui.coupons.list;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppDataDataRepository;
import app.repository.CouponRepository;
import app.ui.AppDataViewModel;

import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * ViewModel for the coupon list screen.
 *
 * @property appDataRepository Repository for app data.
 * @property couponRepository Repository for coupon data.
 * @property allCoupons The complete retrieved list of customer coupons.
 * @property displayedCoupons The customer coupons displayed in the view.
 */
public final class CouponListViewModel extends AppDataViewModel {

    public final AppDataDataRepository appDataRepository;
    public final CouponRepository couponRepository;

    public final MutableLiveData<List<CustomerCouponDTO>> allCoupons;
    /**
     * Nothing here derives this from allCoupons, so it is not updated when allCoupons changes and
     * has to be set on its own.
     */
    public final MutableLiveData<List<CustomerCouponDTO>> displayedCoupons;

    public CouponListViewModel(AppDataDataRepository appDataDataRepository, CouponRepository couponRepository) {
        super(appDataDataRepository);
        Intrinsics.checkNotNullParameter(appDataDataRepository, "appDataDataRepository");
        Intrinsics.checkNotNullParameter(couponRepository, "couponRepository");

        // The field keeps the name appDataRepository while holding the AppDataDataRepository
        // argument.
        this.appDataRepository = appDataDataRepository;
        this.couponRepository = couponRepository;

        this.allCoupons = new MutableLiveData<>();
        this.displayedCoupons = new MutableLiveData<>();
    }
}
