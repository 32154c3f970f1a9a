/*
 * Wraps MediatorLiveData.postValue as a one-argument Kotlin function, so the change-password
 * observer can hand each validation pair to the mediator.
 */
package com.rentalia.gc_sng_ui.change_password;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Bound function reference that posts the given value to the wrapped {@link MediatorLiveData}.
 */
public final class PostValueFunction extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object value) {
        Pair pair = (Pair) value;
        ((MediatorLiveData) this.receiver).postValue(pair);
        return Unit.INSTANCE;
    }

    public PostValueFunction(MediatorLiveData mediator) {
        // The mediator becomes the bound receiver that invoke casts back and posts to.
        super(1, mediator, MediatorLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
