/*
 * Installs a new exercise list in the adapter when invoked with it. The whole list reference is
 * swapped, then every row is rebound, with the adapter's stable ids letting RecyclerView match
 * rows by name.
 */
package app.exercise;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExerciseListUpdater extends Lambda implements Function1 {
    public final ExerciseListAdapter adapter;

    public ExerciseListUpdater(ExerciseListAdapter exerciseListAdapter) {
        super(1);
        this.adapter = exerciseListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ExerciseListAdapter exerciseListAdapter = this.adapter;
        exerciseListAdapter.getClass();
        exerciseListAdapter.exercises = list;
        // A full refresh is used because no difference between the old and new list is computed.
        exerciseListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
