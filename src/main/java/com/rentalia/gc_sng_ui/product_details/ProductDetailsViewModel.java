/*
 * Backs the product details screen with the product attribute list, two OneTimeValue result
 * holders for add-to-cart and wishlist, and a text lookup through the base class settings. The
 * constructor null-checks and stores the cart repository and feedback sink, and all three live
 * data start with no value.
 */
package com.rentalia.gc_sng_ui.product_details;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.repository.AppRepository;
import app.repository.CartRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * ViewModel for the product details screen.
 *
 * @property productDetailsRepository Repository for product details data.
 * @property ealManager Event manager.
 * @property labelValues The attributes associated with the product to be displayed in the view.
 */
public final class ProductDetailsViewModel extends AppDataViewModel {

    public final CartRepository productDetailsRepository;
    public final FeedbackSink ealManager;

    public final MutableLiveData<List<LabelValueDTO>> labelValues;
    public final MutableLiveData<OneTimeValue<Boolean>> addToCartResult;
    public final MutableLiveData<OneTimeValue<Boolean>> wishlistResult;

    public ProductDetailsViewModel(AppRepository appDataRepository, CartRepository productDetailsRepository, FeedbackSink ealManager) {
        // The base class receives the app repository before it is null-checked.
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(productDetailsRepository, "productDetailsRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");

        this.productDetailsRepository = productDetailsRepository;
        this.ealManager = ealManager;

        this.labelValues = new MutableLiveData<>();
        this.addToCartResult = new MutableLiveData<>();
        this.wishlistResult = new MutableLiveData<>();
    }

    /**
     * Delegates to the inherited getSetting, so the lookup and what it returns for an unknown key
     * are whatever the base class does.
     */
    public final String translate(String key) {
        return getSetting(key);
    }
}
