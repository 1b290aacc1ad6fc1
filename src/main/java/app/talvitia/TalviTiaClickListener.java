package app.talvitia;

import android.view.View;

import bb.l_2;

import com.google.ads.consent.ConsentStatus;

import app.databinding.ConsentDialogBinding;

import pa.j_2;

public final class TalviTiaClickListener implements View.OnClickListener {
    public final ConsentDialogBinding binding;
    public final TalviTiaDialog consentDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TalviTiaDialog.defaultIndex;
        ConsentDialogBinding binding = this.binding;
        l_2.e(binding, "$binding");
        TalviTiaDialog consentDialog = this.consentDialog;
        l_2.e(consentDialog, "this$0");
        String text = binding.introText.getText().toString();
        // The consent text is read before the dialog is dismissed, so it is captured while the
        // binding is still attached; dismissal comes before saving, so the dialog closes even if
        // saving throws.
        consentDialog.e0(false, false);
        ((ConsentService) consentDialog.consentService.getValue()).saveConsent(ConsentStatus.NON_PERSONALIZED, text);
        // The callback is optional and may be null when no caller registered interest in the
        // consent result.
        ab.a_2<j_2> callback = consentDialog.consentCallback;
        if (callback != null) {
            callback.b();
        }
    }

    public TalviTiaClickListener(ConsentDialogBinding consentDialogBinding, TalviTiaDialog talviTiaDialog) {
        this.binding = consentDialogBinding;
        this.consentDialog = talviTiaDialog;
    }
}
