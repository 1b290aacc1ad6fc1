/*
 * Robolectric tests of StatisticsViewModel driven from Java without the fragment, over the three
 * fixed entries in ENTRIES. Tests store the entries through the Koin repository and set the chart
 * choices in PreferenceStore. They then call showChart, which fills the view model in the order
 * the screen would and idles the main looper so LiveData values can be read. Suspend functions run
 * through await. The export, import and reset jobs are judged by the repository's contents and by
 * the last StatisticsEvent in chartDataEvent.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceStore;
import app.statistics.BarStack;
import app.statistics.ChartValueType;
import app.statistics.ExportFileCreatedJob;
import app.statistics.ImportFileSelectedJob;
import app.statistics.ImportStatisticsCoroutineKt;
import app.statistics.ResetStatisticsCoroutineKt;
import app.statistics.StackedBarChartData;
import app.statistics.StatisticsEvent;
import app.statistics.StatisticsPeriod;
import app.statistics.StatisticsViewModel;

import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import dates.DateExtensions;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The Statistics tab's view model, its chart data and the export, import and reset jobs. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @After
    public void stopKoin() throws ReflectiveOperationException {
        // Koin is stopped and DataLayerTest's FileProvider roots are cleared after every test, so
        // the next test builds its own objects.
        GlobalContext.INSTANCE.stop();
        DataLayerTest.clearFileProviderRoots();
    }

    /** Runs a suspend call on the test (main) thread, as the view model's scope would. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation, Object> call) {
        try {
            // runBlocking with an empty context runs the suspend function on the calling thread
            // and waits for it. The lambda hands its continuation to call, which is how Java
            // invokes a Kotlin suspend function. The result is cast unchecked to the caller's
            // type.
            T result = (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
            // Idling afterwards runs what the call left on the main looper, so LiveData values are
            // readable when await returns.
            shadowOf(Looper.getMainLooper()).idle();
            return result;
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException to Java callers; wrapping it in an
            // AssertionError fails the test without a throws clause on every caller.
            throw new AssertionError(e);
        }
    }


    /**
     * Takes the start of the locale's current week from weekPeriod(0, false), moves it by
     * dayOffset days and replaces the hour. For example, at(-2, 10) falls two days before the week
     * starts, so it is in the previous week. at(1, 18) is the week's second day; Calendar.add
     * carries across month and year ends.
     */
    static Date at(int dayOffset, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateExtensions.weekPeriod(0, false).first);
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTime();
    }

    /**
     * Only id, name, work time, duration and finish date vary; the other constructor arguments are
     * the same for every test entry.
     */
    static ExerciseStatistics entry(long id, String name, int workTime, int duration, Date finished) {
        return new ExerciseStatistics(id, name, 5, workTime, 10, 3, false, false, duration, finished);
    }

    /** Two workouts this week (Monday and Tuesday of the locale's week), one in the week before. */
    static final List<ExerciseStatistics> ENTRIES = Arrays.asList(
            entry(1, "Squats", 60, 100, at(0, 9)),
            entry(2, "Squats", 120, 200, at(1, 18)),
            entry(3, "Plank", 60, 150, at(-2, 10)));

    /**
     * Stores ENTRIES through the repository from Koin and returns that repository so tests can
     * read the rows back.
     */
    static WorkoutStatisticsRepository insertEntries() {
        WorkoutStatisticsRepository repository = koin(WorkoutStatisticsRepository.class);
        DataLayerTest.await(c -> repository.insertAll(ENTRIES, c));
        return repository;
    }

    /**
     * Sets the fields the fragment would fill, taking chartMode from the preferences, so a test
     * must store its value type before calling. updateNavigation runs before updateChartData, and
     * the final idle lets the chart event and texts arrive.
     */
    static StatisticsViewModel showChart(StatisticsViewModel viewModel, List<ExerciseStatistics> statistics) {
        viewModel.allStatistics = statistics;
        viewModel.chartMode = viewModel.preferences.getLastChartDisplayValue();
        viewModel.updateNavigation(true, true);
        viewModel.updateChartData();
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    static StackedBarChartData chartData(StatisticsViewModel viewModel) {
        StatisticsEvent event = viewModel.chartDataEvent.getValue();
        // The message is the event itself, so a failure shows which event came instead of a chart,
        // such as an error dialog.
        assertTrue(String.valueOf(event), event instanceof StatisticsEvent.UpdateChart);
        return ((StatisticsEvent.UpdateChart) event).chartData;
    }

    /**
     * Whole days of DateExtensions.toDayMillis(date), the unit compared with the chart's x values;
     * toDays drops any remainder below a full day.
     */
    static float day(Date date) {
        return TimeUnit.MILLISECONDS.toDays(DateExtensions.toDayMillis(date));
    }

    static Uri file(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return Uri.fromFile(new File(context.getCacheDir(), name));
    }

    @Test
    public void weekChartHoldsTheEntriesPerDayWithTotalsAndChangeAgainstThePreviousWeek() {
        WorkoutStatisticsRepository repository = insertEntries();
        List<ExerciseStatistics> stored = DataLayerTest.await(repository::readAll);
        PreferenceStore preferences = koin(PreferenceStore.class);
        // DURATION is stored before showChart because showChart reads chartMode from the
        // preferences.
        preferences.setLastChartDisplayValue(ChartValueType.DURATION);
        StatisticsViewModel viewModel = showChart(koin(StatisticsViewModel.class), stored);

        StackedBarChartData data = chartData(viewModel);
        assertEquals(StatisticsPeriod.WEEK, data.chartPeriodType);
        assertEquals(ChartValueType.DURATION, data.chartValueType);
        // The week chart spans seven days: minX is the week's first day and maxX is six days
        // later.
        assertEquals(day(at(0, 9)), data.minX, 0f);
        assertEquals(data.minX + 6, data.maxX, 0f);
        assertEquals(2, data.values.size());
        BarStack monday = data.values.get(0);
        BarStack tuesday = data.values.get(1);
        assertEquals(day(at(0, 9)), monday.x, 0f);
        assertEquals(day(at(1, 18)), tuesday.x, 0f);
        // With DURATION chosen, each bar's height is the entry's duration: 100 on Monday and 200
        // on Tuesday.
        assertEquals(100f, monday.yValues.get(0).y, 0f);
        assertEquals(200f, tuesday.yValues.get(0).y, 0f);
        assertEquals("Squats", tuesday.yValues.get(0).name);

        // Week totals are 2 workouts, a duration of 100 + 200 = 300 and a work time of 60 + 120 =
        // 180.
        assertEquals("2", viewModel.totalText.getValue());
        assertEquals(viewModel.formatDuration(300, true, false), viewModel.durationText.getValue());
        assertEquals(viewModel.formatDuration(180, true, false), viewModel.activeDurationText.getValue());
        // The previous week has one workout with duration 150 and work time 60. The asserted
        // values match a count difference of 2 − 1 = 1. They also match percentage changes of (300
        // − 150) / 150 × 100 = 100 and (180 − 60) / 60 × 100 = 200.
        assertEquals(1f, viewModel.countChangeLive.getValue(), 0f);
        assertEquals(100f, viewModel.durationChangeLive.getValue(), 0f);
        assertEquals(200f, viewModel.activeChangeLive.getValue(), 0f);
        assertEquals(1, viewModel.chartItems.getValue().size());
        // True because the Plank entry lies in the week before.
        assertTrue(viewModel.hasPreviousPeriod.getValue());

        // one week back: the single workout of the week before
        viewModel.periodOffset = -1;
        // Only the offset and the chart are updated, without updateNavigation; the chart then
        // holds the Plank day alone.
        viewModel.updateChartData();
        shadowOf(Looper.getMainLooper()).idle();
        StackedBarChartData previous = chartData(viewModel);
        assertEquals(1, previous.values.size());
        assertEquals(day(at(-2, 10)), previous.values.get(0).x, 0f);
        assertEquals("1", viewModel.totalText.getValue());
    }

    @Test
    public void monthAndCountChangeTheDataAndAreKeptForTheNextStart() {
        WorkoutStatisticsRepository repository = insertEntries();
        List<ExerciseStatistics> stored = DataLayerTest.await(repository::readAll);
        PreferenceStore preferences = koin(PreferenceStore.class);
        // what the period spinner and the chart value dialog store
        preferences.setLastChartPeriodType(StatisticsPeriod.MONTH);
        preferences.setLastChartDisplayValue(ChartValueType.COUNT);

        StatisticsViewModel viewModel = showChart(koin(StatisticsViewModel.class), stored);
        assertEquals(Integer.valueOf(StatisticsPeriod.MONTH.ordinal()), viewModel.periodType.getValue());
        StackedBarChartData data = chartData(viewModel);
        assertEquals(StatisticsPeriod.MONTH, data.chartPeriodType);
        assertEquals(ChartValueType.COUNT, data.chartValueType);
        assertEquals(day(DateExtensions.monthPeriod(0, false).first), data.minX, 0f);
        // Whether the earlier entries fall in this month depends on the day the test runs, because
        // the week start can lie in the previous month. The expected count is therefore computed
        // from the same month bounds instead of being fixed.
        List<ExerciseStatistics> inMonth = new ArrayList<>();
        for (ExerciseStatistics statistics : ENTRIES) {
            Date date = statistics.getFinishedDate();
            if (date.after(DateExtensions.monthPeriod(0, false).first) && date.before(DateExtensions.monthPeriod(0, false).second)) {
                inMonth.add(statistics);
            }
        }
        // In COUNT mode each entry sits on its own day, so every bar is 1 and the bars sum to the
        // number of entries in the month.
        int bars = 0;
        for (BarStack stack : data.values) {
            bars += (int) stack.yValues.get(0).y;
            assertEquals(1f, stack.yValues.get(0).y, 0f);
        }
        assertEquals(inMonth.size(), bars);
        assertEquals(String.valueOf(inMonth.size()), viewModel.totalText.getValue());

        // the next start reads the stored choice
        StatisticsViewModel next = koin(StatisticsViewModel.class);
        next.updateNavigation(true, true);
        assertEquals(Integer.valueOf(StatisticsPeriod.MONTH.ordinal()), next.periodType.getValue());
        assertEquals(ChartValueType.COUNT, next.preferences.getLastChartDisplayValue());
    }

    @Test
    public void exportedFileImportedWithReplaceAfterResetGivesTheEntriesBackAndMergeAddsThem() {
        WorkoutStatisticsRepository repository = insertEntries();
        StatisticsViewModel viewModel = koin(StatisticsViewModel.class);
        Uri uri = file("statistics.itws");

        // Exporting writes the stored entries to the file and reports success through
        // chartDataEvent.
        await(c -> new ExportFileCreatedJob(uri, viewModel).run(c));
        assertTrue(viewModel.chartDataEvent.getValue() instanceof StatisticsEvent.ShowStatisticsExportSuccess);

        await(c -> ResetStatisticsCoroutineKt.resetStatisticsCoroutine(viewModel, c));
        assertTrue(((List<?>) DataLayerTest.await(repository::readAll)).isEmpty());

        // Selecting a file does not import yet: the job sets the event to the import dialog for
        // that Uri, where replace or merge is chosen.
        await(c -> new ImportFileSelectedJob(uri, viewModel).run(c));
        assertEquals(new StatisticsEvent.ShowStatisticsImportDialog(uri), viewModel.chartDataEvent.getValue());
        // "Yes" in the import dialog replaces
        await(c -> ImportStatisticsCoroutineKt.importStatisticsCoroutine(viewModel, null, uri, true, c));
        assertEquals(ENTRIES, DataLayerTest.await(repository::readAll));

        await(c -> ResetStatisticsCoroutineKt.resetStatisticsCoroutine(viewModel, c));
        ExerciseStatistics other = entry(7, "Burpees", 30, 40, at(2, 8));
        DataLayerTest.await(c -> repository.insert(other, c));
        // "No" merges
        await(c -> ImportStatisticsCoroutineKt.importStatisticsCoroutine(viewModel, null, uri, false, c));
        List<ExerciseStatistics> merged = DataLayerTest.await(repository::readAll);
        assertEquals(4, merged.size());
        assertTrue(merged.contains(other));
        assertTrue(merged.containsAll(ENTRIES));
    }

    @Test
    public void exportingWithNoEntriesShowsTheError() {
        StatisticsViewModel viewModel = koin(StatisticsViewModel.class);
        // With an empty repository the export ends in the no-statistics error instead of a success
        // event.
        await(c -> new ExportFileCreatedJob(file("empty.itws"), viewModel).run(c));
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(new StatisticsEvent.ShowErrorDialog(context.getString(R.string.statistics_export_no_statistics)),
                viewModel.chartDataEvent.getValue());
    }

    @Test
    public void importingAFileThatIsNoStatisticsExportShowsTheImportErrorAndChangesNothing() throws IOException {
        WorkoutStatisticsRepository repository = insertEntries();
        StatisticsViewModel viewModel = koin(StatisticsViewModel.class);
        Uri uri = file("notes.itws");
        // The file is valid JSON whose only key is exercises, so its content holds no statistics.
        try (FileWriter writer = new FileWriter(new File(uri.getPath()))) {
            writer.write("{\"exercises\": []}");
        }

        // The job checks the file before asking whether to replace or merge. Here it sets the
        // import error dialog, and the stored entries stay as they were.
        await(c -> new ImportFileSelectedJob(uri, viewModel).run(c));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(new StatisticsEvent.ShowErrorDialog(context.getString(R.string.import_unable_to_import_statistics_data)),
                viewModel.chartDataEvent.getValue());
        assertEquals(ENTRIES, DataLayerTest.await(repository::readAll));
    }
}
