/*
 * Receives the iterations dialog's confirmed value and mode, then updates ExerciseViewModel's
 * displayed text, its iterationsAsTime flag and the stored preferences so that the same choice is
 * remembered.
 */
package app.workout.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AppHelpers;

import app.prefs.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IterationsToggleHandler extends Lambda implements Function2 {

    public final StartFragment fragment;

    public IterationsToggleHandler(StartFragment startFragment) {
        super(2);
        this.fragment = startFragment;
    }

    @Override
    public final Object invoke(Object timeValue, Object showTime) {
        final int timeValue_ = ((Number) timeValue).intValue();
        final boolean showTime_ = (Boolean) showTime;
        StartFragment fragment = this.fragment;
        ExerciseViewModel viewModel = fragment.getExerciseViewModel();
        MutableLiveData<String> iterationsText = viewModel.iterationsText;
        PreferenceStore preferences = viewModel.preferences;
        // In time mode the value is the time per iteration, which is shown via
        // AppHelpers.formatClock and stored; the stored iteration count is reset to 3 at the same
        // time.
        if (showTime_) {
            iterationsText.setValue(AppHelpers.formatClock(timeValue_));
            preferences.setLastExerciseIterationTime(timeValue_);
            viewModel.iterationsAsTime = true;
            preferences.setLastExerciseIterations(3);
        } else {
            iterationsText.setValue(String.valueOf(timeValue_));
            preferences.setLastExerciseIterations(timeValue_);
            viewModel.iterationsAsTime = false;
            preferences.setLastExerciseIterationTime(null);
        }
        return Unit.INSTANCE;
    }
}
