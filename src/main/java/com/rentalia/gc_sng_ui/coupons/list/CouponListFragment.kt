/*
 * Lists the user's coupons in a RecyclerView, with a tab strip that picks between promotion and
 * cash coupons. Views are inflated through data binding, and labels are set in onViewCreated. A
 * single adapter is built there, with localized "from/until" texts and a click handler that
 * navigates to coupon details. Every onStart launches a coupon fetch in the view model's scope.
 * Two LiveData streams feed the same adapter, and each one is applied only while its own tab is
 * selected. An empty list swaps the RecyclerView for a message label.
 */
package com.rentalia.gc_sng_ui.coupons.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.changepassword.util.ClickHandler
import app.coupon.list.CouponDetailsNavigator
import app.coupon.list.CouponListAdapter
import app.coupon.list.HiltCouponListFragment
import app.coupon.list.fetchCoupons
import app.databinding.PointsTabsBinding
import app.ui.DateUtils.setTitle
import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO
import com.rentalia.stewarts_gc.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponListFragment : HiltCouponListFragment() {
    private val viewModel: CouponListViewModel by viewModels()
    /**
     * Created in onViewCreated before the observers are attached. Both show methods use it, so it
     * must be assigned before any emission is handled.
     */
    private lateinit var adapter: CouponListAdapter

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<PointsTabsBinding>(inflater, R.layout.fragment_coupon_list, container, false)
        // Binding to the view lifecycle stops bound LiveData from updating views after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in viewModelScope, not the view's scope, so a fetch outlives onStop and ends only
        // when the view model is cleared. It repeats on every onStart, so coming back to this
        // screen refetches.
        viewModel.viewModelScope.launch {
            fetchCoupons(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The strip is hidden, yet its selectedTabPosition still decides which stream the show
        // methods accept. Users cannot change the selection.
        requireView().findViewById<TabLayout>(R.id.tabLayout).isGone = true
        setTitle(this, viewModel.getSetting(getString(R.string.coupons_list_title)))

        // getTabAt returns null for a missing index, and the safe call then skips setting the
        // label.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text =
            viewModel.getSetting(getString(R.string.sng_coupon_promotions))
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.text =
            viewModel.getSetting(getString(R.string.sng_coupon_cash))

        // Keys are string resource ids and values are the matching settings texts. Both are handed
        // to the adapter.
        val tokens = mapOf(
            R.string.coupon_list_from to viewModel.getSetting(getString(R.string.coupon_list_from)),
            R.string.coupon_list_until to viewModel.getSetting(getString(R.string.coupon_list_until))
        )

        // The navigator wraps this fragment. The click handler forwards item clicks to it to open
        // the coupon's details.
        val couponDetailsNavigator = CouponDetailsNavigator(this)
        val onClickHandler = ClickHandler(couponDetailsNavigator)
        adapter = CouponListAdapter(tokens, onClickHandler)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(componentContext)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Both observers write to one adapter, but each ignores emissions while the other tab is
        // selected. For example, with tab 0 selected, allCoupons emitting three items changes
        // nothing. If displayedCoupons then emits an empty list, the promotion-empty message shows
        // and the list hides.
        viewModel.displayedCoupons.observe(viewLifecycleOwner, Observer { showPromotionCoupons(it) })
        viewModel.allCoupons.observe(viewLifecycleOwner, Observer { showCashCoupons(it) })
    }

    private fun showCashCoupons(coupons: List<CustomerCouponDTO>?) {
        // A null list is ignored, so the current list or message stays on screen.
        if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 1 && coupons != null) {
            if (coupons.isNotEmpty()) {
                adapter.submitList(coupons)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).isVisible = true
                requireView().findViewById<TextView>(R.id.textViewLabel).isGone = true
            } else {
                // The empty-cash message comes from settings and replaces the list until a
                // non-empty list arrives.
                requireView().findViewById<TextView>(R.id.textViewLabel).text = viewModel.getSetting(getString(R.string.sng_coupon_cash_empty))
                requireView().findViewById<TextView>(R.id.textViewLabel).isVisible = true
                requireView().findViewById<RecyclerView>(R.id.recyclerView).isGone = true
            }
        }
    }

    private fun showPromotionCoupons(coupons: List<CustomerCouponDTO>?) {
        if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 0 && coupons != null) {
            if (coupons.isNotEmpty()) {
                adapter.submitList(coupons)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).isVisible = true
                requireView().findViewById<TextView>(R.id.textViewLabel).isGone = true
            } else {
                // Mirrors the cash case, using the promotion-empty settings text for tab 0.
                requireView().findViewById<TextView>(R.id.textViewLabel).text = viewModel.getSetting(getString(R.string.sng_coupon_promotion_empty))
                requireView().findViewById<TextView>(R.id.textViewLabel).isVisible = true
                requireView().findViewById<RecyclerView>(R.id.recyclerView).isGone = true
            }
        }
    }
}
