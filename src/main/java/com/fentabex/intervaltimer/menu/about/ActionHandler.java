/*
 * Turns each AboutAction delivered by the actions event into an Android navigation step, using the
 * owning AboutActivity as the context. Licenses and attributions open in-app activities. The
 * privacy policy and the support email go through a system chooser. Rating tries the store app
 * first and falls back to the store web page. It always returns Unit, so nothing reads a result.
 */
package com.fentabex.intervaltimer.menu.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.fentabex.intervaltimer.menu.about.attribution.AttributionOverviewActivity;
import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ActionHandler
extends Lambda
implements Function1 {
    public final AboutActivity activity;

    public ActionHandler(AboutActivity aboutActivity) {
        // super(1) records the arity Function1 expects.
        super(1);
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke(Object object) {
        AboutAction action = (AboutAction)object;
        Intrinsics.checkNotNullParameter(action, "it");
        // Actions are compared with the shared singletons; AboutAction does not override equals,
        // so a fresh ShowLicenses, ShowPrivacyPolicy, ShowAttributions or RateApp object would
        // match none of these branches and do nothing.
        boolean bl = Intrinsics.areEqual(action, AboutAction.ShowLicenses.INSTANCE);
        Context context = this.activity;
        Intent intent;
        if (bl) {
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, LicensesOverviewActivity.class);
            context.startActivity(intent);
        } else if (Intrinsics.areEqual(action, AboutAction.ShowPrivacyPolicy.INSTANCE)) {
            String url = context.getString(R.string.privacy_policy_url);
            Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.privacy_policy_url)");
            // The privacy URL comes from a string resource and opens with a VIEW intent, wrapped
            // in a chooser titled from chooser_title_open_with.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            viewIntent.addFlags(268435456);
            context.startActivity(Intent.createChooser(viewIntent, context.getString(R.string.chooser_title_open_with)));
        } else if (!Intrinsics.areEqual(action, AboutAction.ShowAttributions.INSTANCE)) {
            if (action instanceof AboutAction.ContactSupport) {
                int companion = AboutActivity.Companion;
                // A SENDTO intent with a mailto URI built from contact_email limits handlers to
                // email apps; the subject is formatted with the same "2.00" literal the view model
                // uses.
                Intent mailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", context.getString(R.string.contact_email), null));
                mailIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.contact_email_subject, "2.00"));
                context.startActivity(Intent.createChooser(mailIntent, context.getString(R.string.chooser_title_send_with)));
            } else if (Intrinsics.areEqual(action, AboutAction.RateApp.INSTANCE)) {
                int companion = AboutActivity.Companion;
                String packageName = context.getPackageName();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // No market app installed, fall back to the store web page
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    // The web intent starts only if some activity resolves it, so with neither
                    // store app nor browser the action does nothing.
                    if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(webIntent);
                    }
                }
            }
        } else {
            int companion = AttributionOverviewActivity.Companion;
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, AttributionOverviewActivity.class);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
