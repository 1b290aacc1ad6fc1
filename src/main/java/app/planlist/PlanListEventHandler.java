package app.planlist;

import bb.Intrinsics;
import bb.Lambda;
import ab.Function1;
import com.google.android.material.snackbar.Snackbar;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailActivity;
import com.fentabex.intervaltimer.timer.TimerActivity;
import d9.ErrorDialog;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.ui.dialog.LoadingDialogFragment;
import pa.Unit;
import app.workouts.SwipeActionsController;

import java.util.List;

/**
 * Turns each view-model event into a fragment action: showing a dialog, starting an activity, or
 * changing the adapter state.
 */
public final class PlanListEventHandler extends Lambda implements Function1 {
    public final PlanListAdapter viewModel;
    public final PlanListFragment fragment;

    public PlanListEventHandler(PlanListAdapter planListAdapter, PlanListFragment planListFragment) {
        super(1);
        this.viewModel = planListAdapter;
        this.fragment = planListFragment;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        PlanListEvent planListEvent = (PlanListEvent) obj;
        Intrinsics.e(planListEvent, "it");
        boolean enterSelection = Intrinsics.a(planListEvent, PlanListEvent.EnterSelectionMode.INSTANCE);
        PlanListAdapter planListAdapter = this.viewModel;
        PlanListFragment planListFragment = this.fragment;
        if (enterSelection) {
            // Refreshes only on a real state change, so repeated enter events do not redraw the
            // list.
            if (!planListAdapter.selectionEnabled) {
                planListAdapter.selectionEnabled = true;
                planListAdapter.f();
            }
            int i = PlanListFragment.REQUEST_CODE_ADD;
            ((SwipeActionsController) planListFragment.dragHelper.getValue()).disable();
            // Swipe actions are disabled while selecting, and the menu is rebuilt to show the
            // selection actions.
            planListFragment.V().invalidateOptionsMenu();
        } else if (!Intrinsics.a(planListEvent, PlanListEvent.ExitSelectionMode.INSTANCE)) {
            if (planListEvent instanceof PlanListEvent.ShowErrorMessage) {
                Snackbar.h(planListFragment.X(), ((PlanListEvent.ShowErrorMessage) planListEvent).message, -1).j();
            } else if (planListEvent instanceof PlanListEvent.ShowErrorDialog) {
                // The export spinner may still be up when an error arrives, so it is dismissed
                // first.
                androidx.fragment.app.n_2 loadingDialog = planListFragment.k().D("TAG_EXPORT_LOADING_DIALOG");
                if (loadingDialog != null) {
                    ((androidx.fragment.app.m_2) loadingDialog).d0();
                }
                int i2 = ErrorDialog.DEFAULT_VALUE;
                ErrorDialog.Factory.newInstance(((PlanListEvent.ShowErrorDialog) planListEvent).message, null)
                        .i0(planListFragment.k(), "TAG_ERROR_DIALOG");
            } else if (Intrinsics.a(planListEvent, PlanListEvent.CreatePlan.INSTANCE)) {
                int i3 = PlanDetailActivity.DEFAULT_VALUE;
                // Request codes 0 and 1 tell the create and edit results apart when they come
                // back.
                planListFragment.f(PlanDetailActivity.IntentBuilder.newIntent(planListFragment.W(), 1, null), 0);
            } else if (planListEvent instanceof PlanListEvent.EditPlan) {
                int i4 = PlanDetailActivity.DEFAULT_VALUE;
                planListFragment.f(PlanDetailActivity.IntentBuilder.newIntent(planListFragment.W(), 2, ((PlanListEvent.EditPlan) planListEvent).planName), 1);
            } else if (planListEvent instanceof PlanListEvent.StartPlan) {
                int i5 = TimerActivity.DEFAULT_VALUE;
                planListFragment.c0(TimerActivity.IntentBuilder.newIntent(planListFragment.W(), ((PlanListEvent.StartPlan) planListEvent).plan));
            } else if (planListEvent instanceof PlanListEvent.ShowPlanSortDialog) {
                int i6 = SortPlanDialog.DEFAULT_VALUE;
                PlanListEvent.ShowPlanSortDialog showPlanSortDialog = (PlanListEvent.ShowPlanSortDialog) planListEvent;
                SortSelectedCallback sortSelectedCallback = new SortSelectedCallback(planListFragment);
                PlanSortType planSortType = showPlanSortDialog.sortType;
                Intrinsics.e(planSortType, "initialSortType");
                SortPlanDialog sortPlanDialog = new SortPlanDialog();
                sortPlanDialog.sortOrder = planSortType;
                sortPlanDialog.sortListener = sortSelectedCallback;
                // The sort, copy and delete dialogs each get a fixed tag so the fragment manager
                // can find them again.
                sortPlanDialog.i0(planListFragment.k(), "TAG_SHOW_PLAN_SORT_DIALOG");
            } else if (planListEvent instanceof PlanListEvent.ShowCopyPlanDialog) {
                int i7 = CopyPlanDialog.DEFAULT_VALUE;
                PlanListEvent.ShowCopyPlanDialog showCopyPlanDialog = (PlanListEvent.ShowCopyPlanDialog) planListEvent;
                CopyPlanNameCallback copyPlanNameCallback = new CopyPlanNameCallback(planListFragment);
                String str2 = showCopyPlanDialog.planToCopy;
                Intrinsics.e(str2, "planToCopy");
                CopyPlanDialog copyPlanDialog = new CopyPlanDialog();
                copyPlanDialog.planToCopy = str2;
                copyPlanDialog.validator = copyPlanNameCallback;
                copyPlanDialog.i0(planListFragment.k(), "TAG_SHOW_PLAN_COPY_DIALOG");
            } else if (planListEvent instanceof PlanListEvent.ShowPlanDeleteWarningDialog) {
                int i8 = DeletePlanDialog.DEFAULT_VALUE;
                DeletePlansCallback deletePlansCallback = new DeletePlansCallback(planListFragment);
                List<PlanListItem> list = ((PlanListEvent.ShowPlanDeleteWarningDialog) planListEvent).plans;
                Intrinsics.e(list, "plans");
                DeletePlanDialog deletePlanDialog = new DeletePlanDialog();
                deletePlanDialog.plans = list;
                deletePlanDialog.onConfirmed = deletePlansCallback;
                deletePlanDialog.i0(planListFragment.k(), "TAG_DIALOG_PLAN_DELETE_WARNING");
            } else if (planListEvent instanceof PlanListEvent.SetDisplayMode) {
                planListAdapter.setCompactMode(((PlanListEvent.SetDisplayMode) planListEvent).compactViewMode);
            } else if (planListEvent instanceof PlanListEvent.ReloadPlans) {
                // A full redraw followed by a menu rebuild, since the menu actions may depend on
                // the plans shown.
                planListAdapter.f();
                planListFragment.V().invalidateOptionsMenu();
            } else if (planListEvent instanceof PlanListEvent.ShowExportLoading) {
                int i9 = LoadingDialogFragment.INIT_MARKER;
                LoadingDialogFragment.Factory.newInstance(planListFragment.s(R.string.export_status_exporting))
                        .i0(planListFragment.k(), "TAG_EXPORT_LOADING_DIALOG");
            } else if (planListEvent instanceof PlanListEvent.HideExportLoading) {
                androidx.fragment.app.n_2 loadingDialog = planListFragment.k().D("TAG_EXPORT_LOADING_DIALOG");
                if (loadingDialog != null) {
                    ((androidx.fragment.app.m_2) loadingDialog).d0();
                }
            }
        } else {
            // Mirrors the enter branch: leaving selection mode turns swipe actions back on and
            // restores the normal menu.
            if (planListAdapter.selectionEnabled) {
                planListAdapter.selectionEnabled = false;
                planListAdapter.f();
            }
            int i10 = PlanListFragment.REQUEST_CODE_ADD;
            ((SwipeActionsController) planListFragment.dragHelper.getValue()).enable();
            planListFragment.V().invalidateOptionsMenu();
        }
        return Unit.a;
    }
}
