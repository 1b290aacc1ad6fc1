/*
 * Robolectric tests of TimerActivity connected to a real TimerService. start registers the
 * service's binder for bindService, grants the notification permission and sets up the activity.
 * It then polls until the activity starts the service with an intent carrying EXTRA_SETTINGS, and
 * delivers that start command. Phases advance as the main looper's clock is moved with idleFor.
 * The tests check the view model, visible views found by shown, the service's flags, dialogs by
 * fragment tag, notifications and the recorded statistics. Preferences are written through prefs
 * before start, so they are in place when the screen starts.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerService;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.ExerciseMediaBinding;
import app.databinding.TimerBinding;
import app.media.MediaStorage;
import app.prefs.PreferenceStore;
import app.statistics.StatisticsViewModel;
import app.timer.ObmeTia;
import app.timer.TimerPhase;
import app.workout.ui.StartFragment;
import kotlin.jvm.internal.Reflection;

/** The timer screen started with an exercise or a plan, bound to a real TimerService. */
@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    /**
     * Set by start and destroyed in tearDown; tests that release them on their own set them to
     * null.
     */
    private ServiceController<TimerService> service;
    private ActivityController<TimerActivity> activity;

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Pause, stop and destroy run in lifecycle order; the null checks skip whatever a test has
        // already released.
        if (activity != null) activity.pause().stop().destroy();
        if (service != null) service.destroy();
        GlobalContext.INSTANCE.stop();
        DataLayerTest.clearFileProviderRoots();
    }

    /**
     * Builds an exercise from name, prepare, work, rest and iteration count, with every other
     * argument null or false. A prepare of 5 shows as 00:05, so the times are seconds.
     */
    private static Exercise exercise(String name, int prepare, int work, int rest, int iterations) {
        return new Exercise(name, prepare, work, null, rest, iterations, null, false, null, null, null, null, null, false, null);
    }

    private static PreferenceStore prefs() {
        // Resolves PreferenceStore from the global Koin context through its Kotlin class, with no
        // qualifier or parameters.
        return (PreferenceStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    /** The shown TextView (or button) of the view tree that holds the text, else null. */
    private static TextView shown(View view, String text) {
        // Depth-first search that returns the first match. isShown needs the view and its
        // ancestors to be visible, and contentEquals compares characters, so styled text matches
        // too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(TimerActivity a, String text) {
        return shown(a.getWindow().getDecorView(), text) != null;
    }

    /** Starts the screen with the intent, answers the permission and connects the real service. */
    private TimerActivity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created first and its binder registered for its component, so the
        // activity's bindService connects to this instance.
        service = Robolectric.buildService(TimerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TimerService.class), service.get().onBind(new Intent()));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(TimerActivity.class, intent).setup();
        // The run settings are read on the IO thread, then the activity starts the service.
        Intent started = null;
        // Up to 200 rounds of 20 ms real sleep, about 4 s. Each round idles the main looper so
        // work handed back from the other thread can run, then takes the next recorded service
        // start.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(20);
            shadowMainLooper().idle();
            started = shadowOf(app).getNextStartedService();
            // Robolectric records the bind as a start too; the workout start carries the settings.
            if (started != null && !started.hasExtra(TimerService.EXTRA_SETTINGS)) started = null;
        }
        // A null here means no start with settings came within the 200 rounds.
        assertNotNull(started);
        // startCommand(0, 1) delivers that intent with no flags and start id 1, as the system
        // would after startService.
        service.withIntent(started).startCommand(0, 1);
        // TimerServiceTest.soundsLoaded is given the service and the settings carried by the start
        // intent before the looper is idled.
        TimerServiceTest.soundsLoaded(service.get(), (ObmeTia) started.getSerializableExtra(TimerService.EXTRA_SETTINGS));
        shadowMainLooper().idle();
        return activity.get();
    }

    @Test
    public void exerciseShowsPrepareThenWork() throws Exception {
        Exercise squats = exercise("Squats", 5, 10, 5, 2);
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), squats));
        assertEquals("Squats", a.getViewModel().exerciseName.getValue());
        assertEquals(TimerPhase.PREPARE, a.getViewModel().phase);
        assertEquals("00:05", a.getViewModel().phaseTimeText.getValue());
        assertTrue(shows(a, "Squats"));
        assertTrue(shows(a, "00:05"));
        assertTrue(service.get().isRunning());

        // Six seconds of main-looper time pass the 5 s prepare phase, so the timer is in work.
        shadowMainLooper().idleFor(Duration.ofSeconds(6));
        assertEquals(TimerPhase.WORK, a.getViewModel().phase);
        assertEquals("Work", a.getViewModel().intervalTitle.getValue());
        assertTrue(shows(a, "Work"));
    }

    @Test
    public void theNextPhaseLineShowsWithItsSetting() throws Exception {
        // The setting is written before start so it is in place when the screen starts.
        prefs().setShowNextTrainingPhase(true);
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), exercise("Squats", 5, 10, 5, 2)));
        assertTrue(shows(a, a.getViewModel().nextPhaseText.getValue()));
        assertTrue(a.getViewModel().nextPhaseText.getValue().startsWith("Next: "));
    }

    @Test
    public void pauseStopsTheTimeAndPlayResumes() throws Exception {
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), exercise("Squats", 5, 10, 5, 2)));
        // The timer is paused after 2 s, and 3 more seconds of looper time leave the shown phase
        // time unchanged. After resuming, 1 s is enough for the service to report running again.
        shadowMainLooper().idleFor(Duration.ofSeconds(2));
        a.getViewModel().togglePlayPause();
        shadowMainLooper().idle();
        assertFalse(service.get().isTimerRunning());
        String held = a.getViewModel().phaseTimeText.getValue();
        shadowMainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals(held, a.getViewModel().phaseTimeText.getValue());
        a.getViewModel().togglePlayPause();
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertTrue(service.get().isTimerRunning());
    }

    @Test
    public void backWithConfirmExitAsksAndConfirmingFinishesAndStopsTheService() throws Exception {
        // With confirm-exit on, back shows the exit dialog instead of leaving. Its positive button
        // finishes the activity, and the service stop is recorded by the shadow application.
        prefs().setShowConfirmExitDialog(true);
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), exercise("Squats", 5, 10, 5, 2)));
        assertTrue(a.getViewModel().config.isExitConfirmationEnabled);
        a.getOnBackPressedDispatcher().onBackPressed();
        shadowMainLooper().idle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_EXIT_CONFIRM");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertTrue(a.isFinishing());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
    }

    @Test
    public void lockDisablesTheControls() throws Exception {
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), exercise("Squats", 5, 10, 5, 2)));
        // The lock goes through the service: both the service's button flag and the view model's
        // pause state turn false.
        a.getViewModel().toggleButtonsEnabled();
        shadowMainLooper().idle();
        assertFalse(service.get().isButtonsEnabled());
        assertFalse(a.getViewModel().pauseEnabled.getValue());
    }

    @Test
    public void rewardedVideoButtonEndsInTheNoAdMessageWithoutReward() throws Exception {
        // A 1 s prepare and 1 s work with no rest end within the 3 s below, and the finished
        // screen shows the Watch video button.
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), exercise("Squats", 1, 1, 0, 1)));
        shadowMainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals(TimerPhase.FINISHED, a.getViewModel().phase);
        shown(a.getWindow().getDecorView(), "Watch video").performClick();
        // The button ends in the error dialog, not the loading one. No ad-removal flag is set and
        // rating is still offered.
        shadowMainLooper().idle();
        DialogFragment error = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_ERROR");
        assertNotNull(error);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_LOADING"));
        assertFalse(prefs().isAdsTemporarilyRemoved());
        assertFalse(prefs().isAdsRemoved());
        assertTrue(a.getViewModel().canShowRate);
    }

    @Test
    public void planShowsItsExerciseCounter() throws Exception {
        // A plan of two exercises starts on the first, so the counter reads Exercise 1/2.
        ExercisePlan plan = new ExercisePlan("Legs", 3, 7,
                Arrays.asList(exercise("Squats", 5, 10, 5, 1), exercise("Lunges", 2, 4, 5, 1)), false, false, null, null);
        TimerActivity a = start(TimerActivity.IntentBuilder.createPlanIntent(RuntimeEnvironment.getApplication(), plan));
        assertEquals("Exercise 1/2", a.getViewModel().exerciseCounterText.getValue());
        assertTrue(shows(a, "Exercise 1/2"));
    }

    @Test
    public void aPlanWithoutExercisesOpensTheScreen() throws Exception {
        // A plan with no exercises still starts the service with settings and leaves the screen
        // open.
        ExercisePlan plan = new ExercisePlan("Empty", 3, 7, new ArrayList<Exercise>(), false, false, null, null);
        TimerActivity a = start(TimerActivity.IntentBuilder.createPlanIntent(RuntimeEnvironment.getApplication(), plan));
        assertFalse(a.isFinishing());
    }

    /** Starts a workout of 1 s prepare and 2 s work from the Start tab's Start button. */
    private TimerActivity startFromStartTab() throws Exception {
        // A 1 s prepare, 2 s work, no rest and one iteration make a 3 s workout, so the 4 s of
        // looper time in the callers finish it.
        prefs().setLastExercisePrepareTime(1);
        prefs().setLastExerciseWorkTime(2);
        prefs().setLastExerciseRestTime(0);
        prefs().setLastExerciseIterations(1);
        StartFragment tab = StartTabTest.startFragment();
        // Tapping Start records the timer intent on the Start tab's activity, and that intent is
        // the one handed to start.
        StartTabTest.binding(tab).startButton.performClick();
        return start(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void twoStartTabWorkoutsInARowAreBothRecorded() throws Exception {
        // Each round releases its activity and service before the next, because start replaces
        // both fields.
        for (int run = 0; run < 2; run++) {
            TimerActivity a = startFromStartTab();
            shadowMainLooper().idleFor(Duration.ofSeconds(4));
            assertEquals(TimerPhase.FINISHED, a.getViewModel().phase);
            a.getOnBackPressedDispatcher().onBackPressed();
            activity.pause().stop().destroy();
            service.destroy();
        }
        // Both are already destroyed, so tearDown must skip them.
        activity = null;
        service = null;
        // A total of 2 on the Statistics tab shows that both workouts were recorded.
        StatisticsViewModel statistics = StatisticsFragmentTest.shownTab().getViewModel();
        ExerciseEditorTest.waitFor(() -> "2".equals(statistics.totalText.getValue()));
    }

    @Test
    public void aFinishedWorkoutScreenMadeAnewRecordsItOnce() throws Exception {
        startFromStartTab();
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        // Android calls onUnbind when the old screen unbinds on its way out, before the new screen is connected.
        activity.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) service.unbind();
        });
        // Recreating the finished screen builds a new activity that shows the finished state; the
        // total of 1 below checks that the workout is not recorded again.
        activity.recreate();
        shadowMainLooper().idle();
        assertTrue(shows(activity.get(), "Workout finished"));
        // Only the activity is released here; the service field stays set for tearDown.
        activity.pause().stop().destroy();
        activity = null;
        StatisticsViewModel statistics = StatisticsFragmentTest.shownTab().getViewModel();
        ExerciseEditorTest.waitFor(() -> "1".equals(statistics.totalText.getValue()));
    }

    @Test
    public void withAlwaysShowNotificationOffTheNotificationShowsOnlyWhileTheScreenIsAway() throws Exception {
        prefs().setAlwaysShowNotification(false);
        // The workout is a 2 s prepare and 3 s work. After 1 s it is still preparing, and the
        // later 4 s bring the total past 5 s to the finished phase.
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(RuntimeEnvironment.getApplication(), exercise("Squats", 2, 3, 0, 1)));
        NotificationManager notifications = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(TimerPhase.PREPARE, a.getViewModel().phase);
        assertEquals(0, shadowOf(notifications).size());
        // Stopping the activity brings one notification; after start and resume, one second of
        // looper time removes it.
        activity.pause().stop();
        assertEquals(1, shadowOf(notifications).size());
        activity.start().resume();
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(0, shadowOf(notifications).size());
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertEquals(TimerPhase.FINISHED, a.getViewModel().phase);
    }

    @Test
    public void theMediaButtonShowsTheExerciseImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An 8 × 8 PNG is written to the cache directory to be imported as the exercise picture.
        File picture = new File(context.getCacheDir(), "push-up.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture is imported through MediaStorage from a FileProvider Uri, and its media id
        // is set on the exercise.
        ExerciseMedia media = DataLayerTest.koin(MediaStorage.class).importMediaFromUri(
                FileProvider.getUriForFile(context, "fitnesstraining.workout.stopwatch.hiit.intervaltimer.provider", picture));
        Exercise squats = exercise("Squats", 5, 10, 5, 2);
        squats.setMediaId(media.getId());
        TimerActivity a = start(TimerActivity.IntentBuilder.createExerciseIntent(context, squats));
        // Data binding keeps the binding in the root view's tag under R.id.dataBinding, which is
        // how the test reaches the media include.
        TimerBinding binding = (TimerBinding) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding);
        ImageView image = ((ExerciseMediaBinding) binding.mediaInclude).globalTimerMediaImage;
        assertFalse(image.isShown());

        binding.resumeButton.performClick();
        shadowMainLooper().idle();
        // The picture loads asynchronously, so the test waits for a bitmap drawable before
        // checking that the image is shown.
        ExerciseEditorTest.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue(image.isShown());
    }
}
