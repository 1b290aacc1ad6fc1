/*
 * Handles the consent dialog's button: it records non-personalized consent together with the text
 * the user was shown, closes the dialog and notifies the caller.
 */
package app.talvitia;

import android.view.View;

import com.google.ads.consent.ConsentStatus;

import app.databinding.ConsentDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TalviTiaClickListener implements View.OnClickListener {
    public final ConsentDialogBinding binding;
    public final TalviTiaDialog consentDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TalviTiaDialog.defaultIndex;
        ConsentDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        TalviTiaDialog consentDialog = this.consentDialog;
        Intrinsics.checkNotNullParameter(consentDialog, "this$0");
        // The displayed consent text is captured before dismissing and then saved with the status.
        String text = binding.contentText.getText().toString();
        consentDialog.dismiss();
        ((ConsentService) consentDialog.consentService.getValue()).saveConsent(ConsentStatus.NON_PERSONALIZED, text);
        // The callback is optional and runs only after saveConsent has returned.
        Function0<Unit> callback = consentDialog.consentCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public TalviTiaClickListener(ConsentDialogBinding consentDialogBinding, TalviTiaDialog talviTiaDialog) {
        this.binding = consentDialogBinding;
        this.consentDialog = talviTiaDialog;
    }
}
