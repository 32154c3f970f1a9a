/*
 * Creates a `MorePagesViewModel` from three injected providers when Hilt asks for one.
 * Dependencies are fetched from the providers at creation time, not when the factory is built.
 */
package app.ui.morepages;

import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.repository.AppRepository;
import app.repository.ProfileRepository;
import analytics.events.FeedbackSink;

public final class MorePagesViewModelFactory implements ViewModelAssistedFactory {
    /**
     * The three providers are passed to the view model constructor in this order.
     */
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<ProfileRepository> serviceProvider;
    public final Provider<FeedbackSink> cacheProvider;

    public MorePagesViewModelFactory(Provider<AppRepository> repositoryProvider,
                                     Provider<ProfileRepository> serviceProvider,
                                     Provider<FeedbackSink> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        MorePagesViewModel viewModel =
                new MorePagesViewModel(repositoryProvider.get(),
                        serviceProvider.get(),
                        cacheProvider.get());
        return viewModel;
    }
}
