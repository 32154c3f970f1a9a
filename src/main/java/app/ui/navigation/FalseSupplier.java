package app.ui.navigation;

import d.x.c.j_2;

/**
 * No-argument callback that always yields Boolean.FALSE; one shared instance serves all callers.
 */
public final class FalseSupplier extends j_2 implements d.x.b.a {
    public static final FalseSupplier FALSE_PROVIDER = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Object e() {
        return Boolean.FALSE;
    }
}
