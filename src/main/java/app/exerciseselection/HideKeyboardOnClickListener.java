/*
 * Click handler for the count dialog's Cancel button. It hides the soft keyboard through
 * KeyboardUtils.hideKeyboard, using the fragment's activity and the root view of the dialog
 * layout. It does nothing else, so the dialog's own button handling takes care of closing.
 */
package app.exerciseselection;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.databinding.TextInputBaseBinding;
import app.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnClickListener implements DialogInterface.OnClickListener {
    public final ExerciseCountDialogFragment fragment;
    public final TextInputBaseBinding binding;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        androidx.fragment.app.Fragment dialogFragment = this.fragment;
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(viewDataBinding, "$binding");
        // requireActivity throws if the fragment is no longer attached, so this depends on the
        // click arriving while the dialog fragment still belongs to its activity.
        FragmentActivity activity = dialogFragment.requireActivity();
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        KeyboardUtils.hideKeyboard(activity, view);
    }

    public HideKeyboardOnClickListener(TextInputBaseBinding textInputBaseBinding, ExerciseCountDialogFragment exerciseCountDialogFragment) {
        this.fragment = exerciseCountDialogFragment;
        this.binding = textInputBaseBinding;
    }
}
