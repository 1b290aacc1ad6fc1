/*
 * Turns each PlanListEvent into UI work on the fragment and its adapter: selection state and swipe
 * actions, snackbars and dialogs, starting the plan editor or timer, and refreshing the list and
 * options menu. The two selection-mode events are checked first. Every other event goes through an
 * instanceof chain, in which a type without a branch does nothing. The sort, copy and delete
 * dialogs each get a new callback bound to the same fragment, which later calls back into the
 * fragment's view model.
 */
package app.planlist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.android.material.snackbar.Snackbar;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailActivity;
import com.fentabex.intervaltimer.timer.TimerActivity;
import app.ui.error.ErrorDialog;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.ui.dialog.LoadingDialogFragment;
import kotlin.Unit;
import app.workouts.SwipeActionsController;

import java.util.List;

public final class PlanListEventHandler extends Lambda implements Function1 {
    /**
     * Owns the selectionEnabled flag and the compact mode that events change.
     */
    public final PlanListAdapter adapter;
    public final PlanListFragment fragment;

    public PlanListEventHandler(PlanListAdapter planListAdapter, PlanListFragment planListFragment) {
        super(1);
        this.adapter = planListAdapter;
        this.fragment = planListFragment;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        PlanListEvent planListEvent = (PlanListEvent) obj;
        Intrinsics.checkNotNullParameter(planListEvent, "it");
        boolean enterSelection = Intrinsics.areEqual(planListEvent, PlanListEvent.EnterSelectionMode.INSTANCE);
        PlanListAdapter planListAdapter = this.adapter;
        PlanListFragment planListFragment = this.fragment;
        if (enterSelection) {
            // The adapter is redrawn only when the flag actually changes, so a repeated
            // EnterSelectionMode causes no full rebind.
            if (!planListAdapter.selectionEnabled) {
                planListAdapter.selectionEnabled = true;
                planListAdapter.notifyDataSetChanged();
            }
            ((SwipeActionsController) planListFragment.dragHelper.getValue()).openActions();
            // invalidateOptionsMenu makes the activity rebuild its menu, so the menu reflects the
            // new selection state.
            planListFragment.requireActivity().invalidateOptionsMenu();
        } else if (!Intrinsics.areEqual(planListEvent, PlanListEvent.ExitSelectionMode.INSTANCE)) {
            if (planListEvent instanceof PlanListEvent.ShowErrorMessage) {
                Snackbar.make(planListFragment.requireView(), ((PlanListEvent.ShowErrorMessage) planListEvent).message, Snackbar.LENGTH_SHORT).show();
            } else if (planListEvent instanceof PlanListEvent.ShowErrorDialog) {
                // An export loading dialog still attached under its tag is dismissed before the
                // error dialog is shown, so the two are not left open together.
                androidx.fragment.app.Fragment loadingDialog = planListFragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
                if (loadingDialog != null) {
                    ((androidx.fragment.app.DialogFragment) loadingDialog).dismiss();
                }
                ErrorDialog.newInstance(((PlanListEvent.ShowErrorDialog) planListEvent).message, null)
                        .show(planListFragment.getChildFragmentManager(), "TAG_ERROR_DIALOG");
            } else if (Intrinsics.areEqual(planListEvent, PlanListEvent.CreatePlan.INSTANCE)) {
                // Creating passes 1, a null name and request code 0. Editing passes 2, the plan
                // name and request code 1, so the two results arrive with different request codes.
                planListFragment.startActivityForResult(PlanDetailActivity.IntentBuilder.createIntent(planListFragment.requireContext(), 1, null), 0);
            } else if (planListEvent instanceof PlanListEvent.EditPlan) {
                planListFragment.startActivityForResult(PlanDetailActivity.IntentBuilder.createIntent(planListFragment.requireContext(), 2, ((PlanListEvent.EditPlan) planListEvent).planName), 1);
            } else if (planListEvent instanceof PlanListEvent.StartPlan) {
                planListFragment.startActivity(TimerActivity.IntentBuilder.INSTANCE.createPlanIntent(planListFragment.requireContext(), ((PlanListEvent.StartPlan) planListEvent).plan));
            } else if (planListEvent instanceof PlanListEvent.ShowPlanSortDialog) {
                PlanListEvent.ShowPlanSortDialog showPlanSortDialog = (PlanListEvent.ShowPlanSortDialog) planListEvent;
                // The dialog starts on the event's sort order and reports the user's choice
                // through SortSelectedCallback.
                SortSelectedCallback sortSelectedCallback = new SortSelectedCallback(planListFragment);
                PlanSortType planSortType = showPlanSortDialog.sortType;
                Intrinsics.checkNotNullParameter(planSortType, "initialSortType");
                SortPlanDialog sortPlanDialog = new SortPlanDialog();
                sortPlanDialog.sortOrder = planSortType;
                sortPlanDialog.sortListener = sortSelectedCallback;
                sortPlanDialog.show(planListFragment.getChildFragmentManager(), "TAG_SHOW_PLAN_SORT_DIALOG");
            } else if (planListEvent instanceof PlanListEvent.ShowCopyPlanDialog) {
                PlanListEvent.ShowCopyPlanDialog showCopyPlanDialog = (PlanListEvent.ShowCopyPlanDialog) planListEvent;
                // CopyPlanNameCallback becomes the dialog's validator; it checks the typed name
                // and performs the copy.
                CopyPlanNameCallback copyPlanNameCallback = new CopyPlanNameCallback(planListFragment);
                String str2 = showCopyPlanDialog.planToCopy;
                Intrinsics.checkNotNullParameter(str2, "planToCopy");
                CopyPlanDialog copyPlanDialog = new CopyPlanDialog();
                copyPlanDialog.initialName = str2;
                copyPlanDialog.validator = copyPlanNameCallback;
                copyPlanDialog.show(planListFragment.getChildFragmentManager(), "TAG_SHOW_PLAN_COPY_DIALOG");
            } else if (planListEvent instanceof PlanListEvent.ShowPlanDeleteWarningDialog) {
                DeletePlansCallback deletePlansCallback = new DeletePlansCallback(planListFragment);
                List<PlanListItem> list = ((PlanListEvent.ShowPlanDeleteWarningDialog) planListEvent).plans;
                Intrinsics.checkNotNullParameter(list, "plans");
                DeletePlanDialog deletePlanDialog = new DeletePlanDialog();
                deletePlanDialog.plans = list;
                // The deletion runs only through this callback, after the user confirms the
                // dialog.
                deletePlanDialog.onConfirmed = deletePlansCallback;
                deletePlanDialog.show(planListFragment.getChildFragmentManager(), "TAG_DIALOG_PLAN_DELETE_WARNING");
            } else if (planListEvent instanceof PlanListEvent.SetDisplayMode) {
                // Only the adapter changes here; the options menu is not rebuilt for a
                // display-mode switch.
                planListAdapter.setCompactMode(((PlanListEvent.SetDisplayMode) planListEvent).compactViewMode);
            } else if (planListEvent instanceof PlanListEvent.ReloadPlans) {
                // Every row is rebound and the menu rebuilt, because this event carries no
                // indication of what changed.
                planListAdapter.notifyDataSetChanged();
                planListFragment.requireActivity().invalidateOptionsMenu();
            } else if (planListEvent instanceof PlanListEvent.ShowExportLoading) {
                // The tag used here is the one that ShowErrorDialog and HideExportLoading look up
                // to dismiss this dialog.
                LoadingDialogFragment.Factory.newInstance(planListFragment.getString(R.string.export_status_exporting))
                        .show(planListFragment.getChildFragmentManager(), "TAG_EXPORT_LOADING_DIALOG");
            } else if (planListEvent instanceof PlanListEvent.HideExportLoading) {
                androidx.fragment.app.Fragment loadingDialog = planListFragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
                // When no dialog is attached under the tag, for example after it was already
                // dismissed, nothing happens.
                if (loadingDialog != null) {
                    ((androidx.fragment.app.DialogFragment) loadingDialog).dismiss();
                }
            }
        } else {
            // Mirrors the enter branch: redraw only on a real change, then close the swipe actions
            // and rebuild the menu.
            if (planListAdapter.selectionEnabled) {
                planListAdapter.selectionEnabled = false;
                planListAdapter.notifyDataSetChanged();
            }
            ((SwipeActionsController) planListFragment.dragHelper.getValue()).closeActions();
            planListFragment.requireActivity().invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
