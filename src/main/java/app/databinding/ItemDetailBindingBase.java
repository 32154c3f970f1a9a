/*
 * Holds a product row's views and its title and price variables; the static inflate method builds
 * a row from recyclerview_product_search_item. Each view is reachable under two field names that
 * refer to the same object, so setting text through either name changes the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.rentalia.stewarts_gc.R;

public abstract class ItemDetailBindingBase extends ViewDataBinding {

    /**
     * Final, so it is assigned once, to 0, in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public String title;

    /**
     * A boxed Double, so a row may carry no price (null).
     */
    public Double price;

    public final ImageButton imageButton;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView priceView;

    /**
     * The names the product search row knows the same views by: the add-to-cart button, the SKU
     * (the view passed as priceView), the description (titleView) and the unit price (textView).
     */
    public final ImageButton addToCartButton;

    public final TextView textViewSKU;

    public final TextView textViewDescription;

    public final TextView unitPriceView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton imageButton, ConstraintLayout rootLayout, TextView titleView, TextView textView,
        TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.descriptionView = textView;
        this.priceView = priceView;
        this.addToCartButton = imageButton;
        this.textViewSKU = priceView;
        this.textViewDescription = titleView;
        this.unitPriceView = textView;
    }

    /** Inflates a product search row (recyclerview_product_search_item) with its binding. */
    public static ItemDetailBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred as ItemDetailBindingBase, so the binding
        // DataBindingUtil creates for that layout must extend this class, or a ClassCastException
        // is thrown here.
        return DataBindingUtil.inflate(inflater, R.layout.recyclerview_product_search_item, parent, attachToParent);
    }

    public abstract void setTitle(String title);

    public abstract void setPrice(Double price);
}
