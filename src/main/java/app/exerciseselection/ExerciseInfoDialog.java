/*
 * Shows the details of one plan exercise, backed by a PlanDetailViewModel that is shared with the
 * host activity and resolved lazily. The caller sets exerciseInfo and the callbacks before
 * showing. onCreateDialog inflates the binding, fills it through bindExercise and adds Close and a
 * red Remove button. When a result with request code 1 and RESULT_OK arrives, onActivityResult
 * launches ExerciseChangeHandler in the view model's scope and then reports through onResult. The
 * handler's callback refreshes the shown exercise or dismisses the dialog, and the binding exists
 * only between onCreateDialog and onDestroyView.
 */
package app.exerciseselection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseDialogFragment2;
import app.databinding.ExerciseDetailContainerBinding;
import app.resources.SafeShowListener;
import app.customInterval.FragmentClickListener;
import app.workouts.FabClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExerciseInfoDialog extends BaseDialogFragment2 {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved on the first getValue through PlanDetailViewModelProvider, whose supplier calls
     * requireActivity, so it must not be read before the fragment is attached.
     */
    public final Lazy viewModel;
    /**
     * Null outside the span from onCreateDialog to onDestroyView, which is why the result callback
     * checks it before rebinding.
     */
    public ExerciseDetailContainerBinding binding;
    public PlanExerciseItem exerciseInfo;
    /**
     * In the code shown it is only invoked with (true, true), after a successful edit result.
     */
    public Function2<? super Boolean, ? super Boolean, Unit> onResult;
    public Function0<Unit> onDismiss;

    // Shows the updated exercise, or closes the dialog when none is returned
    public final class ExerciseResultCallback extends Lambda implements Function1 {
        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            PlanExerciseItem planExerciseItem = (PlanExerciseItem) obj;
            ExerciseInfoDialog exerciseInfoDialog = ExerciseInfoDialog.this;
            // By the time the coroutine answers, the dialog may be gone or its view destroyed, so
            // getDialog and binding are null-checked. exerciseInfo is still updated, so a later
            // onCreateDialog shows the new values.
            if (planExerciseItem != null) {
                exerciseInfoDialog.exerciseInfo = planExerciseItem;
                Dialog dialog = exerciseInfoDialog.getDialog();
                if (dialog != null) {
                    dialog.setTitle(planExerciseItem.name);
                }
                if (exerciseInfoDialog.binding != null) {
                    exerciseInfoDialog.bindExercise(planExerciseItem);
                }
            } else {
                exerciseInfoDialog.dismiss();
            }
            return Unit.INSTANCE;
        }

        public ExerciseResultCallback() {
            super(1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        // Inflated with no parent and attachToRoot false, because the AlertDialog takes the root
        // through setView below.
        this.binding = DataBindingUtil.inflate(from, R.layout.dialog_plan_exercise_info, null, false);
        PlanExerciseItem planExerciseItem = this.exerciseInfo;
        // If exerciseInfo was never assigned, the fields stay empty and the title falls back to an
        // empty string.
        if (planExerciseItem != null) {
            bindExercise(planExerciseItem);
        }
        ExerciseDetailContainerBinding exerciseDetailContainerBinding = this.binding;
        exerciseDetailContainerBinding.frameContainer.setOnClickListener(new FabClickListener(1, this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(this.exerciseInfo == null || this.exerciseInfo.name == null ? "" : this.exerciseInfo.name);
        ExerciseDetailContainerBinding exerciseDetailContainerBinding2 = this.binding;
        builder.setView(exerciseDetailContainerBinding2.getRoot());
        // A null listener makes Close only dismiss the dialog.
        builder.setPositiveButton(getString(R.string.close), null);
        builder.setNeutralButton(getString(R.string.remove), new FragmentClickListener(this, 1));
        AlertDialog create = builder.create();
        // Button views exist only once the dialog is shown, so recoloring the neutral Remove
        // button is deferred to a show listener wrapped in SafeShowListener.
        create.setOnShowListener(new SafeShowListener(new RemoveButtonColorListener(create, this)));
        return create;
    }

    /**
     * Pushes the item's six preformatted text fields into the detail layout's variables. binding
     * must be non-null, which holds here because one caller has just inflated it and the other
     * checks it first.
     */
    public final void bindExercise(PlanExerciseItem info) {
        ExerciseDetailContainerBinding exerciseDetailContainerBinding = this.binding;
        exerciseDetailContainerBinding.detailContent.setName(info.prepareTimeText);
        ExerciseDetailContainerBinding exerciseDetailContainerBinding2 = this.binding;
        exerciseDetailContainerBinding2.detailContent.setDuration(info.workTimeText);
        ExerciseDetailContainerBinding exerciseDetailContainerBinding3 = this.binding;
        exerciseDetailContainerBinding3.detailContent.setDescription(info.restTimeText);
        ExerciseDetailContainerBinding exerciseDetailContainerBinding4 = this.binding;
        exerciseDetailContainerBinding4.detailContent.setExtra(info.iterationsText);
        ExerciseDetailContainerBinding exerciseDetailContainerBinding5 = this.binding;
        exerciseDetailContainerBinding5.detailContent.setLabel(info.repetitionsText);
        ExerciseDetailContainerBinding exerciseDetailContainerBinding6 = this.binding;
        exerciseDetailContainerBinding6.detailContent.setNote(info.totalTimeText);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code, or any request code other than 1, is
        // ignored, so a cancelled edit changes nothing and onResult is not called.
        if (resultCode != -1 || requestCode != 1) {
            return;
        }
        // A missing intent or extra gives null names, which are passed to the handler unchanged.
        String oldExerciseName = intent != null ? intent.getStringExtra("RESULT_EXTRA_OLD_EXERCISE_NAME") : null;
        String updatedExerciseName = intent != null ? intent.getStringExtra("RESULT_EXTRA_UPDATED_EXERCISE_NAME") : null;
        PlanDetailViewModel planDetailViewModel = (PlanDetailViewModel) this.viewModel.getValue();
        ExerciseChangeHandler exerciseChangeHandler = new ExerciseChangeHandler(planDetailViewModel, updatedExerciseName, new ExerciseResultCallback(), oldExerciseName);
        // Runs in the view model's scope rather than the fragment's, so the update continues even
        // if this dialog is dismissed first. The callback copes with that through its null checks.
        BuildersKt.launch(ViewModelKt.getViewModelScope(planDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, exerciseChangeHandler);
        // onResult fires right after the launch, before the coroutine finishes, so the caller must
        // not assume the change is already applied.
        Function2<? super Boolean, ? super Boolean, Unit> function2 = this.onResult;
        if (function2 != null) {
            function2.invoke(true, true);
        }
    }

    public ExerciseInfoDialog() {
        ViewModelStoreSupplier ownerSupplier = new ViewModelStoreSupplier(this);
        // Only the lazy delegate is built here; nothing touches the activity until the first
        // access.
        this.viewModel = LazyKt.lazy(new PlanDetailViewModelProvider(this, ownerSupplier));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept alive; the result callback then
        // skips rebinding.
        this.binding = null;
    }
}
