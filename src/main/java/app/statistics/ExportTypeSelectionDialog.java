/*
 * Builds this dialog fragment's view from a layout with two texts and makes both texts clickable.
 * The title gets an OptionClickListener and the subtitle a DialogButtonClickListener, and each is
 * given this dialog and the code 1. What happens on a click is left to those listener classes.
 */
package app.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseDialogFragment;
import androidx.databinding.DataBindingUtil;

import app.databinding.TwoTextBinding;
import app.settings.DialogButtonClickListener;
import app.settings.OptionClickListener;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExportTypeSelectionDialog extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * This class never assigns the field, so the code that shows the dialog must set it.
     */
    public ExportTypeListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToParent false, the returned root is not attached here, so
        // the dialog can attach it itself.
        TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_statistics_export_type_selection, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");

        OptionClickListener titleListener = new OptionClickListener(this, 1);
        binding.titleText.setOnClickListener(titleListener);

        DialogButtonClickListener subtitleListener = new DialogButtonClickListener(this, 1);
        binding.subtitleText.setOnClickListener(subtitleListener);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
