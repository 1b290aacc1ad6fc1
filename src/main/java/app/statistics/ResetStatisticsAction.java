/*
 * A zero-argument callback that the reset confirmation dialog uses as its onConfirm. Each call
 * launches resetStatisticsCoroutine in the view model scope and returns Unit at once. The reset
 * therefore runs in the background and stops if the view model is cleared.
 */
package app.statistics;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetStatisticsAction extends Lambda<Unit> implements Function0<Unit> {
    public final StatisticsFragment fragment;

    public ResetStatisticsAction(StatisticsFragment statisticsFragment) {
        super(0);
        this.fragment = statisticsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        StatisticsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResetStatisticsCoroutineKt.resetStatisticsCoroutine(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
