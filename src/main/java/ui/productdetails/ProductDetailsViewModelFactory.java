/*
 * Builds ProductDetailsViewModel for Hilt's assisted view-model factory mechanism. It holds three
 * providers and asks them for a repository, a cart repository and a feedback sink only when create
 * runs. Nothing is fetched at construction.
 */
package ui.productdetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import app.repository.CartRepository;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsViewModel;

import javax.inject.Provider;

public final class ProductDetailsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<CartRepository> dataSourceProvider;
    public final Provider<FeedbackSink> snackbarPresenterProvider;


    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each create call asks the providers again, so whether instances are shared between view
        // models depends on how those providers are scoped.
        return new ProductDetailsViewModel(repositoryProvider.get(), dataSourceProvider.get(), snackbarPresenterProvider.get());
    }

    public ProductDetailsViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<CartRepository> dataSourceProvider, Provider<FeedbackSink> snackbarPresenterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.snackbarPresenterProvider = snackbarPresenterProvider;
    }
}
