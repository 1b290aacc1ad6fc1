package app.planlist;

import androidx.lifecycle.p0_2;
import bb.Lambda;
import f.ViewModelCoroutineScopes;
import g9.SingleLiveEvent;
import pa.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs when the user confirms the delete warning. It deletes every plan marked as selected.
 */
public final class DeletePlansCallback extends Lambda implements ab.a_2 {
    public final PlanListFragment fragment;

    public DeletePlansCallback(PlanListFragment planListFragment) {
        super(0);
        this.fragment = planListFragment;
    }

    @Override // ab.a_2
    public final Object b() {
        int i = PlanListFragment.REQUEST_CODE_ADD;
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        List<PlanListItem> list = (List) planListViewModel.plans.d();
        boolean z = true;
        // An unloaded (null) or empty list leaves nothing to delete, so this skips straight to
        // returning.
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
                ArrayList arrayList2 = new ArrayList(qa.g_2.t(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((PlanListItem) it.next()).name);
                }
                // Selection is cleared before the delete starts so the list stops showing deleted
                // rows as selected. The names have already been copied into a separate list for
                // the coroutine.
                planListViewModel.deselectAll();
                androidx.appcompat.widget.o_2.v(ViewModelCoroutineScopes.k(planListViewModel), null, new DeleteSelectedPlansCoroutine(planListViewModel, arrayList2, null), 3);
            } catch (Exception e) {
                PlanListEvent.ShowErrorDialog showErrorDialog = new PlanListEvent.ShowErrorDialog(planListViewModel.resourceResolver.getString(p0_2.k(e)));
                SingleLiveEvent<PlanListEvent> singleLiveEvent = planListViewModel.singleEvents;
                singleLiveEvent.k(showErrorDialog);
            }
        }
        return Unit.a;
    }
}
