package app.planlist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment2;

import app.databinding.CopyPlanBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function1;

/**
 * User interface dialog showing a dialog to set the name of the new plan when a workout plan
 * is copied into a new one.
 */
public final class CopyPlanDialog extends BaseDialogFragment2 {
    /**
     * Name of the plan being copied, shown in the dialog message
     */
    public String initialName = "";

    /**
     * Validator for the new plan name, invoked when the positive button is pressed.
     * Returns an error message for the current user input or <code>null</code> if no input
     * error is present.
     */
    public Function1<? super String, String> validator;

    /**
     * The positive button is built with a null listener and gets its validating handler in onShow,
     * so an invalid name does not close the dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final CopyPlanBinding binding = (CopyPlanBinding) DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.dialog_plan_copy, null, false);
        // initialName defaults to an empty string, so the message is built even when no name was
        // set.
        binding.copyPlanMessage.setText(getString(R.string.dialog_plan_copy_message, initialName));
        // Clears any error left from a previous display.
        binding.planNameLayout.setError(null);
        // Focus the name input
        binding.planNameInput.requestFocus();

        final AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.dialog_plan_copy_title))
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.cancel), null)
                .create();

        final Window window = dialog.getWindow();
        // getWindow can return null; the keyboard is forced visible only when a window exists.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // The show listener needs the created dialog, so it is attached after create.
        dialog.setOnShowListener(new CopyDialogShowListener(dialog, binding, this));
        return dialog;
    }

    public static final int DEFAULT_VALUE = 0;
}
