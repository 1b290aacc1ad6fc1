/*
 * Dispatches each ExerciseListAction from the exercise list view model to its effect on the
 * screen: adapter selection and display mode, swipe actions, options menu, dialogs, and launching
 * other activities. The fragment observes the view model's events LiveData through
 * ObserverAdapter, so invoke runs on each new event with the adapter and fragment captured at
 * construction. Dialogs are shown on the fragment's child fragment manager under fixed tags. Each
 * dialog gets a callback object built with the fragment, which is how its result gets back. An
 * action that matches no branch is ignored.
 */
package app.exercise;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import app.planlist.PlanListViewModel;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.error.ErrorDialog;
import app.workouts.SwipeActionsController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode;
import com.fentabex.intervaltimer.timer.TimerActivity;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.Unit;

import java.util.List;

public final class EventRouter extends Lambda implements Function1 {
    public final ExerciseListAdapter adapter;
    public final ExerciseListFragment fragment;

    public EventRouter(ExerciseListAdapter exerciseListAdapter, ExerciseListFragment exerciseListFragment) {
        super(1);
        this.adapter = exerciseListAdapter;
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExerciseListAction exerciseListAction = (ExerciseListAction) obj;
        // The cast comes first, then the Kotlin null check, so a null event throws before any
        // branch runs.
        Intrinsics.checkNotNullParameter(exerciseListAction, "it");
        if (Intrinsics.areEqual(exerciseListAction, ExerciseListAction.EnterSelectionMode.INSTANCE)) {
            // The flag guard skips a full rebind when the adapter is already in selection mode;
            // notifyDataSetChanged is what makes the rows redraw in the new mode.
            if (!this.adapter.selectionMode) {
                this.adapter.selectionMode = true;
                this.adapter.notifyDataSetChanged();
            }
            ((SwipeActionsController) this.fragment.touchHelper.getValue()).openActions();
            // Rebuilding the options menu lets its items reflect the new mode.
            this.fragment.requireActivity().invalidateOptionsMenu();
        } else if (Intrinsics.areEqual(exerciseListAction, ExerciseListAction.ExitExerciseEdit.INSTANCE)) {
            // This mirrors the branch above: it clears the adapter flag only if it is set, then
            // closes the swipe actions and rebuilds the menu.
            if (this.adapter.selectionMode) {
                this.adapter.selectionMode = false;
                this.adapter.notifyDataSetChanged();
            }
            ((SwipeActionsController) this.fragment.touchHelper.getValue()).closeActions();
            this.fragment.requireActivity().invalidateOptionsMenu();
        } else if (exerciseListAction instanceof ExerciseListAction.ShowErrorDialog) {
            // The export loading dialog is dismissed first so that an export failure does not
            // leave it open under the error dialog; ShowExportLoading and DismissExportLoading use
            // the same tag.
            androidx.fragment.app.Fragment loadingDialog = this.fragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
            if (loadingDialog != null) {
                ((androidx.fragment.app.DialogFragment) loadingDialog).dismiss();
            }
            // The dialog goes on the child manager under TAG_ERROR_DIALOG, so it is tied to this
            // fragment rather than to the activity.
            ErrorDialog.Companion.newInstance(((ExerciseListAction.ShowErrorDialog) exerciseListAction).message, null)
                    .show(this.fragment.getChildFragmentManager(), "TAG_ERROR_DIALOG");
        } else if (Intrinsics.areEqual(exerciseListAction, ExerciseListAction.ShowExerciseAdd.INSTANCE)) {
            // Request code 0 marks a create; the fragment's onActivityResult reloads exercises
            // when this screen returns RESULT_OK.
            this.fragment.startActivityForResult(ExerciseDetailActivity.Launcher.createIntent(this.fragment.requireContext(), ExerciseDetailMode.CREATE, null), 0);
        } else if (exerciseListAction instanceof ExerciseListAction.EditExercise) {
            // Request code 1 marks an edit of the named exercise; on RESULT_OK the fragment
            // reloads exercises and also emits ReloadPlans, which comes back through this router
            // to PlanListViewModel.loadPlans.
            this.fragment.startActivityForResult(ExerciseDetailActivity.Launcher.createIntent(this.fragment.requireContext(), ExerciseDetailMode.UPDATE, ((ExerciseListAction.EditExercise) exerciseListAction).exerciseName), 1);
        } else if (exerciseListAction instanceof ExerciseListAction.StartExercise) {
            // A single exercise starts the timer directly, with no result expected.
            Intent intent = TimerActivity.IntentBuilder.INSTANCE.createExerciseIntent(this.fragment.requireContext(), ((ExerciseListAction.StartExercise) exerciseListAction).exercise);
            this.fragment.startActivity(intent);
        } else if (exerciseListAction instanceof ExerciseListAction.StartSelectedExercises) {
            // Several selected exercises go to the timer as a plan intent instead of an exercise
            // intent.
            Intent intent = TimerActivity.IntentBuilder.INSTANCE.createPlanIntent(this.fragment.requireContext(), ((ExerciseListAction.StartSelectedExercises) exerciseListAction).exercisePlan);
            this.fragment.startActivity(intent);
        } else if (exerciseListAction instanceof ExerciseListAction.ReloadPlans) {
            ((PlanListViewModel) this.fragment.dialogViewModel.getValue()).loadPlans();
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExercisesSortDialog) {
            ExerciseListAction.ShowExercisesSortDialog showExercisesSortDialog = (ExerciseListAction.ShowExercisesSortDialog) exerciseListAction;
            // The dialog is set up by assigning fields after construction: it starts on the
            // action's current sort type, and its onSortSelected callback is a
            // SortTypeSelectedHandler bound to this fragment.
            SortTypeSelectedHandler sortTypeSelectedHandler = new SortTypeSelectedHandler(this.fragment);
            ExerciseSortOrder sortType = showExercisesSortDialog.sortType;
            // "initialSortType" is only the label for the null check; a null sort type throws here
            // before the dialog is built.
            Intrinsics.checkNotNullParameter(sortType, "initialSortType");
            SortDialogFragment sortDialogFragment = new SortDialogFragment();
            sortDialogFragment.sortType = sortType;
            sortDialogFragment.onSortSelected = sortTypeSelectedHandler;
            sortDialogFragment.show(this.fragment.getChildFragmentManager(), "TAG_SHOW_EXERCISE_SORT_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowCopyExerciseDialog) {
            ExerciseListAction.ShowCopyExerciseDialog showCopyExerciseDialog = (ExerciseListAction.ShowCopyExerciseDialog) exerciseListAction;
            // The copy dialog starts from the name of the exercise being copied, and its onConfirm
            // callback is an ExerciseNameValidator tied to this fragment.
            ExerciseNameValidator exerciseNameValidator = new ExerciseNameValidator(this.fragment);
            String exerciseToCopy = showCopyExerciseDialog.exerciseToCopy;
            Intrinsics.checkNotNullParameter(exerciseToCopy, "exerciseToCopy");
            ExerciseCopyDialogFragment exerciseCopyDialogFragment = new ExerciseCopyDialogFragment();
            exerciseCopyDialogFragment.exerciseName = exerciseToCopy;
            exerciseCopyDialogFragment.onConfirm = exerciseNameValidator;
            exerciseCopyDialogFragment.show(this.fragment.getChildFragmentManager(), "TAG_SHOW_EXERCISE_COPY_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExerciseDeleteWarningDialog) {
            ExerciseListAction.ShowExerciseDeleteWarningDialog showExerciseDeleteWarningDialog = (ExerciseListAction.ShowExerciseDeleteWarningDialog) exerciseListAction;
            // Plain deletion uses DeleteExerciseDialogFragment with onConfirm, while the
            // plan-warning branch below uses DeleteExercisesDialogFragment with onProceed; they
            // are separate dialog types under separate tags.
            ReloadExercisesAction reloadExercisesAction = new ReloadExercisesAction(this.fragment);
            List<ExerciseListItem> exercises = showExerciseDeleteWarningDialog.exercises;
            Intrinsics.checkNotNullParameter(exercises, "exercises");
            DeleteExerciseDialogFragment deleteExerciseDialogFragment = new DeleteExerciseDialogFragment();
            // The dialog takes its exercise list from the action, so it works on the list captured
            // when the event was emitted.
            deleteExerciseDialogFragment.exercises = exercises;
            deleteExerciseDialogFragment.onConfirm = reloadExercisesAction;
            deleteExerciseDialogFragment.show(this.fragment.getChildFragmentManager(), "TAG_DIALOG_EXERCISE_DELETE_WARNING");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog) {
            ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog showExerciseDeleteFromPlanWarningDialog = (ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog) exerciseListAction;
            // A RefreshExercisesAction bound to the fragment becomes the callback that runs once
            // the user proceeds past the plan warning.
            RefreshExercisesAction refreshExercisesAction = new RefreshExercisesAction(this.fragment);
            List<ExerciseListItem> exercises2 = showExerciseDeleteFromPlanWarningDialog.exercises;
            Intrinsics.checkNotNullParameter(exercises2, "exercises");
            DeleteExercisesDialogFragment deleteExercisesDialogFragment = new DeleteExercisesDialogFragment();
            deleteExercisesDialogFragment.exercises = exercises2;
            deleteExercisesDialogFragment.onProceed = refreshExercisesAction;
            deleteExercisesDialogFragment.show(this.fragment.getChildFragmentManager(), "TAG_DIALOG_EXERCISE_DELETE_FROM_PLAN_WARNING");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowPresetDialog) {
            // The preset picker needs no data from the action; only its onItemsSelected callback
            // is set.
            ExerciseItemSelectedHandler exerciseItemSelectedHandler = new ExerciseItemSelectedHandler(this.fragment);
            PresetSelectionDialog presetSelectionDialog = new PresetSelectionDialog();
            presetSelectionDialog.onItemsSelected = exerciseItemSelectedHandler;
            presetSelectionDialog.show(this.fragment.getChildFragmentManager(), "TAG_SHOW_EXERCISE_PRESET_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExercisePresetSaveDialog) {
            // SavePresetAction keeps the whole action so it can read the preset again when the
            // dialog submits a name.
            String presetName = ((ExerciseListAction.ShowExercisePresetSaveDialog) exerciseListAction).exercisePreset.name;
            SavePresetAction savePresetAction = new SavePresetAction(this.fragment, exerciseListAction);
            Intrinsics.checkNotNullParameter(presetName, "presetName");
            ExercisePresetSaveDialog exercisePresetSaveDialog = new ExercisePresetSaveDialog();
            // The current preset name goes into the dialog field str, and the save callback goes
            // into the field named presetName.
            exercisePresetSaveDialog.str = presetName;
            exercisePresetSaveDialog.presetName = savePresetAction;
            exercisePresetSaveDialog.show(this.fragment.getChildFragmentManager(), "TAG_DIALOG_EXERCISE_PRESET_SAVE");
        } else if (exerciseListAction instanceof ExerciseListAction.SetDisplayMode) {
            // Only the adapter changes here; this branch does not touch anything in the view
            // model.
            this.adapter.setCompactViewMode(((ExerciseListAction.SetDisplayMode) exerciseListAction).compactViewMode);
        } else if (exerciseListAction instanceof ExerciseListAction.ResetExerciseList) {
            // Every row is rebound and the menu rebuilt, but the adapter's selection flag is left
            // unchanged.
            this.adapter.notifyDataSetChanged();
            this.fragment.requireActivity().invalidateOptionsMenu();
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExportLoading) {
            // This tag must match the one looked up by DismissExportLoading and ShowErrorDialog,
            // or the loading dialog would stay open.
            LoadingDialogFragment.Factory.newInstance(this.fragment.getString(R.string.export_status_exporting))
                    .show(this.fragment.getChildFragmentManager(), "TAG_EXPORT_LOADING_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.DismissExportLoading) {
            androidx.fragment.app.Fragment loadingDialog = this.fragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
            // When no dialog exists under the tag there is nothing to dismiss, so a repeated
            // dismiss does nothing.
            if (loadingDialog != null) {
                ((androidx.fragment.app.DialogFragment) loadingDialog).dismiss();
            }
        }
        // The return value is discarded, because ObserverAdapter.onChanged ignores what the
        // function returns.
        return Unit.INSTANCE;
    }
}
