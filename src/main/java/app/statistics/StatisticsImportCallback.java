package app.statistics;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsImportCallback implements Function1<Boolean, Object> {
    public final StatisticsFragment fragment;
    public final StatisticsEvent event;

    public StatisticsImportCallback(StatisticsFragment statisticsFragment, StatisticsEvent statisticsEvent) {
        this.fragment = statisticsFragment;
        this.event = statisticsEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        int companionMarker = StatisticsFragment.COMPANION_MARKER;
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        Uri uri = ((StatisticsEvent.ShowStatisticsImportDialog) this.event).data;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel), null, new ImportStatisticsCoroutine(null, viewModel, uri, booleanValue, null), 3);
        return Unit.INSTANCE;
    }
}
