/*
 * Keeps a personal-details form and a PersonalDetailsViewModel in step in both directions. The
 * view model's LiveData fields fill the text inputs, the progress bar, the save button's enabled
 * state and the home-centre text. Text the user types flows back into the same LiveData through
 * InverseBindingListener text watchers. One long bit set, mDirtyFlags, records what changed: the
 * onChange handlers set bits and requestRebind schedules executeBindings, which takes and clears
 * the bits and refreshes only the views whose masks they hit. Until setViewModel supplies a model,
 * a pass writes null text and observes nothing. Pressing save runs onPositionClick, which turns
 * the current values into an update object and starts the save on the view model's coroutine
 * scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;
import app.cache.entity.DatabaseBrateMex;
import app.ui.listener.PositionClickListener;
import app.userprofile.SaveAccountDetailsCoroutine;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO;
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Adds fields for the inputs the base binding stores under other names, and serves as the save
 * button's click target through the OnPositionClick interface.
 */
public class PersonalDetailsBinding2 extends PersonalDetailsBinding implements PositionClickListener.OnPositionClick {
    /**
     * Maps the ids of untagged views to slots 16 to 31 of the array that mapBindings fills. Slots
     * 0 to 15 hold the tagged views, with slot 0 the root, and the constructor casts each typed
     * view back out of its slot.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * The save button's listener, built once in the constructor around this object and attached
     * only in the first binding pass. The click logic lives in onPositionClick, which never reads
     * the source id it is given.
     */
    public final View.OnClickListener mCallback13;
    /**
     * Each of these listeners copies one input's text into the matching view model LiveData. They
     * are attached in the 0x10000 pass of executeBindings, and they skip the write while the view
     * model or its LiveData is null.
     */
    public InverseBindingListener mModelEmailandroidTextAttrChanged;
    public InverseBindingListener mModelTelephoneNumberandroidTextAttrChanged;
    public InverseBindingListener mModelFirstNameandroidTextAttrChanged;
    public InverseBindingListener mModelLastNameandroidTextAttrChanged;
    public InverseBindingListener mModelAddressLine1androidTextAttrChanged;
    public InverseBindingListener mModelAddressLine2androidTextAttrChanged;
    public InverseBindingListener mModelAddressLine3androidTextAttrChanged;
    public InverseBindingListener mModelCityandroidTextAttrChanged;
    public InverseBindingListener mModelZipandroidTextAttrChanged;
    public InverseBindingListener mModelTerritoryandroidTextAttrChanged;
    public InverseBindingListener mModelDateOfBirthandroidTextAttrChanged;
    public InverseBindingListener mModelTitleandroidTextAttrChanged;
    /**
     * Pending-work bits: bits 0 to 14 stand for the 15 observed LiveData (ids as in
     * onFieldChange), 0x8000 for a new view model and 0x10000 for a full pass. Apart from this
     * initializer, every read and write happens under synchronized(this), and the constructor
     * replaces the -1 before the first rebind is requested.
     */
    public long mDirtyFlags = -1L;
    /**
     * The two-way text inputs come from slot 12 (email), slot 13 (phone) and slots 3 to 9 (names,
     * address lines, city and post code) of the bindings array.
     */
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText addressLine1Input;
    public final TextInputEditText addressLine2Input;
    public final TextInputEditText addressLine3Input;
    public final TextInputEditText cityInput;
    public final TextInputEditText postCodeInput;
    // The root and the four tagged inputs the base class keeps under other names
    public final ConstraintLayout constraintLayout;
    /**
     * The title, county, date-of-birth and home-centre inputs come from slots 2, 10, 11 and 14,
     * the same slots passed to super.
     */
    public final TextInputEditText titleInput;
    /**
     * countyInput is bound to the view model's territory LiveData, and dobInput to dateOfBirth, as
     * displayed text.
     */
    public final TextInputEditText countyInput;
    public final TextInputEditText dobInput;
    /**
     * This input is one-way: it shows the selected item's name and has no text watcher, so typing
     * into it never reaches the view model.
     */
    public final TextInputEditText homeCentreInput;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Each slot number here must match a cast in the constructor. For example, cardView goes
        // to slot 16 and is read back as a MaterialCardView, and scrollView goes to slot 17 as a
        // ScrollView.
        sparseIntArray.put(R.id.cardView, 16);
        viewIdToIndex.put(R.id.scrollView, 17);
        viewIdToIndex.put(R.id.linearLayout, 18);
        viewIdToIndex.put(R.id.textFieldTitleInputLayout, 19);
        viewIdToIndex.put(R.id.textFieldFirstName, 20);
        viewIdToIndex.put(R.id.textFieldLastName, 21);
        viewIdToIndex.put(R.id.textFieldAddressLine1, 22);
        viewIdToIndex.put(R.id.textFieldAddressLine2, 23);
        viewIdToIndex.put(R.id.textFieldAddressLine3, 24);
        viewIdToIndex.put(R.id.textFieldCity, 25);
        viewIdToIndex.put(R.id.textFieldPostCode, 26);
        viewIdToIndex.put(R.id.textFieldCountyInputLayout, 27);
        viewIdToIndex.put(R.id.textFieldDOBInputLayout, 28);
        viewIdToIndex.put(R.id.textFieldEmailAddress, 29);
        viewIdToIndex.put(R.id.textFieldPhoneNumber, 30);
        viewIdToIndex.put(R.id.textFieldHomeCentreInputLayout, 31);
    }

    public PersonalDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 32-slot array. It places tagged views by their
        // tag index and the views listed in viewIdToIndex by that table, so 32 must cover the
        // highest slot, 31.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, null, viewIdToIndex));
    }

    private PersonalDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 15 is the number of LiveData observation ids, 0 to 14, that onFieldChange handles.
        // The other arguments hand the base class its views from fixed slots, so a layout change
        // that moves a view to another slot makes these casts throw ClassCastException.
        super(bindingComponent, view, 15, (MaterialCardView) bindings[16], (ConstraintLayout) bindings[0], (LinearLayout) bindings[18], (ProgressBar) bindings[1], (ScrollView) bindings[17], (Button) bindings[15], (TextInputLayout) bindings[22], (TextInputLayout) bindings[23], (TextInputLayout) bindings[24], (TextInputLayout) bindings[25], (TextInputEditText) bindings[10], (TextInputLayout) bindings[27], (TextInputEditText) bindings[11], (TextInputLayout) bindings[28], (TextInputLayout) bindings[29], (TextInputLayout) bindings[20], (TextInputEditText) bindings[14], (TextInputLayout) bindings[31], (TextInputLayout) bindings[21], (TextInputLayout) bindings[30], (TextInputLayout) bindings[26], (TextInputEditText) bindings[2], (TextInputLayout) bindings[19]);
        // Runs after each text change in emailInput. setValue notifies observers at once, which
        // sets bit 1 and schedules a pass that writes the same text back. The adapter's setText
        // leaves unchanged text alone, so this does not loop.
        this.mModelEmailandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.emailInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.email;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        // Same pattern: phoneInput feeds telephoneNumber.
        this.mModelTelephoneNumberandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.phoneInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.telephoneNumber;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mModelFirstNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.firstNameInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.firstName;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mModelLastNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.lastNameInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.lastName;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mModelAddressLine1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.addressLine1Input);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.addressLine1;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mModelAddressLine2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.addressLine2Input);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.addressLine2;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mModelAddressLine3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.addressLine3Input);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.addressLine3;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mModelCityandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.cityInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.city;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        // postCodeInput feeds zip, the LiveData behind bit 0x400.
        this.mModelZipandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.postCodeInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.zip;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        // countyInput feeds territory.
        this.mModelTerritoryandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.countyInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.territory;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        // The date of birth is stored exactly as typed or shown. It is converted to the server's
        // format only when save is pressed, in onPositionClick.
        this.mModelDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.dobInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.dateOfBirth;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        // The title input feeds title, whose observation id is 5 (bit 0x20).
        this.mModelTitleandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding2.this.titleInput);
                PersonalDetailsViewModel personalDetailsViewModel = PersonalDetailsBinding2.this.mViewModel;
                if (personalDetailsViewModel != null) {
                    MutableLiveData<String> mutableLiveData = personalDetailsViewModel.title;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.titleInput = (TextInputEditText) bindings[2];
        this.countyInput = (TextInputEditText) bindings[10];
        this.dobInput = (TextInputEditText) bindings[11];
        this.homeCentreInput = (TextInputEditText) bindings[14];
        // Each view taken from slots 0 to 15 has its tag cleared once mapping has used the
        // layout's binding tags. That covers the root, progressBar (slot 1), saveButton (slot 15)
        // and all thirteen inputs.
        this.constraintLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[12];
        this.emailInput.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[13];
        this.phoneInput.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[3];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[4];
        this.lastNameInput.setTag(null);
        this.addressLine1Input = (TextInputEditText) bindings[5];
        this.addressLine1Input.setTag(null);
        this.addressLine2Input = (TextInputEditText) bindings[6];
        this.addressLine2Input.setTag(null);
        this.addressLine3Input = (TextInputEditText) bindings[7];
        this.addressLine3Input.setTag(null);
        this.cityInput = (TextInputEditText) bindings[8];
        this.cityInput.setTag(null);
        this.postCodeInput = (TextInputEditText) bindings[9];
        this.postCodeInput.setTag(null);
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.countyInput.setTag(null);
        this.dobInput.setTag(null);
        this.homeCentreInput.setTag(null);
        this.titleInput.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the view, as DataBindingUtil.getBinding does.
        view.setTag(R.id.dataBinding, this);
        // The listener exists from construction, but saveButton gets it only when a pass with bit
        // 0x10000 runs.
        this.mCallback13 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the "first binding" bit is set, so every binding runs once
            this.mDirtyFlags = 65536L;
        }
        // Schedules the first executeBindings. If no view model is set by then, that pass writes
        // null into every input, sets progressBar to GONE (8) because a missing loading value
        // unboxes to false, and disables save.
        requestRebind();
    }

    /**
     * Does nothing without a view model or its loaded profile. Otherwise it logs the update event,
     * raises loading, builds an update from the values currently held in the LiveData, and
     * launches the save.
     */
    @Override
    public final void onPositionClick(int sourceId, View view) {
        PersonalDetailsViewModel personalDetailsViewModel = this.mViewModel;
        if (personalDetailsViewModel != null) {
            UserProfileDTO userProfile = personalDetailsViewModel.profile;
            if (userProfile != null) {
                DateUtils.logEvent(personalDetailsViewModel.ealManager, AnalyticsEvent.UpdateUserProfile, null, 2, null);
                // postValue queues the change for the main thread, so the progress bar appears on
                // a later binding pass rather than within this click.
                personalDetailsViewModel.loading.postValue(Boolean.TRUE);
                // Example: "Mar 05, 1990" parses to 5 March 1990 at midnight and is sent as
                // "1990-03-05T00:00:00". A null, empty or unparsable value is sent as null.
                String dateOfBirth = personalDetailsViewModel.dateOfBirth.getValue();
                String formattedDateOfBirth;
                if (dateOfBirth != null) {
                    Date date = null;
                    try {
                        // The pattern uses US English month abbreviations. Text that does not
                        // begin in this shape makes parse throw, and the catch leaves date null.
                        date = new SimpleDateFormat("MMM dd, yyyy", Locale.US).parse(dateOfBirth);
                    } catch (Exception e) {
                        // An unparsable date is sent as no date
                    }
                    if (date != null) {
                        // Both formats use the default time zone, so the midnight parsed above
                        // comes back as T00:00:00, with no zone suffix.
                        formattedDateOfBirth = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
                    } else {
                        formattedDateOfBirth = null;
                    }
                } else {
                    formattedDateOfBirth = null;
                }
                // The update travels to SaveAccountDetailsCoroutine inside a Kotlin Ref.ObjectRef,
                // the holder type its constructor takes.
                Ref.ObjectRef<UserProfileUpdateDTO> updateRef = new Ref.ObjectRef<>();
                DatabaseBrateMex selectedBrateMex;
                UserProfileUpdateDTO updateDTO;
                // Arguments are positional: customer number, title, first and last name, three
                // address lines, city, zip, territory, date of birth, email, phone and home-centre
                // id. The customer number comes from the loaded profile, not from a form field.
                // Every other value is whatever the LiveData holds at click time and may be null.
                // The home centre is the selected item's locationId boxed, or null when nothing is
                // selected.
                updateDTO = new UserProfileUpdateDTO(userProfile.getCustomerNumber(), personalDetailsViewModel.title.getValue(), personalDetailsViewModel.firstName.getValue(), personalDetailsViewModel.lastName.getValue(),
                        personalDetailsViewModel.addressLine1.getValue(), personalDetailsViewModel.addressLine2.getValue(), personalDetailsViewModel.addressLine3.getValue(), personalDetailsViewModel.city.getValue(), personalDetailsViewModel.zip.getValue(), personalDetailsViewModel.territory.getValue(), formattedDateOfBirth, personalDetailsViewModel.email.getValue(),
                        personalDetailsViewModel.telephoneNumber.getValue(), (selectedBrateMex = personalDetailsViewModel.selectedItem.getValue()) != null ? Integer.valueOf(selectedBrateMex.locationId) : null);
                updateRef.element = updateDTO;
                // Runs on viewModelScope, which is cancelled when the view model is cleared, so
                // the save follows the view model's lifetime rather than this binding's.
                // EmptyCoroutineContext adds nothing to the scope's own context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(personalDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAccountDetailsCoroutine(updateRef, null, personalDetailsViewModel));
            }
        }
    }

    /**
     * Refreshes views from the view model. Each LiveData has a read step and a write step, both
     * guarded by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every branch of this pass uses the same view model reference.
        PersonalDetailsViewModel personalDetailsViewModel = this.mViewModel;
        String firstNameValue;
        String cityValue;
        boolean formValidValue;
        String titleValue;
        String brateMexName;
        int progressVisibility;
        String lastNameValue;
        String addressLine1Value;
        String addressLine2Value;
        String addressLine3Value;
        String telephoneNumberValue;
        String emailValue;
        String zipValue;
        String dateOfBirthValue;
        String territoryValue;
        // 0x1ffff covers bits 0 to 16. When none is set, the else branch only fills defaults and
        // no view is touched, because every write below tests a mask that lies inside this one.
        if ((0x1ffffL & dirtyFlags) != 0L) {
            // Each mask is the field's own bit plus 0x8000 (new view model) and 0x10000 (full
            // pass). For example, 0x18001 is email's bit 1: after the user types in email, only
            // bit 1 is set, so email alone is re-read and rewritten.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData emailData;
                if (personalDetailsViewModel != null) {
                    emailData = personalDetailsViewModel.email;
                } else {
                    emailData = null;
                }
                // Points observation id 0 at the current email LiveData and drops any earlier one,
                // so later changes call onFieldChange with id 0. With null, observation for that
                // id just ends.
                updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    emailValue = (String) emailData.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData formValidData;
                if (personalDetailsViewModel != null) {
                    formValidData = personalDetailsViewModel.formValid;
                } else {
                    formValidData = null;
                }
                updateLiveDataRegistration(1, formValidData);
                // safeUnbox turns a missing or null formValid into false, so save stays disabled
                // until formValid holds true.
                formValidValue = ViewDataBinding.safeUnbox(formValidData != null ? (Boolean) formValidData.getValue() : null);
            } else {
                formValidValue = false;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData addressLine1Data;
                if (personalDetailsViewModel != null) {
                    addressLine1Data = personalDetailsViewModel.addressLine1;
                } else {
                    addressLine1Data = null;
                }
                updateLiveDataRegistration(2, addressLine1Data);
                if (addressLine1Data != null) {
                    addressLine1Value = (String) addressLine1Data.getValue();
                } else {
                    addressLine1Value = null;
                }
            } else {
                addressLine1Value = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData telephoneNumberData;
                if (personalDetailsViewModel != null) {
                    telephoneNumberData = personalDetailsViewModel.telephoneNumber;
                } else {
                    telephoneNumberData = null;
                }
                updateLiveDataRegistration(3, telephoneNumberData);
                if (telephoneNumberData != null) {
                    telephoneNumberValue = (String) telephoneNumberData.getValue();
                } else {
                    telephoneNumberValue = null;
                }
            } else {
                telephoneNumberValue = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData addressLine3Data;
                if (personalDetailsViewModel != null) {
                    addressLine3Data = personalDetailsViewModel.addressLine3;
                } else {
                    addressLine3Data = null;
                }
                updateLiveDataRegistration(4, addressLine3Data);
                if (addressLine3Data != null) {
                    addressLine3Value = (String) addressLine3Data.getValue();
                } else {
                    addressLine3Value = null;
                }
            } else {
                addressLine3Value = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData titleData;
                if (personalDetailsViewModel != null) {
                    titleData = personalDetailsViewModel.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData selectedItemData;
                if (personalDetailsViewModel != null) {
                    selectedItemData = personalDetailsViewModel.selectedItem;
                } else {
                    selectedItemData = null;
                }
                updateLiveDataRegistration(6, selectedItemData);
                // The home-centre text is the selected item's name. A null item gives null text,
                // which clears the input.
                DatabaseBrateMex selectedBrateMex;
                if (selectedItemData != null) {
                    selectedBrateMex = (DatabaseBrateMex) selectedItemData.getValue();
                } else {
                    selectedBrateMex = null;
                }
                if (selectedBrateMex != null) {
                    brateMexName = selectedBrateMex.name;
                } else {
                    brateMexName = null;
                }
            } else {
                brateMexName = null;
            }
            long loadingDirty = dirtyFlags & 0x18080L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (personalDetailsViewModel != null) {
                    loadingData = personalDetailsViewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(7, loadingData);
                // A missing or null loading value unboxes to false.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 262144L : 131072L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Loading true shows the progress bar, while
                // false or null removes it from the layout.
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                // This default never reaches the view, because setVisibility below runs only under
                // this same mask.
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData dateOfBirthData;
                if (personalDetailsViewModel != null) {
                    dateOfBirthData = personalDetailsViewModel.dateOfBirth;
                } else {
                    dateOfBirthData = null;
                }
                updateLiveDataRegistration(8, dateOfBirthData);
                if (dateOfBirthData != null) {
                    dateOfBirthValue = (String) dateOfBirthData.getValue();
                } else {
                    dateOfBirthValue = null;
                }
            } else {
                dateOfBirthValue = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData territoryData;
                if (personalDetailsViewModel != null) {
                    territoryData = personalDetailsViewModel.territory;
                } else {
                    territoryData = null;
                }
                updateLiveDataRegistration(9, territoryData);
                if (territoryData != null) {
                    territoryValue = (String) territoryData.getValue();
                } else {
                    territoryValue = null;
                }
            } else {
                territoryValue = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData zipData;
                if (personalDetailsViewModel != null) {
                    zipData = personalDetailsViewModel.zip;
                } else {
                    zipData = null;
                }
                updateLiveDataRegistration(10, zipData);
                if (zipData != null) {
                    zipValue = (String) zipData.getValue();
                } else {
                    zipValue = null;
                }
            } else {
                zipValue = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData lastNameData;
                if (personalDetailsViewModel != null) {
                    lastNameData = personalDetailsViewModel.lastName;
                } else {
                    lastNameData = null;
                }
                updateLiveDataRegistration(11, lastNameData);
                if (lastNameData != null) {
                    lastNameValue = (String) lastNameData.getValue();
                } else {
                    lastNameValue = null;
                }
            } else {
                lastNameValue = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData addressLine2Data;
                if (personalDetailsViewModel != null) {
                    addressLine2Data = personalDetailsViewModel.addressLine2;
                } else {
                    addressLine2Data = null;
                }
                updateLiveDataRegistration(12, addressLine2Data);
                if (addressLine2Data != null) {
                    addressLine2Value = (String) addressLine2Data.getValue();
                } else {
                    addressLine2Value = null;
                }
            } else {
                addressLine2Value = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData firstNameData;
                if (personalDetailsViewModel != null) {
                    firstNameData = personalDetailsViewModel.firstName;
                } else {
                    firstNameData = null;
                }
                updateLiveDataRegistration(13, firstNameData);
                if (firstNameData != null) {
                    firstNameValue = (String) firstNameData.getValue();
                } else {
                    firstNameValue = null;
                }
            } else {
                firstNameValue = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData cityData;
                if (personalDetailsViewModel != null) {
                    cityData = personalDetailsViewModel.city;
                } else {
                    cityData = null;
                }
                // City is id 14, the last of the 15 observation ids declared to the base class.
                updateLiveDataRegistration(14, cityData);
                if (cityData != null) {
                    cityValue = (String) cityData.getValue();
                } else {
                    cityValue = null;
                }
            } else {
                cityValue = null;
            }
        } else {
            cityValue = null;
            firstNameValue = null;
            addressLine2Value = null;
            zipValue = null;
            lastNameValue = null;
            emailValue = null;
            telephoneNumberValue = null;
            addressLine3Value = null;
            dateOfBirthValue = null;
            territoryValue = null;
            addressLine1Value = null;
            progressVisibility = 0;
            formValidValue = false;
            titleValue = null;
            brateMexName = null;
        }
        // Each write uses the same mask as its read, so a view is only written with a value
        // freshly computed in this pass, never with a leftover default.
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        // First binding pass: attach the two-way text listeners and the save click listener
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Bit 0x10000 comes only from the constructor and invalidateAll. setTextWatcher
            // replaces the watcher it set earlier on the same view, so a later invalidateAll does
            // not stack duplicate watchers.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mModelEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mModelTelephoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.mModelFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.mModelLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Input, null, null, null, this.mModelAddressLine1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, null, null, null, this.mModelAddressLine2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine3Input, null, null, null, this.mModelAddressLine3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.mModelCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postCodeInput, null, null, null, this.mModelZipandroidTextAttrChanged);
            // The save click is wired in the same pass as the watchers, so saving is possible only
            // after the first binding pass has run.
            this.saveButton.setOnClickListener(this.mCallback13);
            TextViewBindingAdapter.setTextWatcher(this.countyInput, null, null, null, this.mModelTerritoryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dobInput, null, null, null, this.mModelDateOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.mModelTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, telephoneNumberValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine1Input, addressLine1Value);
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine2Input, addressLine2Value);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine3Input, addressLine3Value);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityValue);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.postCodeInput, zipValue);
        }
        if ((0x18080L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            // Enabled only while formValid holds true. A null or missing value disables the
            // button.
            this.saveButton.setEnabled(formValidValue);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            TextViewBindingAdapter.setText(this.countyInput, territoryValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.dobInput, dateOfBirthValue);
        }
        if ((0x18040L & dirtyFlags) != 0L) {
            // homeCentreInput follows selectedItem only. The masks for it and for title both
            // include bits 0x8000 and 0x10000, so a new view model refreshes both.
            TextViewBindingAdapter.setText(this.homeCentreInput, brateMexName);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, titleValue);
        }
    }

    /**
     * True while any bit is set, including the 0x10000 bit left by the constructor before the
     * first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings, so this table must match: 0 email, 1
     * formValid, 2 addressLine1, 3 telephoneNumber, 4 addressLine3, 5 title, 6 selectedItem, 7
     * loading, 8 dateOfBirth, 9 territory, 10 zip, 11 lastName, 12 addressLine2, 13 firstName, 14
     * city. A true return asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 1:
                // formValid is the only MediatorLiveData among the observed fields; the handler
                // ignores the object either way.
                return onChangeViewModelFormValid((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeViewModelAddressLine1((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelTelephoneNumber((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelAddressLine3((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelSelectedItem((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelDateOfBirth((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelTerritory((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelZip((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelLastName((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelAddressLine2((MutableLiveData) object, fieldId);
            case 13:
                return onChangeViewModelFirstName((MutableLiveData) object, fieldId);
            case 14:
                return onChangeViewModelCity((MutableLiveData) object, fieldId);
            // An id outside 0 to 14 marks nothing and triggers no rebind.
            default:
                return false;
        }
    }

    /**
     * Bit 0x8000 is in every mask, so swapping the view model re-reads every LiveData and moves
     * each observation to the new model's fields. Passing null ends every observation and writes
     * null into the inputs. notifyPropertyChanged(24) signals the variable id that setVariable
     * accepts.
     */
    @Override
    public void setViewModel(PersonalDetailsViewModel personalDetailsViewModel) {
        this.mViewModel = personalDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Each handler sets bit 1 << localFieldId and acts only on fieldId 0, returning false for any
     * other id. For example, city's id 14 gives bit 16384.
     */
    private boolean onChangeViewModelEmail(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 drives only the save button's enabled state.
     */
    private boolean onChangeViewModelFormValid(MediatorLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelAddressLine1(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTelephoneNumber(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelAddressLine3(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedItem(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 (id 7). The loading value posted by onPositionClick arrives here and shows the
     * progress bar on the next pass.
     */
    private boolean onChangeViewModelLoading(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelDateOfBirth(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelTerritory(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelZip(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelLastName(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelAddressLine2(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeViewModelFirstName(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * The highest observation bit. 32768 is left free for setViewModel and 65536 for the full
     * pass.
     */
    private boolean onChangeViewModelCity(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Sets the layout variable with this id; false for an id the layout doesn't have.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the view model's variable id. A value that is not a PersonalDetailsViewModel
        // throws ClassCastException here rather than returning false.
        if (24 == variableId) {
            setViewModel((PersonalDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks every binding dirty, as on the first pass, and binds again.
     */
    @Override
    public void invalidateAll() {
        // Replaces the bits rather than OR-ing them in. Bit 0x10000 alone hits every mask, so this
        // also re-attaches the text watchers and the save listener.
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }
}
