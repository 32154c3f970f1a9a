package app.contact;

import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageViewModel;

import app.repository.AppRepository;

import h.t.n0;
import h.t.r0;

public final class ContactPageViewModelFactory implements h.q.a.b {
    public final k.a.a<AppRepository> repositoryProvider;

    public ContactPageViewModelFactory(k.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public r0 a(n0 handle) {
        // Each call asks the provider for a repository. The handle argument is not used.
        return new ContactPageViewModel(repositoryProvider.get());
    }
}
