/*
 * Builds a dialog explaining the notification permission, with agree and decline buttons whose
 * clicks go to ResetClickListener and CancelClickListener. On every dismissal resultCallback
 * receives two boolean flags.
 */
package app.timer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;


import app.base.BaseDialogFragment2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class NotificationPermissionDialog extends BaseDialogFragment2 {

    public static final int DEFAULT_FLAG = 0;

    public kotlin.jvm.functions.Function2<? super Boolean, ? super Boolean, kotlin.Unit> resultCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside taps do not close it; only the buttons or code can.
        setCancelable(false);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(R.layout.dialog_notification_permission_info);
        builder.setPositiveButton(getString(R.string.dialog_notification_permission_info_agree), new ResetClickListener(this));
        builder.setNegativeButton(getString(R.string.dialog_notification_permission_info_decline),
                new CancelClickListener(this));
        Dialog create = builder.create();
        return create;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Called for every dismissal, whichever button was used; in PermissionResultHandler's
        // parameter order, false and true mean not granted and a request still wanted.
        kotlin.jvm.functions.Function2<? super Boolean, ? super Boolean, kotlin.Unit> function2 = resultCallback;
        if (function2 != null) {
            function2.invoke(false, true);
        }
    }
}
