/*
 * Reacts when the mode switch is toggled. It stores the new mode in the dialog's switchChecked,
 * which the OK listener reads. It also clears any duration error, hides the keyboard and shows the
 * matching panel, using the same visibility rule as onCreateDialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.TimeRepetitionsDialogBinding;

import app.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RepetitionsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TimeRepetitionsDialogBinding binding;
    public final RepetitionsConfigDialog dialog;

    public RepetitionsSwitchListener(TimeRepetitionsDialogBinding timeRepetitionsDialogBinding, RepetitionsConfigDialog repetitionsConfigDialog) {
        this.binding = timeRepetitionsDialogBinding;
        this.dialog = repetitionsConfigDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TimeRepetitionsDialogBinding timeRepetitionsDialogBinding = this.binding;
        Intrinsics.checkNotNullParameter(timeRepetitionsDialogBinding, "$binding");
        RepetitionsConfigDialog repetitionsConfigDialog = this.dialog;
        Intrinsics.checkNotNullParameter(repetitionsConfigDialog, "this$0");
        // Clears the duration error so an old message is not still shown when the user switches
        // back to time mode.
        timeRepetitionsDialogBinding.timeConfig.durationLayout.setError(null);
        // Written before the visibility updates below, because they read the field rather than
        // isChecked.
        repetitionsConfigDialog.switchChecked = isChecked;
        androidx.fragment.app.FragmentActivity activity = repetitionsConfigDialog.requireActivity();
        View root = timeRepetitionsDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Closes a keyboard that may have been opened by typing into a picker in the panel that is
        // about to be hidden.
        KeyboardUtils.hideKeyboard(activity, root);
        timeRepetitionsDialogBinding.timeConfig.getRoot().setVisibility(repetitionsConfigDialog.switchChecked ? View.GONE : View.VISIBLE);
        timeRepetitionsDialogBinding.contentLayout.setVisibility(repetitionsConfigDialog.switchChecked ? View.VISIBLE : View.GONE);
    }
}
