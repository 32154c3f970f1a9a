package app.ui.navigation;

import com.rentalia.gc_sng_ui.entry_point.NavigationViewModel;

import h.t.n0;
import h.t.r0;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.cart.collect.ShoppingCartService;
import app.api.VoucherSource;

/**
 * Builds NavigationViewModel from four providers.
 */
public final class NavigationViewModelFactory implements h.q.a.b {

    public final k.a.a<AppRepository> repository;
    public final k.a.a<ShoppingCartService> preferences;
    public final k.a.a<PurchaseRepository> cartRepository;
    public final k.a.a<VoucherSource> couponRepository;

    public NavigationViewModelFactory(k.a.a<AppRepository> repository, k.a.a<ShoppingCartService> preferences,
                           k.a.a<PurchaseRepository> cartRepository, k.a.a<VoucherSource> couponRepository) {
        this.repository = repository;
        this.preferences = preferences;
        this.cartRepository = cartRepository;
        this.couponRepository = couponRepository;
    }

    @Override
        public r0 a(n0 handle) {
            // The providers are read only when a view model is created, and the handle is unused.
            // Argument order must match the NavigationViewModel constructor.
            NavigationViewModel vm = new NavigationViewModel(this.repository.get(), this.preferences.get(), this.cartRepository.get(), this.couponRepository.get());
        return (vm);
    }


}
