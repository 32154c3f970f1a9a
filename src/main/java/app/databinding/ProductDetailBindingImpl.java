/*
 * Binds a product detail view. Setting the price or the title sets a dirty bit, notifies that
 * property's id and requests a rebind, and executeBindings then writes the unit price text from
 * both values. Bits 0x1 and 0x2 mark price and title, and 0x4 marks the initial bind; the
 * constructor and invalidateAll set only 0x4. Setters and the bind pass share mDirtyFlags under
 * the instance lock, and the bind pass snapshots and clears it before reading the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.ErrorUtils;

import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;

public class ProductDetailBindingImpl extends ItemDetailBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from ids; slot 0 is the root and slot 1 the unit price view, both
        // found by layout tag.
        sViewsWithIds.put(R.id.textViewSKU, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.addToCartBtn, 4);
    }
    
    
    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Only the root and the unit price view carry layout tags, so only those two tags are
        // cleared.
        this.unitPriceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrice(java.lang.Double Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double price = this.price;
        java.lang.String title = this.title;
        double priceValue = 0.0;
        // A null price binds as 0.0, so the text shows zero instead of failing on unboxing.
        if ((dirtyFlags & 0x7L) != 0 && price != null) {
            priceValue = price;
        }
        // Mask 0x7 covers all three bits, so a change to the price, the title or the initial bind
        // each rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextView unitPriceView = this.unitPriceView;
            // the title is used as the currency prefix of the price
            String unitPriceFormat = title + "%.2f";
            ErrorUtils.setFormattedText(new Object[] {priceValue}, 1, unitPriceFormat, "java.lang.String.format(format, *args)", unitPriceView);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Variable ids: 23 price, 5 title.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 23) {
            setPrice((java.lang.Double) variable);
            return true;
        }
        if (variableId == 5) {
            setTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
