/*
 * A zero-argument Kotlin function that returns Boolean.FALSE on every call. FALSE_PROVIDER is a
 * shared instance so callers need not create their own.
 */
package app.ui.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier FALSE_PROVIDER = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
