/*
 * Creates the cart view model from three injected providers. Each create call resolves every
 * provider at that moment rather than when the factory is constructed.
 */
package app.cart.ui;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel;

import analytics.events.FeedbackSink;

import app.cart.collect.CartStore;
import app.repository.AppRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ShoppingCartViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> cartRepositoryProvider;
    public final Provider<CartStore> productRepositoryProvider;
    public final Provider<FeedbackSink> storeProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Passes the AppRepository, CartStore and FeedbackSink values in that order. The field
        // names do not follow the types they hold, so the order must be checked against the types.
        // The SavedStateHandle is not used.
        return new ShoppingCartViewModel(this.cartRepositoryProvider.get(), this.productRepositoryProvider.get(), this.storeProvider.get());
    }

    public ShoppingCartViewModelFactory(Provider<AppRepository> provider, Provider<CartStore> provider2, Provider<FeedbackSink> provider3) {
        this.cartRepositoryProvider = provider;
        this.productRepositoryProvider = provider2;
        this.storeProvider = provider3;
    }
}
