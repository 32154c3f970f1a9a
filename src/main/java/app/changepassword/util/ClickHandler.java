/*
 * Wraps a Kotlin click callback, rejecting a null listener at construction and narrowing its
 * wildcard type so it can be invoked with T.
 */
package app.changepassword.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler<T> {
    public final Function1<T, Unit> clickListener;

    public ClickHandler(Function1<? super T, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = (Function1<T, Unit>) clickListener;
    }
}
