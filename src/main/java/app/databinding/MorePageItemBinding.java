/*
 * Abstract binding for a more-page row. It holds the title view and the item and presenter
 * variables that MoreItemBindingImpl binds and reads on click, and setClickListener is a second
 * way to set the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.changepassword.util.ClickHandler;

public abstract class MorePageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final TextView titleView;
    // variables
    public com.rentalia.gc_sng_business.entities.dto.MorePageItem mItem;
    public ClickHandler mPresenter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the title view is passed in, and the subclass keeps the root layout itself.
     */
    public MorePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setPresenter(@Nullable ClickHandler Presenter);
    public abstract void setItem(@Nullable com.rentalia.gc_sng_business.entities.dto.MorePageItem Item);

    /** The row's click handler, as the adapter names it: the presenter. */
    public void setClickListener(@Nullable ClickHandler clickListener) {
        setPresenter(clickListener);
    }
}
