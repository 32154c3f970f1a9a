/*
 * ViewModel that holds the app repository and two observable holders, a loading flag and one-time
 * error results, and looks up settings by key through the repository.
 */
package app.ui;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AppDataViewModel extends ViewModel {

  public final AppRepository repository;

  public final MutableLiveData<Boolean> loading;

  public final MutableLiveData<OneTimeValue<Result.Error>> results;

  public AppDataViewModel(AppRepository appDataRepository) {
    super();
    Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    this.repository = appDataRepository;
    this.results = new MutableLiveData<>();
    this.loading = new MutableLiveData<>();
  }

  /**
   * Rejects a null key, then returns whatever the repository's translate gives for it.
   */
  public final String getSetting(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return repository.translate(key);

  }
}
