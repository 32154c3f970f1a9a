/*
 * When pay-at-till data arrives, caches it together with the cart's item count and then opens the
 * pay-at-till screen with the same values as navigation arguments.
 */
package app.checkout;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO;
import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;
import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

public final class PayAtTillObserver implements Observer<PayAtTillDataDTO> {
    public final ConfirmCheckoutFragment fragment;

    public PayAtTillObserver(ConfirmCheckoutFragment confirmCheckoutFragment) {
        this.fragment = confirmCheckoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(PayAtTillDataDTO payAtTillData) {
        PayAtTillDataDTO dto = payAtTillData;
        Integer value = this.fragment.getViewModel().cartRepository.totalItemsInCart.getValue();
        // An unset item count is treated as 0, so the cached data and the itemCount argument are
        // never null.
        if (value == null) {
            value = 0;
        }
        Intrinsics.checkNotNullExpressionValue(value, "viewModel.totalItemsInCart.value ?: 0");
        int intValue = value.intValue();
        ConfirmCheckoutViewModel viewModel = this.fragment.getViewModel();
        int orderId = dto.getOrderId();
        float totalValue = dto.getTotalValue();
        String barcode = dto.getBarcode();
        Objects.requireNonNull(viewModel);
        // A null barcode throws here, before anything is cached or navigated.
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        // Caching runs before navigation, so the till data is already stored when the pay-at-till
        // destination opens.
        viewModel.orderManagementRepository.cacheTillData(orderId, totalValue, barcode, intValue);
        int navOrderId = dto.getOrderId();
        float navTotalValue = dto.getTotalValue();
        String navBarcode = dto.getBarcode();
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // Bundle keys orderId, totalValue, barcode and itemCount must match the names the
        // destination reads; e.g. order 42 with 3 items gives orderId=42 and itemCount=3.
        bundle.putInt("orderId", navOrderId);
        bundle.putFloat("totalValue", navTotalValue);
        bundle.putString("barcode", navBarcode);
        bundle.putInt("itemCount", intValue);
        findNavController.navigate(R.id.action_confirmCheckoutFragment_to_payAtTillFragment, bundle, null);
    }
}
