/*
 * Shows the cart item count on the confirm-checkout screen by filling a text template.
 */
package app.checkout;

import android.widget.TextView;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ItemCountObserver implements Observer<Integer> {
    public final ConfirmCheckoutFragment fragment;

    public ItemCountObserver(ConfirmCheckoutFragment confirmCheckoutFragment) {
        this.fragment = confirmCheckoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer count) {
        String setting = this.fragment.getViewModel().getSetting(this.fragment.getString(R.string.checkout_item_count));
        TextView textView = (TextView) this.fragment.findCachedView(R.id.textViewItemCount);
        Intrinsics.checkNotNullExpressionValue(textView, "textViewItemCount");
        // Every "%@" in the template, matched case-sensitively, becomes the count: a template "%@
        // items" with 3 reads "3 items". count must be non-null, as intValue is called on it.
        textView.setText(StringsKt.replace(setting, "%@", String.valueOf(count.intValue()), false));
    }
}
