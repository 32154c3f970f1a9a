/*
 * RecyclerView list adapter for the cards the user can switch between. Each row is inflated
 * through data binding and shows its DTO's card number and selected flag. A tap on the row's root
 * layout reaches the ClickHandler with that DTO through a SwitchCardClickListener. The nested diff
 * callback decides which rows count as the same item when a new list is submitted.
 */
package app.switchcard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.changepassword.util.ClickHandler;
import app.databinding.IconStatusBindingBase;

public final class SwitchCardAdapter extends ListAdapter {
    /**
     * Shared by all rows and handed to every click listener created in onBindViewHolder.
     */
    public final ClickHandler<SwitchCardAdapterDTO> clickListener;

    public SwitchCardAdapter(ClickHandler<SwitchCardAdapterDTO> clickHandler) {
        super(new SwitchCardDiffCallback());
        Intrinsics.checkNotNullParameter(clickHandler, "clickListener");
        this.clickListener = clickHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches holder views itself; attaching
        // here as well would give the view two parents.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recyclerview_item_switch_card, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…  false\n                )");
        // The layout's binding must be an IconStatusBindingBase, or this cast throws.
        return new SwitchCardViewHolder((IconStatusBindingBase) inflate);
    }

    public static final class SwitchCardDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            SwitchCardAdapterDTO switchCardAdapterDTO3 = (SwitchCardAdapterDTO) obj;
            SwitchCardAdapterDTO switchCardAdapterDTO4 = (SwitchCardAdapterDTO) obj2;
            Intrinsics.checkNotNullParameter(switchCardAdapterDTO3, "oldItem");
            Intrinsics.checkNotNullParameter(switchCardAdapterDTO4, "newItem");
            return Intrinsics.areEqual((Object) SwitchCardAdapterDTO.class, (Object) SwitchCardAdapterDTO.class);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            SwitchCardAdapterDTO switchCardAdapterDTO3 = (SwitchCardAdapterDTO) obj;
            SwitchCardAdapterDTO switchCardAdapterDTO4 = (SwitchCardAdapterDTO) obj2;
            Intrinsics.checkNotNullParameter(switchCardAdapterDTO3, "oldItem");
            Intrinsics.checkNotNullParameter(switchCardAdapterDTO4, "newItem");
            // Identity covers both the card number and the selection flag. For example, ("1234",
            // false) and ("1234", true) are treated as different items, so a selection change
            // replaces the row instead of updating it in place.
            return Intrinsics.areEqual((Object) switchCardAdapterDTO3.cardNumber, (Object) switchCardAdapterDTO4.cardNumber) && switchCardAdapterDTO3.isSelected == switchCardAdapterDTO4.isSelected;
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can set the text, the flag and the click target
     * without looking up views.
     */
    public static final class SwitchCardViewHolder extends RecyclerView.ViewHolder {
        public final IconStatusBindingBase binding;

        public SwitchCardViewHolder(IconStatusBindingBase iconStatusBindingBase) {
            super(iconStatusBindingBase.getRoot());
            Intrinsics.checkNotNullParameter(iconStatusBindingBase, "binding");
            this.binding = iconStatusBindingBase;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SwitchCardViewHolder switchCardViewHolder = (SwitchCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(switchCardViewHolder, "holder");
        // The position must lie within the list currently submitted.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        SwitchCardAdapterDTO switchCardAdapterDTO = (SwitchCardAdapterDTO) obj;
        ClickHandler<SwitchCardAdapterDTO> clickHandler = this.clickListener;
        Intrinsics.checkNotNullParameter(switchCardAdapterDTO, "dto");
        Intrinsics.checkNotNullParameter(clickHandler, "clickListener");
        switchCardViewHolder.binding.setText(switchCardAdapterDTO.cardNumber);
        switchCardViewHolder.binding.setFlag(switchCardAdapterDTO.isSelected);
        // A new listener is created on each bind, so a recycled holder always reports the DTO it
        // was last bound to.
        switchCardViewHolder.binding.rootLayout.setOnClickListener(new SwitchCardClickListener(clickHandler, switchCardAdapterDTO));
    }
}
