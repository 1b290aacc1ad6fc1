/*
 * Removes from the plan the list item whose info dialog was open, then refreshes the whole
 * adapter. It matches the id stored in the PlanExerciseInfoDialogEvent against the view model's
 * current list. It then asks the view model to remove the match by its position.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.recyclerview.widget.RecyclerView;

import app.exerciseselection.PlanExerciseListItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveExerciseListItemAction extends Lambda implements Function0 {
    public final PlanDetailActivity activity;
    public final PlanDetailEvent event;

    @Override
    public final Object invoke() {
        PlanDetailActivity planDetailActivity = this.activity;
        PlanDetailViewModel viewModel = planDetailActivity.getViewModel();
        // A null id matches no item, so nothing is removed, but the adapter still refreshes.
        Long itemId = ((PlanDetailEvent.PlanExerciseInfoDialogEvent) this.event).itemId;
        List<PlanExerciseListItem> list = viewModel.exerciseItems.getValue();
        if (list != null) {
            Object obj = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (itemId != null && ((PlanExerciseListItem) next).id == itemId.longValue()) {
                    obj = next;
                    break;
                }
            }
            PlanExerciseListItem planExerciseListItem = (PlanExerciseListItem) obj;
            // removeExercise takes an index, so the found item is turned back into its position;
            // no match means no removal.
            if (planExerciseListItem != null) {
                viewModel.removeExercise(list.indexOf(planExerciseListItem));
            }
        }
        // The refresh runs whether or not an item was removed. If the adapter was never set, the
        // uninitialized-property check below throws instead.
        RecyclerView.Adapter adapter = planDetailActivity.planExerciseAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("planExerciseAdapter");
        throw null;
    }

    public RemoveExerciseListItemAction(PlanDetailActivity planDetailActivity, PlanDetailEvent planDetailEvent) {
        super(0);
        this.activity = planDetailActivity;
        this.event = planDetailEvent;
    }
}
