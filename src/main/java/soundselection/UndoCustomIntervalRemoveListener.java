package soundselection;

import android.view.View;

import app.customInterval.CustomIntervalListItem;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailEvent;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;

import java.util.List;

/**
 * Undo action of the "custom interval removed" snackbar: puts the removed interval back at its
 * former position. The kind is 1 at its one call site.
 */
public final class UndoCustomIntervalRemoveListener implements View.OnClickListener {
    public final ExerciseDetailActivity activity;
    public final int kind;
    public final ExerciseDetailEvent.ShowUndoCustomIntervalRemoveSnackbar event;

    public UndoCustomIntervalRemoveListener(ExerciseDetailActivity activity, int kind, ExerciseDetailEvent.ShowUndoCustomIntervalRemoveSnackbar event) {
        this.activity = activity;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        ExerciseDetailViewModel viewModel = activity.getViewModel();
        // The value is null until the list is first set, and then the undo does nothing.
        List<CustomIntervalListItem> items = viewModel.customIntervals.getValue();
        if (items != null) {
            // The stored index must lie within 0..size, or add throws. Inserting at that index
            // restores the former order.
            items.add(event.itemPosition, event.customIntervalListItem);
            // Setting the list again updates the adapter and the totals that observe it.
            viewModel.customIntervals.setValue(items);
            // The totals are rebuilt from the same list after the insert, so they include the
            // restored interval.
            viewModel.durationSummary.setValue(viewModel.buildDurationSummary(items));
            viewModel.intervalCount.setValue(ExerciseDetailViewModel.countIntervals(items));
        }
    }
}
