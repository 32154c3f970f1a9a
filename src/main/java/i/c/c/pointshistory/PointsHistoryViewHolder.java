/*
 * Holds the data binding of one points-history row, so onBindViewHolder can set its variables
 * directly. The binding's root view becomes the holder's item view.
 */
package i.c.c.pointshistory;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PointsHistoryBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class PointsHistoryViewHolder extends RecyclerView.ViewHolder {
    public final PointsHistoryBindingBase binding;

    public PointsHistoryViewHolder(PointsHistoryBindingBase pointsHistoryBinding) {
        super(pointsHistoryBinding.getRoot());
        Intrinsics.checkNotNullParameter(pointsHistoryBinding, "binding");
        this.binding = pointsHistoryBinding;
    }
}
