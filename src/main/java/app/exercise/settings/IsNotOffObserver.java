/*
 * Sets its target MediatorLiveData to false only when the received index maps to state 3, and to
 * true otherwise.
 */
package app.exercise.settings;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


/**
 * Posts true when the selected option's state (index + 1) is not 3.
 */
public final class IsNotOffObserver extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> result;

    public IsNotOffObserver(MediatorLiveData<Boolean> target) {
        super(1);
        this.result = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int[] enumEntries = {1, 2, 3};
        int num = ((Integer) obj).intValue();

        // The array turns the index back into a state; only index 2 gives false, and an index
        // outside 0..2 throws.
        result.setValue(enumEntries[num] != 3);

        return Unit.INSTANCE;
    }
}
