/*
 * Checks what the application sets up when it starts. Koin supplies a preference store whose
 * values read back, and the default night mode follows the stored theme. The theme test runs the
 * application's onCreate again with Koin stopped in between.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.fentabex.intervaltimer.base.CustomApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceStore;
import app.prefs.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Looks the store up from whichever Koin is current, so after a restart it comes from the new
     * container.
     */
    static PreferenceStore preferences() {
        return (PreferenceStore) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    @Test
    public void koinGivesAPreferenceStoreThatKeepsValues() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CustomApplication);
        preferences().setLastExerciseWorkTime(42);
        assertEquals(42, preferences().getLastExerciseWorkTime());
    }

    @Test
    public void nightModeFollowsTheStoredThemeMode() {
        CustomApplication application = (CustomApplication) RuntimeEnvironment.getApplication();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        preferences().setAppTheme(ThemeMode.DARK);
        // Koin refuses a second start while one is running, so it is stopped before onCreate runs
        // again. The stored theme outlives the stopped container.
        GlobalContext.INSTANCE.stop();
        application.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        preferences().setAppTheme(ThemeMode.SYSTEM);
        GlobalContext.INSTANCE.stop();
        application.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
