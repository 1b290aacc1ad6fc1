package app.customInterval;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TextInputBinding;

import dialogs.AlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import fragments.BaseDialogFragment2;
import functions.Function1;
import styling.DialogShowWrapper;
import text.StringUtils;
import unit.Unit;

/**
 * Dialog letting the user edit the notes of an exercise.
 */
public final class ExerciseNotesDialogFragment extends BaseDialogFragment2 {

    /**
     * Same value as the other dialogs' REQUEST_CODE, so it cannot tell them apart.
     */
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
        // The binding is inflated without a parent, so it is attached only through setView below.
        final TextInputBinding binding = TextInputBinding.inflate(LayoutInflater.from(requireContext()));
        binding.textInput.setText(notes == null ? "" : notes);

        // Focus is requested only for null or blank notes, letting the user start typing a new
        // note at once.
        if (notes == null || StringUtils.isBlank(notes))
            binding.textInput.requestFocus();

        final AlertDialog dialog = new AlertDialogBuilder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.ok), new NameConfirmListener(binding, this))
                .setNegativeButton(getString(R.string.cancel), null)
                .setNeutralButton(getString(R.string.remove), new NameDialogCancelListener(this))
                .create();

        // The show listener is wrapped so the wrapper runs before the name dialog's own handling.
        dialog.setOnShowListener(new DialogShowWrapper(new NameDialogShowListener(this,dialog,binding)));

        return dialog;
    }

}
