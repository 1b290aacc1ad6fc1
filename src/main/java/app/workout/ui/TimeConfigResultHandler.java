/*
 * Applies the hours, minutes and seconds confirmed in the time dialog to the setting named by the
 * event's exerciseTimeType. It updates ExerciseViewModel and, for the prepare and rest times, also
 * the stored preference.
 */
package app.workout.ui;

import app.prefs.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TimeConfigResultHandler extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {

    public final StartFragment fragment;
    /**
     * Must be a ShowTimeConfigDialog, because invoke casts it to read exerciseTimeType.
     */
    public final DialogEvent event;

    public TimeConfigResultHandler(
        StartFragment startFragment,
        DialogEvent event
    ) {
        super(3);
        this.fragment = startFragment;
        this.event = event;
    }

    @Override
    public final Unit invoke(Integer hours, Integer minutes, Integer seconds) {
        final int h = hours.intValue();
        final int m = ((Number) minutes).intValue();
        final int s = ((Number) seconds).intValue();
        final StartFragment fragment = this.fragment;
        ExerciseViewModel viewModel = fragment.getExerciseViewModel();
        int exerciseTimeType = ((DialogEvent.ShowTimeConfigDialog) event).exerciseTimeType;
        // Converts the input to total seconds: 0 h, 1 min and 30 s give 0*3600 + 1*60 + 30 = 90.
        int time = m * 60 + h * 3600 + s;
        PreferenceStore preferences = viewModel.preferences;
        // Cases follow the time type less one: prepare, work (stored as a time rather than a
        // count), rest.
        switch (exerciseTimeType - 1) {
            // A type of 0, or any value above 3, matches no case and leaves everything unchanged.
            case 0:
                viewModel.prepareTime.setValue(time);
                preferences.setLastExercisePrepareTime(time);
                break;
            case 1:
                // The work time goes through setRepetitions with false rather than through a
                // direct setValue on a LiveData.
                viewModel.setRepetitions(time, false);
                break;
            case 2:
                viewModel.restTime.setValue(time);
                preferences.setLastExerciseRestTime(time);
                break;
        }
        return Unit.INSTANCE;
    }
}
