/*
 * Shows the user titles for the profile in a divided list. The view model loads them, and
 * LoadingObserver and TitleListObserver, each given this fragment, receive its loading flag and
 * its list. Row taps pass through ClickHandler to TitleSelectedHandler, which is also given this
 * fragment.
 */
package com.rentalia.gc_sng_ui.user_profile.user_titles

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
import app.profile.titles.HiltFragment
import app.profile.titles.LoadingObserver
import app.profile.titles.TitleAdapter
import app.profile.titles.TitleListObserver
import app.profile.titles.TitleSelectedHandler
import app.profile.titles.UserProfileTitlesFragmentArgs
import com.rentalia.stewarts_gc.R

class UserProfileTitlesFragment : HiltFragment() {

    /**
     * Reads UserProfileTitlesFragmentArgs from the fragment's arguments the first time its value
     * is accessed, not when the fragment is built.
     */
    val navArgsLazy = navArgs<UserProfileTitlesFragmentArgs>()
    /**
     * Made on first access and scoped to this fragment, so it outlives the fragment's view being
     * recreated.
     */
    private val viewModelLazy: Lazy<UserProfileTitlesViewModel> = viewModels()

    private val viewModel: UserProfileTitlesViewModel
        get() = viewModelLazy.value

    /**
     * Set in onViewCreated, and reading it any earlier throws.
     */
    lateinit var adapter: TitleAdapter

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
        DateUtils.setFragmentTitle(this, viewModel.getSetting(getString(R.string.profile_select_title_header)))

        // setup UI
        viewModel.loading.observe(this.viewLifecycleOwner, LoadingObserver(this))
        // Registered before the adapter exists. LiveData only delivers to a started owner, and the
        // view lifecycle is not started yet at this point, so values arrive after the adapter is
        // set.
        viewModel.userTitles.observe(viewLifecycleOwner, TitleListObserver(this))
        adapter =
            TitleAdapter(ClickHandler(TitleSelectedHandler(this)))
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
