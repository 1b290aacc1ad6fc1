package app.workouts;

import android.view.View;

import app.exercise.ExerciseListAction;
import app.exercise.ExerciseListItem;
import app.exercise.ExerciseListViewModel;
import app.exerciseselection.ExerciseInfoDialog;
import app.exerciseselection.PlanExerciseItem;
import app.planlist.PlanListEvent;
import app.planlist.PlanListViewModel;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import java.util.ArrayList;
import java.util.Iterator;

import livedata.SingleLiveEvent;

/**
 * Shared click handler: type 0 treats owner as WorkoutsFragment, any other value as
 * ExerciseInfoDialog.
 */
public final class FabClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.n_2 owner;

    public FabClickListener(int type, androidx.fragment.app.n_2 owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                WorkoutsFragment fragment = (WorkoutsFragment) owner;
                // The action depends on the tab shown at the moment of the click.
                switch (fragment.pagerAdapter.getTabAt(fragment.binding.viewPager.getCurrentItem())) {
                    case EXERCISES: {
                        ExerciseListViewModel viewModel = fragment.getExercisesViewModel();
                        SingleLiveEvent<ExerciseListAction> actions = viewModel.actions;
                        ExerciseListAction action;
                        if (viewModel.selectionMode) {
                            ArrayList selectedItems = viewModel.selectedItems;
                            // In selection mode with nothing selected the click does nothing.
                            if (selectedItems.isEmpty()) {
                                return;
                            }
                            ArrayList exercises = new ArrayList(qa.g_2.t(selectedItems));
                            Iterator iterator = selectedItems.iterator();
                            while (iterator.hasNext()) {
                                exercises.add(androidx.appcompat.widget.o_2.h((ExerciseListItem) iterator.next()));
                            }
                            // A single selected exercise starts on its own rather than as a plan.
                            if (exercises.size() == 1) {
                                Exercise exercise = (Exercise) qa.m_2.y(exercises);
                                actions.k(new ExerciseListAction.StartExercise(exercise));
                                return;
                            }
                            // Several exercises become an unnamed plan that takes its prepare time
                            // from the first exercise.
                            action = new ExerciseListAction.StartPlan(new ExercisePlan("",
                                    ((Exercise) qa.m_2.y(exercises)).getPrepareTime(), 0, exercises, false, false,
                                    null, null, 192, null));
                        } else {
                            action = ExerciseListAction.AddExercise.INSTANCE;
                        }
                        actions.k(action);
                        return;
                    }
                    case PLANS: {
                        PlanListViewModel viewModel = fragment.getPlansViewModel();
                        // The plans tab adds only outside selection mode; otherwise the click is
                        // ignored.
                        if (!viewModel.selectionMode) {
                            viewModel.events.k(PlanListEvent.AddPlan.INSTANCE);
                        }
                        return;
                    }
                }
                return;
            }
            default: {
                ExerciseInfoDialog dialog = (ExerciseInfoDialog) owner;
                PlanExerciseItem item = dialog.exerciseItem;
                // Opens the detail screen only once the dialog holds an item; the result comes
                // back with request code 1.
                if (item != null) {
                    dialog.f(ExerciseDetailActivity.Companion.newIntent(dialog.W(), 2, item.exercise), 1);
                }
                return;
            }
        }
    }
}
