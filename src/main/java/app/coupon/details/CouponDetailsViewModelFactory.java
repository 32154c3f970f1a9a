/*
 * Builds the coupon details ViewModel from two injected providers and ignores the SavedStateHandle
 * passed to create. Each create call asks both providers for an instance, so whether a fresh or a
 * shared object is used depends on how the providers are bound.
 */
package app.coupon.details;

import com.rentalia.gc_sng_ui.coupons.details.CouponDetailsViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import app.cart.collect.AppReviewService;

import javax.inject.Provider;

public final class CouponDetailsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> couponRepositoryProvider;
    public final Provider<AppReviewService> settingsRepositoryProvider;

    public CouponDetailsViewModelFactory(Provider<AppRepository> couponRepositoryProvider, Provider<AppReviewService> settingsRepositoryProvider) {
        this.couponRepositoryProvider = couponRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new CouponDetailsViewModel(this.couponRepositoryProvider.get(), this.settingsRepositoryProvider.get());
    }
}
