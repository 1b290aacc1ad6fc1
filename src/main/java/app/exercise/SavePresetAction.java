/*
 * Callback for the preset save dialog. Given the name the user entered, it either returns an error
 * message or saves the preset carried by the ShowExercisePresetSaveDialog action and returns the
 * string result of the save.
 */
package app.exercise;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SavePresetAction extends Lambda implements Function1 {
    public final ExerciseListFragment fragment;
    public final ExerciseListAction action;

    public SavePresetAction(ExerciseListFragment exerciseListFragment, ExerciseListAction exerciseListAction) {
        super(1);
        this.fragment = exerciseListFragment;
        this.action = exerciseListAction;
    }

    // Returns an error message for a blank name, otherwise the result of saving the preset
    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        // The cast holds because EventRouter creates this callback only for that action type.
        ExerciseListItem exercisePreset = ((ExerciseListAction.ShowExercisePresetSaveDialog) this.action).exercisePreset;
        Intrinsics.checkNotNullParameter(exercisePreset, "exercisePreset");
        try {
        // A null, empty or whitespace-only name returns the resource message without saving. Any
        // other name goes to runBlocking, which blocks the calling thread until the suspend save
        // returns its string.
        return name == null || StringsKt.isBlank(name)
                ? viewModel.resourceResolver.getString(R.string.name_must_not_be_empty)
                : (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SaveExercisePresetCoroutineKt.saveExercisePreset(viewModel, exercisePreset, name, continuation));
        } catch (InterruptedException e) {
            // Interruption while blocked is rethrown unchecked, because invoke cannot declare
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
