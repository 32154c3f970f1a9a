package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an item detail layout. It binds two plain variables, title and price, instead
 * of a view model.
 */
public abstract class ItemDetailBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public String title;

    /**
     * A boxed Double, so it stays null until a price is set.
     */
    public Double price;

    public final ImageButton imageButton;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView priceView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The textView argument is stored as descriptionView.
     */
    public ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton imageButton, ConstraintLayout rootLayout, TextView titleView, TextView textView,
        TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.descriptionView = textView;
        this.priceView = priceView;
    }

    public abstract void setTitle(String title);

    public abstract void setPrice(Double price);
}
