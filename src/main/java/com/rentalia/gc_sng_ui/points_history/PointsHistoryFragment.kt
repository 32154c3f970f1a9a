/*
 * Shows the points history screen. onCreateView inflates a data-bound layout tied to
 * PointsHistoryViewModel. onViewCreated then sets the title and builds a divided list whose
 * adapter gets two setting texts. Last, it hands the view model's pointsHistory and results
 * LiveData to observer objects that hold this fragment.
 */
package com.rentalia.gc_sng_ui.points_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PointsHistoryBinding
import i.c.c.pointshistory.PointsHistoryAdapter
import i.c.c.pointshistory.PointsHistoryFragmentBase
import i.c.c.pointshistory.PointsHistoryListObserver
import i.c.c.pointshistory.PointsHistoryMessageObserver
import app.ui.setScreenTitle
import com.rentalia.stewarts_gc.R

class PointsHistoryFragment : PointsHistoryFragmentBase() {

    /**
     * Creates the view model lazily, on the first read of viewModel, scoped to this fragment so it
     * outlives configuration changes.
     */
    private val viewModelDelegate = viewModels<PointsHistoryViewModel>()
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PointsHistoryAdapter

    val viewModel: PointsHistoryViewModel get() = viewModelDelegate.value

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Looked up again on every read; requireView throws IllegalStateException outside the span
     * from onCreateView to onDestroyView.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)!!

    // The observers look the screen's views up through this.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding : PointsHistoryBinding = DataBindingUtil.inflate<PointsHistoryBinding>(
            inflater,
            R.layout.fragment_points_history,
            container,
            false
        ).also {
            // Using the view's lifecycle lets LiveData in layout expressions stop when the view is
            // destroyed while the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setScreenTitle(viewModel.getSetting(getString(R.string.points_history_title)))
        recyclerView
            .addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )

        // The keys are resource ids and the values are what getSetting returns for each resource's
        // text, e.g. R.string.currency_symbol maps to the currency setting.
        adapter = viewModel
            .getSetting(getString(R.string.purchase_history_loyalty_points))
            .let {
                PointsHistoryAdapter(
                    mapOf(
                        R.string.purchase_history_loyalty_points to it,
                        R.string.currency_symbol to viewModel.getSetting(getString(R.string.currency_symbol))
                    )
                )
            }.also {
                recyclerView.adapter = it
            }

        // Tied to viewLifecycleOwner, so a recreated view registers fresh observers and the old
        // ones go with the old view.
        viewModel.pointsHistory.observe(viewLifecycleOwner, PointsHistoryListObserver(this))
        viewModel.results.observe(viewLifecycleOwner, PointsHistoryMessageObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
