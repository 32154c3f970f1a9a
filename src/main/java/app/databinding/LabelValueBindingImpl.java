/*
 * Binds a LabelValueDTO to two text views: executeBindings copies getLabel into labelView and
 * getValue into valueView. Nothing is observed, so a new value appears only after setLabelValue or
 * invalidateAll sets a dirty bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;
import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelValueBindingImpl extends LabelValueBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The separator is found by id into slot 3 and passed to the base constructor, which does
        // not keep it.
        viewIdMap.put(R.id.textViewSeparator, 3);
    }

    public final LinearLayout container;

    /**
     * 0x1 means the DTO was replaced, 0x2 a full rebind.
     */
    public long dirtyFlags = -1L;

    public LabelValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LabelValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observables, so onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelValueGetLabel = null;
        String labelValueGetValue;

        LabelValueDTO labelValue = this.labelValue;
        long labelValueDirty = dirtyFlags & 0x3L;
        // With a null DTO both strings stay null and both views receive null; e.g. after
        // setLabelValue(null) the row shows no text.
        if (labelValueDirty != 0 && labelValue != null) {
            labelValueGetLabel = labelValue.getLabel();
            labelValueGetValue = labelValue.getValue();
        } else {
            labelValueGetValue = null;
        }
        if (labelValueDirty != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelValueGetLabel);
            TextViewBindingAdapter.setText(this.valueView, labelValueGetValue);
        }
    }

    @Override()
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override()
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override()
    public void setLabelValue(LabelValueDTO LabelValue) {
        // Every call marks the binding dirty, even when the same DTO is passed again, so changed
        // contents are re-read on the next pass.
        this.labelValue = LabelValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the id of the labelValue variable.
        if (variableId == 10) {
            setLabelValue((LabelValueDTO) variable);
            return true;
        }
        return false;
    }
}
