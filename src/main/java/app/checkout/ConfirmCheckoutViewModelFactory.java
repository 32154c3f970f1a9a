/*
 * Creates ConfirmCheckoutViewModel for Hilt's assisted view model factory from four injected
 * providers.
 */
package app.checkout;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel;

import analytics.events.FeedbackSink;

import app.cart.collect.ShoppingCartService;
import app.repository.AppRepository;
import app.repository.PurchaseRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ConfirmCheckoutViewModelFactory implements ViewModelAssistedFactory {
    /**
     * cartRepositoryProvider supplies a PurchaseRepository and orderRepositoryProvider a
     * ShoppingCartService; keep that pairing when editing.
     */
    public final Provider<PurchaseRepository> cartRepositoryProvider;
    public final Provider<ShoppingCartService> orderRepositoryProvider;
    public final Provider<FeedbackSink> snackbarPresenterProvider;
    public final Provider<AppRepository> userRepositoryProvider;

    /**
     * Constructor order equals create's argument order, unlike the field declaration order.
     */
    public ConfirmCheckoutViewModelFactory(Provider<ShoppingCartService> orderRepositoryProvider, Provider<PurchaseRepository> cartRepositoryProvider, Provider<AppRepository> userRepositoryProvider, Provider<FeedbackSink> snackbarPresenterProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.snackbarPresenterProvider = snackbarPresenterProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Every call fetches fresh values from the providers and passes them positionally as
        // order, cart, user, snackbar, so the order must match ConfirmCheckoutViewModel's
        // constructor.
        ConfirmCheckoutViewModel confirmCheckoutViewModel = new ConfirmCheckoutViewModel(this.orderRepositoryProvider.get(), this.cartRepositoryProvider.get(), this.userRepositoryProvider.get(), this.snackbarPresenterProvider.get());
        return confirmCheckoutViewModel;
    }
}
