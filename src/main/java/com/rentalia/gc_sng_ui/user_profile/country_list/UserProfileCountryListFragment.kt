/*
 * Shows the countries for the user profile in a divided list. The view model loads them, and
 * LoadingObserver and CountryListObserver, each given this fragment, receive its loading flag and
 * its list. Row taps pass through ClickHandler to CountrySelectedHandler, which is also given this
 * fragment.
 */
package com.rentalia.gc_sng_ui.user_profile.country_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.DateUtils
import app.changepassword.util.ClickHandler
import country.list.CountryAdapter
import country.list.CountryListFragmentArgs
import country.list.CountryListFragmentBase
import country.list.CountryListObserver
import country.list.CountrySelectedHandler
import country.list.LoadingObserver
import com.rentalia.stewarts_gc.R

class UserProfileCountryListFragment : CountryListFragmentBase() {

    /**
     * Reads CountryListFragmentArgs from the fragment's arguments the first time its value is
     * accessed, not when the fragment is built.
     */
    val navArgsLazy = navArgs<CountryListFragmentArgs>()
    /**
     * Made on first access and scoped to this fragment, so it outlives the fragment's view being
     * recreated.
     */
    private val viewModelLazy: Lazy<UserProfileCountryListViewModel> = viewModels()

    private val viewModel: UserProfileCountryListViewModel
        get() = viewModelLazy.value

    /**
     * Set in onViewCreated, and reading it any earlier throws.
     */
    lateinit var adapter: CountryAdapter

    /**
     * The view with this id in the list layout, or null before the view exists.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_element_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set page title
        DateUtils.setFragmentTitle(this, viewModel.getSetting(getString(R.string.profile_select_country_header)))

        // setup UI
        viewModel.loading.observe(this.viewLifecycleOwner, LoadingObserver(this))
        // Registered before the adapter exists. LiveData only delivers to a started owner, and the
        // view lifecycle is not started yet at this point, so values arrive after the adapter is
        // set.
        viewModel.countries.observe(viewLifecycleOwner, CountryListObserver(this))
        adapter = CountryAdapter(ClickHandler(CountrySelectedHandler(this)))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = adapter
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
