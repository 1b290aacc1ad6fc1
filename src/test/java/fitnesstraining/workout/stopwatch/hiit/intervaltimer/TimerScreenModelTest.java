/*
 * Each test gets a TimerViewModel through koin and answers the notification prompt through
 * initializedModel. It then drives one action and checks the latest effect or a stored preference.
 * Preferences a test depends on, such as delayed resume, are written before initializedModel, so
 * they are in place when the model loads its config. Koin is stopped after each test.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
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

    private static Exercise exercise(String name, int prepare, int work, int rest, int iterations) {
        // Sets only name, prepare, work, rest and iterations; every other constructor argument is
        // null or false.
        return new Exercise(name, prepare, work, null, rest, iterations, null, false, null, null, null, null, null, false, null);
    }

    /** Answers the notification question and waits for the run settings (read on the IO thread). */
    private static TimerViewModel initializedModel() throws InterruptedException {
        TimerViewModel model = koin(TimerViewModel.class);
        // A new model's first effect must be the permission question; answering it is what
        // triggers loading the config.
        assertTrue(model.effects.getValue() instanceof TimerEffect.CheckNotificationPermission);
        model.onChoiceSelected(true);
        // Polls up to 200 times with 20 ms sleeps, about 4 seconds in all. It idles the main
        // looper each time so results posted back from the IO thread are delivered, and it stops
        // as soon as config is set.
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
        // The true answer must be stored as granted.
        assertEquals(Boolean.TRUE, koin(PreferenceStore.class).getNotificationPermissionGranted());
        assertTrue(model.effects.getValue() instanceof TimerEffect.InitTimerService);
        // The service init effect must carry the very same settings object the model holds, not a
        // copy.
        assertSame(model.config, ((TimerEffect.InitTimerService) model.effects.getValue()).trainingSettings);
    }



    @Test
    public void delayedResumeSettingResumesAfterACountdown() throws InterruptedException {
        koin(PreferenceStore.class).setResumeTimerDelayed(true);
        TimerViewModel model = initializedModel();
        model.loadExercise(exercise("Squats", 5, 10, 5, 2));
        // Marks the model as paused first, so togglePlayPause takes the resume path; with delayed
        // resume stored, the effect must be the delayed variant.
        model.setPlaying(false);
        model.togglePlayPause();
        assertTrue(model.effects.getValue() instanceof TimerEffect.ResumeTimerDelayed);
    }



    @Test
    public void exitWithoutFinishedExercisesStopsTheService() throws InterruptedException {
        TimerViewModel model = initializedModel();
        model.loadExercise(exercise("Squats", 5, 10, 5, 2));
        // With null statistics and true passed, no exercise counts as finished, so the model emits
        // the CancelEvent singleton.
        model.updateStatistics(null, true);
        assertSame(TimerEffect.CancelEvent.INSTANCE, model.effects.getValue());
    }

    @Test
    public void rewardStartsTheAdFreeWindow() throws InterruptedException {
        TimerViewModel model = initializedModel();
        // The reward must set the temporary ad-free flag in preferences and clear canShowRate.
        model.onUserEarnedReward();
        assertTrue(koin(PreferenceStore.class).isAdsTemporarilyRemoved());
        assertFalse(model.canShowRate);
    }
}
