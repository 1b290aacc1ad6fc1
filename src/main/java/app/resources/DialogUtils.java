package app.resources;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared handling for AlertDialogs, run from their OnShowListener because the buttons exist only
 * once the dialog is shown.
 */
public final class DialogUtils {

    /**
     * Holds static helpers only and cannot be instantiated.
     */
    private DialogUtils() {
    }

    /**
     * Shows the button labels as written instead of in capitals. Text colours set before are kept.
     */
    public static void onDialogShown(AlertDialog dialog) {
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
        for (int which : buttons) {
            Button button = dialog.getButton(which);
            // A button that was never set on the dialog is null and is skipped.
            if (button != null) {
                button.setAllCaps(false);
            }
        }
    }
}
