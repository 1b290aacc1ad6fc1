/*
 * Shows the statistics chart screen. It binds a ChartBinding to a StatisticsViewModel obtained
 * lazily through Koin, sets up a period spinner and a legend list, and observes the view model's
 * LiveData. Menu actions do not do the work themselves; they post StatisticsEvent values to
 * chartDataEvent, which a StatisticsEventHandler observes. A new statistics list resets the view
 * model state and either rebuilds the chart or marks it for update, and each change of
 * isLoadingLive rebuilds the options menu. Results from the import and export file pickers are
 * passed to coroutines in the view model scope.
 */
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.databinding.ChartBinding;
import livedata.SingleLiveEvent;
import app.prefs.PreferenceStore;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import timber.log.Timber;

public final class StatisticsFragment extends Fragment {
    public static final int ZERO = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; the checkNotNull calls throw if it is
     * used outside that window.
     */
    public ChartBinding binding;

    /**
     * Resolved on the first getViewModel call and kept in the fragment's ViewModelStore, so the
     * same instance survives view recreation.
     */
    public final Lazy viewModel;

    @Override
    @SuppressLint("RestrictedApi")
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.fragment_statistics_options, menu);
        // Only a MenuBuilder can show icons in the overflow menu; any other Menu implementation is
        // left as it is.
        MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
        if (menuBuilder != null) {
            menuBuilder.setOptionalIconsVisible(true);
        }
        MenuItem findItem = menu.findItem(R.id.optionExportStatistics);
        // isLoadingLive is true only when statistics exist (see the allStatisticsLive observer).
        // Export and reset are therefore disabled for an empty list and also while no value has
        // arrived yet, when it is null.
        Boolean d = getViewModel().isLoadingLive.getValue();
        findItem.setEnabled(d == null ? false : d.booleanValue());
        MenuItem findItem2 = menu.findItem(R.id.optionResetStatistics);
        Boolean d2 = getViewModel().isLoadingLive.getValue();
        findItem2.setEnabled(d2 == null ? false : d2.booleanValue());
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container and is then bound, so the
        // fragment adds the returned root itself.
        ChartBinding chartBinding = (ChartBinding) DataBindingUtil.bind(null, layoutInflater.inflate(R.layout.fragment_statistics, viewGroup, false), R.layout.fragment_statistics);
        this.binding = chartBinding;
        Intrinsics.checkNotNull(chartBinding);
        // Using the view lifecycle owner makes bound LiveData stop updating the layout once this
        // view is destroyed.
        chartBinding.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewDataBinding2 = this.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        View view = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy reachable.
        this.binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        // When the fragment is hidden, any chart highlight is cleared. If there is no view yet,
        // checkNotNull throws and the exception is logged instead of crashing.
        if (z) {
            try {
                ChartBinding chartBinding = this.binding;
                Intrinsics.checkNotNull(chartBinding);
                chartBinding.barChart.highlightValue(null);
            } catch (Exception e) {
                Timber.Forest.w(e, "Chart not loaded yet");
            }
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Each option only posts an event, and the observer of chartDataEvent does the actual
        // work. Unknown ids return false so other handlers can process them.
        switch (itemId) {

            case R.id.optionImportStatistics:
                StatisticsViewModel viewModel2 = getViewModel();
                viewModel2.chartDataEvent.setValue(StatisticsEvent.OpenStatisticsImportFileChooser.instance);
                break;

            case R.id.optionExportStatistics:
                StatisticsViewModel viewModel3 = getViewModel();
                viewModel3.chartDataEvent.setValue(StatisticsEvent.ShowExportTypeSelection.instance);
                break;

            case R.id.optionSelectChartDisplayValue:
                StatisticsViewModel viewModel4 = getViewModel();
                // Captures the current chart mode and the stored overview flag into the event at
                // the moment of the click.
                StatisticsEvent.ShowChartDisplayValueSelectionDialog showChartDisplayValueSelectionDialog = new StatisticsEvent.ShowChartDisplayValueSelectionDialog(viewModel4.chartMode, viewModel4.preferences.isShowStatisticsOverview());
                viewModel4.chartDataEvent.setValue(showChartDisplayValueSelectionDialog);
                break;

            case R.id.optionResetStatistics:
                StatisticsViewModel viewModel = getViewModel();
                viewModel.chartDataEvent.setValue(StatisticsEvent.ShowStatisticsResetDialog.instance);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
        ChartPeriodTypeListAdapter chartPeriodTypeAdapter = new ChartPeriodTypeListAdapter(requireContext());
        ChartBinding chartBinding = this.binding;
        Intrinsics.checkNotNull(chartBinding);
        chartBinding.periodSpinner.setAdapter(chartPeriodTypeAdapter);
        ChartLegendAdapter chartLegendAdapter = new ChartLegendAdapter();
        ChartBinding chartBinding2 = this.binding;
        Intrinsics.checkNotNull(chartBinding2);
        chartBinding2.recyclerView.setAdapter(chartLegendAdapter);
        // The view model can outlive an earlier view, so its load flags are reset here. The last
        // period type and chart mode are also restored from preferences each time a view is
        // created.
        StatisticsViewModel viewModel = getViewModel();
        viewModel.isLoading = false;
        viewModel.isUpdating = false;
        viewModel.loadingVisibility.setValue(View.VISIBLE);
        androidx.lifecycle.MutableLiveData<Integer> periodType = viewModel.periodType;
        PreferenceStore preferences = viewModel.preferences;
        periodType.setValue(Integer.valueOf(preferences.getLastChartPeriodType().ordinal()));
        viewModel.chartMode = preferences.getLastChartDisplayValue();
        // Replaces any earlier event value before the observers below are attached.
        viewModel.chartDataEvent.setValue(StatisticsEvent.EmptyEvent.instance);
        LiveData liveData = viewModel.periodLabels;
        LifecycleOwner u = getViewLifecycleOwner();
        ListUpdateCallback listUpdateCallback = new ListUpdateCallback(chartPeriodTypeAdapter);
        // Every observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed and registered again on the next onViewCreated.
        liveData.observe(u, new FunctionObserver(listUpdateCallback));
        LiveData liveData2 = viewModel.chartItems;
        LifecycleOwner u2 = getViewLifecycleOwner();
        ListRefreshCallback listRefreshCallback = new ListRefreshCallback(chartLegendAdapter);
        liveData2.observe(u2, new FunctionObserver(listRefreshCallback));
        SingleLiveEvent singleLiveEvent = viewModel.chartDataEvent;
        LifecycleOwner u3 = getViewLifecycleOwner();
        StatisticsEventHandler statisticsEventHandler = new StatisticsEventHandler(this);
        singleLiveEvent.observe(u3, new FunctionObserver(statisticsEventHandler));
        // For each new statistics list: store it, reset periodOffset to 0, flag whether any data
        // exists, show or hide the spinner, and refresh navigation.
        viewModel.allStatisticsLive.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                List list = (List) p0;
                StatisticsViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                viewModel.allStatistics = list;
                viewModel.periodOffset = 0;
                // An empty list sets false, which disables export and reset through the
                // isLoadingLive observer below.
                viewModel.isLoadingLive.setValue(Boolean.valueOf(!list.isEmpty()));
                if (viewModel.allStatistics.isEmpty()) {
                    // The spinner is hidden when there is no data.
                    viewModel.spinnerVisibility.setValue(View.GONE);
                } else {
                    viewModel.spinnerVisibility.setValue(View.VISIBLE);
                }
                viewModel.updateNavigation(true, true);
                // If isLoading is set, the chart data is rebuilt immediately. Otherwise only
                // isUpdating is set to true and the chart is not rebuilt here. Both flags start as
                // false from the reset above.
                if (viewModel.isLoading) {
                    viewModel.updateChartData();
                } else {
                    viewModel.isUpdating = true;
                }
                return Unit.INSTANCE;
            }
        }));
        viewModel.isLoadingLive.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                Boolean bool = (Boolean) obj;
                // The value itself is ignored. Invalidating makes the activity call
                // onCreateOptionsMenu again, which rereads isLoadingLive for the export and reset
                // items.
                requireActivity().invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK, so cancelled pickers do nothing. Request code 1 is handled by
        // ImportFileSelectedJob and 2 by ExportFileCreatedJob. Each job is launched in the view
        // model scope, so it is not tied to this fragment's view.
        if (i2 == -1) {
            if (i != 1) {
                if (i == 2) {
                    StatisticsViewModel viewModel = getViewModel();
                    // When no intent comes back, data stays null and is passed to the job
                    // unchanged.
                    Uri data = intent != null ? intent.getData() : null;

                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ExportFileCreatedJob(data, viewModel).run(continuation));
                }
            } else {
                StatisticsViewModel viewModel2 = getViewModel();
                Uri data2 = intent != null ? intent.getData() : null;

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ImportFileSelectedJob(data2, viewModel2).run(continuation));
            }
        }
    }

    public StatisticsFragment() {
        final Fragment fragment = this;
        // The nested function supplies this fragment's own ViewModelStore as the owner, so the
        // view model is scoped to the fragment and not to its activity.
        this.viewModel = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                KClass a = Reflection.getOrCreateKotlinClass(StatisticsViewModel.class);
                return FragmentExtKt.getViewModel(fragment, null, null, new Function0() {
                    @Override
                    public final Object invoke() {
                        Fragment storeOwner = fragment;
                        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                        return new ViewModelOwner(storeOwner.getViewModelStore(), storeOwner);
                    }
                }, a, null);
            }
        });
    }

    /**
     * Triggers the lazy lookup on the first call and returns the same instance afterwards.
     */
    public final StatisticsViewModel getViewModel() {
        return (StatisticsViewModel) this.viewModel.getValue();
    }
}
