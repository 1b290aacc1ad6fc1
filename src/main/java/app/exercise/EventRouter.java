package app.exercise;

import android.content.Intent;

import ab.Function1;
import app.planlist.PlanListViewModel;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.error.ErrorDialog;
import app.workouts.SwipeActionsController;
import bb.Intrinsics;
import bb.Lambda;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.timer.TimerActivity;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import pa.Unit;

import java.util.List;

/**
 * Handles each one-shot ExerciseListAction from the view model on the UI side. An unknown action
 * does nothing, and every branch returns Unit.
 */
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
        Intrinsics.checkNotNullParameter(exerciseListAction, "it");
        if (Intrinsics.areEqual(exerciseListAction, ExerciseListAction.EnterSelectionMode.INSTANCE)) {
            // The adapter is only refreshed when the flag really changes, so sending
            // EnterSelectionMode twice does not rebind the list twice.
            if (!this.adapter.selectionMode) {
                this.adapter.selectionMode = true;
                this.adapter.f();
            }
            int companion = ExerciseListFragment.COMPANION;
            ((SwipeActionsController) this.fragment.touchHelper.getValue()).openActions();
            // The options menu depends on selection mode, so it is rebuilt after each change.
            this.fragment.V().invalidateOptionsMenu();
        } else if (Intrinsics.areEqual(exerciseListAction, ExerciseListAction.ExitSelectionMode.INSTANCE)) {
            // This mirrors EnterSelectionMode: the adapter is refreshed only on a real change, but
            // the swipe actions are always closed.
            if (this.adapter.selectionMode) {
                this.adapter.selectionMode = false;
                this.adapter.f();
            }
            int companion = ExerciseListFragment.COMPANION;
            ((SwipeActionsController) this.fragment.touchHelper.getValue()).closeActions();
            this.fragment.V().invalidateOptionsMenu();
        } else if (exerciseListAction instanceof ExerciseListAction.ShowErrorDialog) {
            // An export can fail while its loading dialog is still open, so that dialog is
            // dismissed before the error is shown.
            androidx.fragment.app.n_2 loadingDialog = this.fragment.k().D("TAG_EXPORT_LOADING_DIALOG");
            if (loadingDialog != null) {
                ((androidx.fragment.app.m_2) loadingDialog).d0();
            }
            int companion = ErrorDialog.COMPANION;
            ErrorDialog.Companion.newInstance(((ExerciseListAction.ShowErrorDialog) exerciseListAction).message, null)
                    .i0(this.fragment.k(), "TAG_ERROR_DIALOG");
        } else if (Intrinsics.areEqual(exerciseListAction, ExerciseListAction.ShowExerciseAdd.INSTANCE)) {
            int companion = ExerciseDetailActivity.COMPANION;
            // Request code 0 marks an add. onActivityResult then only reloads the exercises.
            this.fragment.f(ExerciseDetailActivity.Companion.createIntent(this.fragment.W(), 1, null), 0);
        } else if (exerciseListAction instanceof ExerciseListAction.EditExercise) {
            int companion = ExerciseDetailActivity.COMPANION;
            // Request code 1 marks an edit. onActivityResult reloads the exercises and also the
            // plans, since a renamed exercise may appear in plans.
            this.fragment.f(ExerciseDetailActivity.Companion.createIntent(this.fragment.W(), 2, ((ExerciseListAction.EditExercise) exerciseListAction).exerciseName), 1);
        } else if (exerciseListAction instanceof ExerciseListAction.StartExercise) {
            int companion = TimerActivity.COMPANION;
            Intent intent = TimerActivity.Companion.createExerciseIntent(this.fragment.W(), ((ExerciseListAction.StartExercise) exerciseListAction).exercises);
            this.fragment.c0(intent);
        } else if (exerciseListAction instanceof ExerciseListAction.StartSelectedExercises) {
            int companion = TimerActivity.COMPANION;
            Intent intent = TimerActivity.Companion.createPlanIntent(this.fragment.W(), ((ExerciseListAction.StartSelectedExercises) exerciseListAction).exercisePlan);
            this.fragment.c0(intent);
        } else if (exerciseListAction instanceof ExerciseListAction.ReloadPlans) {
            ((PlanListViewModel) this.fragment.dialogViewModel.getValue()).loadPlans();
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExercisesSortDialog) {
            int companion = SortDialogFragment.COMPANION;
            ExerciseListAction.ShowExercisesSortDialog showExercisesSortDialog = (ExerciseListAction.ShowExercisesSortDialog) exerciseListAction;
            SortTypeSelectedHandler sortTypeSelectedHandler = new SortTypeSelectedHandler(this.fragment);
            ExercisesSortOrder sortType = showExercisesSortDialog.sortType;
            Intrinsics.checkNotNullParameter(sortType, "initialSortType");
            SortDialogFragment sortDialogFragment = new SortDialogFragment();
            sortDialogFragment.initialSortType = sortType;
            sortDialogFragment.listener = sortTypeSelectedHandler;
            // Each dialog is shown under its own tag, so it can be found again through the
            // fragment manager.
            sortDialogFragment.i0(this.fragment.k(), "TAG_SHOW_EXERCISE_SORT_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowCopyExerciseDialog) {
            int companion = ExerciseCopyDialogFragment.COMPANION;
            ExerciseListAction.ShowCopyExerciseDialog showCopyExerciseDialog = (ExerciseListAction.ShowCopyExerciseDialog) exerciseListAction;
            ExerciseNameValidator exerciseNameValidator = new ExerciseNameValidator(this.fragment);
            String exerciseToCopy = showCopyExerciseDialog.exerciseToCopy;
            Intrinsics.checkNotNullParameter(exerciseToCopy, "exerciseToCopy");
            ExerciseCopyDialogFragment exerciseCopyDialogFragment = new ExerciseCopyDialogFragment();
            exerciseCopyDialogFragment.exerciseToCopy = exerciseToCopy;
            exerciseCopyDialogFragment.listener = exerciseNameValidator;
            exerciseCopyDialogFragment.i0(this.fragment.k(), "TAG_SHOW_EXERCISE_COPY_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExerciseDeleteWarningDialog) {
            int companion = DeleteExerciseDialogFragment.COMPANION;
            ExerciseListAction.ShowExerciseDeleteWarningDialog showExerciseDeleteWarningDialog = (ExerciseListAction.ShowExerciseDeleteWarningDialog) exerciseListAction;
            ReloadExercisesAction reloadExercisesAction = new ReloadExercisesAction(this.fragment);
            List<ExerciseListItem> exercises = showExerciseDeleteWarningDialog.exercises;
            Intrinsics.checkNotNullParameter(exercises, "exercises");
            DeleteExerciseDialogFragment deleteExerciseDialogFragment = new DeleteExerciseDialogFragment();
            deleteExerciseDialogFragment.exercises = exercises;
            deleteExerciseDialogFragment.listener = reloadExercisesAction;
            deleteExerciseDialogFragment.i0(this.fragment.k(), "TAG_DIALOG_EXERCISE_DELETE_WARNING");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog) {
            int companion = DeleteExercisesDialogFragment.COMPANION;
            ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog showExerciseDeleteFromPlanWarningDialog = (ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog) exerciseListAction;
            RefreshExercisesAction refreshExercisesAction = new RefreshExercisesAction(this.fragment);
            List<ExerciseListItem> exercises2 = showExerciseDeleteFromPlanWarningDialog.exercises;
            Intrinsics.checkNotNullParameter(exercises2, "exercises");
            DeleteExercisesDialogFragment deleteExercisesDialogFragment = new DeleteExercisesDialogFragment();
            deleteExercisesDialogFragment.exercises = exercises2;
            deleteExercisesDialogFragment.listener = refreshExercisesAction;
            deleteExercisesDialogFragment.i0(this.fragment.k(), "TAG_DIALOG_EXERCISE_DELETE_FROM_PLAN_WARNING");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowPresetDialog) {
            int companion = PresetSelectionDialog.COMPANION;
            ExerciseItemSelectedHandler exerciseItemSelectedHandler = new ExerciseItemSelectedHandler(this.fragment);
            PresetSelectionDialog presetSelectionDialog = new PresetSelectionDialog();
            presetSelectionDialog.listener = exerciseItemSelectedHandler;
            presetSelectionDialog.i0(this.fragment.k(), "TAG_SHOW_EXERCISE_PRESET_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExercisePresetSaveDialog) {
            int companion = ExercisePresetSaveDialog.COMPANION;
            String presetName = ((ExerciseListAction.ShowExercisePresetSaveDialog) exerciseListAction).exercisePreset.name;
            // The whole action is passed on, not just the name, so the save callback can reach the
            // preset later.
            SavePresetAction savePresetAction = new SavePresetAction(this.fragment, exerciseListAction);
            Intrinsics.checkNotNullParameter(presetName, "presetName");
            ExercisePresetSaveDialog exercisePresetSaveDialog = new ExercisePresetSaveDialog();
            exercisePresetSaveDialog.presetName = presetName;
            exercisePresetSaveDialog.listener = savePresetAction;
            exercisePresetSaveDialog.i0(this.fragment.k(), "TAG_DIALOG_EXERCISE_PRESET_SAVE");
        } else if (exerciseListAction instanceof ExerciseListAction.SetDisplayMode) {
            this.adapter.setCompactViewMode(((ExerciseListAction.SetDisplayMode) exerciseListAction).displayMode);
        } else if (exerciseListAction instanceof ExerciseListAction.ResetExerciseList) {
            this.adapter.f();
            this.fragment.V().invalidateOptionsMenu();
        } else if (exerciseListAction instanceof ExerciseListAction.ShowExportLoading) {
            int companion = LoadingDialogFragment.COMPANION;
            LoadingDialogFragment.Companion.newInstance(this.fragment.s(R.string.export_status_exporting))
                    .i0(this.fragment.k(), "TAG_EXPORT_LOADING_DIALOG");
        } else if (exerciseListAction instanceof ExerciseListAction.DismissExportLoading) {
            // Nothing happens if no loading dialog is showing, so this dismiss can safely be sent
            // more than once.
            androidx.fragment.app.n_2 loadingDialog = this.fragment.k().D("TAG_EXPORT_LOADING_DIALOG");
            if (loadingDialog != null) {
                ((androidx.fragment.app.m_2) loadingDialog).d0();
            }
        }
        return Unit.INSTANCE;
    }
}
