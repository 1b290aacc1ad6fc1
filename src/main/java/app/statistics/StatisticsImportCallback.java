/*
 * The confirmation callback of the import dialog. Its Boolean argument, together with the file URI
 * from the ShowStatisticsImportDialog event, is passed to importStatisticsCoroutine. That
 * coroutine is launched in the view model scope, so the call returns at once.
 */
package app.statistics;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StatisticsImportCallback implements Function1<Boolean, Unit> {
    public final StatisticsFragment fragment;
    public final StatisticsEvent event;

    public StatisticsImportCallback(StatisticsFragment statisticsFragment, StatisticsEvent statisticsEvent) {
        this.fragment = statisticsFragment;
        this.event = statisticsEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        // The cast needs the stored event to be a ShowStatisticsImportDialog. The event handler
        // builds this callback only in that branch.
        Uri uri = ((StatisticsEvent.ShowStatisticsImportDialog) this.event).data;
        viewModel.getClass();
        // A null URI throws here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ImportStatisticsCoroutineKt.importStatisticsCoroutine(viewModel, null, uri, booleanValue, continuation));
        return Unit.INSTANCE;
    }
}
