/*
 * Builds the pay-at-till view model for Hilt's assisted view-model creation. It keeps four
 * providers, and on each create call it asks every provider for an instance. It passes them to the
 * view model constructor in the order purchase repository, app repository, shopping cart service,
 * feedback sink, and does not pass the saved-state handle on.
 */
package app.ui.payattill;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel;

import app.cart.collect.ShoppingCartService;
import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import analytics.events.FeedbackSink;

import javax.inject.Provider;

public final class PayAtTillViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<PurchaseRepository> orderRepositoryProvider;
    public final Provider<AppRepository> settingsProvider;
    public final Provider<ShoppingCartService> currencyProvider;
    public final Provider<FeedbackSink> summaryStoreProvider;

    public PayAtTillViewModelFactory(Provider<PurchaseRepository> orderRepositoryProvider,
                                     Provider<AppRepository> settingsProvider,
                                     Provider<ShoppingCartService> currencyProvider,
                                     Provider<FeedbackSink> summaryStoreProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.currencyProvider = currencyProvider;
        this.summaryStoreProvider = summaryStoreProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Providers are queried at create time rather than at construction, so each view model
        // gets whatever the providers yield at that moment.
        PurchaseRepository orderRepository = orderRepositoryProvider.get();
        AppRepository settings = settingsProvider.get();
        ShoppingCartService currency = currencyProvider.get();
        FeedbackSink summaryStore = summaryStoreProvider.get();

        return new PayAtTillViewModel(orderRepository, settings, currency, summaryStore);
    }
}
