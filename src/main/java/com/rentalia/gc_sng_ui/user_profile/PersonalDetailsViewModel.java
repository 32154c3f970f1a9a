/*
 * Holds the fields of a personal details form as LiveData and derives validity from them.
 * loadProfile stores a profile and posts each text field, turning empty strings into null and the
 * date of birth into display form. Posting the e-mail and telephone values drives two
 * MediatorLiveData validators built from FieldValidator, and each of those feeds formValid through
 * a ValidityObserver. The derived holders only compute while something observes them, directly or
 * through formValid.
 */
package com.rentalia.gc_sng_ui.user_profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;

import kotlin.jvm.internal.Intrinsics;

import app.cache.OneTimeValue;
import app.cache.entity.DatabaseBrateMex;
import app.repository.AppRepository;
import app.repository.ProfileRepository;
import app.ui.DateUtils;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import java.util.Date;

public final class PersonalDetailsViewModel extends AppDataViewModel {

    /**
     * Null until loadProfile runs; after that it is the last profile passed in, and the posted
     * fields are read from it.
     */
    public UserProfileDTO profile;

    public final MutableLiveData<String> title;

    public final MutableLiveData<String> firstName;

    public final MutableLiveData<String> lastName;

    public final MutableLiveData<String> addressLine1;

    public final MutableLiveData<String> addressLine2;

    public final MutableLiveData<String> addressLine3;

    public final MutableLiveData<String> city;

    public final MutableLiveData<String> zip;

    public final MutableLiveData<String> territory;

    public final MutableLiveData<String> dateOfBirth;

    public final MutableLiveData<String> email;

    /**
     * True, false, or null when the e-mail is null; recomputed on each e-mail change while the
     * mediator is observed.
     */
    public final LiveData<Boolean> emailValid;

    public final MutableLiveData<String> telephoneNumber;

    /**
     * True for 10 or more characters, false for fewer, and null when the number is null or empty.
     */
    public final LiveData<Boolean> telephoneValid;

    public final MutableLiveData<DatabaseBrateMex> selectedItem;

    /**
     * Takes the validity of whichever field changed most recently, as a plain true or false; a
     * null validity becomes false.
     */
    public final MediatorLiveData<Boolean> formValid;

    public final MutableLiveData<OneTimeValue<Boolean>> saveResult;

    public final AppRepository appDataRepository;

    public final ProfileRepository userInfoRepository;

    public final FeedbackSink ealManager;

    public PersonalDetailsViewModel(AppRepository appDataRepository, ProfileRepository userInfoRepository, FeedbackSink ealManager) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");
         this.appDataRepository =appDataRepository;
        this.userInfoRepository = userInfoRepository;
        this.ealManager = ealManager;
        this.title = new MutableLiveData<>();
        this.firstName = new MutableLiveData<>();
        this.lastName = new MutableLiveData<>();
        this.addressLine1 = new MutableLiveData<>();
        this.addressLine2 = new MutableLiveData<>();
        this.addressLine3 = new MutableLiveData<>();
        this.city = new MutableLiveData<>();
        this.zip = new MutableLiveData<>();
        this.territory = new MutableLiveData<>();
        this.dateOfBirth = new MutableLiveData<>();
        this.email = new MutableLiveData<>();
        // Maps each e-mail value to whether it is valid
        FieldValidator emailValidator = new FieldValidator<>(0);
        // email must already exist here, since it is registered as this mediator's source.
        MediatorLiveData<Boolean> emailValidity = new MediatorLiveData<>();
        emailValidity.addSource(this.email, value -> emailValidity.setValue((Boolean) emailValidator.apply(value)));
        Intrinsics.checkNotNullExpressionValue(emailValidity, "Transformations.map(this) { transform(it) }");
        this.emailValid = emailValidity;
        this.telephoneNumber = new MutableLiveData<>();
        // Maps each telephone number to whether it is long enough
        FieldValidator telephoneValidator = new FieldValidator<>(1);
        MediatorLiveData<Boolean> telephoneValidity = new MediatorLiveData<>();
        telephoneValidity.addSource(this.telephoneNumber, value -> telephoneValidity.setValue((Boolean) telephoneValidator.apply(value)));
        Intrinsics.checkNotNullExpressionValue(telephoneValidity, "Transformations.map(this) { transform(it) }");
        this.telephoneValid = telephoneValidity;
        this.selectedItem = new MutableLiveData<DatabaseBrateMex>();
        this.formValid = new MediatorLiveData<Boolean>();
        this.saveResult = new MutableLiveData<OneTimeValue<Boolean>>();
        // These run last so that emailValid and telephoneValid are assigned before being added as
        // sources; the observers get this view model and cast it back to reach formValid.
        this.formValid.addSource(this.emailValid, new ValidityObserver<Boolean>(0, this));
        this.formValid.addSource(this.telephoneValid, new ValidityObserver<Boolean>(1, this));
    }

    /**
     * Maps null and empty strings to null and returns anything else as is: "" gives null, "abc"
     * gives "abc".
     */
    public final String nullIfEmpty(String $this$nullIfEmpty) {
        return $this$nullIfEmpty != null && $this$nullIfEmpty.length() > 0 ? $this$nullIfEmpty : null;
    }

    /**
     * Uses postValue, so it may run off the main thread; the values arrive on the main thread
     * later, and if it is called twice before then, each holder delivers only the later value.
     */
    public final void loadProfile(UserProfileDTO profileDTO) {
        Intrinsics.checkNotNullParameter(profileDTO, "profileDTO");
        this.profile = profileDTO;
        this.title.postValue(this.nullIfEmpty(this.profile.getTitle()));
        this.firstName.postValue(this.nullIfEmpty(this.profile.getFirstName()));
        this.lastName.postValue(this.nullIfEmpty(this.profile.getLastName()));
        this.addressLine1.postValue(this.nullIfEmpty(this.profile.getAddressLine1()));
        this.addressLine2.postValue(this.nullIfEmpty(this.profile.getAddressLine2()));
        this.addressLine3.postValue(this.nullIfEmpty(this.profile.getAddressLine3()));
        this.city.postValue(this.nullIfEmpty(this.profile.getCity()));
        this.zip.postValue(this.nullIfEmpty(this.profile.getZip()));
        this.territory.postValue(this.nullIfEmpty(this.profile.getTerritory()));
        // A missing date of birth, or one that parseDate turns into null, posts null instead of a
        // formatted date.
        Date date = this.profile.getDateOfBirth() != null ? DateUtils.parseDate(this.profile.getDateOfBirth()) : null;
        String value = date != null ? DateUtils.formatDateOfBirth(date) : null;

        this.dateOfBirth.postValue(value);

        // An empty e-mail posts null, so the validator yields null and formValid becomes false.
        this.email.postValue(this.nullIfEmpty(this.profile.getEmail()));
        this.telephoneNumber.postValue(this.nullIfEmpty(this.profile.getTelephoneNumber()));
    }

    /**
     * The text stored under the key, as getSetting gives it.
     */
    public final String getMessage(String key) {
        return getSetting(key);
    }
}
