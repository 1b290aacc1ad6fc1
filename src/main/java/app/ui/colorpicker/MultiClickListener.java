/*
 * Handles clicks whose behaviour depends on kind. Kind 0 belongs to ColorPickerDialog: if the text
 * in the colour code field parses as a colour, the text is copied to the clipboard and a short
 * toast appears near the bottom of the screen; text that does not parse does nothing. Any other
 * kind belongs to PlanDetailActivity and undoes an exercise removal: it puts the removed item back
 * at its old position in the view model's list, refreshes the derived values and tells the adapter
 * to redraw. owner and extra must have the types the kind expects, or the casts fail.
 */
package app.ui.colorpicker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailEvent;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import app.exerciseselection.PlanExerciseListItem;

/**
 * Listener for UI interactions.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public MultiClickListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ColorPickerDialog this$0 = (ColorPickerDialog) owner;
                EditText editTextColorCode = (EditText) extra;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(editTextColorCode, "$editTextColorCode");
                if (ColorPickerDialog.parseColorOrNull(editTextColorCode.getText().toString()) != null) {
                    ClipboardManager clipboard;
                    // getSystemService may return null or another type; the instanceof check turns
                    // both into a null clipboard, so nothing is copied, but the toast still shows.
                    Object systemService = this$0.requireContext().getSystemService("clipboard");
                    if (systemService instanceof ClipboardManager) {
                        clipboard = (ClipboardManager) systemService;
                    } else {
                        clipboard = null;
                    }
                    ClipData clip = ClipData.newPlainText("ColorCode", editTextColorCode.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    // Converts 16 dp to pixels for the current display; the result is the toast's
                    // offset above the bottom edge.
                    int dy = (int) TypedValue.applyDimension(1, 16.0F, this$0.getResources().getDisplayMetrics());
                    Toast toast = Toast.makeText(this$0.requireContext(), R.string.setting_color_copied_to_clipboard, 0);
                    toast.setGravity(80, 0, dy);
                    toast.show();
                }
                return;
            default:
                PlanDetailActivity this$02 = (PlanDetailActivity) owner;
                PlanDetailEvent it = (PlanDetailEvent) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$it");
                PlanDetailViewModel viewModel = this$02.getViewModel();
                // Only the undo-removal event is handled here; any other PlanDetailEvent subtype
                // makes this cast fail.
                PlanDetailEvent.UndoExerciseRemoveSnackbarEvent event = (PlanDetailEvent.UndoExerciseRemoveSnackbarEvent)it;
                viewModel.getClass();
                PlanExerciseListItem planExerciseListItem = event.planExerciseListItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planExerciseListItem, "planExerciseListItem");
                List<PlanExerciseListItem> planExerciseList = viewModel.exerciseItems.getValue();
                if (planExerciseList != null) {
                    // Inserts into the list currently held by exerciseItems, in place;
                    // itemPosition must lie between 0 and the list size or add throws
                    // IndexOutOfBoundsException. If the list is null the item is not restored, but
                    // the updates below still run.
                    planExerciseList.add(event.itemPosition, planExerciseListItem);
                }
                // After a reinsertion the list holds at least one item, so the empty-state view is
                // hidden and any exercise error is cleared.
                int visibility = View.GONE;
                viewModel.emptyListVisibility.setValue(visibility);
                viewModel.exercisesError.setValue(null);
                // These run after the reinsertion, so any of them that reads exerciseItems sees
                // the restored item.
                viewModel.updateExerciseCount();
                viewModel.updatePlanPrepareTime();
                viewModel.updateAverageRestTime();
                viewModel.updateDurationLabel();
                RecyclerView.Adapter planExerciseAdapter = this$02.planExerciseAdapter;
                if (planExerciseAdapter == null) {
                    // Reading the adapter before the activity has assigned it throws
                    // UninitializedPropertyAccessException.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("planExerciseAdapter");
                    throw null;
                }
                // Redraws every row, which also covers the positions shifted by the inserted item.
                planExerciseAdapter.notifyDataSetChanged();
                return;
        }
    }
}
