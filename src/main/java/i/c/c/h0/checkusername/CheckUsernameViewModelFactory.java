package i.c.c.h0.checkusername;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel;

import app.repository.AccountRepository;
import app.repository.AppRepository;
import analytics.events.FeedbackSink;

import h.t.n0;
import h.t.r0;

public final class CheckUsernameViewModelFactory implements h.q.a.b {
  public final k.a.a<AccountRepository> repositoryProvider;

  public final k.a.a<AppRepository> sessionProvider;

  public final k.a.a<FeedbackSink> messagePresenterProvider;

  @Override
  public r0 a(n0 handle) {
    return new CheckUsernameViewModel(this.repositoryProvider.get(), this.sessionProvider.get(), this.messagePresenterProvider.get());
  }

  public CheckUsernameViewModelFactory(k.a.a<AccountRepository> repositoryProvider, k.a.a<AppRepository> sessionProvider, k.a.a<FeedbackSink> messagePresenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.messagePresenterProvider = messagePresenterProvider;
  }
}
