/*
 * Moves the preset adapter's selection to a given item. Extending Lambda and implementing
 * Function1 lets the view holder store it as a one-argument Kotlin function.
 */
package app.exercise;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ExercisePresetSelectionListener extends Lambda implements Function1 {

    public ExercisePresetSelectionListener(ExercisePresetAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1) {
        ExerciseListItem it = (ExerciseListItem) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        ExercisePresetAdapter adapter = this.adapter;
        // indexOf compares with ExerciseListItem.equals and returns the first match, or -1 when
        // nothing matches.
        int index = adapter.items.indexOf(it);
        int previous = adapter.selectedPosition;
        // Tapping the checked row changes nothing. The new row is not refreshed here because the
        // click listener already checked its button.
        if (index != previous) {
            // Refresh the previously selected row so its radio button is cleared.
            adapter.notifyItemChanged(previous);
            adapter.selectedPosition = index;
        }

        // Returns Unit because a Function1 must return a value.
        return Unit.INSTANCE;
    }

    public final ExercisePresetAdapter adapter;
}
