/*
 * Declares the one-shot events the plan list view model posts for its fragment, one nested
 * subclass per action. Events without data are reached through a static INSTANCE and compared by
 * reference. Events with data define equals, hashCode and toString over their single field, so two
 * events with the same payload are equal. PlanListEventHandler dispatches on them with instanceof
 * and equality checks.
 */
package app.planlist;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import java.util.ArrayList;
import java.util.List;


/**
 * Has no members of its own; all event data lives in the subclasses.
 */
public abstract class PlanListEvent {
    /**
     * Its message is shown by the handler as a short snackbar.
     */
    public static final class ShowErrorMessage extends PlanListEvent {
        public final String message;

        public ShowErrorMessage(String str) {
            // A null message is rejected here with an exception, which lets equals and hashCode
            // use the field without null checks.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public final String toString() {
            return new StringBuilder("ShowErrorMessage(message=").append(this.message).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowErrorMessage)) {
                return false;
            }
            // Two instances are equal when their message strings are equal, for example two errors
            // with the same text.
            return Intrinsics.areEqual(this.message, ((ShowErrorMessage) obj).message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    /**
     * Has no data and no equals override, so it only matches itself. The handler compares against
     * INSTANCE.
     */
    public static final class CreatePlan extends PlanListEvent {
        public static final CreatePlan INSTANCE = new CreatePlan();
    }

    /**
     * Identifies the plan to edit only by its name, which the handler passes to the plan editor.
     */
    public static final class EditPlan extends PlanListEvent {
        public final String planName;

        public EditPlan(String str) {
            Intrinsics.checkNotNullParameter(str, "planName");
            this.planName = str;
        }

        public final String toString() {
            return new StringBuilder("EditPlan(planName=").append(this.planName).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditPlan)) {
                return false;
            }
            return Intrinsics.areEqual(this.planName, ((EditPlan) obj).planName);
        }

        public final int hashCode() {
            return this.planName.hashCode();
        }
    }

    public static final class StartPlan extends PlanListEvent {
        public final ExercisePlan plan;

        /**
         * Carries the plan the handler passes to the timer; no null check is made here.
         */
        public StartPlan(ExercisePlan exercisePlan) {
            this.plan = exercisePlan;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartPlan)) {
                return false;
            }
            return Intrinsics.areEqual(this.plan, ((StartPlan) obj).plan);
        }

        public final int hashCode() {
            return this.plan.hashCode();
        }

        public final String toString() {
            return "StartPlan(plan=" + this.plan + ")";
        }
    }

    /**
     * Carries the items the delete warning dialog receives. The list is stored as given, with no
     * copy made here.
     */
    public static final class ShowPlanDeleteWarningDialog extends PlanListEvent {
        public final List<PlanListItem> plans;

        public ShowPlanDeleteWarningDialog(ArrayList arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "plans");
            this.plans = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPlanDeleteWarningDialog)) {
                return false;
            }
            // Equality uses the lists' own equals, which for lists compares element by element.
            return Intrinsics.areEqual(this.plans, ((ShowPlanDeleteWarningDialog) obj).plans);
        }

        public final int hashCode() {
            return this.plans.hashCode();
        }

        public final String toString() {
            return "ShowPlanDeleteWarningDialog(plans=" + this.plans + ")";
        }
    }

    /**
     * Unlike ShowErrorMessage, this is shown as an error dialog, and any export loading dialog is
     * closed first.
     */
    public static final class ShowErrorDialog extends PlanListEvent {
        public final String message;

        public ShowErrorDialog(String str) {
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public final String toString() {
            return new StringBuilder("ShowErrorDialog(message=").append(this.message).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowErrorDialog)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((ShowErrorDialog) obj).message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    public static final class ShowPlanSortDialog extends PlanListEvent {
        public final PlanSortType sortType;

        /**
         * The given order becomes the sort dialog's initial selection.
         */
        public ShowPlanSortDialog(PlanSortType planSortType) {
            Intrinsics.checkNotNullParameter(planSortType, "sortType");
            this.sortType = planSortType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPlanSortDialog)) {
                return false;
            }
            // sortType is compared with ==, so only the identical value counts as equal.
            return this.sortType == ((ShowPlanSortDialog) obj).sortType;
        }

        public final int hashCode() {
            return this.sortType.hashCode();
        }

        public final String toString() {
            return "ShowPlanSortDialog(sortType=" + this.sortType + ")";
        }
    }

    public static final class ShowCopyPlanDialog extends PlanListEvent {
        public final String planToCopy;

        /**
         * The given name becomes the copy dialog's initial name.
         */
        public ShowCopyPlanDialog(String str) {
            Intrinsics.checkNotNullParameter(str, "planToCopy");
            this.planToCopy = str;
        }

        public final String toString() {
            return new StringBuilder("ShowCopyPlanDialog(planToCopy=").append(this.planToCopy).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowCopyPlanDialog)) {
                return false;
            }
            return Intrinsics.areEqual(this.planToCopy, ((ShowCopyPlanDialog) obj).planToCopy);
        }

        public final int hashCode() {
            return this.planToCopy.hashCode();
        }
    }

    /**
     * The handler turns on the adapter's selection state, opens the swipe actions and rebuilds the
     * options menu.
     */
    public static final class EnterSelectionMode extends PlanListEvent {
        public static final EnterSelectionMode INSTANCE = new EnterSelectionMode();
    }

    /**
     * The handler reverses EnterSelectionMode: it turns off the adapter's selection state and
     * closes the swipe actions.
     */
    public static final class ExitSelectionMode extends PlanListEvent {
        public static final ExitSelectionMode INSTANCE = new ExitSelectionMode();
    }

    /**
     * Asks for a full list redraw and menu rebuild without carrying new data.
     */
    public static final class ReloadPlans extends PlanListEvent {
        public static final ReloadPlans INSTANCE = new ReloadPlans();
    }

    public final static class SetDisplayMode extends PlanListEvent {
        public final boolean compactViewMode;

        /**
         * True asks the adapter for compact rows.
         */
        public SetDisplayMode(boolean compactMode) {
            this.compactViewMode = compactMode;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SetDisplayMode(compactViewMode=").append(this.compactViewMode).append(')').toString();
        }

        @Override
        public final boolean equals(Object O) {
            // Equal when identical, or of the same type with the same flag.
            return this == O || O instanceof SetDisplayMode && this.compactViewMode == ((SetDisplayMode) O).compactViewMode;
        }

        @Override
        public final int hashCode() {
            // The hash is 1 for compact mode and 0 otherwise, which matches equals.
            return this.compactViewMode ? 1 : 0;
        }
    }

    /**
     * The loading dialog is added under a fragment tag, which HideExportLoading and
     * ShowErrorDialog later look up.
     */
    public static final class ShowExportLoading extends PlanListEvent {
        public static final ShowExportLoading INSTANCE = new ShowExportLoading();
    }

    public static final class HideExportLoading extends PlanListEvent {
        public static final HideExportLoading INSTANCE = new HideExportLoading();
    }
}
