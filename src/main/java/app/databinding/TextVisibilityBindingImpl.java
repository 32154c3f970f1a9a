/*
 * Binds a text view and an icon to two variables: text fills the text view, and flag shows the
 * icon when true and hides it with View.GONE otherwise. Bit 0x1 is flag, 0x2 is text and 0x4 is
 * the first pass. The setters set bits and request a rebind, and executeBindings takes and clears
 * them under a lock and rewrites only the views whose mask they touch.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rentalia.stewarts_gc.R;

public class TextVisibilityBindingImpl extends IconStatusBindingBase   {

    public long mDirtyFlags = -1L;

    public TextVisibilityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no sViewsWithIds: slot 0 is the root layout, 1 is the text view and 2 is
        // the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.mAppIcon.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // handle dirty flags
        synchronized (this) {
            // Only the first-pass bit is set, and the first pass writes both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x2 is in the 0x6 text mask only, so a new text leaves the icon alone.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the text variable's id, the same one setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // 0x1 is in the 0x5 icon mask only.
            mDirtyFlags |= 0x1L;
        }
        // 8 is the flag variable's id.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter called during this pass gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mFlag;
        java.lang.String text = mText;
        int flagViewVISIBLEViewGONE = 0;

        // 0x5 means the flag changed or this is the first pass. safeUnbox maps a null flag to
        // false. Example: flag true gives View.VISIBLE, while false or null gives View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(flag)
                    boolean flagValue = safeUnbox(flag);
                    flagViewVISIBLEViewGONE = ((flagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(flagValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mAppIcon.setVisibility(flagViewVISIBLEViewGONE);
        }
        // 0x6 means the text changed or this is the first pass. A null text clears the view.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    /**
     * Sets the layout variable with this id; false for an id the layout doesn't have.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setText((String) variable);
            return true;
        }
        if (8 == variableId) {
            setFlag((Boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks every binding dirty, as on the first pass, and binds again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
