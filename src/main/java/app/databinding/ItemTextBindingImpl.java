/*
 * Puts one string into one text view. setItemText stores the text, sets bit 1 and schedules a
 * rebind. executeBindings then writes the text when bit 1 or the full-rebind bit 2 is set. Nothing
 * is observed, so onFieldChange always returns false and the view changes only when the setter is
 * called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rentalia.stewarts_gc.R;

public class ItemTextBindingImpl extends ItemTextBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 for the root layout and 1 for the text view. There are no id-only
        // views, so no map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, (SparseIntArray) null));
    }

    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with bit 2 makes the first pass write the text even if setItemText is never
            // called; in that case the view receives null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String localizedString = this.text;
        if ((dirtyFlags & 3) != 0) {
            this.textView.setText(localizedString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters report.
        if (variableId == 9) {
            setItemText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemText(String ItemText) {
        // Setting the same string again still sets the bit, so the view is rewritten on the next
        // pass.
        this.text = ItemText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
