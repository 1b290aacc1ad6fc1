/*
 * Removes from the view model's customIntervals the item whose id came with the captured
 * ShowCustomIntervalDialog event. It finds the first item with that id, takes its index, passes
 * that index to removeInterval, and only then tells the activity's list adapter which position was
 * removed. With a null id, a null list or no match, nothing is removed and the adapter is not
 * notified.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import androidx.recyclerview.widget.RecyclerView;

import app.customInterval.CustomIntervalListItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollToItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExerciseDetailActivity activity;
    public final ExerciseDetailEvent event;

    public ScrollToItemAction(ExerciseDetailActivity exerciseDetailActivity, ExerciseDetailEvent exerciseDetailEvent) {
        super(0);
        this.activity = exerciseDetailActivity;
        this.event = exerciseDetailEvent;
    }

    @Override
    public final Unit invoke() {
        ExerciseDetailActivity exerciseDetailActivity = this.activity;
        ExerciseDetailViewModel viewModel = exerciseDetailActivity.getViewModel();
        Long itemId = ((ExerciseDetailEvent.ShowCustomIntervalDialog) this.event).itemId;
        List list = (List) viewModel.customIntervals.getValue();
        Integer removedIndex = null;
        if (list != null) {
            Iterator it = list.iterator();
            Object obj;
            // This is a linear search for the first item whose itemId equals the event's id. A
            // null id never matches, so the loop runs to the end and obj is left null.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                CustomIntervalListItem customIntervalListItem = (CustomIntervalListItem) obj;
                if (itemId != null && customIntervalListItem.itemId == itemId.longValue()) {
                    break;
                }
            }
            CustomIntervalListItem customIntervalListItem2 = (CustomIntervalListItem) obj;
            if (customIntervalListItem2 != null) {
                // The index is read before removeInterval is called. It is the same position that
                // is later reported to the adapter.
                int indexOf = list.indexOf(customIntervalListItem2);
                viewModel.removeInterval(indexOf);
                removedIndex = Integer.valueOf(indexOf);
            }
        }
        // Tell the list adapter which position was removed
        if (removedIndex != null) {
            int intValue = removedIndex.intValue();
            RecyclerView.Adapter adapter = exerciseDetailActivity.customIntervalListAdapter;
            // customIntervalListAdapter must be set on the activity before this runs. If it is
            // still null, an UninitializedPropertyAccessException is thrown after the item has
            // already been removed from the view model.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customIntervalListAdapter");
                throw null;
            }
            adapter.notifyItemRemoved(intValue);
        }
        return Unit.INSTANCE;
    }
}
