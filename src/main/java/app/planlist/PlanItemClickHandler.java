/*
 * Routes taps, long presses and the favourite action on a plan row into the shared
 * PlanListViewModel. Taps and long presses read selectionMode and flip each item's selected flag.
 * They then recount the selected items in plans to update the anySelected and singleSelected
 * flags. Outside selection mode, a tap either starts the plan or reports that it has no exercises,
 * and a long press enters selection mode with the pressed item marked. The favourite action only
 * emits an EditPlan event.
 */
package app.planlist;

import kotlin.collections.CollectionsKt;


import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import livedata.SingleLiveEvent;

import java.util.Collection;
import java.util.List;

public final class PlanItemClickHandler implements PlanActionListener {
    public final PlanListFragment fragment;

    public PlanItemClickHandler(PlanListFragment planListFragment) {
        this.fragment = planListFragment;
    }

    @Override // app.planlist.PlanActionListener
    public final void onPlanClick(PlanListItem planListItem) {
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        planListViewModel.getClass();
        // In selection mode a tap toggles this item and counts every selected item in the list.
        // With a null list the count stays 0.
        if (planListViewModel.selectionMode) {
            planListItem.selected = !planListItem.selected;
            List<PlanListItem> list = (List) planListViewModel.plans.getValue();
            int i2 = 0;
            if (list != null) {
                int i3 = 0;
                for (PlanListItem planListItem2 : list) {
                    // overflow of the selected-item count
                    if (planListItem2.selected && (i3 = i3 + 1) < 0) {
                        // throwCountOverflow always throws, so the throw null after it is never
                        // reached.
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                i2 = i3;
            }
            // Example: with two items selected, anySelected becomes true and singleSelected false.
            // Unlike a long press, a count of zero here keeps selection mode on.
            boolean z = i2 != 0;
            planListViewModel.anySelected.setValue(z);
            planListViewModel.singleSelected.setValue(i2 == 1);
            return;
        }
        // Outside selection mode, a plan with at least one exercise is mapped to an ExercisePlan
        // and sent in a StartPlan event. An empty exercise list gives a short error message
        // instead.
        if (!((Collection) planListItem.exercises).isEmpty()) {
            planListViewModel.singleEvents.setValue(new PlanListEvent.StartPlan(PlanListItemMappers.toExercisePlan(planListItem)));
            return;
        }
        SingleLiveEvent<PlanListEvent> singleLiveEvent = planListViewModel.singleEvents;
        singleLiveEvent.setValue(new PlanListEvent.ShowErrorMessage(planListViewModel.resourceResolver.getString(R.string.plan_list_plan_contains_no_exercises)));
    }

    @Override // app.planlist.PlanActionListener
    public final void onPlanFavouriteToggle(PlanListItem planListItem) {
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        planListViewModel.getClass();
        // The item's name is sent in an EditPlan event; the item itself and the selection state
        // are not changed.
        planListViewModel.singleEvents.setValue(new PlanListEvent.EditPlan(planListItem.name));
    }

    @Override // app.planlist.PlanActionListener
    public final void onPlanLongClick(PlanListItem planListItem) {
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        planListViewModel.getClass();
        int i2 = 0;
        // In selection mode a long press toggles and recounts just like a tap. The difference is
        // that a count of zero leaves selection mode.
        if (planListViewModel.selectionMode) {
            planListItem.selected = !planListItem.selected;
            List<PlanListItem> list = (List) planListViewModel.plans.getValue();
            if (list != null) {
                int i3 = 0;
                for (PlanListItem planListItem2 : list) {
                    if (planListItem2.selected && (i3 = i3 + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                i2 = i3;
            }
            // No plans selected any more, so selection mode ends and the FAB flag goes back to
            // true.
            if (i2 == 0) {
                planListViewModel.singleEvents.setValue(PlanListEvent.ExitSelectionMode.INSTANCE);
                planListViewModel.selectionMode = false;
                planListViewModel.fabEnabled.setValue(Boolean.TRUE);
                return;
            } else {
                // The count is at least 1 here, so anySelected is true. singleSelected is true
                // only for a count of exactly 1.
                planListViewModel.singleSelected.setValue(Boolean.valueOf(i2 == 1));
                planListViewModel.anySelected.setValue(Boolean.valueOf(i2 != 0));
                return;
            }
        }
        // Outside selection mode a long press marks this item and enters selection mode. It
        // disables the FAB and sets both flags to true without recounting the list.
        planListItem.selected = true;
        planListViewModel.selectionMode = true;
        planListViewModel.fabEnabled.setValue(Boolean.FALSE);
        planListViewModel.singleEvents.setValue(PlanListEvent.EnterSelectionMode.INSTANCE);
        planListViewModel.anySelected.setValue(Boolean.TRUE);
        planListViewModel.singleSelected.setValue(Boolean.TRUE);
    }
}
