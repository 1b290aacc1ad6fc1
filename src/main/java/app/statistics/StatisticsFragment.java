package app.statistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.ChartBinding;
import app.events.SingleLiveEvent;
import app.prefs.PreferenceStore;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Statistics screen; the overridden single-letter methods are the fragment lifecycle hooks for
 * menu creation, view creation, view destruction, hidden-state change, menu selection,
 * view-created and activity result.
 */
public final class StatisticsFragment extends androidx.fragment.app.n_2 {
    public static final int ZERO = 0;

    public ChartBinding binding;

    public final Lazy viewModel;

    @Override
    @SuppressLint("RestrictedApi")
    public final void A(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Both data actions are enabled only when isLoadingLive holds true, which is set when the
        // statistics list is non-empty; a null value before the first emission disables them.
        menuInflater.inflate(R.menu.fragment_statistics_options, menu);
        androidx.appcompat.view.menu.f_2 menuBuilder = menu instanceof androidx.appcompat.view.menu.f_2 ? (androidx.appcompat.view.menu.f_2) menu : null;
        if (menuBuilder != null) {
            // The field set on the menu builder is left as the only change to it; a menu of
            // another type is skipped.
            menuBuilder.s = true;
        }
        MenuItem findItem = menu.findItem(R.id.optionExportStatistics);
        Boolean d = getViewModel().isLoadingLive.d();
        findItem.setEnabled(d == null ? false : d.booleanValue());
        MenuItem findItem2 = menu.findItem(R.id.optionResetStatistics);
        Boolean d2 = getViewModel().isLoadingLive.d();
        findItem2.setEnabled(d2 == null ? false : d2.booleanValue());
    }


    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.e_2.a;
        // Binding is kept only between view creation and destruction; every later access asserts
        // non-null, so calls after D throw.
        ChartBinding chartBinding = (ChartBinding) androidx.databinding.e_2.a(null, layoutInflater.inflate(R.layout.fragment_statistics, viewGroup, false), R.layout.fragment_statistics);
        this.binding = chartBinding;
        Intrinsics.checkNotNull(chartBinding);
        chartBinding.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Binds with the view lifecycle owner so LiveData in the layout stops updating when the
        // view is destroyed.
        viewDataBinding.x(u());
        ViewDataBinding viewDataBinding2 = this.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        View view = viewDataBinding2.s;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void D() {
        S = true;
        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        this.binding = null;
    }

    @Override
    public final void G(boolean z) {
        // On becoming hidden the chart highlight is cleared; if the view is gone or the chart is
        // not ready the error is only logged.
        if (z) {
            try {
                ChartBinding chartBinding = this.binding;
                Intrinsics.checkNotNull(chartBinding);
                chartBinding.barChart.highlightValue(null);
            } catch (Exception e) {
                wc.a_2.a.d(e, "Chart not loaded yet");
            }
        }
    }


    @Override
    public final boolean H(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Each handled item posts a one-shot event to the view model and returns true; unknown ids
        // return false so other handlers can consume them.
        switch (itemId) {

            case R.id.optionImportStatistics:
                StatisticsViewModel viewModel2 = getViewModel();
                viewModel2.chartDataEvent.k(StatisticsEvent.ImportStatistics.instance);
                break;

            case R.id.optionExportStatistics:
                StatisticsViewModel viewModel3 = getViewModel();
                viewModel3.chartDataEvent.k(StatisticsEvent.ExportStatistics.instance);
                break;

            case R.id.optionSelectChartDisplayValue:
                StatisticsViewModel viewModel4 = getViewModel();
                // Dialog is seeded with the current chart mode and overview preference so it opens
                // on the stored choice.
                StatisticsEvent.ShowChartDisplayValueSelectionDialog showChartDisplayValueSelectionDialog = new StatisticsEvent.ShowChartDisplayValueSelectionDialog(viewModel4.chartMode, viewModel4.preferences.getShowOverview());
                viewModel4.chartDataEvent.k(showChartDisplayValueSelectionDialog);
                break;

            case R.id.optionResetStatistics:
                StatisticsViewModel viewModel = getViewModel();
                viewModel.chartDataEvent.k(StatisticsEvent.ResetStatistics.instance);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void N(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        b0();
        ChartPeriodTypeAdapter chartPeriodTypeAdapter = new ChartPeriodTypeAdapter(W());
        ChartBinding chartBinding = this.binding;
        Intrinsics.checkNotNull(chartBinding);
        chartBinding.periodSpinner.setAdapter(chartPeriodTypeAdapter);
        ChartLegendAdapter chartLegendAdapter = new ChartLegendAdapter();
        ChartBinding chartBinding2 = this.binding;
        Intrinsics.checkNotNull(chartBinding2);
        chartBinding2.recyclerView.setAdapter(chartLegendAdapter);
        StatisticsViewModel viewModel = getViewModel();
        // Resets view-model flags on every view creation, since the view model survives the view
        // and may hold state from an earlier one.
        viewModel.isLoading = false;
        viewModel.isUpdating = false;
        viewModel.loadingVisibility.k(Integer.valueOf(0));
        androidx.lifecycle.v_2<Integer> periodType = viewModel.periodType;
        PreferenceStore preferences = viewModel.preferences;
        // Spinner position comes from the stored period type's ordinal, so reordering that enum
        // changes the restored selection.
        periodType.k(Integer.valueOf(preferences.getChartPeriodType().ordinal()));
        viewModel.chartMode = preferences.getChartValueType();
        // Posting an empty event replaces any pending one-shot event so it is not delivered again
        // to the new view.
        viewModel.chartDataEvent.k(StatisticsEvent.EmptyEvent.instance);
        LiveData liveData = viewModel.periodLabels;
        androidx.fragment.app.m0_2 u = u();
        ListUpdateCallback listUpdateCallback = new ListUpdateCallback(chartPeriodTypeAdapter);
        liveData.e(u, new FunctionObserver(listUpdateCallback));
        LiveData liveData2 = viewModel.chartItems;
        androidx.fragment.app.m0_2 u2 = u();
        ListRefreshCallback listRefreshCallback = new ListRefreshCallback(chartLegendAdapter);
        liveData2.e(u2, new FunctionObserver(listRefreshCallback));
        SingleLiveEvent singleLiveEvent = viewModel.chartDataEvent;
        androidx.fragment.app.m0_2 u3 = u();
        StatisticsEventHandler statisticsEventHandler = new StatisticsEventHandler(this);
        singleLiveEvent.e(u3, new FunctionObserver(statisticsEventHandler));
        // Each new statistics list resets the offset to zero; chart data is rebuilt now only if
        // loading is set, otherwise it is marked as pending through isUpdating.
        viewModel.allStatisticsLive.e(u(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                List list = (List) p0;
                StatisticsViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                viewModel.allStatistics = list;
                viewModel.periodOffset = 0;
                viewModel.isLoadingLive.k(Boolean.valueOf(!list.isEmpty()));
                if (viewModel.allStatistics.isEmpty()) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the spinner is hidden when there is
                    // no data.
                    viewModel.spinnerVisibility.k(Integer.valueOf(8));
                } else {
                    viewModel.spinnerVisibility.k(Integer.valueOf(0));
                }
                viewModel.updateNavigation(true, true);
                if (viewModel.isLoading) {
                    viewModel.updateChartData();
                } else {
                    viewModel.isUpdating = true;
                }
                return Unit.INSTANCE;
            }
        }));
        viewModel.isLoadingLive.e(u(), new FunctionObserver(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                Boolean bool = (Boolean) obj;
                // Rebuilds the options menu so the enabled state of export and reset follows
                // isLoadingLive.
                V().invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void x(int i, int i2, Intent intent) {
        // Only RESULT_OK (-1) is handled; request 1 is the import file pick and 2 the export file
        // creation, each run as a coroutine in the view model scope.
        if (i2 == -1) {
            if (i != 1) {
                if (i == 2) {
                    StatisticsViewModel viewModel = getViewModel();
                    // Data URI may be null when the result intent is null; the job receives it as
                    // is.
                    Uri data = intent != null ? intent.getData() : null;

                    androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel), null, new ExportFileCreatedJob(data, viewModel, null), 3);
                }
            } else {
                StatisticsViewModel viewModel2 = getViewModel();
                Uri data2 = intent != null ? intent.getData() : null;

                androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel2), null, new ImportFileSelectedJob(data2, viewModel2, null), 3);
            }
        }
    }

    public StatisticsFragment() {
        final androidx.fragment.app.n_2 fragment = this;
        // View model is created lazily on first access and scoped to this fragment's view model
        // store.
        this.viewModel = o6.a_2.d(new Function0() {
            @Override
            public final Object invoke() {
                bb.d_2 a = bb.t_2.a(StatisticsViewModel.class);
                return androidx.lifecycle.k0_2.i(fragment, new Function0() {
                    @Override
                    public final Object invoke() {
                        androidx.fragment.app.n_2 storeOwner = fragment;
                        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                        return new fc.a_2(storeOwner.e(), storeOwner);
                    }
                }, a);
            }
        });
    }

    public final StatisticsViewModel getViewModel() {
        return (StatisticsViewModel) this.viewModel.getValue();
    }
}
