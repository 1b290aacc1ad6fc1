/*
 * Checks the repositories that Koin supplies against their storage: exercises and plans read back,
 * a rename reaches plans, duplicates are refused, statistics keep their date, and the built-in
 * sounds are listed. Java calls each suspend function by passing a Continuation. await and onMain
 * wrap such a call in runBlocking and return its result or rethrow its failure. koin is also used
 * by other test classes.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import app.sound.Sound;
import app.sound.SoundRepository;
import errors.ExerciseAlreadyExistsException;

/** The shared data parts, as Koin hands them to the app. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Resolves a type from the running Koin, with no qualifier and no parameters.
     */
    @SuppressWarnings("unchecked")
    static <T> T koin(Class<T> type) {
        return (T) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation, Object> call) {
        try {
            // The lambda is the suspend block that runBlocking expects, seen from Java as a
            // function of scope and continuation. Handing its continuation to the call lets the
            // call suspend on the IO dispatcher while this thread blocks. An exception thrown
            // inside comes out of runBlocking.
            return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a suspend call on this (main) thread, as a view model's or fragment's scope would. */
    @SuppressWarnings("unchecked")
    static <T> T onMain(Function1<Continuation, Object> call) {
        try {
            // With an empty context, runBlocking runs the call on this thread's own event loop
            // instead of the IO pool.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** FileProvider keeps each authority's roots in a static cache; every Robolectric test has a new data folder. */
    static void clearFileProviderRoots() throws ReflectiveOperationException {
        // A private static field of FileProvider, opened by reflection. Clearing it makes the next
        // lookup build roots from the current test's folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Every exercise built here has work time 20 and notes "notes", which the reads below check;
     * only the name varies.
     */
    static Exercise exercise(String name) {
        return new Exercise(name, 5, 20, null, 10, 3, null, false, "notes", null, null, null, null, false, null);
    }

    @Test
    public void exercisesAndPlansAreStoredAndRenamesReachThePlans() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        await(c -> repository.createExercise(exercise("Squats"), c));
        ExercisePlan plan = new ExercisePlan("Legs", 10, 30, Collections.singletonList(exercise("Squats")), false, false, null, null);
        await(c -> repository.createPlan(plan, c));

        WorkoutRepository again = koin(WorkoutRepository.class);
        Exercise read = await(c -> again.readExercise("Squats", c));
        assertEquals(20, read.getWorkTime());
        assertEquals("notes", read.getNotes());
        ExercisePlan readPlan = await(c -> again.readExercisePlan("Legs", c));
        assertEquals(30, readPlan.getPlanRestTime());
        assertEquals("Squats", readPlan.getExercises().get(0).getName());

        // Renames Squats to Deep squats with the flag set, and the plan read afterwards lists the
        // new name.
        await(c -> again.updateExercise("Squats", exercise("Deep squats"), true, c));
        ExercisePlan renamed = await(c -> again.readExercisePlan("Legs", c));
        assertEquals("Deep squats", renamed.getExercises().get(0).getName());
    }

    @Test
    public void aDuplicateExerciseNameIsRefused() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        await(c -> repository.createExercise(exercise("Burpees"), c));
        // The repository's exception comes out through runBlocking, and the failed create leaves
        // one stored exercise.
        assertThrows(ExerciseAlreadyExistsException.class, () -> await(c -> repository.createExercise(exercise("Burpees"), c)));
        List<Exercise> all = await(c -> repository.readAllExercises(c));
        assertEquals(1, all.size());
    }

    @Test
    public void aStatisticsEntryReadsBackWithItsDate() {
        WorkoutStatisticsRepository statistics = koin(WorkoutStatisticsRepository.class);
        // A fixed instant in milliseconds, compared for equality after the round trip, so storage
        // must keep it to the millisecond.
        Date finished = new Date(1_700_000_000_000L);
        await(c -> statistics.insert(new ExerciseStatistics(0, "Squats", 5, 20, 10, 3, true, false, 95, finished), c));
        List<ExerciseStatistics> all = await(c -> statistics.readAll(c));
        assertEquals(1, all.size());
        assertEquals(finished, all.get(0).getFinishedDate());
        assertEquals(95, all.get(0).getDuration());
    }

    @Test
    public void theSoundRepositoryListsTheBuiltInSounds() {
        // With all four flags false the list holds the 26 built-in sounds, and the first of them
        // is the long beep, type 1.
        List<Sound> sounds = koin(SoundRepository.class).getCountdownSounds(false, false, false, false);
        assertEquals(26, sounds.size());
        Sound first = sounds.get(0);
        assertEquals("DefaultSound_1", first.id);
        assertEquals("Long beep", first.title);
        assertEquals(1, first.type);
        assertNotNull(first.path);
        // The path may hold either the raw resource's id or its name, so either form passes.
        assertTrue(first.path.endsWith(String.valueOf(R.raw.timer_sound_1)) || first.path.contains("timer_sound_1"));
    }
}
