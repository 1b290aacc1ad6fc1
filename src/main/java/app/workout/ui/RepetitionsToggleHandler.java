/*
 * Receives the work dialog's confirmed value and switch state and forwards both unchanged to
 * ExerciseViewModel.setRepetitions. TimeConfigResultHandler calls the same setter with false when
 * a plain work time is chosen, so a value confirmed here with false reaches setRepetitions in the
 * same form.
 */
package app.workout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RepetitionsToggleHandler extends Lambda implements Function2 {
    public final StartFragment fragment;

    public RepetitionsToggleHandler(StartFragment startFragment) {
        super(2);
        this.fragment = startFragment;
    }

    @Override
    public final Object invoke(Object timeValue, Object showTime) {
        final int timeValue_ = ((Number) timeValue).intValue();
        final boolean showTime_ = (Boolean) showTime;
        StartFragment fragment = this.fragment;
        ExerciseViewModel viewModel = fragment.getExerciseViewModel();
        viewModel.setRepetitions(timeValue_, showTime_);
        return Unit.INSTANCE;
    }
}
