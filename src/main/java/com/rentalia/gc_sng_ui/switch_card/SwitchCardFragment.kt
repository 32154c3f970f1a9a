/*
 * Shows a list of cards in a RecyclerView backed by SwitchCardViewModel. onCreateView inflates the
 * data-bound layout and hands it the view model. onViewCreated then builds the adapter and the
 * divider, observes the view model's cards and switchResult LiveData, and launches
 * fetchLoyaltyCards in the view model's scope.
 */
package com.rentalia.gc_sng_ui.switch_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwitchCardBinding
import app.switchcard.SwitchCardAdapter
import app.switchcard.SwitchCardCloseObserver
import app.switchcard.SwitchCardFragmentBase
import app.switchcard.SwitchCardListObserver
import app.switchcard.SwitchCardSelectionHandler
import app.switchcard.fetchLoyaltyCards
import app.changepassword.util.ClickHandler
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.launch

class SwitchCardFragment : SwitchCardFragmentBase() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var adapter: SwitchCardAdapter
    /**
     * Created on first access and kept in this fragment's own ViewModelStore, reached through
     * FragmentOwnerProvider and ViewModelStoreProvider.
     */
    val viewModel: SwitchCardViewModel by createViewModelLazy(SwitchCardViewModel::class,
            ViewModelStoreProvider(FragmentOwnerProvider(this)))

    /**
     * Looked up again through requireView on every access, so it throws IllegalStateException
     * before onCreateView returns or after onDestroyView.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding: SwitchCardBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_switch_card,
                container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made each time the view is created, and reading adapter before this
        // point throws UninitializedPropertyAccessException.
        adapter = SwitchCardAdapter(
                ClickHandler(SwitchCardSelectionHandler(this))
        )
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL))
        // Both observers use viewLifecycleOwner, so they are removed with the view and are not
        // duplicated when it is recreated.
        viewModel.cards.observe(viewLifecycleOwner, SwitchCardListObserver(this))

        viewModel.switchResult.observe(viewLifecycleOwner, SwitchCardCloseObserver(this))

        // Runs in viewModelScope, so the call outlives the view and is launched again on every
        // onViewCreated.
        viewModel.viewModelScope.launch { viewModel.fetchLoyaltyCards() }
    }

}
