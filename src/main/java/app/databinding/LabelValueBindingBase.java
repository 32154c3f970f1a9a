/*
 * Holds the label and value text views for a LabelValueDTO row; the middle TextView passed to the
 * constructor is not stored, and labelValue is changed through setLabelValue so that the binding
 * is marked dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;

public abstract class LabelValueBindingBase extends ViewDataBinding {

    public LabelValueDTO labelValue;

    public final TextView labelView;

    public final TextView valueView;

    public LabelValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView,
        TextView textView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setLabelValue(LabelValueDTO labelValue);
}
