/*
 * A dialog button handler that reports (false, false) to the dialog's result callback, if one is
 * set, and then clears the field.
 */
package app.timer;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final NotificationPermissionDialog fragment;

    public CancelClickListener(NotificationPermissionDialog notificationPermissionDialog) {
        this.fragment = notificationPermissionDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NotificationPermissionDialog notificationPermissionDialog = this.fragment;
        Intrinsics.checkNotNullParameter(notificationPermissionDialog, "this$0");
        Function2 function2 = notificationPermissionDialog.resultCallback;
        if (function2 != null) {
            function2.invoke(Boolean.FALSE, Boolean.FALSE);
        }
        // Once the field is cleared, this handler and ResetClickListener find null on a later
        // click and report nothing, so the result is delivered at most once through them.
        notificationPermissionDialog.resultCallback = null;
    }
}
