/*
 * Robolectric tests that put the Statistics tab on screen over entries stored by
 * StatisticsTest.insertEntries, then check what its view model emits and what it keeps in
 * PreferenceStore. shownTab attaches a new StatisticsFragment to a plain AppCompatActivity and
 * steps the main looper until the chart has arrived. The first test reads the week chart and
 * changes the period through the spinner and the value type through the dialog. It then swaps in a
 * fresh fragment to see both choices return. The second test reaches the tab through
 * MenuActivity's bottom navigation, steps a week back and resets the statistics.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.databinding.FragmentStatisticsBinding;
import app.statistics.ChartValueType;
import app.statistics.ChartValueTypeDialog;
import app.statistics.StackedBarChartData;
import app.statistics.StatisticsEvent;
import app.statistics.StatisticsFragment;
import app.statistics.StatisticsPeriod;

import com.fentabex.intervaltimer.menu.MenuActivity;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Statistics tab as the user sees it: the chart of the stored entries, and the period choice kept.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context after each test keeps the next test from getting the
        // repository, preferences or view models made for this one.
        GlobalContext.INSTANCE.stop();
    }

    /** The Statistics tab shown with what is stored. */
    static StatisticsFragment shownTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        StatisticsFragment fragment = new StatisticsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Room's LiveData and the chart's animateY run on the loopers
        for (int i = 0; i < 20; i++) {
            // Twenty steps of 200 ms move the main looper through 4 s of simulated time, running
            // whatever is due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        return fragment;
    }

    @Test
    public void fragmentDrawsTheWeekAndKeepsThePeriodAndValueChoices() {
        // The entries are stored before the fragment exists, so its first read of the repository
        // already holds them.
        WorkoutStatisticsRepository repository = StatisticsTest.insertEntries();
        StatisticsFragment fragment = shownTab();
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        assertNotNull(fragment.binding.barChart);
        // Room answers on its own thread
        ExerciseEditorTest.waitFor(() -> fragment.getViewModel().chartDataEvent.getValue() instanceof StatisticsEvent.UpdateChart);
        StatisticsEvent event = fragment.getViewModel().chartDataEvent.getValue();
        StackedBarChartData data = ((StatisticsEvent.UpdateChart) event).chartData;
        // Only the Monday and Tuesday entries fall in the current week, giving two bars; the Plank
        // entry lies in the week before.
        assertEquals(2, data.values.size());
        assertEquals("2", fragment.getViewModel().totalText.getValue());

        // the period spinner: month
        fragment.binding.periodSpinner.setSelection(StatisticsPeriod.MONTH.ordinal());
        // Idling lets the spinner's selection reach the view model before the stored period is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StatisticsPeriod.MONTH, fragment.getViewModel().preferences.getLastChartPeriodType());

        // the chart value dialog: duration instead of the default count
        fragment.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.optionSelectChartDisplayValue));
        shadowOf(Looper.getMainLooper()).idle();
        ChartValueTypeDialog dialog = (ChartValueTypeDialog) fragment.getChildFragmentManager().findFragmentByTag("TAG_CHART_VALUE_TYPE_SELECTION_DIALOG");
        ((RadioGroup) dialog.getDialog().findViewById(R.id.radioButtonChartValueTypeDuration).getParent()).check(R.id.radioButtonChartValueTypeDuration);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChartValueType.DURATION, fragment.getViewModel().preferences.getLastChartDisplayValue());
        StackedBarChartData duration = ((StatisticsEvent.UpdateChart) fragment.getViewModel().chartDataEvent.getValue()).chartData;
        assertEquals(StatisticsPeriod.MONTH, duration.chartPeriodType);
        assertEquals(ChartValueType.DURATION, duration.chartValueType);

        // the next start shows the kept choice
        StatisticsFragment next = new StatisticsFragment();
        // Removing the old fragment and adding a new one in one transaction gives a fresh view,
        // whose spinner position and chart have to come from the stored preferences.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).add(android.R.id.content, next).commitNow();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertEquals(StatisticsPeriod.MONTH.ordinal(), next.binding.periodSpinner.getSelectedItemPosition());
        StackedBarChartData kept = ((StatisticsEvent.UpdateChart) next.getViewModel().chartDataEvent.getValue()).chartData;
        assertEquals(StatisticsPeriod.MONTH, kept.chartPeriodType);
        assertEquals(ChartValueType.DURATION, kept.chartValueType);
    }

    @Test
    public void thePreviousArrowShowsTheWeekBeforeAndAResetLeavesNoLegendRow() {
        StatisticsTest.insertEntries();
        // Here the tab is reached through the real menu screen; tapping the Statistics item shows
        // the fragment under the tag STATISTICS.
        MenuActivity menu = StartChainTest.startMenu(new Intent(StartChainTest.context(), MenuActivity.class));
        menu.binding.bottomNavigation.findViewById(R.id.navigation_statistics).performClick();
        StartChainTest.idle();
        StatisticsFragment fragment = (StatisticsFragment) menu.getSupportFragmentManager().findFragmentByTag("STATISTICS");
        FragmentStatisticsBinding binding = (FragmentStatisticsBinding) fragment.binding;
        // A total of 2 means the stored entries have reached the view model before the arrow is
        // tapped.
        ExerciseEditorTest.waitFor(() -> "2".equals(fragment.getViewModel().totalText.getValue()));

        // The previous arrow moves to the week before, which holds only the Plank entry, so the
        // total drops to 1.
        binding.getPreviousButton().performClick();
        StartChainTest.idle();
        assertEquals("1", fragment.getViewModel().totalText.getValue());

        // Reset is an item of the activity's options menu, while its confirmation dialog is a
        // child of the fragment.
        shadowOf(menu).clickMenuItem(R.id.optionResetStatistics);
        StartChainTest.idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("TAG_RESET_STATISTICS_CONFIRM_DIALOG");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the reset nothing is stored, and the test waits until the legend list is no longer
        // shown.
        ExerciseEditorTest.waitFor(() -> !binding.recyclerView.isShown());
    }
}
