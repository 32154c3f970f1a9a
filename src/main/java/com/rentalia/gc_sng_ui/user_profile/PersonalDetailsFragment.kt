/*
 * Presents a personal-details form bound to PersonalDetailsViewModel. onCreateView inflates and
 * binds the layout. onViewCreated sets every field hint and the submit text through
 * viewModel.getSetting, and makes the title, date of birth, home centre and county fields
 * non-typable with touch listeners. It also wires the date picker's listeners and observes the
 * view model's validity, result and save LiveData. onStart runs after these observers are
 * registered: it loads the profile once per instance, from the navigation arguments or through
 * fetchAccountDetails, and it launches fetchHomeCentreDataFromDb on every start. The view getters
 * call requireView, so they work only while the view exists.
 */
package com.rentalia.gc_sng_ui.user_profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.databinding.PersonalDetailsBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.setActivityLogo
import app.ui.setToolbarTitle
import app.userprofile.DateSelectedListener
import app.userprofile.DatePickerTouchListener
import app.userprofile.DobDismissListener
import app.userprofile.BrateMexTouchListener
import app.userprofile.CountryListTouchListener
import app.userprofile.InjectableFragment
import app.userprofile.MessageObserver
import app.userprofile.PersonalDetailsFragmentArgs
import app.userprofile.PersonalDetailsTouchListener
import app.userprofile.PopBackObserver
import app.userprofile.fetchAccountDetails
import app.userprofile.fetchHomeCentreDataFromDb
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.launch
import unnamed.ProfileFieldErrorConsumer

class PersonalDetailsFragment : InjectableFragment() {

    /**
     * Created lazily in this fragment's own ViewModelStore through FragmentOwnerProvider and
     * ViewModelStoreProvider, and shared with the layout binding.
     */
    val viewModel: PersonalDetailsViewModel by createViewModelLazy(PersonalDetailsViewModel::class,
            ViewModelStoreProvider(FragmentOwnerProvider(this)))

    /**
     * Navigation arguments, parsed from the bundle on first access; if the fragment has no
     * arguments, ArgumentsProvider throws IllegalStateException.
     */
    private val sharedViewModel: PersonalDetailsFragmentArgs by NavArgsLazy(PersonalDetailsFragmentArgs::class, ArgumentsProvider(this))

    /**
     * The DatePickerFactory object is itself the lazy initializer, so each fragment instance
     * builds one picker, on its first use in onViewCreated.
     */
    val datePicker by lazy(DatePickerFactory)

    companion object {
        const val INITIAL_VALUE = 0
    }

    // The form's views, looked up by id in the bound layout.
    private val textFieldTitleInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.textFieldTitleInputLayout)
    private val textFieldFirstName get() = requireView().findViewById<TextInputLayout>(R.id.textFieldFirstName)
    private val textFieldLastName get() = requireView().findViewById<TextInputLayout>(R.id.textFieldLastName)
    private val textFieldAddressLine1 get() = requireView().findViewById<TextInputLayout>(R.id.textFieldAddressLine1)
    private val textFieldAddressLine2 get() = requireView().findViewById<TextInputLayout>(R.id.textFieldAddressLine2)
    private val textFieldAddressLine3 get() = requireView().findViewById<TextInputLayout>(R.id.textFieldAddressLine3)
    private val textFieldCity get() = requireView().findViewById<TextInputLayout>(R.id.textFieldCity)
    private val textFieldPostCode get() = requireView().findViewById<TextInputLayout>(R.id.textFieldPostCode)
    private val textFieldCountyInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.textFieldCountyInputLayout)
    private val textFieldDOBInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.textFieldDOBInputLayout)
    private val textFieldEmailAddress get() = requireView().findViewById<TextInputLayout>(R.id.textFieldEmailAddress)
    private val textFieldPhoneNumber get() = requireView().findViewById<TextInputLayout>(R.id.textFieldPhoneNumber)
    private val textFieldHomeCentreInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.textFieldHomeCentreInputLayout)
    private val textFieldTitle get() = requireView().findViewById<TextInputEditText>(R.id.textFieldTitle)
    private val textFieldDOB get() = requireView().findViewById<TextInputEditText>(R.id.textFieldDOB)
    private val textFieldHomeCentre get() = requireView().findViewById<TextInputEditText>(R.id.textFieldHomeCentre)
    private val submitBtn get() = requireView().findViewById<Button>(R.id.submitBtn)

    /**
     * The view with this id in the form, or null before the view exists.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding: PersonalDetailsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_personal_details,
                container, false)
        // The binding gets the view's lifecycle owner, so its LiveData expressions stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the activity logo is applied again whenever this screen
        // returns to the foreground.
        setActivityLogo()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * A plain field that is not kept in savedInstanceState, so a fragment instance recreated by
     * the system starts at false and requests the profile again.
     */
    private var profileRequested = false

    override fun onStart() {
        super.onStart()
        // A profile passed as an argument is loaded directly. Without one, the details are
        // fetched. This happens once per fragment instance, so returning to the screen keeps edits.
        if (!profileRequested) {
            profileRequested = true
            // With a null userProfile argument, the loading flag is raised and fetchAccountDetails
            // runs in viewModelScope.
            if (sharedViewModel.userProfile == null) {
                // postValue delivers the change to observers later on the main thread, not at
                // once, and the fetch is launched after it.
                viewModel.loading.postValue(true)
                viewModel.viewModelScope.launch { viewModel.fetchAccountDetails() }
            } else {
                viewModel.loadProfile(sharedViewModel.userProfile!!)
            }
        }
        // Not guarded by profileRequested, so this launch repeats on every onStart, including each
        // return to this screen.
        viewModel.viewModelScope.launch { viewModel.fetchHomeCentreDataFromDb() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every label comes the same way: the resource string is passed to viewModel.getSetting
        // and its result is shown, for the toolbar, each field hint and the submit button.
        setToolbarTitle(viewModel.getSetting(getString(R.string.profile_header_title)))

        textFieldTitleInputLayout.hint = viewModel.getSetting(getString(R.string.profile_select_title_header))

        textFieldFirstName.hint = viewModel.getSetting(getString(R.string.profile_firstname_label))

        textFieldLastName.hint = viewModel.getSetting(getString(R.string.profile_lastname_label))

        textFieldAddressLine1.hint = viewModel.getSetting(getString(R.string.profile_addressline1_label))

        textFieldAddressLine2.hint = viewModel.getSetting(getString(R.string.profile_addressline2_label))

        textFieldAddressLine3.hint = viewModel.getSetting(getString(R.string.profile_addressline3_label))

        textFieldCity.hint = viewModel.getSetting(getString(R.string.profile_city_label))

        textFieldPostCode.hint = viewModel.getSetting(getString(R.string.profile_postcode_label))

        textFieldCountyInputLayout.hint = viewModel.getSetting(getString(R.string.profile_county_label))

        textFieldDOBInputLayout.hint = viewModel.getSetting(getString(R.string.profile_dob_label))

        textFieldEmailAddress.hint = viewModel.getSetting(getString(R.string.profile_email_label))

        textFieldPhoneNumber.hint = viewModel.getSetting(getString(R.string.profile_phone_label))

        textFieldHomeCentreInputLayout.hint = viewModel.getSetting(getString(R.string.profile_home_center_label))
        submitBtn.setText(viewModel.getSetting(getString(R.string.profile_save_btn_title)))

        datePicker.addOnDismissListener(DobDismissListener(this))
        datePicker.addOnPositiveButtonClickListener(DateSelectedListener(this))

        // TYPE_NULL stops the keyboard from editing this field, and touches go to
        // DatePickerTouchListener instead; the title, home centre and county fields below follow
        // the same pattern.
        textFieldDOB.setInputType(InputType.TYPE_NULL)
        textFieldDOB.setOnTouchListener(DatePickerTouchListener(this))

        // One observer class serves both validity feeds, and the integer passed tells the two
        // instances apart, so it must stay paired with its LiveData.
        viewModel.emailValid.observe(viewLifecycleOwner, ProfileFieldErrorConsumer(0, this))
        viewModel.telephoneValid.observe(viewLifecycleOwner, ProfileFieldErrorConsumer(1, this))
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on recreation without duplicates.
        viewModel.results.observe(viewLifecycleOwner, MessageObserver(this))
        viewModel.saveResult.observe(viewLifecycleOwner, PopBackObserver(this))


        textFieldTitle.setInputType(InputType.TYPE_NULL)
        textFieldTitle.setOnTouchListener(PersonalDetailsTouchListener(this))

        textFieldHomeCentre.setInputType(InputType.TYPE_NULL)
        textFieldHomeCentre.setOnTouchListener(BrateMexTouchListener(this))

        // The country comes from the country list, opened the same way.
        val textFieldCounty = requireView().findViewById<TextInputEditText>(R.id.textFieldCounty)
        textFieldCounty.setInputType(InputType.TYPE_NULL)
        textFieldCounty.setOnTouchListener(CountryListTouchListener(this))
    }
}
