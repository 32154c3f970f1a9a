/*
 * Collects the coupon stream and splits each successful emission: coupons typed "promotion" go to
 * displayedCoupons, all others to allCoupons.
 */
package app.coupon.list

import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.coupons.list.CouponListViewModel
import kotlinx.coroutines.flow.collect

suspend fun CouponListViewModel.fetchCoupons() {
    loading.value = true

    couponRepository.observeCoupons().collect { result ->
        when (result) {
            is Result.Success -> {
                allCoupons.value = result.value?.filter { it.type != "promotion" }
                displayedCoupons.value = result.value?.filter { it.type == "promotion" }
            }

            is Result.Error -> {
                ErrorUtils.handleError(result, results)
            }
        }

        // Cleared after each emission rather than after collect, since collect keeps suspending
        // until the flow completes.
        loading.value = false
    }
}

/** The fetch as the coupon list screen starts it, with the view model as argument. */
@JvmName("fetchCouponsFor")
suspend fun fetchCoupons(viewModel: CouponListViewModel) = viewModel.fetchCoupons()
