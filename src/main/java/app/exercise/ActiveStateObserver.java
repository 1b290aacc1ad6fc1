/*
 * Observer callback that rebuilds the hosting activity's options menu each time the observed
 * anySelected value changes; the value itself is ignored and Unit is returned.
 */
package app.exercise;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActiveStateObserver extends Lambda implements Function1 {
    public final ExerciseListFragment fragment;

    public ActiveStateObserver(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
