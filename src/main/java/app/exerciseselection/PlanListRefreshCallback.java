/*
 * List observer that ignores the list's content and asks the view model to recompute its exercise
 * count on every emission.
 */
package app.exerciseselection;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlanListRefreshCallback extends Lambda implements Function1 {

    public final PlanDetailViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The cast value is unused, so any emission, including null or an empty list, triggers the
        // same update.
        List list = (List) obj;
        this.viewModel.updateExerciseCount();
        return Unit.INSTANCE;
    }

    public PlanListRefreshCallback(PlanDetailViewModel planDetailViewModel) {
        super(1);
        this.viewModel = planDetailViewModel;
    }
}
