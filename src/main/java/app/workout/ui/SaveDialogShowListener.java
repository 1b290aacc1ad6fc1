package app.workout.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.b_2;

/**
 * Attaches the save click handler once the dialog is showing, because the positive button only
 * exists after show and a listener set there replaces the default auto-dismiss.
 */
public final class SaveDialogShowListener implements DialogInterface.OnShowListener {

    public final b_2 dialog;
    public final ExerciseSaveDialogFragment fragment;

    public SaveDialogShowListener(
        b_2 dialog,
        ExerciseSaveDialogFragment exerciseSaveDialogFragment
    ) {
        this.dialog = dialog;
        this.fragment = exerciseSaveDialogFragment;
    }

    @Override
    public final void onShow(final DialogInterface ignore) {
        int initTrigger = ExerciseSaveDialogFragment.INIT_TRIGGER;
        final b_2 dialog = this.dialog;
        bb.l_2.e(dialog, "$this_apply");
        final ExerciseSaveDialogFragment fragment = this.fragment;
        bb.l_2.e(fragment, "this$0");
        View.OnClickListener listener = new SaveDialogClickListener(dialog, fragment);
        // -1 is the positive button
        Button button = dialog.h(-1);
        button.setOnClickListener(listener);
    }
}
