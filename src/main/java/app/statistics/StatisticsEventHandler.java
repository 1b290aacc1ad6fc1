/*
 * Handles each StatisticsEvent for the statistics fragment, with one branch for each event type.
 * The empty event sets up the bar chart and marks the view model as loading. UpdateChart rebuilds
 * the chart from StackedBarChartData, giving each BarStack its own data set with its own segment
 * colours and labels. The other events open dialogs, start document pickers with request codes 1
 * (import) and 2 (export), or show and dismiss loading dialogs that are found by tag. Dialog
 * answers flow back to the view model through ChartValueTypeCallback, StatisticsImportCallback,
 * ExportActionsHandler and ResetStatisticsAction.
 */
package app.statistics;

import android.view.View;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.ChartBinding;
import app.ui.dialog.LoadingDialogFragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.snackbar.Snackbar;

import app.ui.error.ErrorDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatisticsEventHandler extends Lambda<Unit> implements Function1<StatisticsEvent, Unit> {
    public final StatisticsFragment fragment;

    public StatisticsEventHandler(StatisticsFragment statisticsFragment) {
        // An arity of 1 matches Function1: the handler takes exactly one event.
        super(1);
        this.fragment = statisticsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(StatisticsEvent statisticsEvent) {
        StatisticsEvent event = statisticsEvent;
        // A null event fails here, before any branch runs.
        Intrinsics.checkNotNullParameter(event, "it");
        StatisticsFragment statisticsFragment = this.fragment;
        // The singletons without data are matched by equality, and the event types that carry data
        // are matched with instanceof.
        boolean isEmptyEvent = Intrinsics.areEqual(event, StatisticsEvent.EmptyEvent.instance);
        Unit unit = Unit.INSTANCE;
        if (isEmptyEvent) {
            statisticsFragment.getClass();
            try {
                ChartBinding chartBinding = statisticsFragment.binding;
                // If binding is null, this throws, and the catch below clears the loading flag and
                // shows the chart.
                Intrinsics.checkNotNull(chartBinding);
                BarChart barChart = chartBinding.barChart;
                Intrinsics.checkNotNullExpressionValue(barChart, "binding.chart");
                barChart.setOnTouchListener(new ChartTouchListener(barChart, statisticsFragment));
                Description description = barChart.getDescription();
                description.setEnabled(false);
                barChart.setExtraTopOffset(0.0f);
                barChart.setPinchZoom(true);
                barChart.setDoubleTapToZoomEnabled(false);
                // The chart library draws bar value labels only while at most 60 values are
                // visible.
                barChart.setMaxVisibleValueCount(60);
                barChart.setDrawGridBackground(false);
                barChart.setDrawBarShadow(false);
                barChart.setDrawValueAboveBar(true);
                // Fitting bars widens the x range by half a bar width, so the first and last bars
                // are not cut off.
                barChart.setFitBars(true);
                // With this off, a tap highlights a single stacked segment rather than the whole
                // bar.
                barChart.setHighlightFullBarEnabled(false);
                barChart.setDrawMarkers(true);
                // The marker needs a reference to the chart so it can place itself within the
                // chart bounds.
                ChartMarkerView chartMarkerView = new ChartMarkerView(statisticsFragment.requireContext());
                chartMarkerView.setChartView(barChart);
                barChart.setMarker(chartMarkerView);
                barChart.setHighlightPerTapEnabled(true);
                barChart.setHighlightPerDragEnabled(false);
                // The distance scales with display density: 25 times the density, which gives 75
                // at a density of 3.0.
                barChart.setMaxHighlightDistance(((float) 25) * statisticsFragment.getResources().getDisplayMetrics().density);
                barChart.setDrawBorders(true);
                barChart.setBorderWidth(1.0f);
                barChart.setBorderColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartBorder));
                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTextColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartText));
                xAxis.setDrawGridLines(false);
                YAxis axisLeft = barChart.getAxisLeft();
                axisLeft.setTextColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartText));
                axisLeft.setGridColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartGrid));
                // The left axis always starts at zero, so bar heights are measured from a common
                // base.
                axisLeft.setAxisMinimum(0.0f);
                YAxis axisRight = barChart.getAxisRight();
                axisRight.setEnabled(false);
                Legend legend = barChart.getLegend();
                legend.setEnabled(false);
                StatisticsViewModel viewModel = statisticsFragment.getViewModel();
                // The chart stays hidden while loading. updateChartData is called here only if
                // isUpdating is already set.
                viewModel.isLoading = true;
                viewModel.chartVisibility.setValue(View.GONE);
                if (viewModel.isUpdating) {
                    viewModel.updateChartData();
                }
            } catch (Exception unused) {
                StatisticsViewModel viewModel2 = statisticsFragment.getViewModel();
                viewModel2.isLoading = false;
                viewModel2.chartVisibility.setValue(View.VISIBLE);
            }
        } else if (event instanceof StatisticsEvent.UpdateChart) {
            StackedBarChartData stackedBarChartData = ((StatisticsEvent.UpdateChart) event).chartData;
            statisticsFragment.getClass();
            try {
                ChartBinding chartBinding2 = statisticsFragment.binding;
                Intrinsics.checkNotNull(chartBinding2);
                BarChart barChart2 = chartBinding2.barChart;
                Intrinsics.checkNotNullExpressionValue(barChart2, "binding.chart");
                // Clearing first drops the previous data sets, so bars from the last period cannot
                // remain.
                barChart2.clear();
                barChart2.setMinOffset(2.0f);
                barChart2.setExtraTopOffset(4.0f);
                barChart2.setExtraBottomOffset(4.0f);
                ChartValueType chartDisplayValue = stackedBarChartData.chartValueType;
                StatisticsPeriod statisticsPeriod = stackedBarChartData.chartPeriodType;
                // Only the COUNT value type gets the extra left offset.
                if (chartDisplayValue == ChartValueType.COUNT) {
                    barChart2.setExtraLeftOffset(2.0f);
                }
                // All three unit suffixes go to both the axis formatter and the bar value
                // formatter for duration charts.
                String secondsSuffix = statisticsFragment.getString(R.string.statistics_chart_duration_suffix_seconds);
                Intrinsics.checkNotNullExpressionValue(secondsSuffix, "getString(R.string.stati…_duration_suffix_seconds)");
                String minutesSuffix = statisticsFragment.getString(R.string.statistics_chart_duration_suffix_minutes);
                Intrinsics.checkNotNullExpressionValue(minutesSuffix, "getString(R.string.stati…_duration_suffix_minutes)");
                String hoursSuffix = statisticsFragment.getString(R.string.statistics_chart_duration_suffix_hours);
                Intrinsics.checkNotNullExpressionValue(hoursSuffix, "getString(R.string.stati…rt_duration_suffix_hours)");
                XAxis xAxis2 = barChart2.getXAxis();
                // Emptying the computed entries and resetting the maximum makes the axis recompute
                // from the new data instead of the previous chart's.
                xAxis2.mEntries = new float[0];
                xAxis2.resetAxisMaximum();
                ValueFormatter valueFormatter = null;
                // WEEK (ordinal 0) uses WeekdayFormatter and MONTH (ordinal 1) uses
                // DayOfMonthFormatter. Any other ordinal throws.
                int ordinal = statisticsPeriod.ordinal();
                if (ordinal == 0) {
                    valueFormatter = new WeekdayFormatter();
                } else if (ordinal == 1) {
                    valueFormatter = new DayOfMonthFormatter();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                xAxis2.setValueFormatter(valueFormatter);
                int ordinal2 = statisticsPeriod.ordinal();
                // This is the padding beyond the first and last x: 0.55 for WEEK and 0.9 for
                // MONTH. For example, a week with minX 1 and maxX 7 spans 0.45 to 7.55, which
                // leaves room for the half-width of the 0.75 bars at each end.
                float axisPadding = 0.9f;
                if (ordinal2 == 0) {
                    axisPadding = 0.55f;
                } else if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                xAxis2.setAxisMinimum(stackedBarChartData.minX - axisPadding);
                xAxis2.setAxisMaximum(stackedBarChartData.maxX + axisPadding);
                // A granularity of 1 keeps x labels on whole values, one for each bar slot.
                xAxis2.setGranularity(1.0f);
                YAxis axisLeft2 = barChart2.getAxisLeft();
                axisLeft2.mEntries = new float[0];
                axisLeft2.resetAxisMaximum();
                axisLeft2.setGranularity(stackedBarChartData.valueGranularity);
                // Value type ordinal 1 labels the axis with zero decimal digits. Ordinals 0 and 2
                // use PrefixedValueFormatter with the three suffixes, and any other ordinal
                // throws.
                int axisOrdinal = chartDisplayValue.ordinal();
                ValueFormatter axisValueFormatter;
                if (axisOrdinal == 1) {
                    axisValueFormatter = new DefaultValueFormatter(0);
                } else if (axisOrdinal == 0 || axisOrdinal == 2) {
                    axisValueFormatter = new PrefixedValueFormatter(secondsSuffix, minutesSuffix, hoursSuffix);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                axisLeft2.setValueFormatter(axisValueFormatter);
                // Each BarStack gets its own BarDataSet, so colours and stack labels never mix
                // between bars.
                ArrayList arrayList = new ArrayList();
                List<BarStack> list = stackedBarChartData.values;
                // maxY tracks the tallest bar total. Starting at 0 means an empty or all-zero
                // chart still gets the floor of 2 on the y axis below.
                float maxY = 0.0f;
                for (Object obj : list) {
                    BarStack barStack = (BarStack) obj;
                    List<ChartValue> list2 = barStack.yValues;
                    // A stack with no values is skipped and adds no bar.
                    if (!list2.isEmpty()) {
                        BarEntry entry;
                        // A single value becomes a plain bar, and several values become a stacked
                        // entry. The stacked entry's getY is the sum of its segments, so values 30
                        // and 45 give a bar 75 high. The BarStack is attached as the entry's data.
                        if (list2.size() == 1) {
                            entry = new BarEntry(barStack.x, CollectionsKt.first(list2).y, barStack);
                        } else {
                            // Copies the segment values into a float array in list order, so the
                            // first value forms the bottom segment.
                            ArrayList stackValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                            for (ChartValue chartValue : list2) {
                                stackValues.add(Float.valueOf(chartValue.y));
                            }
                            float[] stackArray = new float[stackValues.size()];
                            Iterator iterator = stackValues.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                stackArray[index] = ((Number) iterator.next()).floatValue();
                                index++;
                            }
                            entry = new BarEntry(barStack.x, stackArray, barStack);
                        }
                        maxY = Math.max(maxY, entry.getY());
                        BarDataSet barDataSet = new BarDataSet(CollectionsKt.listOf(entry), "");
                        barDataSet.setDrawIcons(false);
                        barDataSet.setBarBorderWidth(0.75f);
                        barDataSet.setBarBorderColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartBarBorder));
                        barDataSet.setHighLightColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartBarHighlight));
                        // Labels and colours come from yValues in the same order as the values, so
                        // segment i gets name i and colour i.
                        List<ChartValue> list3 = barStack.yValues;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                        for (ChartValue chartValue : list3) {
                            arrayList2.add(chartValue.name);
                        }
                        barDataSet.setStackLabels((String[]) arrayList2.toArray(new String[0]));
                        List<ChartValue> list4 = barStack.yValues;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                        for (ChartValue chartValue2 : list4) {
                            arrayList3.add(Integer.valueOf(chartValue2.color));
                        }
                        barDataSet.setColors(arrayList3);
                        arrayList.add(barDataSet);
                    }
                }
                BarData barData = new BarData(arrayList);
                int ordinal3 = chartDisplayValue.ordinal();
                // Bar value labels use DurationValueFormatter for ordinals 0 and 2 and
                // SuffixValueFormatter for ordinal 1. Any other ordinal throws.
                if (ordinal3 == 0 || ordinal3 == 2) {
                    barData.setValueFormatter(new DurationValueFormatter(secondsSuffix, minutesSuffix, hoursSuffix));
                } else if (ordinal3 == 1) {
                    barData.setValueFormatter(new SuffixValueFormatter());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                barData.setValueTextColor(ContextCompat.getColor(statisticsFragment.requireContext(), R.color.colorChartText));
                // With x values one apart, a bar width of 0.75 leaves a gap of 0.25 between
                // neighbouring bars.
                barData.setBarWidth(0.75f);
                // The top of the y axis is 10% above the tallest bar, but never below 2. A maxY of
                // 50 gives 55, and a maxY of 1 gives 2.
                axisLeft2.setAxisMaximum(Math.max(2.0f, maxY + (maxY * 0.1f)));
                barChart2.setData(barData);
                barChart2.animateY(130, Easing.EaseOutSine);
                // The loading indicator is hidden only after the new data has been set and the
                // animation has started.
                statisticsFragment.getViewModel().loadingVisibility.setValue(View.GONE);
            } catch (Exception unused2) {
                // On failure, only chartVisibility is changed to VISIBLE.
                statisticsFragment.getViewModel().chartVisibility.setValue(View.VISIBLE);
            }
        } else if (event instanceof StatisticsEvent.ShowChartDisplayValueSelectionDialog) {
            StatisticsEvent.ShowChartDisplayValueSelectionDialog showChartDisplayValueSelectionDialog = (StatisticsEvent.ShowChartDisplayValueSelectionDialog) event;
            // The callback carries the user's choice from the dialog back to the fragment.
            ChartValueTypeCallback chartValueTypeCallback = new ChartValueTypeCallback(statisticsFragment);
            ChartValueType chartDisplayValue2 = showChartDisplayValueSelectionDialog.selectedChartValueType;
            Intrinsics.checkNotNullParameter(chartDisplayValue2, "initialChartValueType");
            boolean showOverviewChecked = showChartDisplayValueSelectionDialog.showOverviewChecked;
            // The dialog is set up through its fields after construction, starting from the
            // current value type and the overview flag.
            ChartValueTypeDialog chartValueTypeDialog = new ChartValueTypeDialog();
            chartValueTypeDialog.valueType = chartDisplayValue2;
            chartValueTypeDialog.isChecked = showOverviewChecked;
            chartValueTypeDialog.onValueTypeSelected = chartValueTypeCallback;
            // The tag lets the child fragment manager find this dialog again.
            chartValueTypeDialog.show(statisticsFragment.getChildFragmentManager(), "TAG_CHART_VALUE_TYPE_SELECTION_DIALOG");
        } else if (event instanceof StatisticsEvent.OpenStatisticsImportFileChooser) {
            statisticsFragment.getClass();
            // Request code 1 identifies the import picker's result. Only files with an
            // application/ MIME type that can be opened may be picked.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("application/*");
            statisticsFragment.startActivityForResult(intent, 1);
        } else if (event instanceof StatisticsEvent.ShowStatisticsImportDialog) {
            // Closes the import loading dialog, if one is shown, before asking for confirmation.
            Fragment importDialog = statisticsFragment.getChildFragmentManager().findFragmentByTag("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog != null) {
                ((DialogFragment) importDialog).dismiss();
            }
            // The callback keeps this event so it can read the file URI when the user confirms.
            StatisticsImportCallback statisticsImportCallback = new StatisticsImportCallback(statisticsFragment, event);
            ImportConfirmDialog importConfirmDialog = new ImportConfirmDialog();
            importConfirmDialog.onConfirmed = statisticsImportCallback;
            importConfirmDialog.onDismissed = null;
            importConfirmDialog.show(statisticsFragment.getChildFragmentManager(), "TAG_STATISTICS_IMPORT_TYPE_DIALOG");
        } else if (event instanceof StatisticsEvent.ShowExportTypeSelection) {
            ExportActionsHandler exportActionsHandler = new ExportActionsHandler(statisticsFragment);
            ExportTypeSelectionDialog exportTypeSelectionDialog = new ExportTypeSelectionDialog();
            exportTypeSelectionDialog.listener = exportActionsHandler;
            exportTypeSelectionDialog.show(statisticsFragment.getChildFragmentManager(), "TAG_STATISTICS_EXPORT_TYPE_SELECTION_DIALOG");
        } else if (event instanceof StatisticsEvent.OpenStatisticsExportDirectoryChooser) {
            StatisticsEvent.OpenStatisticsExportDirectoryChooser openStatisticsExportDirectoryChooser = (StatisticsEvent.OpenStatisticsExportDirectoryChooser) event;
            statisticsFragment.getClass();
            // Request code 2 identifies the export result. CREATE_DOCUMENT lets the user choose
            // where to save, with the given file name suggested as the title.
            Intent intent2 = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent2.addCategory("android.intent.category.OPENABLE");
            intent2.setType("application/*");
            intent2.putExtra("android.intent.extra.TITLE", openStatisticsExportDirectoryChooser.fileName);
            statisticsFragment.startActivityForResult(intent2, 2);
        } else if (Intrinsics.areEqual(event, StatisticsEvent.ShowStatisticsImportLoading.instance)) {
            // Loading dialogs are shown under fixed tags, which the success and error branches
            // below use to find and dismiss them.
            LoadingDialogFragment.Factory.newInstance(statisticsFragment.getString(R.string.import_status_importing)).show(statisticsFragment.getChildFragmentManager(), "TAG_IMPORT_LOADING_DIALOG");
        } else if (Intrinsics.areEqual(event, StatisticsEvent.ShowStatisticsExportLoading.instance)) {
            LoadingDialogFragment.Factory.newInstance(statisticsFragment.getString(R.string.export_status_exporting)).show(statisticsFragment.getChildFragmentManager(), "TAG_EXPORT_LOADING_DIALOG");
        } else if (event instanceof StatisticsEvent.ImportStatisticsSuccess) {
            Fragment importDialog2 = statisticsFragment.getChildFragmentManager().findFragmentByTag("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog2 != null) {
                ((DialogFragment) importDialog2).dismiss();
            }
            Snackbar.make(statisticsFragment.requireView(), statisticsFragment.getString(R.string.statistics_import_success), Snackbar.LENGTH_SHORT).show();
        } else if (event instanceof StatisticsEvent.ShowStatisticsExportSuccess) {
            Fragment exportDialog = statisticsFragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
            if (exportDialog != null) {
                ((DialogFragment) exportDialog).dismiss();
            }
            // When showMessage is false, the loading dialog closes without a snackbar.
            if (((StatisticsEvent.ShowStatisticsExportSuccess) event).showMessage) {
                Snackbar.make(statisticsFragment.requireView(), statisticsFragment.getString(R.string.statistics_export_success_message), Snackbar.LENGTH_SHORT).show();
            }
        } else if (event instanceof StatisticsEvent.ShowStatisticsResetDialog) {
            ResetStatisticsDialog resetStatisticsDialog = new ResetStatisticsDialog();
            resetStatisticsDialog.onConfirm = new ResetStatisticsAction(statisticsFragment);
            resetStatisticsDialog.show(statisticsFragment.getChildFragmentManager(), "TAG_RESET_STATISTICS_CONFIRM_DIALOG");
        } else if (event instanceof StatisticsEvent.ResetStatisticsSuccess) {
            Snackbar.make(statisticsFragment.requireView(), statisticsFragment.getString(R.string.statistics_reset_success), Snackbar.LENGTH_SHORT).show();
        } else if (event instanceof StatisticsEvent.ShowErrorDialog) {
            // Both loading dialogs are closed here, because the error may come from either an
            // import or an export.
            Fragment importDialog3 = statisticsFragment.getChildFragmentManager().findFragmentByTag("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog3 != null) {
                ((DialogFragment) importDialog3).dismiss();
            }
            Fragment exportDialog2 = statisticsFragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
            if (exportDialog2 != null) {
                ((DialogFragment) exportDialog2).dismiss();
            }
            StatisticsEvent.ShowErrorDialog showErrorDialog = (StatisticsEvent.ShowErrorDialog) event;
            String str = showErrorDialog.title;
            String str2 = showErrorDialog.errorText;
            ErrorDialog.newInstance(str2, null).show(statisticsFragment.getChildFragmentManager(), "TAG_ERROR_DIALOG");
        }
        // An event that matches no branch falls through here and does nothing.
        return unit;
    }
}
