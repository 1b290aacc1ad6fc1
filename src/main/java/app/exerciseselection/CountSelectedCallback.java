/*
 * Receives the count picked in the count dialog for one exercise. It passes the exercise name and
 * that count to the owning selection dialog's onExerciseSelected callback when one is set, then
 * dismisses that selection dialog.
 */
package app.exerciseselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountSelectedCallback extends Lambda implements Function1 {
    public final ExerciseSelectionDialog this$0;
    public final String exerciseName;

    @Override
    public final Object invoke(Object countValue) {
        int count = ((Number) countValue).intValue();
        Function2<? super String, ? super Integer, Unit> function2 = this$0.onExerciseSelected;
        if (function2 != null) {
            function2.invoke(exerciseName, Integer.valueOf(count));
        }
        // Dismissal happens even when no callback is registered.
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    public CountSelectedCallback(ExerciseSelectionDialog dialog, String exerciseName) {
        super(1);
        this.this$0 = dialog;
        this.exerciseName = exerciseName;
    }
}
