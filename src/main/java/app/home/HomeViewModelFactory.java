/*
 * Builds the home screen's HomeViewModel for Hilt's assisted ViewModel creation from five injected
 * providers. Nothing is fetched when the factory is built. Each provider's get is called only
 * inside create, once per ViewModel made.
 */
package app.home;

import com.rentalia.gc_sng_ui.home.HomeViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.events.FeedbackSink;
import app.repository.AppRepository;
import app.repository.CouponRepository;
import app.repository.ProfileRepository;
import app.repository.PurchaseRepository;

import javax.inject.Provider;

public final class HomeViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<CouponRepository> homeButtonRepositoryProvider;
    public final Provider<ProfileRepository> loyaltyCardRepositoryProvider;
    public final Provider<PurchaseRepository> purchaseHistoryRepositoryProvider;
    public final Provider<FeedbackSink> resourceProviderProvider;
    public final Provider<AppRepository> userRepositoryProvider;

    public HomeViewModelFactory(Provider<AppRepository> userRepositoryProvider, Provider<ProfileRepository> loyaltyCardRepositoryProvider, Provider<PurchaseRepository> purchaseHistoryRepositoryProvider, Provider<CouponRepository> homeButtonRepositoryProvider, Provider<FeedbackSink> resourceProviderProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.loyaltyCardRepositoryProvider = loyaltyCardRepositoryProvider;
        this.purchaseHistoryRepositoryProvider = purchaseHistoryRepositoryProvider;
        this.homeButtonRepositoryProvider = homeButtonRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments follow HomeViewModel's order: AppRepository, ProfileRepository,
        // PurchaseRepository, CouponRepository, then FeedbackSink. Keep that order if either side
        // changes. The SavedStateHandle is not passed on.
        return new HomeViewModel(this.userRepositoryProvider.get(), this.loyaltyCardRepositoryProvider.get(), this.purchaseHistoryRepositoryProvider.get(), this.homeButtonRepositoryProvider.get(), this.resourceProviderProvider.get());
    }
}
