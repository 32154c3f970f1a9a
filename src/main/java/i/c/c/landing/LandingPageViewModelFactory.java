package i.c.c.landing;

import com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel;

import h.t.n0;
import h.t.r0;

import app.repository.AppRepository;
import app.repository.ProfileRepository;
import analytics.events.FeedbackSink;

/**
 * Builds LandingPageViewModel from three providers.
 */
public final class LandingPageViewModelFactory implements h.q.a.b {
    public final k.a.a<AppRepository> repositoryProvider;
    public final k.a.a<ProfileRepository> serviceProvider;
    public final k.a.a<FeedbackSink> cacheProvider;

    public LandingPageViewModelFactory(k.a.a<AppRepository> repositoryProvider,
                                       k.a.a<ProfileRepository> serviceProvider,
                                       k.a.a<FeedbackSink> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public r0 a(n0 savedStateHandle) {
        // Calls get() on every provider for each creation and ignores savedStateHandle. The
        // argument order is AppRepository, ProfileRepository, FeedbackSink.
        LandingPageViewModel viewModel =
                new LandingPageViewModel(repositoryProvider.get(),
                        serviceProvider.get(),
                        cacheProvider.get());
        return viewModel;
    }
}
