package app.statistics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.dialogs.BaseDialogFragment2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three-way import prompt: yes and no report through onConfirmed, while cancel or outside
 * dismissal only runs onDismissed.
 */
public final class ImportConfirmDialog extends BaseDialogFragment2 {

    public static final int ZERO = 0;

    public Function1<? super Boolean, Unit> onConfirmed;

    public Function0<Unit> onDismissed;

    @Override
    public final Dialog f0(Bundle bundle) {
        p7.b_2 builder = new p7.b_2(V());
        builder.setTitle(s(R.string.dialog_statistics_import_type_title));
        // Warning icon and message are set on the builder's params directly.
        builder.a.c = R.drawable.ic_warning_dialog_title;
        String message = s(R.string.dialog_statistics_import_type_message);
        builder.a.g = message;
        builder.c(s(R.string.yes), new ConfirmImportListener(this));
        builder.a(s(R.string.no), new CancelImportListener(this));
        builder.b(s(R.string.cancel), null);
        androidx.appcompat.app.b_2 create = builder.create();
        create.setOnShowListener(new DialogShowListener(create));
        return create;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after a yes or no only if the button listeners did not clear it, so it signals a
        // dismissal without choice.
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
