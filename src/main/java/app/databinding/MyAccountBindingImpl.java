/*
 * Binds the account layout. The public constructor maps the inflated views into an eight-slot
 * array and passes them to MyAccountBinding. It then sets the initial-bind bit and schedules a
 * rebind. mDirtyFlags tracks pending work under the instance lock: executeBindings only clears it,
 * and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.my_account.MyAccountViewModel;
import com.rentalia.stewarts_gc.R;

public class MyAccountBindingImpl extends MyAccountBinding {

    /**
     * Views found by resource id rather than by layout tag, each mapped to its slot in the
     * bindings array; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewWelcome, 1);
        sViewsWithIds.put(R.id.materialCardView, 2);
        sViewsWithIds.put(R.id.buttonPurchaseHistory, 3);
        sViewsWithIds.put(R.id.dottedSeparatorView1, 4);
        sViewsWithIds.put(R.id.buttonEditPersonalDetails, 5);
        sViewsWithIds.put(R.id.dottedSeparatorView2, 6);
        sViewsWithIds.put(R.id.buttonChangePassword, 7);
    }
    
    
    public MyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven views from sViewsWithIds at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    
    private MyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the mapping step read, so the root view keeps no binding marker.
        this.constraintLayout.setTag(null);
        // Stores the binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has already run by this point, so this replaces the
                // all-ones start value with just the initial-bind bit.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(MyAccountViewModel ViewModel) {
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing every bit under the lock makes hasPendingBindings false until invalidateAll sets a
     * bit again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets the layout variable with this id; false for an id the layout doesn't have.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the layout has no such variable.
        if (24 == variableId) {
            setViewModel((com.rentalia.gc_sng_ui.my_account.MyAccountViewModel) variable);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
