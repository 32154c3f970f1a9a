/*
 * Mirrors an observed count onto a navigation badge. A positive count shows the badge with that
 * number. Zero or a negative count hides it but still stores the number. Null hides it and resets
 * the number to 0.
 */
package app.ui.navigation;

import android.graphics.drawable.Drawable;

import com.google.android.material.badge.BadgeDrawable;

import androidx.lifecycle.Observer;

public final class BadgeCountObserver<T> implements Observer<T> {
    public final BadgeDrawable target;

    public BadgeCountObserver(BadgeDrawable target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        Integer count = (Integer) value;
        if (count != null) {
            Drawable badge = this.target;
            // The second argument false asks the drawable not to restart any animation when its
            // visibility changes.
            badge.setVisible(count > 0, false);
            BadgeDrawable bc = this.target;
            bc.setNumber(count);
        } else {
            Drawable badge = this.target;
            badge.setVisible(false, false);
            BadgeDrawable bc = this.target;
            bc.setNumber(0);
        }
    }
}
