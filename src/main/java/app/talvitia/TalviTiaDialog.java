/*
 * Shows a non-cancelable ad consent dialog with a clickable privacy-policy link and a single
 * consent button. The caller may set consentCallback before showing it. TalviTiaClickListener
 * reads the dialog's consentService and consentCallback when the button is pressed, and the
 * ConsentService is fetched from Koin on its first use.
 */
package app.talvitia;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.ConsentDialogBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TalviTiaDialog extends DialogFragment {
    public static final int defaultIndex = 0;
    public final Lazy consentService = LazyKt.lazy(new TalviTiaServiceProvider(this));
    public Function0<Unit> consentCallback = null;

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        ConsentDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_ad_consent, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        // Builds a single anchor tag whose href is the privacy policy URL and whose label is the
        // link caption.
        String html = "<a href=\"" + getString(R.string.privacy_policy_url) + "\">" + getString(R.string.dialog_ad_consent_show_privacy_policy) + "</a>";
        // Html.fromHtml with a mode flag exists from API 24; older releases fall back to the
        // one-argument form.
        Spanned fromHtml = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        TextView textView = binding.privacyPolicyText;
        textView.setText(fromHtml);
        // LinkMovementMethod makes the parsed link respond to taps; without it the text would show
        // but not open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.consentButton.setOnClickListener(new TalviTiaClickListener(binding, this));
        // the dialog can only be closed through the consent button
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }
}
