/*
 * Moves on from the pay-at-till screen once payment is confirmed. For a non-null status whose
 * isPaid() is true, it gathers the order id, barcode, total, quantity and receipt number into a
 * bundle and navigates to the payment success screen; any other status is ignored.
 */
package app.ui.payattill;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.rentalia.gc_sng_business.entities.dto.PaymentStatus;
import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;
import com.rentalia.stewarts_gc.R;

import androidx.navigation.fragment.NavHostFragment;

public final class PayAtTillPaymentObserver<T> implements Observer<T> {

    public final PayAtTillFragment fragment;

    public PayAtTillPaymentObserver(PayAtTillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object status) {
        PaymentStatus paymentStatus = (PaymentStatus) status;
        if (paymentStatus != null && paymentStatus.isPaid()) {
            Integer orderIdValue = fragment.getViewModel().orderId.getValue();
            // An unset order id is sent as 0.
            if (orderIdValue == null) {
                orderIdValue = 0;
            }
            int orderId = orderIdValue;
            // The barcode comes from this screen's own arguments, not from the payment status.
            String barcode = fragment.getArgs().barcode;
            Double total = paymentStatus.getTotalTransaction();
            // The transaction total is narrowed to float for the bundle, and a missing total
            // becomes 0.
            float totalValue = total != null ? (float) total.doubleValue() : 0.0F;
            Integer quantityValue = paymentStatus.getQuantity();
            int quantity = 0;
            if (quantityValue != null) {
                quantity = quantityValue;
            }

            String receiptNumber = paymentStatus.getReceiptNumber();
            // A missing receipt number is sent as an empty string, so the entry is never null.
            if (receiptNumber == null) {
                receiptNumber = "";
            }

            NavController navController = NavHostFragment.findNavController(fragment);
            // These keys must match the names the success screen reads its arguments by.
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putString("barcode", barcode);
            bundle.putFloat("totalValue", totalValue);
            bundle.putInt("quantity", quantity);
            bundle.putString("receiptNumber", receiptNumber);
            navController.navigate(R.id.action_payAtTill_destination_to_paymentSuccessFragment, bundle, null);
        }
    }
}
