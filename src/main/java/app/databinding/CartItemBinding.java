/*
 * Binds one shopping cart row: it fills the toolbar-style views inherited from ToolbarBinding with
 * an item's count, details and total price, and routes four clicks to a cart click handler.
 * Setters for the item, handler and currency prefix set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. Each click listener carries a fixed position, and onPositionClick
 * turns that position into a CartInteraction when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.entity.ShoppingCartItem;
import app.cart.ui.CartItemClickHandler;
import app.cart.ui.CartItemClickHandler.CartInteraction;
import app.ui.listener.PositionClickListener;

import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;

public class CartItemBinding extends ToolbarBinding implements PositionClickListener.OnPositionClick {

    /**
     * Tells mapBindings to put the view with id linearLayoutPlusMinusBtn into slot 7 of the array
     * it returns.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.linearLayoutPlusMinusBtn, 7);
    }

    public long dirtyFlags;
    public final View.OnClickListener viewDetailsListener;
    public final View.OnClickListener deleteListener;
    public final View.OnClickListener decrementListener;
    public final View.OnClickListener incrementListener;


    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 8 views into one array in a single pass; the private constructor
        // casts each slot to a view type, so slot order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    // Takes the views mapped once by the public constructor
    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (ImageButton) bindings[2], (ImageButton) bindings[5], (ConstraintLayout) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Positions 1 to 4 are the cases onPositionClick switches on.
        incrementListener = new PositionClickListener(this, 4);
        viewDetailsListener = new PositionClickListener(this, 1);
        deleteListener = new PositionClickListener(this, 2);
        decrementListener = new PositionClickListener(this, 3);
        // Bit 0x8 means a full bind, so the first executeBindings attaches the listeners and fills
        // every text.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during binding sets
        // a fresh bit and gets another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShoppingCartItem headerVar = header;
        String titleVar = title;

        // Only a full bind attaches listeners. The footer bit 0x2 is tested nowhere because the
        // handler is read at click time, so changing it needs no view update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(decrementListener);

            this.shareButton.setOnClickListener(deleteListener);

            this.closeButton.setOnClickListener(incrementListener);

            this.rootLayout.setOnClickListener(viewDetailsListener);
        }
        // 0x9 is header (0x1) or full bind (0x8); count and details depend only on the item.
        if ((dirtyFlags & 0x9L) != 0) {

            TextView textTitleText = titleText;
            textTitleText.setText(String.valueOf(headerVar.count));

            TextView textSubtitleText = subtitleText;
            textSubtitleText.setText(headerVar.details);
        }
        // 0xd adds the title bit 0x4, since the total uses both item and prefix. Example:
        // unitPrice 2.5, count 3 and title "$" give 7.5, shown as "$7.50" with the default
        // locale's decimal separator.
        if ((dirtyFlags & 0xdL) != 0) {

            TextView textFooterText = footerText;
            double totalPrice = headerVar.unitPrice * headerVar.count;
            textFooterText.setText(String.format(titleVar + "%.2f", new Object[]{totalPrice}));
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Handler and item are read at click time, so the latest values set are used. With no
        // handler the click does nothing, and the item is passed even if null.
        CartItemClickHandler handlerVar = footer;
        ShoppingCartItem headerVar = header;

        switch (position) {
            case 1:
                if (handlerVar != null) {
                    handlerVar.onInteraction(CartInteraction.VIEW_DETAILS, headerVar);
                }
                break;
            case 2:
                if (handlerVar != null) {
                    handlerVar.onInteraction(CartInteraction.DELETE, headerVar);
                }
                break;
            case 3:
                if (handlerVar != null) {
                    handlerVar.onInteraction(CartInteraction.DECREMENT, headerVar);
                }
                break;
            case 4:
                if (handlerVar != null) {
                    handlerVar.onInteraction(CartInteraction.INCREMENT, headerVar);
                }
                break;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observable fields are tracked, because the superclass gets a
        // local field count of 0.
        return false;
    }

    @Override
    public void setHeader(ShoppingCartItem header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setFooter(CartItemClickHandler footer) {
        this.footer = footer;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-bind bit, which the 0x9 and 0xd checks also
            // match, so every view is refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Variable ids: 3 header (the item), 4 footer (the click handler), 5 title (the currency).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 3:
                setHeader((ShoppingCartItem) variable);
                return true;
            case 4:
                setFooter((CartItemClickHandler) variable);
                return true;
            case 5:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }
}
