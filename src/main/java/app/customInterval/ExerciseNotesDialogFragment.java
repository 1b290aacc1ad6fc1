/*
 * Shows a dialog for editing notes. The layout is inflated through data binding and pre-filled
 * from notes. OK hands the binding to NameConfirmListener, Remove goes to
 * NameDialogCancelListener, and Cancel only closes. Work after the dialog is shown goes to
 * NameDialogShowListener, wrapped in SafeShowListener.
 */
package app.customInterval;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TextInputBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.base.BaseDialogFragment2;
import kotlin.jvm.functions.Function1;
import app.resources.SafeShowListener;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.databinding.DataBindingUtil;

/**
 * Dialog letting the user edit the notes of an exercise.
 */
public final class ExerciseNotesDialogFragment extends BaseDialogFragment2 {

    public final static int REQUEST_CODE = 0;

    /**
     * Text to initially display in the TextInput.
     */
    public String notes;

    /**
     * Callback for the notes the user entered.
     */
    public Function1<? super String, Unit> onSave;

    /**
     * Initialize the TextInput Dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the builder's setView supplies the container.
        final TextInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_exercise_notes, null, false);
        // A null notes value is shown as an empty field.
        binding.textInput.setText(notes == null ? "" : notes);

        // Focus is requested only when there is nothing to edit, e.g. null, empty or
        // whitespace-only notes, so existing notes open without focus.
        if (notes == null || StringsKt.isBlank(notes))
            binding.textInput.requestFocus();

        final AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.ok), new NameConfirmListener(binding, this))
                .setNegativeButton(getString(R.string.cancel), null)
                .setNeutralButton(getString(R.string.remove), new NameDialogCancelListener(this))
                .create();

        dialog.setOnShowListener(new SafeShowListener(new NameDialogShowListener(this,dialog,binding)));

        return dialog;
    }

}
