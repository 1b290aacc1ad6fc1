/*
 * Shows a dialog listing selectable exercises and reports the choice through onExerciseSelected.
 * The list comes from a PlanDetailViewModel kept in the host activity's store and observed through
 * LiveData; each new list replaces the progress bar with either the empty-state layout or the list
 * container. A row action either selects an exercise once, opens a count picker before selecting,
 * or opens the exercise detail screen. A successful result from that screen triggers view-model
 * work and a call to onSelectionDismissed.
 */
package app.exerciseselection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseDialogFragment;
import app.databinding.ExerciseSelectionBaseBinding;
import app.runnables.ExpandedItemRunnable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import utils.AppUtils;

import java.util.List;

public final class ExerciseSelectionDialog extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Resolved on first use from the host activity's ViewModelStore, so it outlives this dialog
     * and is shared with anything else in that activity using the same store.
     */
    public final Lazy viewModel$delegate;
    /**
     * Non-null only from onCreateDialog until onDestroyView, which nulls it.
     */
    public ExerciseSelectionBaseBinding binding;
    /**
     * Receives the exercise name and a count: 1 for a direct pick, or the number chosen in the
     * count dialog. If it stays null, picks only dismiss the dialog.
     */
    public Function2<? super String, ? super Integer, Unit> onExerciseSelected;
    public ExerciseSelectionAdapter adapter;
    /**
     * Called with (true, true) after a successful detail-screen result.
     */
    public Function2<? super Boolean, ? super Boolean, Unit> onSelectionDismissed;

    public ExerciseSelectionDialog() {
        super();
        // The Lazy defers the provider until the first getValue, when the fragment is attached and
        // requireActivity can succeed.
        this.viewModel$delegate = AppUtils.createLazy(new PlanDetailViewModelProvider(this, new ViewModelStoreOwnerFactory(this)));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {

        var from = LayoutInflater.from(requireContext());
        this.binding = (ExerciseSelectionBaseBinding) DataBindingUtil.inflate(from, R.layout.dialog_exercise_selection, null, false);
        Intrinsics.checkNotNull(this.binding);
        ExerciseSelectionBaseBinding dialogExerciseSelectionBinding = this.binding;
        Intrinsics.checkNotNull(dialogExerciseSelectionBinding);
        // Starting state: only the progress bar is visible until the observer below receives the
        // first list.
        dialogExerciseSelectionBinding.progressBar.setVisibility(View.VISIBLE);

        Intrinsics.checkNotNull(this.binding);
        ExerciseSelectionBaseBinding dialogExerciseSelectionBinding2 = this.binding;
        Intrinsics.checkNotNull(dialogExerciseSelectionBinding2);
        dialogExerciseSelectionBinding2.layoutIconInfo.getRoot().setVisibility(View.GONE);

        Intrinsics.checkNotNull(this.binding);
        ExerciseSelectionBaseBinding dialogExerciseSelectionBinding1 = this.binding;
        Intrinsics.checkNotNull(dialogExerciseSelectionBinding1);
        dialogExerciseSelectionBinding1.container.setVisibility(View.GONE);

        this.adapter = new ExerciseSelectionAdapter(new PlanExerciseActionListener() {

            // Direct pick: reports the name with a fixed count of 1 and closes the dialog.
            @Override
            public void onNameChanged(String name) {
                Intrinsics.checkNotNullParameter(name, "name");
                Function2<? super String, ? super Integer, Unit> function2 = ExerciseSelectionDialog.this.onExerciseSelected;
                if (function2 != null) {
                    function2.invoke(name, 1);
                }
                ExerciseSelectionDialog.this.dismiss();
            }

            // Opens the count picker as a child dialog; CountSelectedCallback reports the chosen
            // count and closes this dialog, so nothing is selected until a count is picked.
            @Override
            public void onExerciseEdited(String exerciseName) {
                Intrinsics.checkNotNullParameter(exerciseName, "name");
                CountSelectedCallback callback = new CountSelectedCallback(ExerciseSelectionDialog.this, exerciseName);
                ExerciseCountDialogFragment dialog = new ExerciseCountDialogFragment();
                dialog.onCountSelected = callback;
                dialog.show(ExerciseSelectionDialog.this.getChildFragmentManager(), "TAG_DIALOG_EXERCISE_COUNT_SELECTION");
            }


            // ExpandToggleAction calls this after each toggle. Posting defers the runnable to a
            // later pass of the UI thread, after the current click and rebind request have been
            // handled.
            @Override
            public void onItemMenuClicked(View view, int exercisePosition) {
                view.post(new ExpandedItemRunnable(ExerciseSelectionDialog.this, view, exercisePosition));
            }

            // Opens the exercise detail screen in UPDATE mode for this exercise under request code
            // 1; onActivityResult reads the old and new names from its result.
            @Override
            public void onExerciseDeleted(String exerciseName) {
                Intrinsics.checkNotNullParameter(exerciseName, "name");
                Intent createIntent = ExerciseDetailActivity.Launcher.createIntent(ExerciseSelectionDialog.this.requireContext(), ExerciseDetailMode.UPDATE, exerciseName);
                ExerciseSelectionDialog.this.startActivityForResult(createIntent, 1);
            }
        });

        ExerciseSelectionBaseBinding dialogExerciseSelectionBinding7 = this.binding;
        Intrinsics.checkNotNull(dialogExerciseSelectionBinding7);
        dialogExerciseSelectionBinding7.recyclerView.setAdapter(this.adapter);

        Intrinsics.checkNotNull(this.binding);
        ExerciseSelectionBaseBinding dialogExerciseSelectionBinding3 = this.binding;
        Intrinsics.checkNotNull(dialogExerciseSelectionBinding3);
        RecyclerView.ItemAnimator itemAnimator = dialogExerciseSelectionBinding3.recyclerView.getItemAnimator();
        // Change animations are turned off only when the animator is a DefaultItemAnimator. With
        // them off, notifyItemChanged rebinds the row in place without a cross-fade, so the manual
        // expand and collapse animations stay on the visible holder.
        SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        LiveData selectableExercises = ((PlanDetailViewModel) this.viewModel$delegate.getValue()).selectableExercises;

        final class SelectableExercisesChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                List exercises = (List) obj;
                // A null value is ignored and leaves the current views unchanged.
                if (exercises != null) {
                    ExerciseSelectionBaseBinding exerciseSelectionBaseBinding4 = binding;
                    Intrinsics.checkNotNull(exerciseSelectionBaseBinding4);
                    exerciseSelectionBaseBinding4.progressBar.setVisibility(View.GONE);
                    if (exercises.isEmpty()) {
                        ExerciseSelectionBaseBinding exerciseSelectionBaseBinding5 = binding;
                        Intrinsics.checkNotNull(exerciseSelectionBaseBinding5);
                        exerciseSelectionBaseBinding5.layoutIconInfo.getRoot().setVisibility(View.VISIBLE);
                        ExerciseSelectionBaseBinding exerciseSelectionBaseBinding6 = binding;
                        Intrinsics.checkNotNull(exerciseSelectionBaseBinding6);
                        exerciseSelectionBaseBinding6.container.setVisibility(View.GONE);
                    } else {
                        ExerciseSelectionBaseBinding exerciseSelectionBaseBinding7 = binding;
                        Intrinsics.checkNotNull(exerciseSelectionBaseBinding7);
                        exerciseSelectionBaseBinding7.layoutIconInfo.getRoot().setVisibility(View.GONE);
                        ExerciseSelectionBaseBinding exerciseSelectionBaseBinding8 = binding;
                        Intrinsics.checkNotNull(exerciseSelectionBaseBinding8);
                        exerciseSelectionBaseBinding8.container.setVisibility(View.VISIBLE);
                        ExerciseSelectionAdapter planSelectionAdapter = adapter;
                        Intrinsics.checkNotNull(planSelectionAdapter);
                        // An empty adapter marks the first list since the dialog was built, so
                        // selection counts and expanded flags on the incoming items are cleared;
                        // later lists keep whatever state they carry.
                        if (planSelectionAdapter.items.isEmpty()) {
                            var iterator = exercises.iterator();
                            while (iterator.hasNext()) {
                                PlanExerciseItem item = (PlanExerciseItem) iterator.next();
                                item.count = 0;
                                item.expanded = false;
                            }
                        }
                    }
                    // An empty list is also assigned. The adapter then shows zero rows, and the
                    // next non-empty list is treated as a first load.
                    ExerciseSelectionAdapter planSelectionAdapter2 = adapter;
                    Intrinsics.checkNotNull(planSelectionAdapter2);
                    planSelectionAdapter2.items = exercises;
                    // Whole-list refresh; items are not diffed.
                    planSelectionAdapter2.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }

            public SelectableExercisesChanged() {
                super(1);
            }
        }

        // Observed with the fragment as lifecycle owner; the wrapper turns the function into an
        // Observer.
        selectableExercises.observe(this, new ListObserverWrapper(new SelectableExercisesChanged()));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(getString(R.string.dialog_exercise_selection_title));
        Intrinsics.checkNotNull(this.binding);
        builder.setView(this.binding.getRoot());
        // The neutral create button gets no listener here; ExerciseSelectionShowListener attaches
        // its handler once the dialog is shown.
        builder.setNeutralButton(getString(R.string.exercise_detail_title_create), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new ExerciseSelectionShowListener(dialog, this));
        return dialog;
    }



    /**
     * Acts only on RESULT_OK with request code 1 or 2; anything else leaves the dialog untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns to the loading state; the observer hides the progress bar again when the next
        // non-null list arrives.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            ((ExerciseSelectionBaseBinding) this.binding).progressBar.setVisibility(View.VISIBLE);

            ((ExerciseSelectionBaseBinding) this.binding).layoutIconInfo.getRoot().setVisibility(View.GONE);

            ((ExerciseSelectionBaseBinding) this.binding).container.setVisibility(View.GONE);
            PlanDetailViewModel viewModel = (PlanDetailViewModel) this.viewModel$delegate.getValue();
            // Code 1 comes from onExerciseDeleted. Both names are read from the result extras,
            // either is null when data is absent, and they go to ExerciseChangeHandler in the view
            // model's scope.
            if (requestCode == 1) {
                String oldName;
                String updatedName = null;
                if (data != null) {
                    oldName = data.getStringExtra("RESULT_EXTRA_OLD_EXERCISE_NAME");
                } else {
                    oldName = null;
                }
                if (data != null) {
                    updatedName = data.getStringExtra("RESULT_EXTRA_UPDATED_EXERCISE_NAME");
                }
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseChangeHandler(viewModel, updatedName, null, oldName));
            } else {
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSelectableCoroutine(viewModel, true));
            }
            // The callback fires right after the coroutine is launched, not after it finishes.
            Function2<? super Boolean, ? super Boolean, Unit> function2 = this.onSelectionDismissed;
            if (function2 != null) {
                Boolean bool = Boolean.TRUE;
                function2.invoke(bool, bool);
                return;
            }
            return;
        }

    }

    /**
     * Drops the binding and adapter together with the view; onCreateDialog builds both again if
     * the dialog is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.adapter = null;
    }
}
