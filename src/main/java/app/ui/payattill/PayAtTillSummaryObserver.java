/*
 * Fills in the order summary text. It reads the summary template and the currency symbol from
 * settings, puts the item count and the formatted total price into the template and shows the
 * result in the summary text view.
 */
package app.ui.payattill;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.text.StringsKt;

public final class PayAtTillSummaryObserver<T> implements Observer<T> {

    public final PayAtTillFragment fragment;

    public PayAtTillSummaryObserver(PayAtTillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Expects a non-null count, since it is unboxed below.
        Integer count = (Integer) o;

        String currencySymbol = fragment.getViewModel().getSetting(fragment.getString(R.string.currency_symbol));
        String summary = fragment.getViewModel().getSetting(fragment.getString(R.string.payAtTill_summary));

        // "%@1" takes the item count, "%@2" the formatted total price
        summary = StringsKt.replace(summary, "%@1", String.valueOf(count.intValue()), false);
        // With the symbol "$" and a total of 12.5, the format is "$%.2f" and gives "$12.50" in a
        // locale that uses a decimal point.
        String format = currencySymbol + "%.2f";
        String totalPrice = String.format(format, fragment.getViewModel().totalPrice.getValue());
        summary = StringsKt.replace(summary, "%@2", totalPrice, false);

        TextView textViewOrderSummary = (TextView) fragment.findCachedView(R.id.textViewOrderSummary);
        textViewOrderSummary.setText(summary);
    }
}
