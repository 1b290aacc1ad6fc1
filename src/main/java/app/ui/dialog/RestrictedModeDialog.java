/*
 * Dialog built from the restricted mode warning layout, with an inline button and an OK button.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.ButtonBinding2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Dialog whose inline button opens the app's system settings and then closes the dialog.
 */
public final class RestrictedModeDialog extends DialogFragment {

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ButtonBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_restricted_mode_warning, null, false);
        // Action 0 is the branch of DialogClickListener that casts its owner to this class, so the
        // action and the owner type must stay paired.
        binding.button.setOnClickListener(new DialogClickListener(this, 0));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(binding.getRoot());
        // The OK button has a null listener, so pressing it only closes the dialog through the
        // default button handling.
        builder.setPositiveButton(getString(R.string.ok), null);
        return builder.create();
    }

}
