/*
 * Renders the cart total, prefixed with the localized currency symbol, in both the subtotal and
 * total views.
 */
package app.checkout;

import android.widget.TextView;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;
import com.rentalia.stewarts_gc.R;

import app.util.ErrorUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class TotalPriceObserver implements Observer<Double> {
    public final ConfirmCheckoutFragment fragment;

    public TotalPriceObserver(ConfirmCheckoutFragment confirmCheckoutFragment) {
        this.fragment = confirmCheckoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Double totalPrice) {
        // The symbol text goes through getSetting and is then prepended to the format pattern.
        String setting = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.currency_symbol));
        TextView subTotalView = (TextView) this.fragment.findCachedView(R.id.textViewSubTotal);
        Intrinsics.checkNotNullExpressionValue(subTotalView, "textViewSubTotal");
        // %.2f rounds to two decimals, so a total of 12.5 shows as the symbol followed by 12.50
        // and 3.456 as 3.46.
        ErrorUtils.setFormattedText(new Object[]{totalPrice}, 1, setting + "%.2f", "java.lang.String.format(format, *args)", subTotalView);
        TextView totalView = (TextView) this.fragment.findCachedView(R.id.textViewTotal);
        Intrinsics.checkNotNullExpressionValue(totalView, "textViewTotal");
        // The total view gets the same value and pattern as the subtotal.
        ErrorUtils.setFormattedText(new Object[]{totalPrice}, 1, setting + "%.2f", "java.lang.String.format(format, *args)", totalView);
    }
}
