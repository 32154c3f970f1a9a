/*
 * Binds one row of the more page: the title view shows the item's title, and a click on the row
 * passes the item to the presenter's clickListener. There is no observable field, so only
 * setPresenter, setItem and invalidateAll schedule rebinds. Bit 0x1 is the presenter, 0x2 is the
 * item and 0x4 is the first pass. The click reads both variables when it happens, so a row reused
 * for another item reports the item that was set last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.changepassword.util.ClickHandler;
import app.ui.listener.PositionClickListener;

import com.rentalia.stewarts_gc.R;

public class MoreItemBindingImpl extends MorePageItemBinding implements PositionClickListener.OnPositionClick {

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback77;

    public MoreItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no sViewsWithIds: slot 0 is the root layout and slot 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback77 = new PositionClickListener(this, 1);
        // handle dirty flags
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Marks every input changed, as a first bind does. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /** Variables by BR id: 4 the presenter, 15 the item. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 4) {
            setPresenter((ClickHandler) variable);
        } else if (variableId == 15) {
            setItem((com.rentalia.gc_sng_business.entities.dto.MorePageItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x1 is in neither view mask, 0x4 nor 0x6. The presenter matters only at click time,
            // so changing it rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.rentalia.gc_sng_business.entities.dto.MorePageItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x2 is in the 0x6 mask, so a new item rewrites the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        com.rentalia.gc_sng_business.entities.dto.MorePageItem item = mItem;
        java.lang.String itemTitle = null;

        // 0x6 means the item changed or this is the first pass. A null item gives a null title,
        // which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The row listener is set once, and it reads mPresenter and mItem when clicked rather
            // than when bound.
            this.rootLayout.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.rentalia.gc_sng_business.entities.dto.MorePageItem item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Runs only when a presenter is set. item may still be null and is passed as it is.
        if (presenterJavaLangObjectNull) {
            // presenter.clickListener

            presenter.clickListener.invoke(item);
        }
    }
}
