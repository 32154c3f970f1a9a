/*
 * Builds a PurchaseHistoryViewModel from three injected providers whenever the ViewModel framework
 * asks this factory for one.
 */
package app.purchasehistory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryViewModel;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import analytics.events.FeedbackSink;

import javax.inject.Provider;

public final class PurchaseHistoryViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<PurchaseRepository> dataSourceProvider;
    public final Provider<FeedbackSink> trackerProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each call asks every provider for an instance, so a new ViewModel gets what the
        // providers supply at that moment; the SavedStateHandle is not passed on.
        return new PurchaseHistoryViewModel(
                repositoryProvider.get(),
                dataSourceProvider.get(),
                trackerProvider.get()
        );
    }

    public PurchaseHistoryViewModelFactory(
            Provider<AppRepository> repositoryProvider,
            Provider<PurchaseRepository> dataSourceProvider,
            Provider<FeedbackSink> trackerProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.trackerProvider = trackerProvider;
    }

}
