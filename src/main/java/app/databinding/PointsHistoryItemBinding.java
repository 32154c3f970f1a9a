/*
 * Binds one points-history row from a PointsHistoryDTO. setItem stores the item, marks bit 1 and
 * requests a rebind. executeBindings then writes a formatted date and time, the description and
 * the points into the row's three text views. Bit 8 marks the first or a forced full pass; no
 * LiveData is observed, so onFieldChange never marks anything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.DateUtils;
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO;
import com.rentalia.stewarts_gc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PointsHistoryItemBinding extends PointsHistoryBindingBase {
    public long dirtyFlags;

    public PointsHistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots, all from tagged views, with no VIEW_IDS map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // The layout's views are mapped once and handed over here.
    private PointsHistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields; slot 3 is the description view and slot 2 the points
        // view, the reverse of their parameter order.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.dateTimeView.setTag(null);
        this.descriptionView.setTag(null);
        this.pointsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointsHistoryDTO pointsHistoryDTO = this.item;
        String formattedDate = null;
        String points = null;
        String description = null;
        String time = null;
        String date = null;
        // Mask 9 is the item bit 1 plus the full-pass bit 8, so a first pass with no item still
        // writes the three views, using null strings.
        long itemDirty = dirty & 9;
        if (itemDirty != 0 && pointsHistoryDTO != null) {
            points = pointsHistoryDTO.getPoints();
            description = pointsHistoryDTO.getDescription();
            time = pointsHistoryDTO.getTime();
            date = pointsHistoryDTO.getDate();
        }
        if (itemDirty != 0) {
            TextView dateTimeText = this.dateTimeView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeText, "$this$pointsHistoryDateTime");
            Date parsedDate = null;
            try {
                // The date is parsed as yyyy-MM-dd in the US locale. Any exception, such as for a
                // null date, is swallowed and leaves parsedDate null; formattedDate then stays
                // null, and string concatenation renders it as the word null before the time.
                parsedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            } catch (Exception ignored) {
            }
            if (parsedDate != null) {
                formattedDate = DateUtils.formatDate(parsedDate);
            }
            dateTimeText.setText(formattedDate + " at " + time);

            TextView descriptionText = this.descriptionView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptionText, "$this$loyaltyPointsDescription");
            // A null description or points value leaves its view empty, since TextView shows no
            // text for null.
            descriptionText.setText(description);

            TextView pointsText = this.pointsView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointsText, "$this$loyaltyPointsPerPurchase");
            pointsText.setText(points);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 is the item variable, as setItem reports it.
        if (variableId == 16) {
            setItem((PointsHistoryDTO) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTimeText(String text) {
    }

    @Override
    public void setDateText(String text) {
    }

    @Override
    public void setItem(PointsHistoryDTO pointsHistoryDTO) {
        this.item = pointsHistoryDTO;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
