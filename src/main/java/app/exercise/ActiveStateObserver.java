package app.exercise;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Any change to anySelected rebuilds the options menu. The new value itself is ignored.
 */
public final class ActiveStateObserver extends Lambda implements Function1 {
    public final ExerciseListFragment fragment;

    public ActiveStateObserver(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.V().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
