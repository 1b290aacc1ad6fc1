package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.view.View;

import com.fentabex.intervaltimer.timer.TimerEffect;
import com.fentabex.intervaltimer.timer.TimerViewModel;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.prefs.PreferenceStore;
import app.timer.TimerPhase;
import kotlin.jvm.internal.Reflection;

/**
 * The timer screen's view model, resolved through the app's Koin start: the notification answer
 * starts the run settings, an exercise or plan shows its name, phase, time and counters, and the
 * play/pause, lock and reward actions reach the timer and the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerScreenModelTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T koin(Class<T> type) {
        return (T) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static Exercise exercise(String name, int prepare, int work, int rest, int iterations) {
        return new Exercise(name, prepare, work, null, rest, iterations, null, false, null, null, null, null, null, false, null);
    }

    /** Answers the notification question and waits for the run settings (read on the IO thread). */
    private static TimerViewModel initializedModel() throws InterruptedException {
        TimerViewModel model = koin(TimerViewModel.class);
        assertTrue(model.effects.getValue() instanceof TimerEffect.CheckNotificationPermission);
        model.onChoiceSelected(true);
        for (int i = 0; i < 200 && model.config == null; i++) {
            Thread.sleep(20);
            shadowMainLooper().idle();
        }
        assertNotNull(model.config);
        return model;
    }

    @Test
    public void notificationAnswerIsStoredAndStartsTheTimerService() throws InterruptedException {
        TimerViewModel model = initializedModel();
        assertEquals(Boolean.TRUE, koin(PreferenceStore.class).getNotificationPermissionGranted());
        assertTrue(model.effects.getValue() instanceof TimerEffect.InitTimerService);
        assertSame(model.config, ((TimerEffect.InitTimerService) model.effects.getValue()).trainingSettings);
    }

    @Test
    public void exerciseShowsNamePrepareTimeThenWork() throws InterruptedException {
        TimerViewModel model = initializedModel();
        Exercise squats = exercise("Squats", 5, 10, 5, 2);
        model.loadExercise(squats);
        assertTrue(model.effects.getValue() instanceof TimerEffect.StartExerciseTimer);
        assertEquals("Squats", model.exerciseName.getValue());
        assertEquals("Prepare", model.intervalTitle.getValue());
        assertEquals(Integer.valueOf(View.VISIBLE), model.countdownVisibility.getValue());

        // A tick of the prepare phase: 5 s of 5 left, 35 s left in the exercise.
        model.syncPlanState(squats, null, 35, 5, 5, TimerPhase.PREPARE, 1, 0, true, 0, false, 0, 0, null);
        assertEquals("00:05", model.phaseTimeText.getValue());
        assertEquals("00:35", model.remainingTimeText.getValue());

        // The clock passed the prepare time: the work phase with its 10 s.
        model.syncPlanState(squats, null, 30, 10, 10, TimerPhase.WORK, 1, 0, true, 0, false, 0, 0, null);
        assertEquals("Work", model.intervalTitle.getValue());
        assertEquals("00:10", model.phaseTimeText.getValue());
        assertEquals(Integer.valueOf(View.VISIBLE), model.workVisibility.getValue());
        assertEquals(Integer.valueOf(View.GONE), model.prepareVisibility.getValue());
    }

    @Test
    public void playPauseSendsPauseThenResume() throws InterruptedException {
        TimerViewModel model = initializedModel();
        model.loadExercise(exercise("Squats", 5, 10, 5, 2));
        model.setPlaying(true);
        model.togglePlayPause();
        assertSame(TimerEffect.PauseEvent.INSTANCE, model.effects.getValue());
        assertEquals(Boolean.FALSE, model.playing.getValue());
        model.togglePlayPause();
        assertSame(TimerEffect.ResumeEvent.INSTANCE, model.effects.getValue());
        assertEquals(Boolean.TRUE, model.playing.getValue());
    }

    @Test
    public void delayedResumeSettingResumesAfterACountdown() throws InterruptedException {
        koin(PreferenceStore.class).setResumeTimerDelayed(true);
        TimerViewModel model = initializedModel();
        model.loadExercise(exercise("Squats", 5, 10, 5, 2));
        model.setPlaying(false);
        model.togglePlayPause();
        assertTrue(model.effects.getValue() instanceof TimerEffect.ResumeTimerDelayed);
    }

    @Test
    public void lockDisablesTheControls() throws InterruptedException {
        TimerViewModel model = initializedModel();
        model.loadExercise(exercise("Squats", 5, 10, 5, 2));
        model.toggleButtonsEnabled();
        assertEquals(Boolean.FALSE, model.locked.getValue());
        assertTrue(model.effects.getValue() instanceof TimerEffect.SetButtonsEnabled);
        assertFalse(((TimerEffect.SetButtonsEnabled) model.effects.getValue()).enabled);
        model.toggleButtonsEnabled();
        assertEquals(Boolean.TRUE, model.locked.getValue());
    }

    @Test
    public void planShowsItsExerciseCounter() throws InterruptedException {
        TimerViewModel model = initializedModel();
        ExercisePlan plan = new ExercisePlan("Legs", 3, 7,
                Arrays.asList(exercise("Squats", 5, 10, 5, 1), exercise("Lunges", 2, 4, 5, 1)), false, false, null, null);
        model.loadPlan(plan);
        assertTrue(model.effects.getValue() instanceof TimerEffect.StartExercisePlanTimer);
        assertEquals("Exercise 1/2", model.exerciseCounterText.getValue());
        assertEquals("Legs", model.planName.getValue());
        assertEquals(Boolean.TRUE, model.hasNextExercise.getValue());
    }

    @Test
    public void exitWithoutFinishedExercisesStopsTheService() throws InterruptedException {
        TimerViewModel model = initializedModel();
        model.loadExercise(exercise("Squats", 5, 10, 5, 2));
        model.updateStatistics(null, true);
        assertSame(TimerEffect.CancelEvent.INSTANCE, model.effects.getValue());
    }

    @Test
    public void rewardStartsTheAdFreeWindow() throws InterruptedException {
        TimerViewModel model = initializedModel();
        model.onUserEarnedReward();
        assertTrue(koin(PreferenceStore.class).isAdsTemporarilyRemoved());
        assertFalse(model.canShowRate);
    }
}
