/*
 * Builds the coupon list ViewModel from two injected providers and ignores the SavedStateHandle
 * passed to create. Each create call asks both providers for an instance, so whether a fresh or a
 * shared repository is used depends on how the providers are bound.
 */
package app.coupon.list;

import com.rentalia.gc_sng_ui.coupons.list.CouponListViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppDataDataRepository;
import app.repository.CouponRepository;

import javax.inject.Provider;

public final class CouponListViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppDataDataRepository> useCaseProvider;
    public final Provider<CouponRepository> repositoryProvider;

    public CouponListViewModelFactory(Provider<AppDataDataRepository> useCaseProvider, Provider<CouponRepository> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new CouponListViewModel(this.useCaseProvider.get(), this.repositoryProvider.get());
    }
}
