/*
 * Shared click handler whose type field picks the owner it serves. Type 0 drives the
 * WorkoutsFragment FAB, and any other value opens exercise editing from an ExerciseInfoDialog. For
 * the fragment, it checks which page the pager shows, reads that page's view model for selection
 * state and selected items, and posts a one-shot event there.
 */
package app.workouts;

import android.view.View;

import app.exercise.ExerciseListAction;
import app.exercise.ExerciseListItem;
import app.exercise.ExerciseListViewModel;
import app.exerciseselection.ExerciseInfoDialog;
import app.exerciseselection.PlanExerciseItem;
import app.planlist.PlanListEvent;
import app.exercise.ExerciseListItemMappers;
import app.planlist.PlanListViewModel;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import livedata.SingleLiveEvent;

public final class FabClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The owner must be a WorkoutsFragment when this is 0 and an
     * ExerciseInfoDialog otherwise, or the cast throws ClassCastException.
     */
    public final int type;
    public final androidx.fragment.app.Fragment owner;

    public FabClickListener(int type, androidx.fragment.app.Fragment owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                WorkoutsFragment fragment = (WorkoutsFragment) owner;
                // Behavior depends on whichever page the pager is showing at the moment of the
                // click.
                switch (fragment.pagerAdapter.getTabAt(fragment.binding.viewPager.getCurrentItem())) {
                    case EXERCISES: {
                        ExerciseListViewModel viewModel = fragment.getExercisesViewModel();
                        SingleLiveEvent<ExerciseListAction> actions = viewModel.events;
                        ExerciseListAction action;
                        if (viewModel.selectionMode) {
                            List selectedItems = viewModel.pendingExerciseItems;
                            // With nothing selected there is nothing to start, so the click is
                            // dropped without posting an event.
                            if (selectedItems.isEmpty()) {
                                return;
                            }
                            // Maps each selected list item to a domain Exercise, sizing the list
                            // to the selection count.
                            ArrayList exercises = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                            Iterator iterator = selectedItems.iterator();
                            while (iterator.hasNext()) {
                                exercises.add(ExerciseListItemMappers.toExercise((ExerciseListItem) iterator.next()));
                            }
                            // A single selection starts that exercise directly rather than
                            // wrapping it in a plan.
                            if (exercises.size() == 1) {
                                Exercise exercise = (Exercise) CollectionsKt.first(exercises);
                                actions.setValue(new ExerciseListAction.StartExercise(exercise));
                                return;
                            }
                            // Two or more selections become an ad-hoc ExercisePlan with an empty
                            // name, taking its prepare time from the first exercise. For example,
                            // selecting A (prepare 10) then B (prepare 5) gives a plan with
                            // prepare time 10 that holds A and B in list order.
                            action = new ExerciseListAction.StartSelectedExercises(new ExercisePlan("",
                                    ((Exercise) CollectionsKt.first(exercises)).getPrepareTime(), 0, exercises, false, false,
                                    null, null));
                        } else {
                            // Outside selection mode the FAB posts the request to add a new
                            // exercise.
                            action = ExerciseListAction.ShowExerciseAdd.INSTANCE;
                        }
                        actions.setValue(action);
                        return;
                    }
                    case PLANS: {
                        PlanListViewModel viewModel = fragment.getPlansViewModel();
                        // During plan selection the click does nothing; otherwise it posts
                        // CreatePlan.
                        if (!viewModel.selectionMode) {
                            viewModel.singleEvents.setValue(PlanListEvent.CreatePlan.INSTANCE);
                        }
                        return;
                    }
                }
                return;
            }
            default: {
                ExerciseInfoDialog dialog = (ExerciseInfoDialog) owner;
                PlanExerciseItem item = dialog.exerciseInfo;
                // Without loaded exercise info there is no name to open, so the click is ignored.
                if (item != null) {
                    // Opens the detail screen in UPDATE mode for this exercise's name with request
                    // code 1, so the result comes back to the dialog's onActivityResult.
                    dialog.startActivityForResult(ExerciseDetailActivity.Launcher.createIntent(dialog.requireContext(), ExerciseDetailMode.UPDATE, item.name), 1);
                }
                return;
            }
        }
    }
}
