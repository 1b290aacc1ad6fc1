package app.statistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStatisticsAction extends Lambda implements Function0<Unit> {
    public final StatisticsFragment fragment;

    public ResetStatisticsAction(StatisticsFragment statisticsFragment) {
        super(0);
        this.fragment = statisticsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int companionMarker = StatisticsFragment.COMPANION_MARKER;
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel), null, new ResetStatisticsCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
