/*
 * Turns taps, long presses and edit requests on exercise rows into view model state changes and
 * events. A long press enters selection mode or toggles a row. A plain tap toggles a row only
 * while selection mode is on, and otherwise emits StartExercise. Edit emits EditExercise with the
 * row's name. While selecting, both click paths flip the item's own selected flag, recount the
 * selected items in the view model's exerciseItems list, publish the selection flags as LiveData,
 * and update pendingExerciseItems to match.
 */
package app.exercise;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExerciseItemClickHandler implements ExerciseItemListener {
    public final ExerciseListFragment fragment;

    public ExerciseItemClickHandler(ExerciseListFragment exerciseListFragment) {
        this.fragment = exerciseListFragment;
    }

    // Toggles the item while selecting, otherwise starts the exercise
    @Override
    public final void onItemClick(ExerciseListItem exerciseListItem) {
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        if (viewModel.selectionMode) {
            boolean wasSelected = exerciseListItem.selected;
            // The item is flipped before counting, so the count below already includes this tap.
            exerciseListItem.selected = !wasSelected;
            List<ExerciseListItem> list = viewModel.exerciseItems.getValue();
            // Count the selected exercises; a negative count means an overflow
            int selectedCount;
            // A null or empty list counts as zero selected.
            if (list != null) {
                Iterable<ExerciseListItem> iterable = list;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    selectedCount = 0;
                    for (ExerciseListItem exercise : iterable) {
                        // The count is checked against overflow. If it goes negative, CollectionsKt.throwCountOverflow() is
                        // called and the branch then throws.
                        if (exercise.selected && ++selectedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                } else {
                    selectedCount = 0;
                }
            } else {
                selectedCount = 0;
            }
            // Example: with two rows already selected, tapping a third gives 3, so isEditable and
            // anySelected become true and singleSelected false.
            boolean hasSelection = selectedCount != 0;
            viewModel.isEditable.setValue(hasSelection);
            viewModel.anySelected.setValue(hasSelection);
            viewModel.singleSelected.setValue(selectedCount == 1);
            List selectedExercises = viewModel.pendingExerciseItems;
            // The pending list follows the item's new state: it gains the item on select and loses
            // it on deselect.
            if (exerciseListItem.selected) {
                selectedExercises.add(exerciseListItem);
            } else {
                selectedExercises.remove(exerciseListItem);
            }
        } else {
            // Outside selection mode the row is mapped to an exercise and emitted as
            // StartExercise, which EventRouter turns into a timer launch.
            ExerciseListAction.StartExercise startExercise = new ExerciseListAction.StartExercise(ExerciseListItemMappers.toExercise(exerciseListItem));
            viewModel.events.setValue(startExercise);
        }
    }

    @Override
    public final void onItemEdit(ExerciseListItem exerciseListItem) {
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        // Only the exercise name travels with the event; EventRouter opens the detail screen in
        // update mode for that name.
        ExerciseListAction.EditExercise editExercise = new ExerciseListAction.EditExercise(exerciseListItem.name);
        viewModel.events.setValue(editExercise);
    }

    // Enters selection mode, or toggles the item and leaves selection mode when nothing stays selected
    @Override
    public final void onItemLongClick(ExerciseListItem exerciseListItem) {
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        boolean selectionMode = viewModel.selectionMode;
        androidx.lifecycle.MutableLiveData<Boolean> singleSelected = viewModel.singleSelected;
        androidx.lifecycle.MutableLiveData<Boolean> anySelected = viewModel.anySelected;
        androidx.lifecycle.MutableLiveData<Boolean> selectionActive = viewModel.isSelectionMode;
        List selectedExercises = viewModel.pendingExerciseItems;
        if (selectionMode) {
            // XOR with true flips the flag, the same as negating it.
            exerciseListItem.selected ^= true;
            List<ExerciseListItem> list = viewModel.exerciseItems.getValue();
            // Count the selected exercises; a negative count means an overflow
            int selectedCount;
            if (list != null) {
                Iterable<ExerciseListItem> iterable = list;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    selectedCount = 0;
                    for (ExerciseListItem exercise : iterable) {
                        if (exercise.selected && ++selectedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                } else {
                    selectedCount = 0;
                }
            } else {
                selectedCount = 0;
            }
            // When the last selected item is deselected, selection mode ends. isEditable is
            // set back to true for the normal list.
            if (selectedCount == 0) {
                viewModel.events.setValue(ExerciseListAction.ExitExerciseEdit.INSTANCE);
                viewModel.selectionMode = false;
                selectionActive.setValue(Boolean.FALSE);
                viewModel.isEditable.setValue(Boolean.TRUE);
                return;
            }
            // Example: with row A selected, long-pressing B makes the count 2, so singleSelected
            // becomes false, anySelected true, and B is added by the shared add at the end.
            singleSelected.setValue(selectedCount == 1);
            anySelected.setValue(selectedCount != 0);
            // A deselected row is removed, and the early return keeps the shared add at the end
            // from putting it back.
            if (!exerciseListItem.selected) {
                selectedExercises.remove(exerciseListItem);
                return;
            }
        } else {
            // On entering selection mode all three flags become true, and the pending list is
            // cleared so that, after the add below, it holds just this row.
            exerciseListItem.selected = true;
            viewModel.selectionMode = true;
            viewModel.events.setValue(ExerciseListAction.EnterSelectionMode.INSTANCE);
            Boolean selected = Boolean.TRUE;
            selectionActive.setValue(selected);
            anySelected.setValue(selected);
            singleSelected.setValue(selected);
            selectedExercises.clear();
        }
        // This line is reached when selection mode is entered, or when a long press in selection
        // mode selects a row.
        selectedExercises.add(exerciseListItem);
    }
}
