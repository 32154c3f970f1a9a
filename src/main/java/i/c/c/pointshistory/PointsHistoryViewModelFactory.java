/*
 * Creates PointsHistoryViewModel for Hilt's view-model support from three providers kept since
 * construction. Each create call takes one value from the repository, purchase-repository and
 * feedback-sink providers, in the view model constructor's order. The SavedStateHandle it receives
 * is not used.
 */
package i.c.c.pointshistory;

import com.rentalia.gc_sng_ui.points_history.PointsHistoryViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;
import analytics.events.FeedbackSink;

import javax.inject.Provider;

public final class PointsHistoryViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<AppRepository> repositoryProvider;
    public final Provider<PurchaseRepository> useCaseProvider;
    public final Provider<FeedbackSink> stringsProvider;



    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {

        return (ViewModel) (new PointsHistoryViewModel((AppRepository) this.repositoryProvider.get(),
                                                       (PurchaseRepository) this.useCaseProvider.get(),
                                                       (FeedbackSink) this.stringsProvider.get()));
    }

    public PointsHistoryViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<PurchaseRepository> useCaseProvider, Provider<FeedbackSink> stringsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.stringsProvider = stringsProvider;
    }
}
