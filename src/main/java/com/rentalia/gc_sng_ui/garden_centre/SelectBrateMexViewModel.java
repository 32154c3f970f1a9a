package com.rentalia.gc_sng_ui.garden_centre;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.entity.DatabaseBrateMex;
import app.repository.AppRepository;
import app.cart.collect.ShoppingCartService;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * ViewModel for the select garden centre screen.
 *
 * @property appDataRepository Repository for app data.
 * @property shoppingCartService Service allowing access to the customer's shopping cart.
 * @property ealManager Event manager.
 * @property gardenCentres The list of available garden centres from which to choose.
 * @property selectedBrateMex The local garden centre data observed from the app data repository.
 */
public final class SelectBrateMexViewModel extends AppDataViewModel {

    public final AppRepository appDataRepository;
    public final ShoppingCartService shoppingCartService;
    public final FeedbackSink ealManager;

    public final MutableLiveData<List<BrateMexLocationDTO>> gardenCentres;
    public final LiveData<DatabaseBrateMex> selectedBrateMex;
    /**
     * Starts false, and no code here sets it.
     */
    public boolean initialized;

    public SelectBrateMexViewModel(AppRepository appDataRepository, ShoppingCartService shoppingCartService, FeedbackSink ealManager) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(shoppingCartService, "shoppingCartService");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");

        this.appDataRepository = appDataRepository;
        this.shoppingCartService = shoppingCartService;
        this.ealManager = ealManager;

        // Empty until the list is set. It is separate from selectedBrateMex, which comes from
        // the repository.
        this.gardenCentres = new MutableLiveData<>();
        // Fetched once at construction, so the view observes this single repository LiveData for
        // the ViewModel's whole lifetime.
        this.selectedBrateMex = appDataRepository.observeSettings();
    }
}
