/*
 * Builds SelectBrateMexViewModel for Hilt's assisted view-model factory. The three providers are
 * stored at construction and resolved only inside create. Each new view model therefore gets
 * whatever instances the providers supply at that moment, not ones captured when the factory was
 * made.
 */
package app.bratemex;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.repository.AppRepository;
import app.cart.collect.ShoppingCartService;
import analytics.events.FeedbackSink;

public final class BrateMexViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<AppRepository> repository;
    public final Provider<ShoppingCartService> preferences;
    /**
     * Supplies the FeedbackSink handed to the view model. The screen's observers reach a
     * FeedbackSink through the view model's ealManager field for snackbars and analytics events.
     */
    public final Provider<FeedbackSink> locationRepository;

    public BrateMexViewModelFactory(Provider<AppRepository> repository, Provider<ShoppingCartService> preferences, Provider<FeedbackSink> locationRepository) {
        this.repository = repository;
        this.preferences = preferences;
        this.locationRepository = locationRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle owner) {
            // The owner is unused. The providers are read on each creation, in the order the
            // SelectBrateMexViewModel constructor takes them.
            SelectBrateMexViewModel vm = new SelectBrateMexViewModel(this.repository.get(), this.preferences.get(), this.locationRepository.get());
        return (vm);
    }


}
