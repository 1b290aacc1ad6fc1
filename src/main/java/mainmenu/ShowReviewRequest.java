/*
 * Runs as a coroutine block. invoke creates a fresh instance bound to the same view model and runs
 * invokeSuspend. invokeSuspend stores the current time as the review-rating time and then posts
 * true on reviewEvent. The time is stored before the event is posted.
 */
package mainmenu;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that records when the review was asked for, so it is asked only once, and posts
 * the review event.
 */
public final class ShowReviewRequest extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MenuViewModel viewModel;

    public ShowReviewRequest(MenuViewModel menuViewModel, Continuation<? super ShowReviewRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ShowReviewRequest(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ShowReviewRequest) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resumed result before any work is done.
        ResultKt.throwOnFailure(obj);
        this.viewModel.preferences.setAppReviewRatingTime(System.currentTimeMillis());
        // postValue hands the value to the main thread, so this block may run on any dispatcher.
        // SingleLiveEvent then delivers the value to an observer once.
        this.viewModel.reviewEvent.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
