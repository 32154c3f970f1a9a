package i.c.c.h0.checkmail;

import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailViewModel;

import app.repository.AppDataDataRepository;

import h.t.n0;
import h.t.r0;

public final class CheckYourMailViewModelFactory implements h.q.a.b {
  public final k.a.a<AppDataDataRepository> serviceProvider;

  @Override
  public r0 a(n0 handle) {
    return new CheckYourMailViewModel(this.serviceProvider.get());
  }

  public CheckYourMailViewModelFactory(k.a.a<AppDataDataRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }
}
