/*
 * Writes the cart total into the total text view. It resolves a currency prefix through the view
 * model's settings, using a string resource as the lookup key, then appends a two-decimal format
 * and renders the observed Double with it.
 */
package app.cart.ui;

import android.widget.TextView;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.stewarts_gc.R;

import app.ui.AppDataViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.util.ErrorUtils;

public final class TotalValueObserver implements Observer {
    public final ShoppingCartFragment fragment;

    public TotalValueObserver(ShoppingCartFragment shoppingCartFragment) {
        this.fragment = shoppingCartFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Double d2 = (Double) obj;
        ShoppingCartFragment shoppingCartFragment = this.fragment;
        int i = ShoppingCartFragment.INITIAL_VALUE;
        AppDataViewModel viewModel = shoppingCartFragment.getViewModel();
        String string = this.fragment.getString(R.string.currency_symbol);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.currency_symbol)");
        // The resource text is not displayed itself; it is only the key passed to getSetting, and
        // the returned setting becomes the prefix.
        String setting = viewModel.getSetting(string);
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.textViewTotalValue);
        Intrinsics.checkNotNullExpressionValue(textView, "textViewTotalValue");
        Double valueOf = d2;
        // A null total is shown as zero, so the view reads the prefix followed by 0.00 instead of
        // staying blank.
        if (valueOf == null) {
            valueOf = Double.valueOf(0.0d);
        }
        // The format is the setting followed by %.2f. For example, a setting of X and a total of
        // 7.5 produce X7.50, and a total of 3 produces X3.00.
        ErrorUtils.setFormattedText(new Object[]{Double.valueOf(valueOf.doubleValue())}, 1, setting + "%.2f", "java.lang.String.format(format, *args)", textView);
    }
}
