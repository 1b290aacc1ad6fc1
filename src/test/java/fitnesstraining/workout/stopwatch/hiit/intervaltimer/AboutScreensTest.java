/*
 * Checks, under Robolectric, the attribution view model that Koin supplies. Once its main-looper
 * work has run, its list must hold five entries ordered by sound name, ignoring case.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import app.attribution.AttributionListItem;
import app.attribution.AttributionOverviewViewModel;

/** The attributions model as Koin builds it: the rule its list follows. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }



    @Test
    public void theAttributionsListHoldsTheFiveSoundsSortedByName() {
        AttributionOverviewViewModel viewModel = koin(AttributionOverviewViewModel.class);
        // Lets the work the view model posted to the main looper finish, so that attributions
        // holds a list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<AttributionListItem> items = viewModel.attributions.getValue();
        List<String> names = new ArrayList<>();
        for (AttributionListItem item : items) {
            names.add(item.timerSoundName);
        }
        List<String> sorted = new ArrayList<>(names);
        // List.sort is stable, so the copy equals the original only if the names already came in
        // case-insensitive order: Bell, cheer passes, while cheer, Bell fails.
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(5, names.size());
        assertEquals(sorted, names);
        assertEquals("https://creativecommons.org/licenses/by/3.0/", items.get(0).licenseUrl);
    }
}
