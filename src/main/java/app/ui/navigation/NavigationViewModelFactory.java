/*
 * Builds NavigationViewModel for Hilt's assisted view-model factory. The four providers are kept
 * from construction and asked for an instance only when create runs. Their order matches the view
 * model constructor: AppRepository, ShoppingCartService, PurchaseRepository, VoucherSource. The
 * SavedStateHandle is not passed on, so this view model gets no saved state from the factory.
 */
package app.ui.navigation;

import com.rentalia.gc_sng_ui.entry_point.NavigationViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.cart.collect.ShoppingCartService;
import app.api.VoucherSource;

public final class NavigationViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<AppRepository> repository;
    public final Provider<ShoppingCartService> preferences;
    public final Provider<PurchaseRepository> cartRepository;
    public final Provider<VoucherSource> couponRepository;

    public NavigationViewModelFactory(Provider<AppRepository> repository, Provider<ShoppingCartService> preferences,
                           Provider<PurchaseRepository> cartRepository, Provider<VoucherSource> couponRepository) {
        this.repository = repository;
        this.preferences = preferences;
        this.cartRepository = cartRepository;
        this.couponRepository = couponRepository;
    }

    @Override
        public ViewModel create(SavedStateHandle handle) {
            // Each create call resolves every provider again, so each new view model gets whatever
            // instances the providers' scopes supply at that moment.
            NavigationViewModel vm = new NavigationViewModel(this.repository.get(), this.preferences.get(), this.cartRepository.get(), this.couponRepository.get());
        return (vm);
    }


}
