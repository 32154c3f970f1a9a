/*
 * Creates a RegisterViewModel from a single AppRepository provider, reading one value per create
 * call and ignoring the SavedStateHandle.
 */
package ui.register;

import com.rentalia.gc_sng_ui.register.RegisterViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;

import javax.inject.Provider;

public final class RegisterViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<AppRepository> viewModelProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call returns a new view model; the repository is shared only as far as the
        // provider's scope makes it so.
        return new RegisterViewModel(viewModelProvider.get());
    }

    public RegisterViewModelFactory(Provider<AppRepository> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

}
