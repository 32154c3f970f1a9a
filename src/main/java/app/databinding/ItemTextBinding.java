/*
 * Base binding for a single text row. It holds the text view and the current string, and the
 * implementation writes the string into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;
    public String text;
    public final TextView textView;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * The implementation stores the string and schedules a rebind.
     */
    public abstract void setItemText(String str);

    /** The items sold text, under the name the receipt list sets it by. */
    public void setItemsSoldText(String itemsSoldText) {
        setItemText(itemsSoldText);
    }
}
