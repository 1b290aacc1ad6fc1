/*
 * Builds the dialog that asks for a name under which to save the current exercise. Its layout is
 * data-bound to an ExerciseViewModel obtained through the activity's ViewModelStore, like
 * StartFragment's, so the typed name and any error text flow through that view model. The OK
 * button is rewired once the dialog is shown (see SaveDialogShowListener), so a failed save keeps
 * the dialog open; Cancel simply closes it.
 */
package app.workout.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment;
import app.databinding.TextInputBinding2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSaveDialogFragment extends BaseDialogFragment {

    public static final int INIT_TRIGGER;
    /**
     * Resolved on the first getValue call, which needs the fragment to be attached because the
     * owner comes from requireActivity.
     */
    public final Lazy viewModel;

    static {
        INIT_TRIGGER = 0;
    }

    public ExerciseSaveDialogFragment() {
        Lazy lazy = LazyKt.lazy(new ExerciseViewModelLazyInit(this, new ActivityStoreProvider(this)));
        this.viewModel = lazy;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated without a parent because the view becomes the alert dialog's content.
        TextInputBinding2 binding = (TextInputBinding2) DataBindingUtil.inflate(inflater,
            R.layout.dialog_exercise_save, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        final ExerciseViewModel viewModel = (ExerciseViewModel) this.viewModel.getValue();
        binding.setViewModel(viewModel);
        // Using the fragment as lifecycle owner lets LiveData expressions in the layout refresh
        // while the dialog is alive.
        binding.setLifecycleOwner(this);
        binding.inputEditText.requestFocus();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.dialog_exercise_save_title))
            .setView(binding.getRoot());
        // Both buttons get null listeners here. The positive button's real handler is attached in
        // onShow, because the builder's own button handling closes the dialog after any click.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // keep the soft keyboard visible while the dialog is shown
            window.setSoftInputMode(5);
        }
        // getButton returns a button only once the dialog is showing, so the wiring has to wait
        // for this callback.
        dialog.setOnShowListener(new SaveDialogShowListener(dialog, this));
        return dialog;
    }
}
