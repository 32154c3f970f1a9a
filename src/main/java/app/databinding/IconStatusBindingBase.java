/*
 * Abstract base for an icon-and-text binding: it stores the root layout, icon and text view next
 * to the mFlag and mText fields, and leaves setFlag and setText for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconStatusBindingBase extends ViewDataBinding {
    public final ImageView mAppIcon;
    public Boolean mFlag;
    public String mText;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public IconStatusBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.mAppIcon = imageView;
        this.textView = textView;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setText(String text);
}
