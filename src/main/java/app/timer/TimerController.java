package app.timer;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;

import java.util.ArrayList;

import com.fentabex.intervaltimer.timer.TimerMessage;

import androidx.lifecycle.LiveData;

/**
 * Control surface of the running interval timer, exposing position, counters, phase and playback
 * actions.
 */
public interface TimerController {
    /**
     * Ends the run now: the timer stops and the finished state is published.
     */
    void finishTimer();

    /**
     * Seconds of plan rest that follow the current exercise.
     */

    int getCurrentIndex();

    Exercise getCurrentExercise();

    /**
     * Seconds counted up in a work phase done by repetitions.
     */
    int getElapsedSeconds();

    /**
     * Whole length of the current exercise in seconds, plan rest after it included.
     */

    int getExerciseIndex();

    /**
     * Statistics of the exercises finished in this run.
     */
    ArrayList<ExerciseStatistics> getExercises();

    /**
     * Seconds left in the current exercise, plan rest after it included.
     */

    int getPosition();

    ExercisePlan getPlan();

    /**
     * Length of the current phase in seconds.
     */
    int getRemainingSeconds();

    /**
     * Current iteration, from 1.
     */

    int getRepeatCount();

    /**
     * Seconds left in the current phase.
     */
    int getRoundCount();

    TimerPhase getPhase();

    /**
     * Index of the current exercise in the plan.
     */
    int getSecondsLeft();

    /**
     * Repetitions the user does in the current work phase (0 when none are set).
     */

    int getWorkSeconds();

    boolean hasNext();

    boolean isMuted();

    void setMuted(boolean muted);

    /**
     * True while a work phase done by repetitions waits for the user.
     */
    boolean isRepetitionMode();

    boolean isPreparing();

    /**
     * True while the timer counts (not paused).
     */
    boolean isTimerRunning();

    boolean isWorkPhase();

    void pauseTimer();

    void resetTimer();

    void resumeTimer();

    /**
     * Resumes after a countdown of the given seconds.
     */
    void resumeTimerDelayed(int seconds);

    void restartExercise();

    /**
     * Jumps to the exercise at this index of the plan.
     */
    void setProgress(int progress);

    void setExercise(Exercise exercise, boolean flag);

    void skipToNext();

    void skipToPrevious();

    void skipToNextExercise();

    void skipToPreviousExercise();

    boolean isButtonsEnabled();

    void setButtonsEnabled(boolean enabled);

    /**
     * True while a run is loaded and not finished.
     */
    boolean isRunning();

    /**
     * Runs the service in the foreground with the ongoing notification.
     */
    void showNotification();

    /**
     * Takes the ongoing notification down; the run goes on.
     */
    void hideNotification();

    void loadPlan(ExercisePlan plan, boolean autoStart);

    /**
     * Stream of timer messages for observers of state changes.
     */
    LiveData<TimerMessage> getStateFlow();
}
