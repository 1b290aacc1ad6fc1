package app.talvitia;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m_2;

import bb.l_2;

import app.databinding.ConsentDialogBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import pa.j_2;

/**
 * Consent dialog that records non-personalized ad consent, with a link to the privacy policy.
 */
public final class TalviTiaDialog extends m_2 {
    public static final int defaultIndex = 0;
    /**
     * The consent service is resolved lazily on first use, not when the dialog is constructed.
     */
    public final pa.b_2 consentService = o6.a_2.d(new TalviTiaServiceProvider(this));
    public ab.a_2<j_2> consentCallback = null;

    @Override // androidx.fragment.app.m_2
    public final Dialog f0(Bundle bundle) {
        ConsentDialogBinding binding = (ConsentDialogBinding) ViewDataBinding.n(LayoutInflater.from(W()), R.layout.dialog_ad_consent, null);
        l_2.d(binding, "inflate(LayoutInflater.from(requireContext()))");
        String html = "<a href=\"" + s(R.string.privacy_policy_url) + "\">" + s(R.string.dialog_ad_consent_show_privacy_policy) + "</a>";
        // API 24 and above take the flags-based fromHtml overload; older releases use the
        // single-argument form.
        Spanned fromHtml = Build.VERSION.SDK_INT >= 24 ? HtmlApi24.fromHtml(html) : Html.fromHtml(html);
        TextView textView = binding.contentText;
        textView.setText(fromHtml);
        // Without LinkMovementMethod the privacy policy anchor would render but not respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.consentButton.setOnClickListener(new TalviTiaClickListener(binding, this));
        // the dialog can only be closed through the consent button
        n0 = false;
        // The dialog may not exist yet while it is being created, so the null check avoids a
        // crash; the flag above covers that case.
        Dialog dialog = this.s0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        p7.b_2 builder = new p7.b_2(V());
        builder.setView(binding.s);
        return builder.create();
    }
}
