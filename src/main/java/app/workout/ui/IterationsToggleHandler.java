package app.workout.ui;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.v_2;

import app.prefs.PreferenceStore;

/**
 * Applies the iterations dialog result, keeping the displayed text, the saved preferences and the
 * as-time flag consistent.
 */
public final class IterationsToggleHandler extends bb.m_2 implements ab.p_2 {

    public final StartFragment fragment;

    public IterationsToggleHandler(StartFragment startFragment) {
        super(2);
        this.fragment = startFragment;
    }

    @Override
    public final Object invoke(Object timeValue, Object showTime) {
        final int timeValue_ = ((Number) timeValue).intValue();
        final boolean showTime_ = (Boolean) showTime;
        int initTrigger = StartFragment.INIT_TRIGGER;
        StartFragment fragment = this.fragment;
        ExerciseViewModel viewModel = fragment.getExerciseViewModel();
        v_2<String> iterationsText = viewModel.iterationsText;
        PreferenceStore preferences = viewModel.preferences;
        if (showTime_) {
            iterationsText.k(p0_2.j(timeValue_));
            preferences.saveIterationTime(timeValue_);
            viewModel.iterationsAsTime = true;
            // In time mode the saved iteration count is reset to 3.
            preferences.saveIterations(3);
        } else {
            iterationsText.k(String.valueOf(timeValue_));
            preferences.saveIterations(timeValue_);
            viewModel.iterationsAsTime = false;
            // In count mode the saved iteration time is cleared so the count takes effect.
            preferences.saveIterationTime(null);
        }
        return pa.j_2.a;
    }
}
