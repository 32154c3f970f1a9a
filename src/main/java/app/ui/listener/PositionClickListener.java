/*
 * Forwards a view click to an OnPositionClick callback together with the position fixed at
 * construction, so one callback can serve many rows.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnPositionClick callback;
    public final int position;

    public PositionClickListener(OnPositionClick callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(position, view);
    }

    public interface OnPositionClick {
        void onPositionClick(int position, View view);
    }
}
