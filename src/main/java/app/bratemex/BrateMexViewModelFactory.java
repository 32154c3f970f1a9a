package app.bratemex;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel;

import h.t.n0;
import h.t.r0;

import app.repository.AppRepository;
import app.cart.collect.ShoppingCartService;
import analytics.events.FeedbackSink;

public final class BrateMexViewModelFactory implements h.q.a.b {

    public final k.a.a<AppRepository> repository;
    public final k.a.a<ShoppingCartService> preferences;
    public final k.a.a<FeedbackSink> locationRepository;

    public BrateMexViewModelFactory(k.a.a<AppRepository> repository, k.a.a<ShoppingCartService> preferences, k.a.a<FeedbackSink> locationRepository) {
        this.repository = repository;
        this.preferences = preferences;
        this.locationRepository = locationRepository;
    }

    @Override
    public r0 a(n0 owner) {
            // The owner is unused. The providers are read on each creation, in the order the
            // SelectBrateMexViewModel constructor takes them.
            SelectBrateMexViewModel vm = new SelectBrateMexViewModel(this.repository.get(), this.preferences.get(), this.locationRepository.get());
        return (vm);
    }


}
