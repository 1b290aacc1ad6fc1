package app.timer;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import java.util.ArrayList;

import com.fentabex.intervaltimer.timer.TimerMessage;

/**
 * Control surface of the running interval timer, exposing position, counters, phase and playback
 * actions.
 */
public interface TimerController {
    void finishTimer();

    int getCurrentIndex();

    Exercise getCurrentExercise();

    int getElapsedSeconds();

    int getExerciseIndex();

    ArrayList getExercises();

    int getPosition();

    ExercisePlan getPlan();

    int getRemainingSeconds();

    int getRepeatCount();

    int getRoundCount();

    TimerPhase getPhase();

    int getSecondsLeft();

    int getWorkSeconds();

    boolean hasNext();

    boolean isMuted();

    void setMuted(boolean muted);

    boolean isPlaying2();

    boolean isPreparing();

    boolean isTimerRunning();

    boolean isWorkPhase();

    void pauseTimer();

    void resetTimer();

    void resumeTimer();

    void restartExercise();

    void setProgress(int progress);

    void setRound(int round);

    void setExercise(Exercise exercise, boolean flag);

    void skipToNext();

    void skipToPrevious();

    void setSoundEnabled(boolean enabled);

    boolean isRunning();

    void startTimer();

    void loadPlan(ExercisePlan plan, boolean autoStart);

    /**
     * Stream of timer messages for observers of state changes.
     */
    g9.b_2<TimerMessage> getStateFlow();
}
