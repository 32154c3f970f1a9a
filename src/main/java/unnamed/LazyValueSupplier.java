/*
 * Returns target cast to g0 from e, so the constructor argument must be a g0, or every call to e
 * throws ClassCastException.
 */
package unnamed;

import d.a.a.a.t0.b.g0;
import d.x.b.a;
import d.x.c.j_2;

/**
 * Returns the held {@link g0} value; both kinds return it.
 */
public final class LazyValueSupplier extends j_2 implements a {
    public final Object target;
    public final int kind;

    @Override
    public final Object e() {
        // Kinds 0 and 1 return the same object; any other kind throws NullPointerException through
        // throw null.
        switch (this.kind) {
            case 0: {
                return (g0)this.target;
            }
            case 1:
                break;
            default:
                throw null;
        }
        return (g0)this.target;
    }

    public LazyValueSupplier(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
