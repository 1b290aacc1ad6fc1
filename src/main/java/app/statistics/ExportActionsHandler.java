package app.statistics;

public final class ExportActionsHandler implements ExportTypeListener {
    public final StatisticsFragment fragment;

    public ExportActionsHandler(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override // app.statistics.ExportTypeListener
    public final void onExportWithChooser() {
        int companionMarker = StatisticsFragment.COMPANION_MARKER;
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel), null, new ExportStatisticsWithChooser(viewModel, null), 3);
    }

    @Override // app.statistics.ExportTypeListener
    public final void onExportToFile() {
        int companionMarker = StatisticsFragment.COMPANION_MARKER;
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        viewModel.chartDataEvent.k(new StatisticsEvent.OpenStatisticsExportDirectoryChooser(viewModel.statisticsRepository.newStatisticsExportFileName()));
    }
}
