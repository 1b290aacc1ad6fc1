/*
 * Keeps the suspended state of PlanDetailViewModel.loadPlan between resumptions, in the usual
 * Kotlin continuation pattern. Each resume stores the result and calls loadPlan again with this
 * object.
 */
package app.exerciseselection;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel", f = "PlanDetailViewModel.kt", l = 192, m = "loadPlan")
public final class LoadPlanContinuation extends ContinuationImpl {

    public final PlanDetailViewModel viewModel;
    public PlanDetailViewModel cachedViewModel;
    public int labelBits;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadPlan it is being resumed rather than called afresh, so it
        // reuses this object and its saved fields instead of creating a new continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.loadPlan(null, this);
    }

    public LoadPlanContinuation(PlanDetailViewModel planDetailViewModel, Continuation<? super LoadPlanContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = planDetailViewModel;
    }
}
