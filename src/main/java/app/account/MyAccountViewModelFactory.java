package app.account;

import com.rentalia.gc_sng_ui.my_account.MyAccountViewModel;

import app.repository.AppRepository;

import h.t.n0;
import h.t.r0;

public final class MyAccountViewModelFactory implements h.q.a.b {
    public final k.a.a<AppRepository> repositoryProvider;

    public MyAccountViewModelFactory(k.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public r0 a(n0 handle) {
        // Each call asks the provider for a repository. The handle argument is not used.
        return new MyAccountViewModel(repositoryProvider.get());
    }
}
