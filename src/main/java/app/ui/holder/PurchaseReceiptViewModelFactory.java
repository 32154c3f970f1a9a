/*
 * Hilt assisted factory that builds PurchaseReceiptViewModel from three injected providers.
 */
package app.ui.holder;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;

import analytics.events.FeedbackSink;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class PurchaseReceiptViewModelFactory implements ViewModelAssistedFactory<PurchaseReceiptViewModel> {

    /**
     * Stored as providers rather than instances, so nothing is resolved until a ViewModel is
     * created.
     */
    public final Provider<PurchaseRepository> repositoryProvider;

    public final Provider<AppRepository> sessionProvider;
    public final Provider<FeedbackSink> cacheProvider;

    public PurchaseReceiptViewModelFactory(
            Provider<PurchaseRepository> repositoryProvider,
            Provider<AppRepository> sessionProvider,
            Provider<FeedbackSink> cacheProvider) {

        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;

    }

    @Override
    public PurchaseReceiptViewModel create(SavedStateHandle handle) {
        // Calls get on each provider on every create, in constructor order, and ignores the
        // SavedStateHandle; whether those calls return new or shared objects depends on how each
        // type is bound.
        return new PurchaseReceiptViewModel(
                repositoryProvider.get(),
                sessionProvider.get(),
                cacheProvider.get()
        );
    }
}
