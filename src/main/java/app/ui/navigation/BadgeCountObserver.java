package app.ui.navigation;

import android.graphics.drawable.Drawable;

import d.x.c.u;

import h.t.g0;

public final class BadgeCountObserver<T> implements g0 {
    public final u target;

    public BadgeCountObserver(u target) {
        this.target = target;
    }

    @Override
    public void d(Object value) {
        // Positive counts show the badge. Zero, negative or null hide it, and null also resets the
        // number to 0.
        Integer count = (Integer) value;
        if (count != null) {
            Drawable badge = (i.d.a.e.e.a) this.target.o;
            badge.setVisible(count > 0, false);
            i.d.a.e.e.a bc = (i.d.a.e.e.a) this.target.o;
            bc.k(count);
        } else {
            Drawable badge = (i.d.a.e.e.a) this.target.o;
            badge.setVisible(false, false);
            i.d.a.e.e.a bc = (i.d.a.e.e.a) this.target.o;
            bc.k(0);
        }
    }
}
