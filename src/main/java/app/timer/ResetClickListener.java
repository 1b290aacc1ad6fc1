/*
 * A dialog button handler that reports (true, false) to the dialog's result callback, if one is
 * set, and then clears the field.
 */
package app.timer;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements DialogInterface.OnClickListener {
    public final NotificationPermissionDialog fragment;

    public ResetClickListener(NotificationPermissionDialog notificationPermissionDialog) {
        this.fragment = notificationPermissionDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NotificationPermissionDialog notificationPermissionDialog = this.fragment;
        Intrinsics.checkNotNullParameter(notificationPermissionDialog, "this$0");
        Function2 function2 = notificationPermissionDialog.resultCallback;
        if (function2 != null) {
            function2.invoke(Boolean.TRUE, Boolean.FALSE);
        }
        // Once the field is cleared, CancelClickListener on the same dialog finds null and reports
        // nothing, so only the first of the two clicks is delivered.
        notificationPermissionDialog.resultCallback = null;
    }
}
