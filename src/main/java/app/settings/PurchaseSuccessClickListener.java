/*
 * OK-button handler that closes the purchase success dialog it was built with.
 */
package app.settings;

import android.view.View;

public final class PurchaseSuccessClickListener implements View.OnClickListener {
    public final PurchaseSuccessDialog dialog;

    @Override
    public final void onClick(View view) {
        int defaultRequestCode = PurchaseSuccessDialog.defaultRequestCode;
        PurchaseSuccessDialog purchaseSuccessDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseSuccessDialog, "this$0");
        // Only closes the dialog; nothing is sent back to the settings screen.
        purchaseSuccessDialog.dismiss();
    }

    public PurchaseSuccessClickListener(PurchaseSuccessDialog dialog) {
        this.dialog = dialog;
    }
}
