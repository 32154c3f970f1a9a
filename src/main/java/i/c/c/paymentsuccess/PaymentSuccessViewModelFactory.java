/*
 * Builds PaymentSuccessViewModel instances for Hilt's view-model support from five dependency
 * providers kept since construction. Each create call asks every provider for a value at that
 * moment and passes the results to the view model. The SavedStateHandle it receives is not used.
 */
package i.c.c.paymentsuccess;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import app.cart.collect.AppReviewService;
import app.cart.collect.ShoppingCartService;
import analytics.events.FeedbackSink;

import javax.inject.Provider;

public final class PaymentSuccessViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<AppRepository> repositoryProvider;

    public final Provider<ShoppingCartService> useCaseProvider;

    public final Provider<PurchaseRepository> purchaseProvider;

    public final Provider<FeedbackSink> stringsProvider;

    public final Provider<AppReviewService> settingsProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The arguments follow the view model constructor's order: repository, shopping-cart
        // service, purchase repository, feedback sink, app-review service. Every type is
        // different, so a swapped argument fails to compile.
        PaymentSuccessViewModel paymentSuccessViewModel = new PaymentSuccessViewModel((AppRepository) this.repositoryProvider.get(), (ShoppingCartService) this.useCaseProvider.get(), (PurchaseRepository) this.purchaseProvider.get(), (FeedbackSink) this.stringsProvider.get(), (AppReviewService) this.settingsProvider.get());
        return paymentSuccessViewModel;
    }

    public PaymentSuccessViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<ShoppingCartService> useCaseProvider, Provider<PurchaseRepository> purchaseProvider, Provider<FeedbackSink> stringsProvider, Provider<AppReviewService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.purchaseProvider = purchaseProvider;
        this.stringsProvider = stringsProvider;
        this.settingsProvider = settingsProvider;
    }
}
