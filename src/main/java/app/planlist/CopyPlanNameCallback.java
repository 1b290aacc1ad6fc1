/*
 * Checks a name typed for a plan copy and, if the name is usable, copies the currently selected
 * plans under it. It reads the selected items from the view model's plan list. It returns a
 * message string on failure. Otherwise it blocks until PlanCopyConfirmCoroutine produces its
 * string result and returns that.
 */
package app.planlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.List;

public final class CopyPlanNameCallback extends Lambda implements Function1 {
    public final PlanListFragment fragment;

    public CopyPlanNameCallback(PlanListFragment planListFragment) {
        super(1);
        this.fragment = planListFragment;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        List list = (List) planListViewModel.plans.getValue();
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList();
            for (Object obj2 : list) {
                if (((PlanListItem) obj2).selected) {
                    arrayList.add(obj2);
                }
            }
        }
        // Null is returned when the list has not loaded or nothing is selected. Nothing is copied,
        // and the name is not checked.
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        // A null, empty or whitespace-only name, such as "   ", returns the localized empty-name
        // message instead of starting the copy.
        if (str == null || StringsKt.isBlank(str)) {
            return planListViewModel.resourceResolver.getString(R.string.name_must_not_be_empty);
        }
        PlanCopyConfirmCoroutine coroutine = new PlanCopyConfirmCoroutine(arrayList, str, planListViewModel);
        try {
            // runBlocking waits on the calling thread, so the coroutine's string comes back
            // synchronously as this method's result. An interrupt is rethrown as an unchecked
            // IllegalStateException.
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutine.invoke(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
