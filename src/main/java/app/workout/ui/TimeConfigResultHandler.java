package app.workout.ui;

import ab.q;

import app.prefs.PreferenceStore;

/**
 * Receives hours, minutes and seconds from the time dialog and stores the total seconds in the
 * field chosen by the originating event.
 */
public final class TimeConfigResultHandler extends bb.m_2<pa.j_2> implements q<Integer, Integer, Integer, pa.j_2> {

    public final StartFragment fragment;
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
    public final void e(Integer hours, Object minutes, Object seconds) {
        final int h = hours.intValue();
        final int m = ((Number) minutes).intValue();
        final int s = ((Number) seconds).intValue();
        int initTrigger = StartFragment.INIT_TRIGGER;
        final StartFragment fragment = this.fragment;
        ExerciseViewModel viewModel = fragment.getExerciseViewModel();
        // The cast holds because this handler is created only for ShowTimeConfigDialog events.
        int exerciseTimeType = ((DialogEvent.ShowTimeConfigDialog) event).exerciseTimeType;
        bb.k_2.e(exerciseTimeType, "exerciseTimeType");
        // Total seconds, e.g. 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725.
        int time = m * 60 + h * 3600 + s;
        PreferenceStore preferences = viewModel.preferences;
        // Cases follow the declaration order of the time type; the repetition case stores the
        // result as a time rather than a count.
        switch (u.g_2.b(exerciseTimeType)) {
            case 0:
                viewModel.workTime.k(time);
                preferences.saveWorkTime(time);
                break;
            case 1:
                viewModel.setRepetitions(time, false);
                break;
            case 2:
                viewModel.repetitionTime.k(time);
                preferences.saveRepetitionTime(time);
                break;
        }
    }
}
