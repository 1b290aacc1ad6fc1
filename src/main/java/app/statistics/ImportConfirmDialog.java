/*
 * Asks the user to confirm a statistics import with Yes, No and Cancel buttons. Yes and No go
 * through ConfirmImportListener and CancelImportListener, which clear onDismissed and pass true or
 * false to onConfirmed. Cancel or any other dismissal leaves onDismissed set, so onDismiss calls
 * it instead.
 */
package app.statistics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseDialogFragment2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImportConfirmDialog extends BaseDialogFragment2 {

    public static final int ZERO = 0;

    /**
     * Called with true for Yes and false for No, and not called for Cancel.
     */
    public Function1<? super Boolean, Unit> onConfirmed;

    /**
     * Runs on dismissal unless a Yes or No click has already cleared it.
     */
    public Function0<Unit> onDismissed;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.dialog_statistics_import_type_title));
        builder.setIcon(R.drawable.ic_warning_dialog_title);
        String message = getString(R.string.dialog_statistics_import_type_message);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.yes), new ConfirmImportListener(this));
        builder.setNegativeButton(getString(R.string.no), new CancelImportListener(this));
        // With no listener the dialog simply closes, and onDismiss then runs onDismissed.
        builder.setNeutralButton(getString(R.string.cancel), null);
        AlertDialog create = builder.create();
        // The listener holds this same dialog instance, so DialogUtils receives the created
        // AlertDialog.
        create.setOnShowListener(new DialogShowListener(create));
        return create;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The superclass dismissal runs before the callback is invoked.
        super.onDismiss(dialogInterface);
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
