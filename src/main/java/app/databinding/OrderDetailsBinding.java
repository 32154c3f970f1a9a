package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a primary and a secondary label. OrderDetailsBindingImpl
 * implements the text setters.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views must arrive in parameter order. guideline4 is accepted but not stored.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline4
        , android.widget.TextView primaryLabel
        , android.widget.TextView secondaryLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
    public java.lang.String primaryText;
    public java.lang.String secondaryText;
    public final android.widget.TextView primaryLabel;
    public final android.widget.TextView secondaryLabel;
    public abstract void setPrimaryText(java.lang.String primaryText);
    public abstract void setSecondaryText(java.lang.String secondaryText);

    /** The loyalty points text, under the name the receipt list sets it by. */
    public void setLoyaltyText(java.lang.String loyaltyText) {
        setPrimaryText(loyaltyText);
    }

    /** The thank-you text, under the name the receipt list sets it by. */
    public void setThanksText(java.lang.String thanksText) {
        setSecondaryText(thanksText);
    }

}
