/*
 * Adds an exercise to the plan being edited a given number of times, picking the exercise by name.
 * It finds the first exercise in the view model's full exercise list whose name equals the given
 * one. It then builds that many list items for it and appends them to the view model's LiveData
 * list of plan items. Each new item gets a random id and an initial rest time. The view model then
 * clears its exercise error and recomputes the count, preparation time, average rest time and
 * duration label. An unknown name or an unloaded exercise list leaves everything untouched.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.lifecycle.MutableLiveData;

import app.exerciseselection.PlanExerciseListItem;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddExerciseToPlanAction extends Lambda implements Function2 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "exerciseName");
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        Object matchingExercise = null;
        List allExercises = viewModel.allExercises;
        if (allExercises != null) {
            Iterator it = allExercises.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // The name comparison is exact and case-sensitive, and the first match wins when
                // names repeat.
                if (Intrinsics.areEqual(((Exercise) next).getName(), str)) {
                    matchingExercise = next;
                    break;
                }
            }
        }
        Exercise exercise = (Exercise) matchingExercise;
        if (exercise != null) {
            MutableLiveData exerciseItems = viewModel.exerciseItems;
            List list = (List) exerciseItems.getValue();
            ArrayList arrayList = new ArrayList();
            Collection collection = list;
            boolean isEmpty = false;
            if (collection == null || collection.isEmpty()) {
                isEmpty = true;
            }
            // New items take the rest time of an existing item, or the plan's rest time when the list is empty.
            Number restTime;
            if (isEmpty) {
                restTime = (Integer) viewModel.planRestTime.getValue();
                if (restTime == null) {
                    restTime = 0;
                }
            } else {
                // Only the last item counts. With items resting 20 and 45 seconds, two new items
                // each get 45. With an empty list and a plan rest time of 30 they get 30, or 0 if
                // that value is unset.
                restTime = ((PlanExerciseListItem) CollectionsKt.last(list)).customPlanRestTime;
            }
            int initialRestTime = restTime.intValue();
            for (int n = 0; n < intValue; n++) {
                // Each copy draws its own id from the view model's random generator rather than
                // sharing one derived from the exercise.
                arrayList.add(new PlanExerciseListItem(viewModel.random.nextLong(), str, exercise, initialRestTime));
            }
            if (list != null) {
                list.addAll(arrayList);
            } else {
                exerciseItems.setValue(arrayList);
            }
            // Setting the same list back makes LiveData notify observers of the in-place append,
            // which they would otherwise not see.
            exerciseItems.setValue(exerciseItems.getValue());
            viewModel.exercisesError.setValue(null);
            viewModel.updateExerciseCount();
            viewModel.updatePlanPrepareTime();
            viewModel.updateAverageRestTime();
            viewModel.updateDurationLabel();
        }
        return Unit.INSTANCE;
    }

    public AddExerciseToPlanAction(PlanDetailActivity planDetailActivity) {
        super(2);
        this.activity = planDetailActivity;
    }
}
