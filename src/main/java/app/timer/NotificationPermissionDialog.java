package app.timer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import app.base.BaseDialogFragment2;
import app.dialog.AlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Non-cancelable dialog explaining notification permission; the agree and decline buttons use
 * listeners defined elsewhere, and dismissal always reports to resultCallback.
 */
public final class NotificationPermissionDialog extends BaseDialogFragment2 {

    public static final int DEFAULT_FLAG = 0;

    public ab.p_2<? super Boolean, ? super Boolean, pa.j_2> resultCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        AlertDialogBuilder builder = new AlertDialogBuilder(V());
        AlertController.AlertParams params = builder.params;
        params.mView = null;
        params.mViewLayoutResId = R.layout.dialog_notification_permission_info;
        builder.setPositiveButton(s(R.string.dialog_notification_permission_info_agree), new ResetClickListener(this));
        builder.setNegativeButton(s(R.string.dialog_notification_permission_info_decline),
                new CancelClickListener(this));
        Dialog create = builder.create();
        return create;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Null check on the dialog argument before any work.
        bb.l_2.e(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on every dismissal, whichever button closed the dialog; a null callback is skipped.
        ab.p_2<? super Boolean, ? super Boolean, pa.j_2> function2 = resultCallback;
        if (function2 != null) {
            function2.invoke(false, true);
        }
    }
}
