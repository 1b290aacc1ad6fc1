/*
 * Backs a workout statistics screen. It cuts the workout list into week or month periods, chosen
 * by periodType and shifted by periodOffset, and publishes chart data, totals, changes against the
 * period before, a legend and view visibilities through LiveData. updateNavigation decides whether
 * the previous and next periods may be opened, rebuilds the period labels, and only at its end
 * writes periodType from the stored preference. updateChartData launches a coroutine that filters
 * allStatistics and passes the result through assignColors, buildSeries, periodRange, sumForMode,
 * percentChange and publishLegend. The constructor chains the visibility values as
 * MediatorLiveData sources, so writing one recomputes the values that depend on it.
 */
package app.statistics;

import android.view.View;

import android.graphics.Color;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import dates.DateExtensions;

import livedata.SingleLiveEvent;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import app.prefs.PreferenceStore;

import app.resources.ResourceResolver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

/**
 * The mutable fields allStatistics, chartMode and periodOffset are shared state. Both
 * updateNavigation and the chart coroutine read them at call time, so they must be set before
 * either runs.
 */
public final class StatisticsViewModel extends ViewModel {

    public final WorkoutStatisticsRepository statisticsRepository;
    public final ResourceResolver resourceResolver;
    public final PreferenceStore preferences;

    /**
     * Starts as an empty list. With no entries, updateNavigation falls back to its two-year limits
     * and the coroutine takes its no-data branch with the general no-data message.
     */
    public List<ExerciseStatistics> allStatistics = CollectionsKt.emptyList();
    /**
     * Palette read once from the resolver. assignColors hands entries out in order, one per
     * exercise name, and falls back to random colours once they run out.
     */
    public final int[] chartColors;
    /**
     * Selects what bar heights measure (session count, total duration or work time) and which
     * comparator sorts the legend.
     */
    public ChartValueType chartMode = ChartValueType.COUNT;
    /**
     * Offset in whole periods from the current one. periodRange adds it as weeks or months, so 0
     * is the current period and -1 the one before.
     */
    public int periodOffset;
    public boolean isLoading;
    public boolean isUpdating;
    /**
     * Formats the month label as the full month name and four-digit year in the device's default
     * locale.
     */
    public final SimpleDateFormat monthFormat =
            new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

    /**
     * Receives a StatisticsEvent.UpdateChart carrying the assembled chart data, once per
     * successful non-empty refresh.
     */
    public final SingleLiveEvent<StatisticsEvent> chartDataEvent = new SingleLiveEvent<>();

    /**
     * Taken from the repository once, at construction. It is exposed as is and is not read
     * elsewhere in this class.
     */
    public final LiveData<List<ExerciseStatistics>> allStatisticsLive;

    public final MutableLiveData<Boolean> showOverviewLive = new MutableLiveData<>();

    public final MutableLiveData<String> totalText = new MutableLiveData<>();

    public final MutableLiveData<String> durationText = new MutableLiveData<>();

    public final MutableLiveData<String> activeDurationText = new MutableLiveData<>();

    /**
     * Holds the plain difference in session count against the previous period, not a percentage,
     * unlike the two duration change values below.
     */
    public final MutableLiveData<Float> countChangeLive = new MutableLiveData<>();

    /**
     * Rounded percentage change of total duration against the previous period, as computed by
     * percentChange.
     */
    public final MutableLiveData<Float> durationChangeLive = new MutableLiveData<>();

    public final MutableLiveData<Float> activeChangeLive = new MutableLiveData<>();

    /**
     * Holds a StatisticsPeriod ordinal. Every switch here maps 0 to weekly ranges and 1 to monthly
     * ranges, and a null value is read as 0.
     */
    public final MutableLiveData<Integer> periodType = new MutableLiveData<>();

    /**
     * Always holds two items, week first and month second, each pairing a period name with the
     * formatted range for periodOffset.
     */
    public final MutableLiveData<List<ChartPeriodTypeListItem>> periodLabels = new MutableLiveData<>();

    /**
     * Written only by updateNavigation. It starts false until that method has run.
     */
    public final MutableLiveData<Boolean> hasPreviousPeriod = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasNextPeriod = new MutableLiveData<>();

    /**
     * Fed by periodType through OverviewSubtitleUpdater, so it changes whenever a period ordinal
     * is written.
     */
    public final MediatorLiveData<String> overviewSubtitle = new MediatorLiveData<>();

    public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>();

    public final MutableLiveData<List<ChartLegendListItem>> chartItems = new MutableLiveData<>();

    /**
     * Loading indicator visibility. It starts unset, so the visibility rules that read it treat
     * null as not visible.
     */
    public final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    /**
     * The root of the visibility chain. Setting it to View.VISIBLE hides the no-data view and
     * makes the legend visibility visible.
     */
    public final MutableLiveData<Integer> chartVisibility = new MutableLiveData<>();

    public final MutableLiveData<String> emptyMessage = new MutableLiveData<>();

    /**
     * Written directly by the coroutine and also forced to View.GONE whenever chartVisibility
     * becomes View.VISIBLE.
     */
    public final MediatorLiveData<Integer> noDataVisibility = new MediatorLiveData<>();

    /**
     * View.VISIBLE while either the chart or the no-data view is visible, otherwise View.GONE.
     * Both of its sources apply the same rule.
     */
    public final MediatorLiveData<Integer> legendVisibility = new MediatorLiveData<>();

    /**
     * View.VISIBLE only while neither the loading indicator nor the legend visibility is visible.
     * Otherwise it is View.INVISIBLE, so the view keeps its layout space.
     */
    public final MediatorLiveData<Integer> chartContainerVisibility = new MediatorLiveData<>();

    public final MutableLiveData<Integer> spinnerVisibility = new MutableLiveData<>();

    /**
     * Mirrors chartContainerVisibility, except that anything other than visible becomes View.GONE
     * rather than View.INVISIBLE.
     */
    public final MediatorLiveData<Integer> legendContainerVisibility = new MediatorLiveData<>();

    /**
     * Seeds every value first and then wires the mediator sources. Because MediatorLiveData only
     * observes its sources while it has active observers, the dependent values settle once the
     * screen starts observing.
     */
    public StatisticsViewModel(
            final WorkoutStatisticsRepository statisticsRepository,
            final ResourceResolver resourceResolver,
            final PreferenceStore preferences

    ) {
        super();
        this.statisticsRepository = statisticsRepository;
        this.resourceResolver = resourceResolver;
        this.preferences = preferences;

        // Read once, so palette changes after construction are not picked up by assignColors.
        chartColors = resourceResolver.getColorChart();

        allStatisticsLive = statisticsRepository.getAll();

        // The change values start at 0 and both navigation flags start false, so the view has
        // values to show before the first refresh and the first updateNavigation call.
        showOverviewLive.setValue(preferences.isShowStatisticsOverview());
        countChangeLive.setValue(0f);
        durationChangeLive.setValue(0f);
        activeChangeLive.setValue(0f);
        hasPreviousPeriod.setValue(false);
        hasNextPeriod.setValue(false);

        // Each mediator below is given an explicit starting value before addSource, so it holds a
        // defined visibility before any source emits.
        overviewSubtitle.addSource(periodType, new FunctionObserver(new OverviewSubtitleUpdater(overviewSubtitle, this)));

        isLoadingLive.setValue(false);
        chartVisibility.setValue(View.GONE);
        emptyMessage.setValue(resourceResolver.getString(R.string.statistics_chart_no_data));

        noDataVisibility.setValue(View.GONE);
        // The observer reacts only when the chart becomes visible. Other chartVisibility values
        // leave noDataVisibility as last written.
        noDataVisibility.addSource(chartVisibility, new FunctionObserver(new NoDataVisibility(noDataVisibility)));
        legendVisibility.setValue(View.GONE);
        // Two sources apply the same rule from opposite sides, so the legend visibility is
        // recomputed whichever of chart or no-data visibility changes, with the other read through
        // the view model.
        legendVisibility.addSource(noDataVisibility, new FunctionObserver(new ChartContainerVisibility(legendVisibility, this)));
        legendVisibility.addSource(chartVisibility, new FunctionObserver(new LegendVisibility(legendVisibility, this)));
        chartContainerVisibility.setValue(View.GONE);
        // As with the legend, two sources share one rule. Whichever of loading or legend
        // visibility changes, the other is read from the view model.
        chartContainerVisibility.addSource(loadingVisibility, new FunctionObserver(new NextNavVisibility(chartContainerVisibility, this)));
        chartContainerVisibility.addSource(legendVisibility, new FunctionObserver(new PreviousNavVisibility(chartContainerVisibility, this)));
        spinnerVisibility.setValue(View.VISIBLE);
        legendContainerVisibility.setValue(View.GONE);
        // Only chartContainerVisibility drives this value, so the legend container follows the
        // chart container's state.
        legendContainerVisibility.addSource(chartContainerVisibility, new FunctionObserver(new EmptyStateVisibility(legendContainerVisibility)));
    }

    /**
     * Each flag chooses whether that navigation check runs. Both checks and the labels use the
     * periodType held before this call, because the stored preference is written to periodType
     * only on the last line.
     */
    public final void updateNavigation(boolean updateBackButton, boolean updateForwardButton) {
        Integer periodIndex = periodType.getValue();
        // A null periodType means updateNavigation has not run yet, and it is read as the weekly
        // period.
        StatisticsPeriod period = StatisticsPeriod.values()[periodIndex == null ? 0 : periodIndex];

        if (updateBackButton) {
            // The check asks about the period one step back from the one on screen.
            int previousOffset = periodOffset - 1;
            Calendar calendar = Calendar.getInstance();
            // The lower limit starts two years before now and is then replaced by a workout date
            // when one is available.
            calendar.add(Calendar.YEAR, -2);
            Date minDate = calendar.getTime();

            // Linear scan for the earliest finish date. It stays null when allStatistics is empty,
            // which keeps the two-year limit.
            ExerciseStatistics firstWorkout = null;
            for (ExerciseStatistics stat : allStatistics) {
                if (firstWorkout == null || firstWorkout.getFinishedDate().compareTo(stat.getFinishedDate()) > 0) {
                    firstWorkout = stat;
                }
            }
            Date firstWorkoutDate = firstWorkout != null ? firstWorkout.getFinishedDate() : null;

            // Earliest workout within the last two years, or the two-year limit itself
            if (firstWorkoutDate != null) {
                // If the oldest workout is older than the limit, the limit moves to the oldest
                // workout after it. For example, with workouts three years and one year ago,
                // minDate becomes the one-year-old date. If none is newer than the limit, the
                // limit stays.
                if (minDate.compareTo(firstWorkoutDate) > 0) {
                    ExerciseStatistics firstRecentWorkout = null;
                    for (ExerciseStatistics stat : allStatistics) {
                        if (stat.getFinishedDate().after(minDate)
                                && (firstRecentWorkout == null
                                || firstRecentWorkout.getFinishedDate().compareTo(stat.getFinishedDate()) > 0)) {
                            firstRecentWorkout = stat;
                        }
                    }
                    if (firstRecentWorkout != null) {
                        Date recentDate = firstRecentWorkout.getFinishedDate();
                        if (recentDate != null) {
                            minDate = recentDate;
                        }
                    }
                } else {
                    // All workouts fall within the limit, so the oldest workout's date becomes the
                    // lower limit.
                    minDate = firstWorkoutDate;
                }
            }

            // The offset-0 range serves as a reference point for the second test below.
            Pair<Date, Date> firstAvailablePeriod;
            Pair<Date, Date> dateRange;
            switch (period.ordinal()) {
                case 0:
                    firstAvailablePeriod = DateExtensions.weekPeriod(0, false);
                    dateRange = DateExtensions.weekPeriod(previousOffset, false);
                    break;
                case 1:
                    firstAvailablePeriod = DateExtensions.monthPeriod(0, false);
                    dateRange = DateExtensions.monthPeriod(previousOffset, false);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Going back is allowed if the previous range ends on or after the lower limit, or if
            // the previous range does not start before the offset-0 range.
            hasPreviousPeriod.setValue(dateRange.second.compareTo(minDate) >= 0
                    || firstAvailablePeriod.first.compareTo(dateRange.first) <= 0);
        }

        if (updateForwardButton) {
            // Mirror image of the backward check, using the range one step ahead and an upper
            // limit two years from now.
            int nextOffset = periodOffset + 1;
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 2);
            Date maxDate = calendar.getTime();

            ExerciseStatistics lastWorkout = null;
            for (ExerciseStatistics stat : allStatistics) {
                if (lastWorkout == null || lastWorkout.getFinishedDate().compareTo(stat.getFinishedDate()) < 0) {
                    lastWorkout = stat;
                }
            }
            Date lastWorkoutDate = lastWorkout != null ? lastWorkout.getFinishedDate() : null;

            // Latest workout within the next two years, or the two-year limit itself
            if (lastWorkoutDate != null) {
                // If the newest workout is past the upper limit, the limit moves to the newest
                // workout before it. With no workouts at all the limit stays two years ahead, so
                // forward stays allowed until the next range starts past it.
                if (maxDate.compareTo(lastWorkoutDate) < 0) {
                    ExerciseStatistics lastNearWorkout = null;
                    for (ExerciseStatistics stat : allStatistics) {
                        if (stat.getFinishedDate().before(maxDate)
                                && (lastNearWorkout == null
                                || lastNearWorkout.getFinishedDate().compareTo(stat.getFinishedDate()) < 0)) {
                            lastNearWorkout = stat;
                        }
                    }
                    if (lastNearWorkout != null) {
                        Date nearDate = lastNearWorkout.getFinishedDate();
                        if (nearDate != null) {
                            maxDate = nearDate;
                        }
                    }
                } else {
                    // All workouts fall within the limit, so the newest workout's date becomes the
                    // upper limit.
                    maxDate = lastWorkoutDate;
                }
            }

            Pair<Date, Date> lastAvailablePeriod;
            Date nextPeriodStart;
            switch (period.ordinal()) {
                case 0:
                    lastAvailablePeriod = DateExtensions.weekPeriod(0, false);
                    nextPeriodStart = DateExtensions.weekPeriod(nextOffset, false).first;
                    break;
                case 1:
                    lastAvailablePeriod = DateExtensions.monthPeriod(0, false);
                    nextPeriodStart = DateExtensions.monthPeriod(nextOffset, false).first;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Forward is allowed if the next range starts on or before the upper limit, or if it
            // starts no later than the offset-0 range.
            hasNextPeriod.setValue(nextPeriodStart.compareTo(maxDate) <= 0
                    || lastAvailablePeriod.first.compareTo(nextPeriodStart) >= 0);
        }

        // Labels for both period types are rebuilt on every call, whichever type is selected, so
        // switching types shows the range for the same offset.
        ArrayList<ChartPeriodTypeListItem> labels = new ArrayList<>();
        // The week label joins the resolver-formatted start and end dates with " - ".
        Pair<Date, Date> weekPeriod = DateExtensions.weekPeriod(periodOffset, true);
        String weekText = resourceResolver.formatDate(weekPeriod.first) + " - " + resourceResolver.formatDate(weekPeriod.second);
        labels.add(new ChartPeriodTypeListItem(
                resourceResolver.getString(R.string.statistics_chart_period_week),
                weekText
        ));
        Pair<Date, Date> monthPeriod = DateExtensions.monthPeriod(periodOffset, true);
        // Only the start date is formatted, for example a month name and year for the month
        // containing that start.
        String monthText = monthFormat.format(monthPeriod.first);
        labels.add(new ChartPeriodTypeListItem(
                resourceResolver.getString(R.string.statistics_chart_period_month),
                monthText
        ));
        periodLabels.setValue(labels);

        // Writing the stored period ordinal last also triggers OverviewSubtitleUpdater through the
        // mediator source.
        periodType.setValue(preferences.getLastChartPeriodType().ordinal());
    }

    /**
     * Returns a new list of the workouts whose finish date lies strictly inside the range for the
     * given period and offset. Source order is kept.
     */
    public static ArrayList<ExerciseStatistics> filterByPeriod(
            final List<ExerciseStatistics> source,
            final StatisticsPeriod period,
            final int offset
    ) {
        Pair<Date, Date> dateRange;
        // Ordinal 0 uses weekly ranges and 1 monthly ranges. Any other ordinal throws.
        switch (period.ordinal()) {
            case 0:
                dateRange = DateExtensions.weekPeriod(offset, false);
                break;
            case 1:
                dateRange = DateExtensions.monthPeriod(offset, false);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ArrayList<ExerciseStatistics> filtered = new ArrayList<>();
        for (ExerciseStatistics stat : source) {
            // Both bounds are exclusive, so a workout finished exactly at the range start or end
            // is left out.
            if (stat.getFinishedDate().after(dateRange.first) && stat.getFinishedDate().before(dateRange.second)) {
                filtered.add(stat);
            }
        }
        return filtered;
    }

    /**
     * Gives each distinct exercise name one colour, in the order names first appear in stats. The
     * same map is later passed to buildSeries and publishLegend so bars and legend entries match.
     */
    public static LinkedHashMap<String, Integer> assignColors(
            final StatisticsViewModel viewModel,
            final ArrayList<ExerciseStatistics> stats
    ) {
        LinkedHashMap<String, Integer> colorLookup = new LinkedHashMap<>();

        // Only the keys of this grouping are used. LinkedHashMap keeps first-seen order, which
        // decides which palette entry each name gets.
        LinkedHashMap<String, List<ExerciseStatistics>> groupedStats = new LinkedHashMap<>();
        for (ExerciseStatistics stat : stats) {
            String name = stat.getName();

            List<ExerciseStatistics> list = groupedStats.get(name);

            if (list == null) {
                list = new ArrayList<>();
                groupedStats.put(name, list);
            }

            list.add(stat);
        }

        int idx = 0;
        for (String name : groupedStats.keySet()) {
            // Guards against the index wrapping past Integer.MAX_VALUE, which would need that many
            // distinct names.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int[] chartColors = viewModel.chartColors;
            // Names beyond the palette get a random colour with each channel from 0 to 255. For
            // example, with a three-colour palette the fourth name gets a new random colour on
            // every refresh.
            colorLookup.put(name, idx < chartColors.length
                    ? chartColors[idx]
                    : Color.rgb((int) (Math.random() * 256), (int) (Math.random() * 256), (int) (Math.random() * 256))
            );

            idx++;
        }

        return colorLookup;
    }

    /**
     * Builds one bar stack per calendar day present in stats, ordered by day, with one segment per
     * exercise name. Each segment's value follows mode.
     */
    public static ArrayList<BarStack> buildSeries(
            final StatisticsViewModel viewModel,
            final ArrayList<ExerciseStatistics> stats,
            final ChartValueType mode,
            final LinkedHashMap<String, Integer> colors
    ) {
        // Keyed by a day number, so all workouts finished on the same local day land in one group.
        LinkedHashMap<Long, List<ExerciseStatistics>> dailyGroups = new LinkedHashMap<>();

        for (ExerciseStatistics stat : stats) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(stat.getFinishedDate());
            // Moving the time to 23:00 with minutes and smaller fields cleared makes every moment
            // of a local day produce the same day number. periodRange uses the same normalisation
            // for the week axis, so bar positions line up with the axis bounds.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.clear(Calendar.MINUTE);
            calendar.clear(Calendar.SECOND);
            calendar.clear(Calendar.MILLISECOND);
            // toDays divides the milliseconds since the epoch by a whole day and drops the
            // remainder, giving an integer day index that serves as the x position.
            long day = TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());

            List<ExerciseStatistics> dayList = dailyGroups.get(day);

            if (dayList == null) {
                dayList = new ArrayList<>();
                dailyGroups.put(day, dayList);
            }

            dayList.add(stat);
        }

        // Re-sorting by day number puts the bars in chronological order whatever order stats
        // arrived in.
        SortedMap<Long, List<ExerciseStatistics>> orderedGroups = MapsKt.toSortedMap(dailyGroups);

        ArrayList<BarStack> barStacks = new ArrayList<>(orderedGroups.size());

        for (Map.Entry<Long, List<ExerciseStatistics>> dayEntry : orderedGroups.entrySet()) {
            float xValue = dayEntry.getKey();
            List<ExerciseStatistics> dailyStats = dayEntry.getValue();

            // Groups by exact name in first-seen order within the day, so one segment is made per
            // exercise.
            LinkedHashMap<String, List<ExerciseStatistics>> normalizedGroups = new LinkedHashMap<>();

            for (ExerciseStatistics stat : dailyStats) {
                String key = stat.getName();

                List<ExerciseStatistics> list = normalizedGroups.get(key);

                if (list == null) {
                    list = new ArrayList<>();
                    normalizedGroups.put(key, list);
                }

                list.add(stat);
            }

            ArrayList<ChartValue> chartValues = new ArrayList<>(normalizedGroups.size());

            for (Map.Entry<String, List<ExerciseStatistics>> normalizedGroup : normalizedGroups.entrySet()) {
                // The summed field follows the mode. DURATION_ACTIVE sums work time, while COUNT
                // and DURATION both sum total duration, and that total is stored alongside the
                // count even in COUNT mode.
                int totalSeconds = 0;

                if (mode == ChartValueType.DURATION_ACTIVE) {
                    for (ExerciseStatistics stat : normalizedGroup.getValue()) {
                        totalSeconds += stat.getWorkTime();
                    }
                } else {
                    for (ExerciseStatistics stat : normalizedGroup.getValue()) {
                        totalSeconds += stat.getDuration();
                    }
                }

                int sessionCount = normalizedGroup.getValue().size();

                // Example: two sessions of the same exercise on one day, lasting 300 and 200.
                // COUNT gives 2, and DURATION gives 500.
                int durationValue;
                switch (mode) {
                    case COUNT:
                        durationValue = sessionCount;
                        break;
                    case DURATION_ACTIVE:
                    case DURATION:
                        durationValue = totalSeconds;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // A name missing from the colour map falls back to 0.
                Integer color = colors.get(normalizedGroup.getKey());

                chartValues.add(
                        new ChartValue(
                                xValue,
                                durationValue,
                                normalizedGroup.getKey(),
                                color != null ? color : 0,
                                totalSeconds,
                                sessionCount
                        )
                );
            }

            // The stack shares the day's x value with each of its segments.
            barStacks.add(new BarStack(xValue, chartValues));
        }

        return barStacks;
    }

    /**
     * Totals stats for one mode. COUNT gives the number of entries, DURATION sums total durations,
     * and DURATION_ACTIVE sums work times. An empty list gives 0 in every mode.
     */
    public static int sumForMode(
            final StatisticsViewModel viewModel,
            final ArrayList<ExerciseStatistics> stats,
            final ChartValueType mode
    ) {
        switch (mode) {
            case COUNT:
                return stats.size();

            case DURATION:
                int duration = 0;
                for (ExerciseStatistics stat : stats) {
                    duration += stat.getDuration();
                }
                return duration;

            case DURATION_ACTIVE:
                int activeDuration = 0;
                for (ExerciseStatistics stat : stats) {
                    activeDuration += stat.getWorkTime();
                }
                return activeDuration;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds one legend row per exercise name with its count, total duration and work time, sorts
     * the rows for the current chartMode and publishes them to chartItems.
     */
    public static void publishLegend(
            final StatisticsViewModel viewModel,
            final ArrayList<ExerciseStatistics> stats,
            final LinkedHashMap<String, Integer> colors
    ) {
        ArrayList<ChartLegendListItem> legendItems = new ArrayList<>();

        LinkedHashMap<String, List<ExerciseStatistics>> groupedStats = new LinkedHashMap<>();

        for (ExerciseStatistics stat : stats) {
            String name = stat.getName();

            List<ExerciseStatistics> list = groupedStats.get(name);

            if (list == null) {
                list = new ArrayList<>();
                groupedStats.put(name, list);
            }

            list.add(stat);
        }

        for (Map.Entry<String, List<ExerciseStatistics>> entry : groupedStats.entrySet()) {
            String name = entry.getKey();
            // Duration and work time are both summed here whatever the chart mode, because the
            // legend content string shows both.
            int duration = 0;
            for (ExerciseStatistics stat : entry.getValue()) {
                duration += stat.getDuration();
            }

            int workDuration = 0;
            for (ExerciseStatistics stat : entry.getValue()) {
                workDuration += stat.getWorkTime();
            }

            int count = entry.getValue().size();

            // The legend uses the flag pair (false, true) for formatDuration, while the overview
            // totals use (true, false).
            String formattedDuration = viewModel.formatDuration(duration, false, true);
            String formattedWorkDuration = viewModel.formatDuration(workDuration, false, true);

            // Only the displayed label is replaced for blank names. The colour lookup below still
            // uses the raw name, so it still matches the key made by assignColors.
            String displayName = StringsKt.isBlank(name)
                    ? viewModel.resourceResolver.getString(R.string.statistics_chart_default_exercise_label)
                    : name;

            String content = viewModel.resourceResolver.getFormattedString(
                    R.string.statistics_chart_legend_content,
                    count,
                    formattedWorkDuration,
                    formattedDuration
            );

            Integer colorVal = colors.get(name);
            int color = colorVal != null ? colorVal : 0;

            legendItems.add(new ChartLegendListItem(
                    displayName, content, color, count, workDuration, duration
            ));
        }

        // The comparator is chosen by chartMode. The switch has no default, so an unmatched mode
        // leaves rows in first-seen order.
        switch (viewModel.chartMode) {
            case COUNT:
                CollectionsKt.sortWith(legendItems,
                        new NameTiebreakComparator<>(
                                new ValueDescComparator<>()));
                break;
            case DURATION:
                CollectionsKt.sortWith(legendItems,
                        new NameTiebreakComparatorB<>(
                                new FileSizeDescComparator<>()));
                break;
            case DURATION_ACTIVE:
                CollectionsKt.sortWith(legendItems,
                        new NameTiebreakComparatorC<>(
                                new ItemCountDescComparator<>()));
                break;

        }

        // Published after sorting, so observers get the list in its final order.
        viewModel.chartItems.setValue(legendItems);
    }

    /**
     * The coroutine runs in viewModelScope, which runs on the main thread and is cancelled when
     * the ViewModel is cleared. That suits the setValue calls inside it.
     */
    public final void updateChartData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new UpdateChartCoroutine(null));
    }

    /**
     * Zero is handled here as "0" plus the seconds suffix. Any other value goes to the shared
     * helper with the localised seconds, minutes and hours suffixes and both flags.
     */
    public final String formatDuration(
            final int seconds,
            final boolean useLongSuffixes,
            final boolean useZeroNotation
    ) {
        return seconds == 0
                ? "0" + resourceResolver.getString(R.string.statistics_chart_duration_suffix_seconds)
                : androidx.lifecycle.AppHelpers.formatDuration(
                seconds,
                resourceResolver.getString(R.string.statistics_chart_duration_suffix_seconds),
                resourceResolver.getString(R.string.statistics_chart_duration_suffix_minutes),
                resourceResolver.getString(R.string.statistics_chart_duration_suffix_hours), useLongSuffixes, useZeroNotation);
    }

    /**
     * Percentage change from previous to current, rounded to a whole number. Both branches compute
     * (current - previous) * 100 / previous, just grouped differently for growth and decline.
     */
    public static float percentChange(final StatisticsViewModel viewModel, final int current, final int previous) {
        // A previous value of 0 gives 0 rather than dividing by zero, so growth from nothing is
        // reported as no change. Example: 150 against 100 gives 50, and 50 against 100 gives -50.
        float result = previous == 0 ? 0f : current > previous
                ? (current - previous) * 100f / previous : (previous - current) * 100f / previous * -1;

        if (result != 0f) {
            if (Float.isNaN(result)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Math.round rounds to the nearest whole number, for example 33.33 becomes 33 and
            // 66.67 becomes 67, and the result is stored back as a float.
            result = Math.round(result);
        }
        return result;
    }

    /**
     * Returns the first and last day numbers of the selected period as floats, for use as the
     * chart's x-axis bounds. They are on the same scale as buildSeries's bar positions.
     */
    public static Pair<Float, Float> periodRange(final StatisticsViewModel viewModel, final StatisticsPeriod period) {
        switch (period.ordinal()) {
            case 0: {
                Calendar weekCalendar = Calendar.getInstance();
                weekCalendar.set(Calendar.HOUR_OF_DAY, 23);
                // Moves to the locale's first day of the week within the current week, then shifts
                // by periodOffset whole weeks.
                weekCalendar.set(Calendar.DAY_OF_WEEK, weekCalendar.getFirstDayOfWeek());
                if (viewModel.periodOffset != 0) {
                    weekCalendar.add(Calendar.WEEK_OF_YEAR, viewModel.periodOffset);
                }
                // Clearing minutes, seconds and milliseconds at 23:00 reproduces buildSeries's day
                // numbering exactly.
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(weekCalendar.getTime());
                dayCalendar.set(Calendar.HOUR_OF_DAY, 23);
                dayCalendar.clear(Calendar.MINUTE);
                dayCalendar.clear(Calendar.SECOND);
                dayCalendar.clear(Calendar.MILLISECOND);
                float weekStart = TimeUnit.MILLISECONDS.toDays(dayCalendar.getTimeInMillis());
                // The week spans seven day numbers inclusive, so the end is start + 6.
                return new Pair<>(weekStart, 6 + weekStart);
            }
            case 1: {
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.HOUR_OF_DAY, 23);
                // Uses the first of the current month, shifted by periodOffset months.
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                if (viewModel.periodOffset != 0) {
                    startCalendar.add(Calendar.MONTH, viewModel.periodOffset);
                }
                float monthStart = TimeUnit.MILLISECONDS.toDays(DateExtensions.toDayMillis(startCalendar.getTime()));

                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.DAY_OF_MONTH, 1);
                if (viewModel.periodOffset != 0) {
                    endCalendar.add(Calendar.MONTH, viewModel.periodOffset);
                }
                // Going one month forward from the first and one day back lands on the last day of
                // the target month, whatever its length.
                endCalendar.add(Calendar.MONTH, 1);
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
                float monthEnd = TimeUnit.MILLISECONDS.toDays(DateExtensions.toDayMillis(endCalendar.getTime()));
                return new Pair<>(monthStart, monthEnd);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps a period ordinal from periodType to the weekly or monthly overview subtitle and writes
     * it to target. Ordinals other than 0 and 1 throw.
     */
    public static final class OverviewSubtitleUpdater extends Lambda implements Function1 {

        public final MediatorLiveData<String> target;
        public final StatisticsViewModel viewModel;

        public OverviewSubtitleUpdater(MediatorLiveData<String> target, StatisticsViewModel viewModel) {
            super(1);
            this.target = target;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(final Object it) {
            final int periodTypeInt = (Integer) it;
            int subtitleRes;
            switch (StatisticsPeriod.values()[periodTypeInt].ordinal()) {
                case 0:
                    subtitleRes = R.string.statistics_overview_subtitle_weekly;
                    break;
                case 1:
                    subtitleRes = R.string.statistics_overview_subtitle_monthly;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            target.setValue(viewModel.resourceResolver.getString(subtitleRes));
            return Unit.INSTANCE;
        }

    }

    /**
     * Sets target to View.GONE only when the incoming chart visibility is View.VISIBLE. It never
     * makes the no-data view visible.
     */
    public static final class NoDataVisibility extends Lambda implements Function1 {

        public final MediatorLiveData<Integer> target;

        public NoDataVisibility(MediatorLiveData<Integer> target) {
            super(1);
            this.target = target;
        }

        @Override
        public final Object invoke(final Object it) {
            if (it != null && (Integer) it == 0) target.setValue(8);
            return Unit.INSTANCE;
        }

    }

    /**
     * Observes chart visibility. It sets target to View.VISIBLE if the chart or the current
     * no-data visibility is View.VISIBLE, and to View.GONE otherwise.
     */
    public static final class LegendVisibility extends Lambda implements Function1 {

        public final MediatorLiveData<Integer> target;
        public final StatisticsViewModel viewModel;

        public LegendVisibility(MediatorLiveData<Integer> target, StatisticsViewModel viewModel) {
            super(1);
            this.target = target;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(final Object it) {
            target.setValue((!(it != null && (Integer) it == 0) && (viewModel.noDataVisibility.getValue() == null || viewModel.noDataVisibility.getValue() != 0)) ? 8 : 0);
            return Unit.INSTANCE;
        }

    }

    /**
     * Observes no-data visibility. It sets target to View.VISIBLE if the no-data view or the
     * current chart visibility is View.VISIBLE, and to View.GONE otherwise.
     */
    public static final class ChartContainerVisibility extends Lambda implements Function1 {

        public final MediatorLiveData<Integer> target;
        public final StatisticsViewModel viewModel;

        public ChartContainerVisibility(MediatorLiveData<Integer> target, StatisticsViewModel viewModel) {
            super(1);
            this.target = target;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(final Object it) {
            target.setValue((!(it != null && (Integer) it == 0) && (viewModel.chartVisibility.getValue() == null || viewModel.chartVisibility.getValue() != 0)) ? 8 : 0);
            return Unit.INSTANCE;
        }

    }

    /**
     * Observes legend visibility. It sets target to View.VISIBLE only when neither the legend nor
     * the current loading visibility is View.VISIBLE, and to View.INVISIBLE otherwise.
     */
    public static final class PreviousNavVisibility extends Lambda implements Function1 {

        public final MediatorLiveData<Integer> target;
        public final StatisticsViewModel viewModel;

        public PreviousNavVisibility(MediatorLiveData<Integer> target, StatisticsViewModel viewModel) {
            super(1);
            this.target = target;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(final Object it) {
            target.setValue((!(it != null && (Integer) it == 0) && (viewModel.loadingVisibility.getValue() == null || viewModel.loadingVisibility.getValue() != 0)) ? 0 : 4);
            return Unit.INSTANCE;
        }

    }

    /**
     * Observes loading visibility. It sets target to View.VISIBLE only when neither loading nor
     * the current legend visibility is View.VISIBLE, and to View.INVISIBLE otherwise.
     */
    public static final class NextNavVisibility extends Lambda implements Function1 {

        public final MediatorLiveData<Integer> target;
        public final StatisticsViewModel viewModel;

        public NextNavVisibility(MediatorLiveData<Integer> target, StatisticsViewModel viewModel) {
            super(1);
            this.target = target;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(final Object it) {
            target.setValue((!(it != null && (Integer) it == 0) && (viewModel.legendVisibility.getValue() == null || viewModel.legendVisibility.getValue() != 0)) ? 0 : 4);
            return Unit.INSTANCE;
        }

    }

    /**
     * Copies View.VISIBLE from its source, and turns every other value, including null, into
     * View.GONE.
     */
    public static final class EmptyStateVisibility extends Lambda implements Function1 {

        public final MediatorLiveData<Integer> target;

        public EmptyStateVisibility(MediatorLiveData<Integer> target) {
            super(1);
            this.target = target;
        }

        @Override
        public final Object invoke(final Object it) {
            target.setValue((it != null && (Integer) it == 0) ? 0 : 8);
            return Unit.INSTANCE;
        }

    }

    /**
     * Lets a Function1 act as a LiveData Observer by forwarding each new value to it.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {

        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(final Object value) {
            function.invoke(value);
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        /**
         * Two adapters count as equal when they wrap an equal function, and hashCode uses the same
         * function, so the wrapper does not affect equality.
         */
        @Override
        public final boolean equals(final Object other) {
            return other instanceof Observer
                    && other instanceof FunctionAdapter
                    && Objects.equals(function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }

    }

    /**
     * The chart refresh body. It has no suspension points, so once started it runs to completion
     * in a single invokeSuspend call.
     */
    private final class UpdateChartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        UpdateChartCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation create(final Object value, final Continuation completion) {
            return (new UpdateChartCoroutine(completion));
        }

        /**
         * Makes a fresh instance for each invocation and runs its body at once. The body's own
         * return value is discarded.
         */
        @Override
        public final Object invoke(final Object obj, final Object obj2) {
            ((UpdateChartCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            StatisticsViewModel viewModel = StatisticsViewModel.this;
            // Rethrows if the coroutine was resumed with a failure, before any view state is
            // touched.
            ResultKt.throwOnFailure(result);

            // The chart is hidden and the loading indicator shown first, so the visibility chain
            // reflects a refresh in progress before any data work.
            try {
                isUpdating = false;
                chartVisibility.setValue(View.GONE);
                loadingVisibility.setValue(View.VISIBLE);

                // A null periodType is read as the weekly period, the same rule updateNavigation
                // uses.
                Integer periodIndex = periodType.getValue();
                final StatisticsPeriod period = StatisticsPeriod.values()[periodIndex == null ? 0 : periodIndex];

                final ArrayList<ExerciseStatistics> stats = filterByPeriod(allStatistics, period, periodOffset);

                // The period just before the current one supplies the baseline for the three
                // change values.
                ArrayList<ExerciseStatistics> prevStats = filterByPeriod(allStatistics, period, periodOffset - 1);

                int prevCount = sumForMode(viewModel, prevStats, ChartValueType.COUNT);
                int prevDur = sumForMode(viewModel, prevStats, ChartValueType.DURATION);
                int prevActive = sumForMode(viewModel, prevStats, ChartValueType.DURATION_ACTIVE);

                // An empty current period skips the chart entirely and only publishes zero totals
                // and the no-data state.
                if (!stats.isEmpty()) {
                    noDataVisibility.setValue(View.GONE);

                    // Colours are assigned once here and shared by bars and legend so each
                    // exercise keeps the same colour in both.
                    LinkedHashMap<String, Integer> colors = assignColors(viewModel, stats);

                    ArrayList<BarStack> bars = buildSeries(viewModel, stats, chartMode, colors);

                    Pair<Float, Float> xDomain = periodRange(viewModel, period);

                    // maxY is the tallest stacked bar, meaning the largest per-day sum of segment
                    // values, and it sets the axis step below.
                    float maxY = 0;
                    for (BarStack group : bars) {
                        float sum = 0;
                        for (ChartValue segment : group.yValues) {
                            sum += segment.y;
                        }
                        maxY = Math.max(maxY, sum);
                    }

                    float interval;
                    switch (chartMode) {
                        // Count steps: below 12 the step is 1, below 26 it is 2, below 50 it is 4,
                        // and otherwise 5. For example, a tallest bar of 30 gives a step of 4.
                        case COUNT:
                            if (maxY < 12f) {
                                interval = 1f;
                            } else if (maxY < 26f) {
                                interval = 2f;
                            } else if (maxY < 50f) {
                                interval = 4f;
                            } else {
                                interval = 5f;
                            }
                            break;
                        // Duration steps start at 60 and are lowered for short bars: below 60
                        // gives 1, below 120 gives 10, below 180 gives 20 and below 300 gives 30.
                        // For example, 250 gives 30 and 600 keeps 60.
                        case DURATION:
                        case DURATION_ACTIVE:
                            interval = 60f;
                            if (maxY < 60f) {
                                interval = 1f;
                            } else if (maxY < 120f) {
                                interval = 10f;
                            } else if (maxY < 180f) {
                                interval = 20f;
                            } else if (maxY < 300f) {
                                interval = 30f;
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    float xMin = xDomain.first;
                    float xMax = xDomain.second;

                    StackedBarChartData data = new StackedBarChartData(
                            xMin,
                            xMax,
                            interval,
                            bars,
                            chartMode,
                            period
                    );

                    // Overview totals always cover all three measures, whatever chartMode is, so
                    // the summary does not change with the chart mode.
                    int count = sumForMode(viewModel, stats, ChartValueType.COUNT);
                    int duration = sumForMode(viewModel, stats, ChartValueType.DURATION);
                    int activeTime = sumForMode(viewModel, stats, ChartValueType.DURATION_ACTIVE);

                    totalText.setValue(String.valueOf(count));
                    durationText.setValue(formatDuration(duration, true, false));
                    activeDurationText.setValue(formatDuration(activeTime, true, false));

                    // Count change is a plain difference. For example, 5 sessions now against 3
                    // before gives 2.
                    countChangeLive.setValue((float) (count - prevCount));
                    durationChangeLive.setValue(percentChange(viewModel, duration, prevDur));
                    activeChangeLive.setValue(percentChange(viewModel, activeTime, prevActive));

                    // The chart event is sent before the legend is published.
                    chartDataEvent.setValue(new StatisticsEvent.UpdateChart(data));

                    publishLegend(viewModel, stats, colors);
                } else {
                    // In the empty case the loading indicator is hidden here and the no-data view
                    // is shown directly.
                    loadingVisibility.setValue(View.GONE);
                    noDataVisibility.setValue(View.VISIBLE);

                    // The message tells apart having no workouts at all from having none in this
                    // period.
                    emptyMessage.setValue(allStatistics.isEmpty() ? resourceResolver.getString(R.string.statistics_chart_no_data) : resourceResolver.getString(R.string.statistics_chart_no_data_for_period));

                    int zeroCount = 0;
                    int zeroDur = 0;

                    totalText.setValue(String.valueOf(zeroCount));
                    durationText.setValue(formatDuration(zeroDur, true, false));
                    activeDurationText.setValue(formatDuration(zeroDur, true, false));
                    // With zero current values, the count change is minus the previous count, and
                    // each duration change is -100 if the previous total was positive, or 0
                    // otherwise.
                    countChangeLive.setValue((float) (zeroCount - prevCount));
                    durationChangeLive.setValue(percentChange(viewModel, zeroDur, prevDur));
                    activeChangeLive.setValue(percentChange(viewModel, zeroDur, prevActive));
                }
            } catch (final Exception ex) {
                loadingVisibility.setValue(View.GONE);
                chartVisibility.setValue(View.VISIBLE);
            }

            return Unit.INSTANCE;
        }
    }
}
