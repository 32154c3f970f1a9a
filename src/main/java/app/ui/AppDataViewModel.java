package app.ui;

import app.cache.OneTimeValue;
import app.data.cache.result.ErrorResult;
import app.repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import h.t.f0;
import h.t.r0;

/**
 * Holds the repository plus observable loading and error state.
 */
public class AppDataViewModel extends r0 {

  public final AppRepository repository;

  public final f0<Boolean> loading;

  public final f0<OneTimeValue<ErrorResult>> results;

  public AppDataViewModel(AppRepository appDataRepository) {
    super();
    Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    this.repository = appDataRepository;
    this.results = new f0<>();
    this.loading = new f0<>();
  }

  /**
   * Delegates the lookup to the repository's translate.
   */
  public final String getSetting(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return repository.translate(key);

  }
}
