/*
 * Wraps another OnShowListener and forwards onShow to it, logging any Exception as a warning
 * instead of letting it escape the dialog's show callback.
 */
package app.resources;

import android.content.DialogInterface;

import timber.log.Timber;

public final class SafeShowListener implements DialogInterface.OnShowListener {
    public final DialogInterface.OnShowListener listener;

    public SafeShowListener(DialogInterface.OnShowListener onShowListener) {
        this.listener = onShowListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        try {
            // A null wrapped listener throws NullPointerException here, which is caught and logged
            // like any other exception.
            this.listener.onShow(dialogInterface);
        } catch (Exception e) {
            Timber.w(e, "Failed to execute onShow. Probably dialog was already dismissed.");
        }
    }
}
