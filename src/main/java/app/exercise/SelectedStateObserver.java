package app.exercise;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Any change to singleSelected rebuilds the options menu. The new value itself is ignored.
 */
public final class SelectedStateObserver extends Lambda implements Function1 {
    public final ExerciseListFragment fragment;

    public SelectedStateObserver(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.V().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
