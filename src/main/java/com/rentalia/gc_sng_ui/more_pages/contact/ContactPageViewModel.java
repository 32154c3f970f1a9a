package com.rentalia.gc_sng_ui.more_pages.contact;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.repository.AppRepository;
import app.ui.AppDataViewModel;

import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the contact us page.
 *
 * @property appDataRepository Repository for app data.
 * @property contactPage The data for the contact page to be displayed.
 */
public final class ContactPageViewModel extends AppDataViewModel {

    public final AppRepository appDataRepository;

    /**
     * Has no value until the page data is set, and that data arrives wrapped in OneTimeValue.
     */
    public final MutableLiveData<OneTimeValue<ContactPageDataDTO>> contactPage;

    /**
     * The repository is required and is kept both here and in the superclass.
     */
    public ContactPageViewModel(AppRepository appDataRepository) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");

        this.appDataRepository = appDataRepository;

        this.contactPage = new MutableLiveData<>();
    }
}
