/*
 * Show listener serving two dialogs, where the constructor used fixes type. Type 0, from the
 * TimeConfigDialog constructor, wires the positive button to TimeConfigOkListener. Type 1, from
 * the DelayedResumeDialog constructor, starts a DelayedResumeTimer only once the dialog is
 * visible.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.databinding.DelayedResumeBinding;
import app.databinding.TimeConfigBaseBinding;

import com.fentabex.intervaltimer.timer.DelayedResumeDialog;
import com.fentabex.intervaltimer.timer.DelayedResumeTimer;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int type;
    public final AlertDialog alertDialog;
    /**
     * Binding for type 0 and owning dialog for type 1; extra holds the other object of the pair.
     */
    public final Object target;
    public final Object extra;

    public DialogShowListener(AlertDialog alertDialog, TimeConfigBaseBinding binding, TimeConfigDialog dialog) {
        type = 0;
        this.alertDialog = alertDialog;
        target = binding;
        extra = dialog;
    }

    public DialogShowListener(DelayedResumeDialog dialog, AlertDialog alertDialog, DelayedResumeBinding binding) {
        type = 1;
        this.alertDialog = alertDialog;
        target = dialog;
        extra = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int type = this.type;
        AlertDialog alertDialog = this.alertDialog;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                TimeConfigBaseBinding binding = (TimeConfigBaseBinding)target;
                TimeConfigDialog dialog2 = (TimeConfigDialog)extra;

                Window window = alertDialog.getWindow();
                if (window != null) window.setSoftInputMode(3);

                // The listener set on the button replaces the default handling, so closing the
                // dialog is left to TimeConfigOkListener.
                alertDialog.getButton(-1).setOnClickListener(new TimeConfigOkListener(alertDialog, binding, dialog2));
                break;
            default:
                DelayedResumeDialog owner = (DelayedResumeDialog)target;
                DelayedResumeBinding binding2 = (DelayedResumeBinding)extra;
                // The timer is built with the owner's durationMillis, and the object returned by
                // start is stored in the owner's countDownTimer.
                owner.countDownTimer = new DelayedResumeTimer(owner, alertDialog, binding2, owner.durationMillis).start();
                break;
        }
    }

}
