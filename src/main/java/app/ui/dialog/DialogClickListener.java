/*
 * Click handler shared by two dialogs, with action choosing the behavior. The owner must be the
 * type that action expects, or the cast throws ClassCastException.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.fentabex.intervaltimer.timer.DelayedResumeDialog;

import kotlin.jvm.functions.Function1;

import app.util.SettingsNavigator;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final DialogFragment owner;

    public DialogClickListener(DialogFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment owner = this.owner;
        switch (action) {
            case 0:
                RestrictedModeDialog dialog = (RestrictedModeDialog)owner;
                SettingsNavigator.openAppSettings(dialog.requireContext());
                dialog.dismiss();
                break;

            default:
                // Every action other than 0 lands here. The callback gets false, then the field is
                // cleared, so a second click finds null and skips it.
                DelayedResumeDialog dialog2 = (DelayedResumeDialog)owner;
                Function1 function1 = dialog2.callback;
                if (function1 != null) function1.invoke(false);
                dialog2.callback = null;
                dialog2.dismiss();
                break;
        }
    }

}
