package app.workout.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogExerciseSaveBinding;
import app.ui.BaseDialogFragment;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Dialog for naming and saving the current exercise; it shares the exercise view model with the
 * start screen through the activity store.
 */
public final class ExerciseSaveDialogFragment extends BaseDialogFragment {

    public static final int INIT_TRIGGER;
    public final pa.b_2 viewModel;

    static {
        INIT_TRIGGER = 0;
    }

    public ExerciseSaveDialogFragment() {
        // The view model is resolved lazily from the activity-scoped store, so this dialog sees
        // the same name and error state as the start screen.
        pa.b_2 lazy = o6.a_2.d(new ExerciseViewModelLazyInit(this, new ActivityStoreProvider(this)));
        this.viewModel = lazy;
    }

    @Override
    public final Dialog f0(final Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(W());
        int initTrigger = DialogExerciseSaveBinding.INIT_TRIGGER;
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        DialogExerciseSaveBinding binding = (DialogExerciseSaveBinding) ViewDataBinding.n(inflater,
            R.layout.dialog_exercise_save, null);
        bb.l_2.d(binding, "inflate(LayoutInflater.from(requireContext()))");
        final ExerciseViewModel viewModel = (ExerciseViewModel) this.viewModel.getValue();
        binding.setViewModel(viewModel);
        binding.x(this);
        // Focus is requested before the dialog is built so the keyboard opened by soft input mode
        // 5 targets the name field.
        binding.inputEditText.requestFocus();
        p7.b_2 builder = new p7.b_2(V())
            .setTitle(s(R.string.dialog_exercise_save_title))
            .setView(binding.s);
        // Null listeners here; the OK behaviour is replaced once the dialog is showing, and Cancel
        // keeps its default dismiss.
        builder.c(s(R.string.ok), null);
        builder.a(s(R.string.cancel), null);
        androidx.appcompat.app.b_2 dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // keep the soft keyboard visible while the dialog is shown
            window.setSoftInputMode(5);
        }
        dialog.setOnShowListener(new SaveDialogShowListener(dialog, this));
        return dialog;
    }
}
