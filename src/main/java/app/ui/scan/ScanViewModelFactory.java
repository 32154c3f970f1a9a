/*
 * Builds a ScanViewModel from four injected providers. create reads one value from each provider,
 * passes them in a fixed order and ignores the SavedStateHandle.
 */
package app.ui.scan;

import com.rentalia.gc_sng_ui.scan.ScanViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import app.repository.CartRepository;
import app.cart.collect.ShoppingCartService;
import analytics.events.FeedbackSink;

import javax.inject.Provider;

public final class ScanViewModelFactory implements ViewModelAssistedFactory {

    /**
     * The field order matches the ScanViewModel constructor's order: CartRepository,
     * ShoppingCartService, AppRepository, FeedbackSink.
     */
    public final Provider<CartRepository> scanRepositoryProvider;
    public final Provider<ShoppingCartService> barcodeServiceProvider;
    public final Provider<AppRepository> sessionProvider;
    public final Provider<FeedbackSink> messageProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call builds a new ScanViewModel; whether its dependencies are shared depends on how
        // the providers are scoped.
        return new ScanViewModel(scanRepositoryProvider.get(), barcodeServiceProvider.get(), sessionProvider.get(), messageProvider.get());
    }

    public ScanViewModelFactory(
            Provider<CartRepository> scanRepositoryProvider,
            Provider<ShoppingCartService> barcodeServiceProvider,
            Provider<AppRepository> sessionProvider,
            Provider<FeedbackSink> messageProvider
    ) {
        this.scanRepositoryProvider = scanRepositoryProvider;
        this.barcodeServiceProvider = barcodeServiceProvider;
        this.sessionProvider = sessionProvider;
        this.messageProvider = messageProvider;
    }

}
