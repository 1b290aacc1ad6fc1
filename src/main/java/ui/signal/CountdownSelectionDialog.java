package ui.signal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.PlanConfigBaseBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog that lets the user pick a number of seconds.
 *
 * <p>The user is asked to enter a value in seconds that falls between {@code minSeconds} and {@code
 * maxSeconds} (inclusive). The entered value is validated on submit: the positive button gets its
 * own click listener so the dialog stays open when the input is invalid, and an error message is
 * displayed.
 */
public final class CountdownSelectionDialog extends BaseDialogFragment2 {

    /**
     * These fields are read only in onCreateDialog, so they must be set before the dialog is
     * shown. A null title falls back to the default title string.
     */
    public String title;

    public String inputText = "";

    public int minSeconds = 10;

    public int maxSeconds = 120;

    /**
     * Nothing checks that defaultSeconds lies within minSeconds..maxSeconds.
     */
    public int defaultSeconds = 10;

    /**
     * May be null. Both submit paths skip the call in that case and still dismiss.
     */
    public Function1<? super Integer, Unit> onTimeSelected;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final PlanConfigBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_count_down_selection, null, false);

        binding.prepareText.setText(inputText);
        // Clears any leftover error so a recreated dialog starts without a message.
        binding.nameLayout.setError(null);

        String material3Title =
                getString(
                        R.string.dialog_signal_time_selection_input_seconds_range,
                        minSeconds,
                        maxSeconds);
        String material3DefaultInput = String.valueOf(defaultSeconds);
        binding.titleText.setText(material3Title);
        binding.nameInput.setText(material3DefaultInput);
        // Selecting the whole default text lets typing replace it. For "10" the selection is 0..2.
        binding.nameInput.setSelection(0, material3DefaultInput.length());
        binding.nameInput.requestFocus();
        binding.nameInput.setOnEditorActionListener(
                new SignalEditorActionListener(binding, this));

        // The positive button gets a null listener here. Its real handler is attached in
        // SignalDialogShowListener once the button exists.
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(
                                title != null
                                        ? title
                                        : getString(R.string.dialog_signal_time_selection_title))
                        .setView(binding.getRoot())
                        .setPositiveButton(
                                getString(R.string.ok),
                                null) // Set to null. We override the onClick.
                        .setNegativeButton(
                                getString(R.string.cancel),
                                new SignalCancelClickListener(binding, this));

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Opens the keyboard together with the dialog, since the input field already has
            // focus.
            window.setSoftInputMode(
                    android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.setOnShowListener(new SignalDialogShowListener(dialog, binding, this));

        return dialog;
    }
}
