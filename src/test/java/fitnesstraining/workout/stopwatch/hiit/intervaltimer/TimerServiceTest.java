/*
 * Runs TimerService under Robolectric's controlled main-looper clock. Each test writes
 * preferences, builds settings from them, and starts the service through its intent factory. start
 * waits for TimerIdle, after which the test loads an exercise or plan and advances the clock one
 * second at a time, sampling phase and count. Every eventBus message is collected in messages, so
 * paused and finished states can be read from the last entry. Sound loading and text-to-speech
 * start-up are reported by hand, because the shadows do not report them on their own.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import androidx.core.app.NotificationCompat;

import com.fentabex.intervaltimer.timer.TimerMessage;
import com.fentabex.intervaltimer.timer.TimerService;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.PreferenceStore;
import app.sound.Sound;
import app.sound.SoundEffectPlayer;
import app.sound.SoundRepository;
import app.timer.ObmeTia;
import app.timer.PlanStatisticsJob;
import app.timer.TimerPhase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {
    /**
     * Set by start so that the after method can destroy the service; it stays null in a test that
     * never starts one.
     */
    private ServiceController<TimerService> serviceController;
    /**
     * Filled in order by the observer that start attaches; tests mostly read the last entry.
     */
    private final List<TimerMessage> messages = new ArrayList<>();

    @After
    public void stopKoin() {
        if (serviceController != null) serviceController.destroy();
        // Clears the static text-to-speech shadow state, so getLastTextToSpeechInstance cannot
        // return the previous test's instance.
        ShadowTextToSpeech.reset();
        GlobalContext.INSTANCE.stop();
    }

    static Exercise exercise(String name, int prepare, int work, int rest, int iterations) {
        return new Exercise(name, prepare, work, null, rest, iterations, null, false, null, null, null, null, null, false, null);
    }

    static ObmeTia settings() {
        // Reads the current preferences, so every preference change must come before this call.
        // The sound list joins the regular sounds with the countdown sounds and is passed to
        // ObmeTia.fromPreferences.
        SoundRepository sounds = koin(SoundRepository.class);
        List<Sound> all = new ArrayList<Sound>(sounds.getSounds(false, false, true));
        all.addAll(sounds.getCountdownSounds(false, false, true, true));
        return ObmeTia.fromPreferences(koin(PreferenceStore.class), all);
    }

    static SoundEffectPlayer player(TimerService service) throws Exception {
        // Reaches the private field named "player" by reflection; renaming that field breaks these
        // tests with NoSuchFieldException.
        java.lang.reflect.Field field = TimerService.class.getDeclaredField("player");
        field.setAccessible(true);
        return (SoundEffectPlayer) field.get(service);
    }

    /** Starts the service through its intent and waits until it reports ready (TimerIdle). */
    private TimerService start(Intent intent, ObmeTia settings) throws Exception {
        // Creates the service with the intent and delivers onStartCommand with flags 0 and startId
        // 1.
        serviceController = Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1);
        TimerService service = serviceController.get();
        service.eventBus.observeForever(messages::add);
        if (settings.voiceAssistant) {
            // With the voice assistant on, this completes the last created TextToSpeech's
            // initialization with SUCCESS, since the shadow never calls the listener itself.
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        soundsLoaded(service, settings);
        shadowMainLooper().idle();
        // Only after every sound is reported loaded and the looper is drained must the latest
        // message be TimerIdle.
        assertTrue(messages.get(messages.size() - 1) instanceof TimerMessage.TimerIdle);
        return service;
    }

    /** Robolectric's SoundPool reports a load only when told: reports every signal sound loaded. */
    static void soundsLoaded(TimerService service, ObmeTia settings) throws Exception {
        SoundPool pool = player(service).soundPool;
        // Covers the four sound slots of each of the five phase signal sets, plus the alternate
        // work sound and the countdown sound; null slots are skipped in loaded.
        for (ObmeTia.PhaseSignals s : Arrays.asList(settings.prepareSignals, settings.workSignals, settings.restSignals, settings.restPlanSignals, settings.finishSignals)) {
            for (String path : Arrays.asList(s.sound, s.halftimeSound, s.timeLeftSound, s.everySound)) loaded(pool, path);
        }
        loaded(pool, settings.workAlternateSound);
        loaded(pool, settings.countdownSound);
    }

    private static void loaded(SoundPool pool, String path) {
        // The last path segment must be a decimal resource ID, because Integer.parseInt throws
        // NumberFormatException on anything else. Reporting that ID as loaded is what the player
        // waits for.
        if (path != null) shadowOf(pool).notifyResourceLoaded(Integer.parseInt(Uri.parse(path).getLastPathSegment()), true);
    }

    private static String state(TimerService service) {
        // Produces strings such as "WORK 8": the phase name followed by getRoundCount, which the
        // expectations treat as seconds left in the phase.
        return service.getPhase() + " " + service.getRoundCount();
    }

    private static void second() {
        // Advances the looper clock by one second and runs every task due in that span, which is
        // one timer tick.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
    }

    /** Phase and seconds left at each second from 0 to seconds - 1. */
    private static List<String> run(TimerService service, int seconds) {
        List<String> states = new ArrayList<>();
        // Runs pending start work first, so the first sample is the first phase at its full
        // length.
        shadowMainLooper().idle();
        for (int i = 0; i < seconds; i++) {
            // Samples before advancing, so entry i is the state after i seconds.
            states.add(state(service));
            second();
        }
        return states;
    }

    private static void expect(List<String> into, TimerPhase phase, int length) {
        // Appends length entries counting down; for example, expect(list, WORK, 3) adds "WORK 3",
        // "WORK 2", "WORK 1". The value 0 never appears because the next phase starts at its full
        // length.
        for (int left = length; left > 0; left--) into.add(phase + " " + left);
    }

    private List<ExerciseStatistics> finished() {
        TimerMessage last = messages.get(messages.size() - 1);
        // The run must have ended with TimerFinished, and its exercise statistics are returned.
        assertTrue(last instanceof TimerMessage.TimerFinished);
        return ((TimerMessage.TimerFinished) last).finishedExercises;
    }

    /**
     * Uses 5 s prepare, 10 s work, 5 s rest and 2 iterations, which gives 5+10+5+10 = 30 seconds,
     * plus another 5 when the last rest runs, for 35. After exactly length seconds the phase must
     * be FINISHED with the timer stopped, and the recorded duration must equal length.
     */
    private void runExercise(boolean lastRest, int length) throws Exception {
        koin(PreferenceStore.class).setDoLastRestExercise(lastRest);
        Exercise exercise = exercise("Squats", 5, 10, 5, 2);
        ObmeTia settings = settings();
        TimerService service = start(TimerService.IntentFactory.createExerciseIntent(RuntimeEnvironment.getApplication(), settings, exercise), settings);
        service.setExercise(exercise, true);

        List<String> states = run(service, length);
        List<String> expected = new ArrayList<>();
        expect(expected, TimerPhase.PREPARE, 5);
        expect(expected, TimerPhase.WORK, 10);
        expect(expected, TimerPhase.REST, 5);
        expect(expected, TimerPhase.WORK, 10);
        if (lastRest) expect(expected, TimerPhase.REST, 5);
        assertEquals(expected, states);
        assertEquals(TimerPhase.FINISHED, service.getPhase());
        assertFalse(service.isRunning());

        List<ExerciseStatistics> statistics = finished();
        assertEquals(1, statistics.size());
        assertEquals(length, statistics.get(0).getDuration());
        WorkoutStatisticsRepository repository = koin(WorkoutStatisticsRepository.class);
        // Runs PlanStatisticsJob to completion on the test thread, then reads every saved record
        // on the IO dispatcher; one exercise must give one record.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PlanStatisticsJob(statistics, repository, null));
        List<?> saved = (List<?>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> repository.readAll(continuation));
        assertEquals(1, saved.size());
    }

    @Test
    public void anExerciseRunsPrepareWorkRestTwiceAndFinishesAfter35Seconds() throws Exception {
        runExercise(true, 35);
    }

    @Test
    public void withoutTheLastRestTheExerciseFinishesAfter30Seconds() throws Exception {
        runExercise(false, 30);
    }

    private TimerService runningExercise() throws Exception {
        Exercise exercise = exercise("Squats", 5, 10, 5, 2);
        ObmeTia settings = settings();
        TimerService service = start(TimerService.IntentFactory.createExerciseIntent(RuntimeEnvironment.getApplication(), settings, exercise), settings);
        service.setExercise(exercise, true);
        // Drains start work so the timer stands at PREPARE 5 when the test takes over.
        shadowMainLooper().idle();
        return service;
    }

    @Test
    public void pauseHoldsTheTimeAndResumeContinuesIt() throws Exception {
        TimerService service = runningExercise();
        // Seven seconds pass: 5 of prepare and 2 of work, so 10 - 2 leaves "WORK 8".
        for (int i = 0; i < 7; i++) second();
        assertEquals("WORK 8", state(service));
        service.pauseTimer();
        // Ten seconds of clock while paused must leave the count unchanged.
        for (int i = 0; i < 10; i++) second();
        assertEquals("WORK 8", state(service));
        assertFalse(service.isTimerRunning());
        assertTrue(messages.get(messages.size() - 1) instanceof TimerMessage.TimerPaused);
        service.resumeTimer();
        shadowMainLooper().idle();
        // One second after resuming moves 8 to 7, so no paused time is counted.
        second();
        assertEquals("WORK 7", state(service));
        assertTrue(service.isTimerRunning());
    }

    @Test
    public void nextSkipsToTheFollowingPhase() throws Exception {
        TimerService service = runningExercise();
        second();
        second();
        // Two seconds into a 5-second prepare leaves 3.
        assertEquals("PREPARE 3", state(service));
        service.skipToNext();
        shadowMainLooper().idle();
        // Skipping during prepare starts work at its full length.
        assertEquals("WORK 10", state(service));
        second();
        assertEquals("WORK 9", state(service));
        service.skipToNext();
        shadowMainLooper().idle();
        // Skipping during work goes to the rest phase, and the repeat counter reads 1.
        assertEquals("REST 5", state(service));
        assertEquals(1, service.getRepeatCount());
    }

    @Test
    public void aPlanRunsBothExercisesWithTheRestBetween() throws Exception {
        // With these two preferences off, the expected sequence has no rest after each
        // single-iteration exercise. It also gives the opening prepare from the plan's length and
        // the second exercise its own prepare.
        koin(PreferenceStore.class).setDoLastRestExercise(false);
        koin(PreferenceStore.class).setSinglePrepare(false);
        // The expectations below show how the two numbers are used: 3 is the opening PREPARE
        // length and 7 is the REST_PLAN length between exercises.
        ExercisePlan plan = new ExercisePlan("Legs", 3, 7, Arrays.asList(exercise("Squats", 5, 10, 5, 1), exercise("Lunges", 2, 4, 5, 1)), false, false, null, null);
        ObmeTia settings = settings();
        TimerService service = start(TimerService.IntentFactory.createPlanIntent(RuntimeEnvironment.getApplication(), settings, plan), settings);
        service.loadPlan(plan, true);

        // 26 = 3 + 10 + 7 + 2 + 4, which are the lengths of the five expected phases.
        List<String> states = run(service, 26);
        List<String> expected = new ArrayList<>();
        expect(expected, TimerPhase.PREPARE, 3);
        expect(expected, TimerPhase.WORK, 10);
        expect(expected, TimerPhase.REST_PLAN, 7);
        expect(expected, TimerPhase.PREPARE, 2);
        expect(expected, TimerPhase.WORK, 4);
        assertEquals(expected, states);
        List<ExerciseStatistics> statistics = finished();
        // There is one statistics entry per exercise, in plan order.
        assertEquals(2, statistics.size());
        assertEquals("Squats", statistics.get(0).getName());
        assertEquals("Lunges", statistics.get(1).getName());
    }

    @Test
    public void previousInThePlanRestAfterAnExerciseWithNoTimeStartsThatRestAgain() throws Exception {
        // The first exercise has no prepare, work or rest, and the plan's prepare is 0, so the run
        // goes straight into the plan rest; one second later it stands at 6 of 7.
        ExercisePlan plan = new ExercisePlan("Legs", 0, 7, Arrays.asList(exercise("Stretch", 0, 0, 0, 1), exercise("Lunges", 2, 4, 5, 1)), false, false, null, null);
        ObmeTia settings = settings();
        TimerService service = start(TimerService.IntentFactory.createPlanIntent(RuntimeEnvironment.getApplication(), settings, plan), settings);
        service.loadPlan(plan, true);
        shadowMainLooper().idle();
        second();
        assertEquals("REST_PLAN 6", state(service));
        service.skipToPrevious();
        shadowMainLooper().idle();
        // Going back during that rest restarts it at its full 7 seconds, instead of returning to
        // the empty exercise.
        assertEquals("REST_PLAN 7", state(service));
    }

    @Test
    public void theNotificationShowsThePhaseAndItsPauseActionPausesTheService() throws Exception {
        TimerService service = runningExercise();
        service.showNotification();
        second();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // One second into the 5-second prepare, the foreground notification's title must begin
        // with the phase name.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Prepare"));

        PendingIntent pause = null;
        // Reads the actions through the compat helpers and keeps the one titled "Pause".
        for (int i = 0; i < NotificationCompat.getActionCount(notification); i++) {
            NotificationCompat.Action action = NotificationCompat.getAction(notification, i);
            if ("Pause".contentEquals(action.getTitle())) pause = action.getActionIntent();
        }
        assertNotNull(pause);
        Intent intent = shadowOf(pause).getSavedIntent();
        // Delivers the pause action's saved intent as a new start command with startId 2, the path
        // a tap on the action takes.
        serviceController.withIntent(intent).startCommand(0, 2);
        assertFalse(service.isTimerRunning());
        String held = state(service);
        second();
        second();
        // Two more seconds must leave phase and count where the pause left them.
        assertEquals(held, state(service));
    }

    @Test
    public void theConfiguredSoundPlaysAtAPhaseChangeAndTheVoiceSpeaksTheExerciseName() throws Exception {
        PreferenceStore preferences = koin(PreferenceStore.class);
        // These preferences must be written before settings() reads them. Work uses
        // "DefaultSound_8", which the test expects to play as R.raw.timer_sound_8.
        preferences.setPlaySoundWork(true);
        preferences.setSoundWork("DefaultSound_8");
        preferences.setVoiceAssistantEnabled(true);
        preferences.setReadExerciseName(true);
        Exercise exercise = exercise("Burpees", 2, 10, 5, 1);
        ObmeTia settings = settings();
        TimerService service = start(TimerService.IntentFactory.createExerciseIntent(RuntimeEnvironment.getApplication(), settings, exercise), settings);
        service.setExercise(exercise, true);
        shadowMainLooper().idle();

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The exercise name must be spoken as soon as the exercise is loaded.
        assertTrue(shadowOf(tts).getSpokenTextList().contains("Burpees"));
        SoundPool pool = player(service).soundPool;
        // The work sound must not have played during the 2-second prepare. It must have played
        // once the phase has changed to WORK 10.
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.timer_sound_8));
        second();
        second();
        assertEquals("WORK 10", state(service));
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.timer_sound_8));
    }
}
