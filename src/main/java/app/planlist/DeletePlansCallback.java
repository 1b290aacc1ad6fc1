/*
 * Deletes the plans marked selected once the delete dialog is confirmed. It collects the names of
 * the selected items from the view model's plan list, clears the selection, then launches
 * DeleteSelectedPlansCoroutine in the view model's scope. A failure while preparing or inside the
 * coroutine becomes a localized message, posted as a ShowErrorDialog event on singleEvents.
 */
package app.planlist;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.AppHelpers;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import livedata.SingleLiveEvent;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeletePlansCallback extends Lambda<Unit> implements Function0<Unit> {
    public final PlanListFragment fragment;

    public DeletePlansCallback(PlanListFragment planListFragment) {
        super(0);
        this.fragment = planListFragment;
    }

    @Override // Function0
    public final Unit invoke() {
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        List<PlanListItem> list = (List) planListViewModel.plans.getValue();
        // z stays true when the list is null or empty, and then the method returns without
        // deleting anything.
        boolean z = true;
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (!z) {
            try {
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (((PlanListItem) obj).selected) {
                        arrayList.add(obj);
                    }
                }
                // Only the names are handed on, in a list built here, so the coroutine's input
                // does not change when deselectAll later touches the items.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((PlanListItem) it.next()).name);
                }
                planListViewModel.deselectAll();
                DeleteSelectedPlansCoroutine coroutine = new DeleteSelectedPlansCoroutine(planListViewModel, arrayList2);
                // This handler receives exceptions thrown inside the launched coroutine. It wraps
                // a non-Exception Throwable in an Exception so getErrorMessage can take it, then
                // posts the message as an error-dialog event.
                BuildersKt.launch(ViewModelKt.getViewModelScope(planListViewModel), CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
                    Exception error = throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
                    planListViewModel.singleEvents.setValue(new PlanListEvent.ShowErrorDialog(planListViewModel.resourceResolver.getString(AppHelpers.getErrorMessage(error))));
                    return Unit.INSTANCE;
                }), CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.invoke(continuation));
            } catch (Exception e) {
                // This catch covers only failures while filtering and launching; failures inside
                // the coroutine go through the handler above.
                PlanListEvent.ShowErrorDialog showErrorDialog = new PlanListEvent.ShowErrorDialog(planListViewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)));
                SingleLiveEvent<PlanListEvent> singleLiveEvent = planListViewModel.singleEvents;
                singleLiveEvent.setValue(showErrorDialog);
            }
        }
        return Unit.INSTANCE;
    }
}
