/*
 * Abstract binding for a cart row layout: the constructor keeps three image buttons, the root
 * layout and three text views, and subclasses implement setters for the header item, the footer
 * click handler and the title. The static inflate method builds the row from its layout resource
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.entity.ShoppingCartItem;
import app.cart.ui.CartItemClickHandler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.rentalia.stewarts_gc.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final ImageButton shareButton;
    /**
     * Layout variables stored by the subclass setters: footer holds a click handler, header a cart
     * item, and title a string.
     */
    public CartItemClickHandler footer;
    public ShoppingCartItem header;
    public String title;

    static {
        NONE = 0;
    }

    /**
     * The linear layout is accepted but not stored; the image buttons arrive as back, share and
     * close, and the text views as title, subtitle and footer.
     */
    public ToolbarBinding(Object obj, View view, int i, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.shareButton = imageButton2;
        this.closeButton = imageButton3;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public abstract void setHeader(ShoppingCartItem shoppingCartItem);

    public abstract void setFooter(CartItemClickHandler cartItemClickHandler);

    public abstract void setTitle(String str);

    /** Inflates a cart row (recyclerview_shoppingcart_item) with its binding. */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated row is added to parent; the generic return
        // type gives the binding as a ToolbarBinding.
        return DataBindingUtil.inflate(inflater, R.layout.recyclerview_shoppingcart_item, parent, attachToParent);
    }
}
