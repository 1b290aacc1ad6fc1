package app.workout.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AppHelpers;

import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

/**
 * The Start tab's one-off exercise: prepare, work (a time or repetitions), rest and iterations (a
 * count or a total time), loaded from and kept in the last_exercise_* preferences; also the name
 * and error of the save dialog.
 */
public final class ExerciseViewModel extends ViewModel {
    public final WorkoutRepository workoutRepository;
    public final PreferenceStore preferences;
    public final ResourceResolver context;

    public final SingleLiveEvent<DialogEvent> dialogEvents = new SingleLiveEvent<>();
    public final MutableLiveData<String> exerciseName = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Integer> prepareTime = new MutableLiveData<>();
    public final MutableLiveData<String> workText = new MutableLiveData<>();
    public final MutableLiveData<Integer> restTime = new MutableLiveData<>();
    public final MutableLiveData<String> iterationsText = new MutableLiveData<>();

    /** Work seconds, or the repetition count when isRepetitionWorkUnit. */
    public int workAmount;
    public boolean isRepetitionWorkUnit;
    public boolean iterationsAsTime;
    public boolean isEditingEnabled = true;

    public ExerciseViewModel(WorkoutRepository workoutRepository, PreferenceStore preferences, ResourceResolver context) {
        this.workoutRepository = workoutRepository;
        this.preferences = preferences;
        this.context = context;
        prepareTime.setValue(preferences.getLastExercisePrepareTime());
        restTime.setValue(preferences.getLastExerciseRestTime());
        // A stored repetition count is what marks the work as repetitions. Null means the work is
        // a time in seconds.
        Integer repetitions = preferences.getLastExerciseWorkRepetitions();
        isRepetitionWorkUnit = repetitions != null;
        workAmount = isRepetitionWorkUnit ? repetitions : preferences.getLastExerciseWorkTime();
        workText.setValue(formatWork());
        Integer iterationTime = preferences.getLastExerciseIterationTime();
        // Likewise, a stored iteration time means the iterations are a total time, shown as a
        // clock, rather than a count.
        iterationsAsTime = iterationTime != null;
        iterationsText.setValue(iterationsAsTime ? AppHelpers.formatClock(iterationTime)
                : String.valueOf(preferences.getLastExerciseIterations()));
    }

    /** Sets the work as a time in seconds, or as a repetition count when asRepetitions. */
    public void setRepetitions(int value, boolean asRepetitions) {
        workAmount = value;
        isRepetitionWorkUnit = asRepetitions;
        workText.setValue(formatWork());
        // Switching to time clears the stored repetitions, because their presence selects
        // repetition mode on the next load. Switching to repetitions keeps the saved work time,
        // which buildExercise still passes on.
        if (asRepetitions) {
            preferences.setLastExerciseWorkRepetitions(value);
        } else {
            preferences.setLastExerciseWorkTime(value);
            preferences.setLastExerciseWorkRepetitions(null);
        }
    }

    private String formatWork() {
        return isRepetitionWorkUnit
                ? workAmount + " " + context.getString(R.string.timer_config_repetitions_short)
                : String.valueOf(workAmount);
    }

    /** Title of the time dialog for prepare (1), work (2) or rest (3). */
    public String getConfigTitle(int exerciseTimeType) {
        // Any type other than 1 or 2 gives the rest title.
        switch (exerciseTimeType) {
            case 1:
                return context.getString(R.string.exercise_config_prepare);
            case 2:
                return context.getString(R.string.exercise_config_work);
            default:
                return context.getString(R.string.exercise_config_rest);
        }
    }

    /** The values can run as a timer: there is some work to do. */
    public boolean checkStartTimeExercise() {
        // This applies to seconds and repetitions alike: 0 of either cannot start.
        return workAmount > 0;
    }

    /** The exercise the current values describe, under the given name. */
    public Exercise buildExercise(String name) {
        Integer prepare = prepareTime.getValue();
        Integer rest = restTime.getValue();
        String iterations = iterationsText.getValue();
        // Exercise takes both forms. For example, 12 repetitions with a saved work time of 30 give
        // time 30 and repetitions 12. In time mode, the repetitions are null. Iterations as a time
        // pass the saved count plus the parsed total. A null prepare or rest time becomes 0.
        // Integer.parseInt throws on empty or non-numeric iteration text.
        return new Exercise(name, prepare != null ? prepare : 0,
                isRepetitionWorkUnit ? preferences.getLastExerciseWorkTime() : workAmount,
                isRepetitionWorkUnit ? Integer.valueOf(workAmount) : null,
                rest != null ? rest : 0,
                iterationsAsTime ? preferences.getLastExerciseIterations() : Integer.parseInt(iterations),
                iterationsAsTime ? Integer.valueOf(AppHelpers.parseTime(iterations)) : null,
                false, null, null, null, null, null, false, null);
    }
}
