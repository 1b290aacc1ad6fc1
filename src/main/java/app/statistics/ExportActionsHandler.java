/*
 * Answers the two choices of the export type dialog on behalf of the statistics view model. The
 * secondary action launches exportStatisticsWithChooser in the view model scope, so that work is
 * cancelled along with the view model. The primary action posts an event that opens a document
 * picker, with a fresh export file name from the repository filled in.
 */
package app.statistics;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExportActionsHandler implements ExportTypeListener {
    public final StatisticsFragment fragment;

    public ExportActionsHandler(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override // app.statistics.ExportTypeListener
    public final void onSecondaryAction() {
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExportStatisticsWithChooserKt.exportStatisticsWithChooser(viewModel, continuation));
    }

    @Override // app.statistics.ExportTypeListener
    public final void onPrimaryAction() {
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        // Nothing is written here. The event makes the handler start a CREATE_DOCUMENT picker with
        // request code 2.
        viewModel.chartDataEvent.setValue(new StatisticsEvent.OpenStatisticsExportDirectoryChooser(viewModel.statisticsRepository.newStatisticsExportFileName()));
    }
}
