/*
 * Defines the events the plan detail view model posts to its screen, as subclasses of one abstract
 * base. Events that carry data have hand-written toString, equals and hashCode that cover every
 * field, so two events with equal contents are equal. Events without data are singletons reached
 * through INSTANCE and keep Object's identity equality. Constructors reject null for the fields
 * they check with Intrinsics, while the remaining reference fields accept null. The dialog events
 * that have minSeconds always set it to 0, so only their other fields tell instances apart.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import app.exerciseselection.PlanExerciseItem;
import app.exerciseselection.PlanExerciseListItem;
import app.obmetia.ObmeTiaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base holds no state; every field lives in a subclass.
 */
public abstract class PlanDetailEvent {

    /**
     * Asks for the info dialog of one plan exercise. itemId identifies the list item and may be
     * null, and exerciseItem holds the exercise's data.
     */
    public static final class PlanExerciseInfoDialogEvent extends PlanDetailEvent {
        public final Long itemId;
        public final PlanExerciseItem exerciseItem;

        public PlanExerciseInfoDialogEvent(Long l, PlanExerciseItem planExerciseItem) {
            super();
            this.itemId = l;
            this.exerciseItem = planExerciseItem;
        }

        /**
         * The text uses the label ShowPlanExerciseInfoDialog, not the class name, so logs show
         * that label.
         */
        @Override
        public String toString() {
            return "ShowPlanExerciseInfoDialog(itemId=" + this.itemId + ", exerciseItem=" + this.exerciseItem + ")";
        }

        @Override
        public int hashCode() {
            Long l = this.itemId;
            // A null itemId counts as 0, so for a null id the result is just
            // exerciseItem.hashCode(). exerciseItem must be non-null here.
            int hashCode = (l == null ? 0 : l.hashCode()) * 31;
            return this.exerciseItem.hashCode() + hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof rejects both null and other event types, so comparing across subtypes
            // returns false.
            if (!(obj instanceof PlanExerciseInfoDialogEvent)) {
                return false;
            }
            PlanExerciseInfoDialogEvent planExerciseInfoDialogEvent = (PlanExerciseInfoDialogEvent) obj;
            // Intrinsics.areEqual treats two nulls as equal, so events with null ids still match
            // when their items match.
            if (!Intrinsics.areEqual((Object) this.itemId, (Object) planExerciseInfoDialogEvent.itemId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.exerciseItem, (Object) planExerciseInfoDialogEvent.exerciseItem)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Asks for the dialog that sets one plan item's own rest time. The item and title must be
     * non-null, initialTimeValue is stored as given, and minSeconds is always 0.
     */
    public static final class CustomRestTimeConfigDialogEvent extends PlanDetailEvent {
        public final PlanExerciseListItem planExerciseListItem;
        public final String dialogTitle;
        public final int initialTimeValue;
        public final int minSeconds;

        public CustomRestTimeConfigDialogEvent(PlanExerciseListItem planExerciseListItem2, String str, int i) {
            super();
            Intrinsics.checkNotNullParameter(planExerciseListItem2, "planExerciseListItem");
            Intrinsics.checkNotNullParameter(str, "dialogTitle");
            this.planExerciseListItem = planExerciseListItem2;
            this.dialogTitle = str;
            this.initialTimeValue = i;
            this.minSeconds = 0;
        }

        @Override
        public String toString() {
            return "ShowCustomRestTimeConfigDialog(planExerciseListItem=" + this.planExerciseListItem + ", dialogTitle=" + this.dialogTitle + ", initialTimeValue=" + this.initialTimeValue + ", minSeconds=" + this.minSeconds + ')';
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier combination over all four fields in declaration order.
            // Integer.hashCode(x) is x, so with a time of 90 and minSeconds of 0 this is
            // ((A*31+B)*31+90)*31+0, where A and B are the item and title hashes.
            return (((((this.planExerciseListItem.hashCode() * 31) + this.dialogTitle.hashCode()) * 31) + Integer.hashCode(this.initialTimeValue)) * 31) + Integer.hashCode(this.minSeconds);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomRestTimeConfigDialogEvent)) {
                return false;
            }
            CustomRestTimeConfigDialogEvent customRestTimeConfigDialogEvent = (CustomRestTimeConfigDialogEvent) obj;
            if (!Intrinsics.areEqual((Object) this.planExerciseListItem, (Object) customRestTimeConfigDialogEvent.planExerciseListItem)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.dialogTitle, (Object) customRestTimeConfigDialogEvent.dialogTitle)) {
                return false;
            }
            if (this.initialTimeValue != customRestTimeConfigDialogEvent.initialTimeValue) {
                return false;
            }
            if (this.minSeconds != customRestTimeConfigDialogEvent.minSeconds) {
                return false;
            }
            return true;
        }
    }

    /**
     * Asks for the plan preparation-time dialog. The constructor takes the time first and the
     * title second, unlike the field order, and minSeconds is always 0.
     */
    public static final class PrepareTimeConfigDialogEvent extends PlanDetailEvent {
        public final String dialogTitle;
        public final int initialTimeValue;
        public final int minSeconds;
        public final boolean initWithUseExercisePrepare;

        public PrepareTimeConfigDialogEvent(int i, String str, boolean z) {
            super();
            Intrinsics.checkNotNullParameter(str, "dialogTitle");
            this.dialogTitle = str;
            this.initialTimeValue = i;
            this.minSeconds = 0;
            this.initWithUseExercisePrepare = z;
        }

        @Override
        public String toString() {
            return "ShowPrepareTimeConfigDialog(dialogTitle=" + this.dialogTitle + ", initialTimeValue=" + this.initialTimeValue + ", minSeconds=" + this.minSeconds + ", initWithUseExercisePrepare=" + this.initWithUseExercisePrepare + ')';
        }

        @Override
        public int hashCode() {
            int hashCode = ((((this.dialogTitle.hashCode() * 31) + Integer.hashCode(this.initialTimeValue)) * 31) + Integer.hashCode(this.minSeconds)) * 31;
            // The flag adds 1 when true and 0 when false, so two events that differ only in it
            // hash exactly one apart.
            return hashCode + (this.initWithUseExercisePrepare ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrepareTimeConfigDialogEvent)) {
                return false;
            }
            PrepareTimeConfigDialogEvent prepareTimeConfigDialogEvent = (PrepareTimeConfigDialogEvent) obj;
            if (!Intrinsics.areEqual((Object) this.dialogTitle, (Object) prepareTimeConfigDialogEvent.dialogTitle)) {
                return false;
            }
            if (this.initialTimeValue != prepareTimeConfigDialogEvent.initialTimeValue) {
                return false;
            }
            if (this.minSeconds != prepareTimeConfigDialogEvent.minSeconds) {
                return false;
            }
            if (this.initWithUseExercisePrepare != prepareTimeConfigDialogEvent.initWithUseExercisePrepare) {
                return false;
            }
            return true;
        }
    }

    /**
     * Opens the plan-time dialog. The constructor always sets the time type to REST, so events built
     * here always carry REST.
     */
    public static final class PlanTimeConfigDialogEvent extends PlanDetailEvent {
        /**
         * This enum is compared with != in equals and hashed with Enum.hashCode, which is
         * identity-based and so can differ from one run to the next.
         */
        public final PlanTimeType planTimeType;
        public final String dialogTitle;
        public final int initialTimeValue;
        public final int minSeconds;

        /**
         * Only the title and initial time are parameters; the type is fixed and minSeconds is 0.
         */
        public PlanTimeConfigDialogEvent(String str, int i2) {
            super();
            Intrinsics.checkNotNullParameter(str, "dialogTitle");
            this.planTimeType = PlanTimeType.REST;
            this.dialogTitle = str;
            this.initialTimeValue = i2;
            this.minSeconds = 0;
        }

        @Override
        public String toString() {
            return "ShowPlanTimeConfigDialog(planTimeType=" + this.planTimeType + ", dialogTitle=" + this.dialogTitle + ", initialTimeValue=" + this.initialTimeValue + ", minSeconds=" + this.minSeconds + ')';
        }

        @Override
        public int hashCode() {
            return (((((this.planTimeType.hashCode() * 31) + this.dialogTitle.hashCode()) * 31) + Integer.hashCode(this.initialTimeValue)) * 31) + Integer.hashCode(this.minSeconds);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlanTimeConfigDialogEvent)) {
                return false;
            }
            PlanTimeConfigDialogEvent planTimeConfigDialogEvent = (PlanTimeConfigDialogEvent) obj;
            // Enum constants are unique, so comparing references is exact equality here.
            if (this.planTimeType != planTimeConfigDialogEvent.planTimeType) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.dialogTitle, (Object) planTimeConfigDialogEvent.dialogTitle)) {
                return false;
            }
            if (this.initialTimeValue != planTimeConfigDialogEvent.initialTimeValue) {
                return false;
            }
            if (this.minSeconds != planTimeConfigDialogEvent.minSeconds) {
                return false;
            }
            return true;
        }
    }

    /**
     * Asks the screen to finish, handing back the plan name, which must be non-null.
     */
    public static final class FinishWithResultEvent extends PlanDetailEvent {
        public final String updatedPlanName;

        public FinishWithResultEvent(String str) {
            super();
            Intrinsics.checkNotNullParameter(str, "updatedPlanName");
            this.updatedPlanName = str;
        }

        @Override
        public String toString() {
            return "FinishActivityWithResult(updatedPlanName=" + this.updatedPlanName + ')';
        }

        @Override
        public int hashCode() {
            return this.updatedPlanName.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishWithResultEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.updatedPlanName, (Object) ((FinishWithResultEvent) obj).updatedPlanName)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Asks for a snackbar tied to one removed item and stores the position it held. The
     * constructor takes the item first and the position second, the reverse of the field
     * declaration order.
     */
    public static final class UndoExerciseRemoveSnackbarEvent extends PlanDetailEvent {
        public final int itemPosition;
        public final PlanExerciseListItem planExerciseListItem;

        public UndoExerciseRemoveSnackbarEvent(PlanExerciseListItem planExerciseListItem2, int i) {
            super();
            Intrinsics.checkNotNullParameter(planExerciseListItem2, "planExerciseListItem");
            this.planExerciseListItem = planExerciseListItem2;
            this.itemPosition = i;
        }

        @Override
        public String toString() {
            return "ShowUndoExerciseRemoveSnackbar(planExerciseListItem=" + this.planExerciseListItem + ", itemPosition=" + this.itemPosition + ')';
        }

        @Override
        public int hashCode() {
            // The hash follows the item-then-position order. For example, position 3 gives the
            // item hash times 31, plus 3.
            return (this.planExerciseListItem.hashCode() * 31) + Integer.hashCode(this.itemPosition);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UndoExerciseRemoveSnackbarEvent)) {
                return false;
            }
            UndoExerciseRemoveSnackbarEvent undoExerciseRemoveSnackbarEvent = (UndoExerciseRemoveSnackbarEvent) obj;
            if (!Intrinsics.areEqual((Object) this.planExerciseListItem, (Object) undoExerciseRemoveSnackbarEvent.planExerciseListItem)) {
                return false;
            }
            if (this.itemPosition != undoExerciseRemoveSnackbarEvent.itemPosition) {
                return false;
            }
            return true;
        }
    }

    /**
     * Names one item whose fields changed in place, as CustomRestTimeUpdater posts after setting a
     * rest time. The item is not null-checked, but hashCode dereferences it, so it must be
     * non-null before hashing.
     */
    public static final class UpdateExerciseListItemEvent extends PlanDetailEvent {
        public final PlanExerciseListItem planExerciseListItem;

        public UpdateExerciseListItemEvent(PlanExerciseListItem planExerciseListItem2) {
            super();
            this.planExerciseListItem = planExerciseListItem2;
        }

        @Override
        public String toString() {
            return "UpdateExerciseListItemView(planExerciseListItem=" + this.planExerciseListItem + ")";
        }

        @Override
        public int hashCode() {
            return this.planExerciseListItem.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateExerciseListItemEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.planExerciseListItem, (Object) ((UpdateExerciseListItemEvent) obj).planExerciseListItem)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Field-less events are singletons with no equals override, so they compare by identity and
     * should be checked against INSTANCE.
     */
    public static final class ShowSavePlanPromptEvent extends PlanDetailEvent {
        public static final ShowSavePlanPromptEvent INSTANCE = new ShowSavePlanPromptEvent();
    }

    public static final class ShowDiscardChangesEvent extends PlanDetailEvent {
        public static final ShowDiscardChangesEvent INSTANCE = new ShowDiscardChangesEvent();
    }

    /**
     * PlanExitConfirmHandler posts this when the answer to its exit prompt is false.
     */
    public static final class NavigateBackEvent extends PlanDetailEvent {
        public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
    }

    public static final class ShowPlanSavedEvent extends PlanDetailEvent {
        public static final ShowPlanSavedEvent INSTANCE = new ShowPlanSavedEvent();
    }

    /**
     * planToCopy is not null-checked, but hashCode dereferences it, so it must be non-null before
     * hashing.
     */
    public static final class CopyPlanDialogEvent extends PlanDetailEvent {
        public final String planToCopy;

        public CopyPlanDialogEvent(String str) {
            super();
            this.planToCopy = str;
        }

        @Override
        public String toString() {
            return "ShowCopyPlanDialog(planToCopy=" + this.planToCopy + ')';
        }

        @Override
        public int hashCode() {
            return this.planToCopy.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CopyPlanDialogEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.planToCopy, (Object) ((CopyPlanDialogEvent) obj).planToCopy)) {
                return false;
            }
            return true;
        }
    }

    /**
     * currentSettings may be null; hashCode then returns 0, and equals still works through
     * Intrinsics.areEqual.
     */
    public static final class OpenObmeTiaEvent extends PlanDetailEvent {
        public final ObmeTiaItem currentSettings;

        public OpenObmeTiaEvent(ObmeTiaItem obmeTiaItem) {
            super();
            this.currentSettings = obmeTiaItem;
        }

        @Override
        public String toString() {
            return "OpenObmeTia(currentSettings=" + this.currentSettings + ")";
        }

        @Override
        public int hashCode() {
            ObmeTiaItem obmeTiaItem = this.currentSettings;
            return obmeTiaItem == null ? 0 : obmeTiaItem.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenObmeTiaEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.currentSettings, (Object) ((OpenObmeTiaEvent) obj).currentSettings)) {
                return false;
            }
            return true;
        }
    }

    public static final class ShowExitConfirmEvent extends PlanDetailEvent {
        public static final ShowExitConfirmEvent INSTANCE = new ShowExitConfirmEvent();
    }

    /**
     * Carries text ready to show; SavePlanAction builds one from a caught exception.
     */
    public static final class ShowErrorDialogEvent extends PlanDetailEvent {
        public final String message;

        public ShowErrorDialogEvent(String str) {
            super();
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        @Override
        public String toString() {
            return "ShowErrorDialog(message=" + this.message + ')';
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowErrorDialogEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.message, (Object) ((ShowErrorDialogEvent) obj).message)) {
                return false;
            }
            return true;
        }
    }

    public static final class ShowNameRequiredEvent extends PlanDetailEvent {
        public static final ShowNameRequiredEvent INSTANCE = new ShowNameRequiredEvent();
    }

    public static final class ShowAddExerciseEvent extends PlanDetailEvent {
        public static final ShowAddExerciseEvent INSTANCE = new ShowAddExerciseEvent();
    }

    public static final class DeletePlanWarningEvent extends PlanDetailEvent {
        public static final DeletePlanWarningEvent INSTANCE = new DeletePlanWarningEvent();
    }

    public static final class PlanCopiedEvent extends PlanDetailEvent {
        public static final PlanCopiedEvent INSTANCE = new PlanCopiedEvent();
    }

    /**
     * Paired with HideExportLoadingEvent below; neither one carries data.
     */
    public static final class ShowExportLoadingEvent extends PlanDetailEvent {
        public static final ShowExportLoadingEvent INSTANCE = new ShowExportLoadingEvent();
    }

    public static final class HideExportLoadingEvent extends PlanDetailEvent {
        public static final HideExportLoadingEvent INSTANCE = new HideExportLoadingEvent();
    }
}
