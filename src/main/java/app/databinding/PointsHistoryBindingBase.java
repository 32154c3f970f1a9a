/*
 * Abstract base for one points-history row: it stores the row layout, its date-time, description
 * and points text views, and the item a subclass binds through setItem; setDateText and
 * setTimeText are also left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO;

public abstract class PointsHistoryBindingBase extends ViewDataBinding {
    public final TextView dateTimeView;
    public final TextView descriptionView;
    public PointsHistoryDTO item;
    public final TextView pointsView;
    public final ConstraintLayout rootLayout;
    public static final int STATE_DEFAULT = 0;

    /**
     * Views are stored in parameter order, so a subclass must pass the text views as date-time,
     * description, points.
     */
    public PointsHistoryBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView dateTimeView, TextView descriptionView, TextView pointsView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.dateTimeView = dateTimeView;
        this.descriptionView = descriptionView;
        this.pointsView = pointsView;
    }

    public abstract void setDateText(String text);

    public abstract void setItem(PointsHistoryDTO pointsHistoryDTO);

    public abstract void setTimeText(String text);
}
