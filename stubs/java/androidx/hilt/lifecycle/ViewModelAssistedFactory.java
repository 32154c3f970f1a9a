// Replacement for androidx.hilt:hilt-lifecycle-viewmodel's alpha API, which the registry doesn't
// serve: a view model's factory, handed the view model's SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
