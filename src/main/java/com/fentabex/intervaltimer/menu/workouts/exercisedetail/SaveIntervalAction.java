/*
 * Saves the result of the custom interval dialog into the view model's customIntervals list. It
 * edits the item whose id came with the ShowCustomIntervalDialog event, or appends a new item when
 * that id is null. An edit reports the changed position with an UpdateCustomIntervalItem event and
 * recomputes durationSummary and intervalCount. An add republishes the list and clears
 * intervalsError. Both paths then store the saved seconds, phase type and manual repetitions in
 * defaultSeconds, currentPhaseType and pendingIndex.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import androidx.lifecycle.MutableLiveData;

import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;

import app.customInterval.CustomIntervalListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveIntervalAction extends Lambda<Unit> implements Function4<String, Integer, CustomIntervalPhaseType, Boolean, Unit> {
    public final ExerciseDetailActivity activity;
    public final ExerciseDetailEvent event;

    public SaveIntervalAction(ExerciseDetailActivity exerciseDetailActivity, ExerciseDetailEvent exerciseDetailEvent) {
        super(4);
        this.activity = exerciseDetailActivity;
        this.event = exerciseDetailEvent;
    }

    @Override
    public final Unit invoke(String str, Integer num, CustomIntervalPhaseType customIntervalPhaseType, Boolean bool) {
        int i;
        Integer obj;
        String str2 = (String) str;
        int intValue = ((Number) num).intValue();
        CustomIntervalPhaseType customIntervalPhaseType2 = (CustomIntervalPhaseType) customIntervalPhaseType;
        boolean booleanValue = ((Boolean) bool).booleanValue();
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(customIntervalPhaseType2, "phaseType");
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        Long itemId = ((ExerciseDetailEvent.ShowCustomIntervalDialog) this.event).itemId;
        viewModel.getClass();
        // The flag changes what the number means. When it is true, the interval gets a fixed 15
        // seconds and the number becomes manualRepetitions. When it is false, the number is the
        // time in seconds and manualRepetitions is null. For example, ("Push", 8, type, true)
        // stores time 15 and repetitions 8.
        if (booleanValue) {
            i = 15;
        } else {
            i = intValue;
        }
        if (booleanValue) {
            obj = Integer.valueOf(intValue);
        } else {
            obj = null;
        }
        MutableLiveData customIntervals = viewModel.customIntervals;
        int i3 = 0;
        // Edit the interval with this id in place, or append a new one
        if (itemId != null) {
            long longValue = itemId.longValue();
            List list = (List) customIntervals.getValue();
            if (list != null) {
                // i3 tracks each item's index so the update event can name its position. The
                // negative check only trips if the index overflows int. The loop stops at the
                // first matching id, so any later item with the same id stays unchanged.
                for (Object next : list) {
                    int i4 = i3 + 1;
                    if (i3 >= 0) {
                        CustomIntervalListItem customIntervalListItem = (CustomIntervalListItem) next;
                        // The matching item is changed in place and the LiveData value is not
                        // reassigned. Observers learn of the change through the
                        // UpdateCustomIntervalItem event instead.
                        if (customIntervalListItem.itemId == longValue) {
                            customIntervalListItem.name = str2;
                            customIntervalListItem.timeSeconds = i;
                            customIntervalListItem.phaseType = customIntervalPhaseType2;
                            customIntervalListItem.manualRepetitions = obj;
                            viewModel.events.setValue(new ExerciseDetailEvent.UpdateCustomIntervalItem(i3));
                            break;
                        } else {
                            i3 = i4;
                        }
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // In the edit branch, the summary and the count are recomputed whether or not an item
            // matched, and even when the list is null.
            viewModel.durationSummary.setValue(viewModel.buildDurationSummary((List) customIntervals.getValue()));
            viewModel.intervalCount.setValue(ExerciseDetailViewModel.countIntervals((List) customIntervals.getValue()));
        } else {
            List list2 = (List) customIntervals.getValue();
            if (list2 != null) {
                // The new item gets a long id from the view model's random source. The same list
                // object is changed and then set again, so LiveData observers are notified of the
                // addition.
                list2.add(new CustomIntervalListItem(i, viewModel.random.nextLong(), customIntervalPhaseType2, obj, str2));
                customIntervals.setValue(list2);
            } else {
                // If there is no list yet, a new one is created that holds only this item.
                customIntervals.setValue(CollectionsKt.arrayListOf(new CustomIntervalListItem(i, viewModel.random.nextLong(), customIntervalPhaseType2, obj, str2)));
            }
            viewModel.intervalsError.setValue(null);
        }
        // These three fields are written on both paths, after the list has changed.
        viewModel.defaultSeconds = i;
        viewModel.currentPhaseType = customIntervalPhaseType2;
        viewModel.pendingIndex = obj;
        return Unit.INSTANCE;
    }
}
