/*
 * Binds the shopping cart screen to a ShoppingCartViewModel. It observes two LiveData values,
 * whether the cart is empty and the cart items, and sets button, list, image and progress
 * visibility from them. The view model setter, LiveData changes reported through onFieldChange,
 * and the initial bind each set one bit of mDirtyFlags. executeBindings snapshots and clears those
 * bits and rewrites only the views tied to them. Clicks go through three PositionClickListener
 * instances that call onPositionClick with ids 1 to 3; these post one-shot true values on the view
 * model's checkout or scan state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;
import app.cache.entity.ShoppingCartItem;
import app.ui.listener.PositionClickListener;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel;
import com.rentalia.stewarts_gc.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public class ShoppingCartBindingImpl extends ShoppingCartBindingBase implements PositionClickListener.OnPositionClick {

    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 come from ids; slot 0 is the root and slots 1 to 8 are tagged views.
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.innerConstraintLayout, 10);
        sViewsWithIds.put(R.id.textViewTotalLabel, 11);
    }
    
    /**
     * These are made once in the constructor and attached only on the initial bind. The digit in a
     * field's name is not its click id: mCallback2 sends 1, mCallback1 sends 2 and mCallback3
     * sends 3.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;
    
    // 0x1: cart-empty LiveData, 0x2: cart items LiveData, 0x4: view model, 0x8: initial bind
    public long mDirtyFlags = -1L;
    
    @Override
    public final void onPositionClick(int viewID, android.view.View view) {
        // Each case checks for a null view model first, so a click before setViewModel does
        // nothing; any id other than 1 to 3 also does nothing.
        switch(viewID) {
            case 1: {
                boolean isVmAvailable = viewModel != null;
                
                if (isVmAvailable) {
                    viewModel.getCheckoutState().setValue(new OneTimeValue<>(Boolean.TRUE));
                }
                return;
            }
            case 2: {
                boolean isVmAvailable = viewModel != null;
                
                if (isVmAvailable) {
                    viewModel.getCheckoutState().setValue(new OneTimeValue<>(Boolean.TRUE));
                }
                return;
            }
            case 3: {
                boolean isVmAvailable = viewModel != null;
                
                if (isVmAvailable) {
                    viewModel.getScanButtonState().setValue(new OneTimeValue<>(Boolean.TRUE));
                }
                return;
            }
        }
    }
    
    
    public ShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    
    private ShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observed LiveData slots, used as local field ids 0 and 1 by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.scanButton.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.checkoutButton.setTag(null);
        this.clearButton.setTag(null);
        this.emptyCartImage.setTag(null);
        this.cartItemsList.setTag(null);
        this.emptyCartText.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click ids by button: checkout 1, clear 2, scan 3, matching the listeners attached in
        // executeBindings.
        mCallback2 = new PositionClickListener(this, 1);
        mCallback1 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        synchronized(this) {
                // Narrows the -1 start value to the initial-bind bit, which lies in both 0xd and
                // 0xe, so the first pass reads both LiveData values and attaches the listeners.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(ShoppingCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 24 is the viewModel property id, the same id setVariable accepts.
        notifyPropertyChanged(24);
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData changes; fieldId 0 means the whole value changed. Slot 0
        // is the cart-empty LiveData and slot 1 the items LiveData. Returning true marks that
        // another pass is needed, and other field ids return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmCartEmpty = null;
        boolean vmCartEmptyBoolean = false;
        int vmCartEmptyVisibleGone = 0;
        int vmCartEmptyGoneVisible = 0;
        List<ShoppingCartItem> vmShoppingCartServiceItems = null;
        int vmShoppingCartServiceItemsSizeInt0 = 0;
        boolean vmShoppingCartServiceItemsSizeInt0Boolean = false;
        LiveData<List<ShoppingCartItem>> vmShoppingCartServiceItems1 = null;
        int itemsVisibleInvisible = 0;
        int itemsGoneVisible = 0;
        int itemsVisibleGone = 0;
        int emptyCartVisibleGone = 0;
        
        if ((dirtyFlags & 0xfL) != 0) {
        
        
            // Mask 0xd: a cart-empty change, a new view model or the initial bind.
            if ((dirtyFlags & 0xdL) != 0) {
            
                    // read viewModel.getCartEmpty()
                    vmCartEmpty = viewModel != null ? viewModel.getCartEmpty() : null;
                    // Moves the slot 0 observer onto the current LiveData; with no view model the
                    // value is null and the slot is left unobserved. LiveData only reports changes
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmCartEmpty);
                
                    // safeUnbox turns a null value into false, so an unset LiveData hides the
                    // progress bar and shows the empty text.
                    vmCartEmptyBoolean = ViewDataBinding.safeUnbox(vmCartEmpty != null ? vmCartEmpty.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmCartEmptyBoolean) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                vmCartEmptyVisibleGone = vmCartEmptyBoolean ? View.VISIBLE : View.GONE;
                vmCartEmptyGoneVisible = vmCartEmptyBoolean ? View.GONE : View.VISIBLE;
            }
            // Mask 0xe: an items change, a new view model or the initial bind.
            if ((dirtyFlags & 0xeL) != 0) {
            
                    // read viewModel.shoppingCartService.getItems()
                    vmShoppingCartServiceItems1 = viewModel != null ? viewModel.getShoppingCartService().observeItems() : null;
                    updateLiveDataRegistration(1, vmShoppingCartServiceItems1);
                
                    vmShoppingCartServiceItems = vmShoppingCartServiceItems1 != null ? vmShoppingCartServiceItems1.getValue() : null;
                    // A null LiveData or a null list counts as size 0.
                    vmShoppingCartServiceItemsSizeInt0 = vmShoppingCartServiceItems != null ? vmShoppingCartServiceItems.size() : 0;
                    vmShoppingCartServiceItemsSizeInt0Boolean = (vmShoppingCartServiceItemsSizeInt0) > (0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmShoppingCartServiceItemsSizeInt0Boolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (vmShoppingCartServiceItemsSizeInt0 == 0) {
                                dirtyFlags |= 0x200L;
                        } else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                // Example: three items make scan and clear VISIBLE, checkout GONE, the list
                // VISIBLE and the empty image and text GONE. Zero items make scan and clear
                // INVISIBLE, checkout VISIBLE, the list GONE and the empty image and text VISIBLE.
                itemsVisibleInvisible = vmShoppingCartServiceItemsSizeInt0Boolean ? View.VISIBLE : View.INVISIBLE;
                itemsGoneVisible = vmShoppingCartServiceItemsSizeInt0Boolean ? View.GONE : View.VISIBLE;
                itemsVisibleGone = vmShoppingCartServiceItemsSizeInt0Boolean ? View.VISIBLE : View.GONE;
                emptyCartVisibleGone = vmShoppingCartServiceItemsSizeInt0 == 0 ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are set only on the initial bind, because the callback fields are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.scanButton.setOnClickListener(mCallback3);
            this.checkoutButton.setOnClickListener(mCallback2);
            this.clearButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.scanButton.setVisibility(itemsVisibleInvisible);
            this.checkoutButton.setVisibility(itemsGoneVisible);
            this.clearButton.setVisibility(itemsVisibleInvisible);
            this.emptyCartImage.setVisibility(emptyCartVisibleGone);
            this.cartItemsList.setVisibility(itemsVisibleGone);
            this.emptyCartText.setVisibility(emptyCartVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a cart-empty value of true shows the progress bar and hides the empty text;
            // false or null does the opposite.
            this.progressBar.setVisibility(vmCartEmptyVisibleGone);
            this.emptyText.setVisibility(vmCartEmptyGoneVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies in both 0xd and 0xe, so every view update and both
                // registrations run again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the id of the viewModel variable.
        if (variableId == 24) {
            setViewModel((ShoppingCartViewModel) variable);
            return true;
        }
        return false;
    }
}
