/*
 * Builds ProductSearchViewModel for Hilt's assisted view-model factory mechanism. It holds four
 * providers for a repository, a cart repository, a shopping cart service and a feedback sink. They
 * are asked for instances only when create runs, never at construction.
 */
package ui.productsearch;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cart.collect.ShoppingCartService;
import app.repository.AppRepository;
import app.repository.CartRepository;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel;

import javax.inject.Provider;

public final class ProductSearchViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<CartRepository> dataSourceProvider;
    public final Provider<ShoppingCartService> cartProvider;
    public final Provider<FeedbackSink> snackbarPresenterProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each create call asks every provider again, so whether view models share these objects
        // depends on how the providers are scoped. The arguments are passed in the order the view
        // model's constructor takes them.
        return new ProductSearchViewModel(repositoryProvider.get(),
                dataSourceProvider.get(), cartProvider.get(), snackbarPresenterProvider.get());
    }

    public ProductSearchViewModelFactory(Provider<AppRepository> repositoryProvider,
                                         Provider<CartRepository> dataSourceProvider,
                                         Provider<ShoppingCartService> cartProvider,
                                         Provider<FeedbackSink> snackbarPresenterProvider) {
        // The providers are only stored here, so building the factory does not construct any of
        // the dependencies.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cartProvider = cartProvider;
        this.snackbarPresenterProvider = snackbarPresenterProvider;
    }
}
