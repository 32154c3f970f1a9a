/*
 * Concrete binding for the location row: each setter stores the handler or the location, sets a
 * dirty bit and requests a rebind. executeBindings later copies the location's name and city into
 * the text views, and attaches the row click listener on the first pass. Dirty bits are 1 for the
 * handler, 2 for the location and 4 for the first pass. A click on the row reaches
 * onPositionClick, which hands the current location to the handler's clickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bratemex.LocationClickHandler;
import app.ui.listener.PositionClickListener;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;
import com.rentalia.stewarts_gc.R;

import java.util.Objects;

public class GardenLocationItemBinding extends GardenLocationBinding implements PositionClickListener.OnPositionClick {
    /**
     * Built once in the constructor with this binding and id 1, and attached to the root layout on
     * the first pass only.
     */
    public final View.OnClickListener mCallback40;
    /**
     * Bits of pending work, guarded by synchronized (this) because the setters and executeBindings
     * both read and write it.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(LocationClickHandler locationClickHandler) {
        this.mHandler = locationClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setLocation(BrateMexLocationDTO brateMexLocationDTO) {
        this.mLocation = brateMexLocationDTO;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    public GardenLocationItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // bindings holds the layout's views by their binding index
    private GardenLocationItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // -1 marks everything dirty during view setup, and is replaced by the first-pass bit 4
        // just before the first rebind request.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.cityText.setTag(null);
        this.nameText.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback40 = new PositionClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrateMexLocationDTO brateMexLocationDTO2 = this.mLocation;
        // Mask 6 = 2|4: the texts refresh when the location changed or on the first pass. A
        // handler change alone gives 1 & 6 = 0, so no view is touched, and the new handler is only
        // read when the row is clicked.
        long j2 = j & 6;
        // With no location, both strings stay null and both text views are set to null.
        if (j2 == 0 || brateMexLocationDTO2 == null) {
            str = null;
            str2 = null;
        } else {
            str2 = brateMexLocationDTO2.getName();
            str = brateMexLocationDTO2.getCity();
        }
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback40);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.cityText, str);
            TextViewBindingAdapter.setText(this.nameText, str2);
        }
    }

    @Override
    public final void onPositionClick(int i, View view) {
        LocationClickHandler locationClickHandler = this.mHandler;
        BrateMexLocationDTO brateMexLocationDTO = this.mLocation;
        // Does nothing when no handler is set; with a handler but a null location, the Kotlin
        // parameter check throws.
        if ((locationClickHandler != null ? 1 : null) != null) {
            Objects.requireNonNull(locationClickHandler);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brateMexLocationDTO, "location");
            locationClickHandler.clickListener.invoke(brateMexLocationDTO);
        }
    }

    /**
     * Sets the layout variable with this id; false for an id the layout doesn't have.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setHandler((LocationClickHandler) variable);
            return true;
        }
        if (11 == variableId) {
            setLocation((BrateMexLocationDTO) variable);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
