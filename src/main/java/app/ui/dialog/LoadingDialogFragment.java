/*
 * Non-cancelable dialog showing one line of text, taken from its arguments or from the loading
 * string resource.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.TextOnlyBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class LoadingDialogFragment extends DialogFragment {

    public static final class Factory {

        /**
         * Arguments are only attached when str is non-null, so a null message leaves getArguments
         * null and the dialog falls back to the default text.
         */
        public static LoadingDialogFragment newInstance(String str) {
            LoadingDialogFragment fragment = new LoadingDialogFragment();
            if (str != null) {
                Bundle bundle = new Bundle();
                bundle.putString("ARG_MESSAGE", str);
                fragment.setArguments(bundle);
            }
            return fragment;
        }

    }

    @NonNull @Override public final Dialog onCreateDialog(Bundle bundle) {
        // With no buttons and cancelation turned off, the dialog stays until the caller dismisses
        // it.
        setCancelable(false);

        TextOnlyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_loading, null, false);
        Bundle args = getArguments();
        String message;
        if (args == null || (message = args.getString("ARG_MESSAGE")) == null) {
            message = getString(R.string.loading);
        }
        binding.titleText.setText(message);

        return new MaterialAlertDialogBuilder(requireActivity()).setView(binding.getRoot()).create();
    }

}
