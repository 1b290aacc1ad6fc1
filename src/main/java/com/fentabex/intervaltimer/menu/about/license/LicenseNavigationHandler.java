/*
 * Turns license-overview events into navigation. A ShowLicenseDetails event starts LicenseActivity
 * and puts the license's enum name under "EXTRA_LICENSE", which is the key LicenseActivity reads
 * back with License.valueOf. Other event types are ignored, and Unit is returned in every case.
 */
package com.fentabex.intervaltimer.menu.about.license;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import licenses.License;

import kotlin.Unit;

public final class LicenseNavigationHandler extends Lambda implements Function1 {
    public final LicensesOverviewActivity activity;

    @Override
    public final Object invoke(Object o) {
        LicensesOverviewEvent event = (LicensesOverviewEvent) o;
        if (event instanceof LicensesOverviewEvent.ShowLicenseDetails) {
            LicensesOverviewEvent.ShowLicenseDetails details = (LicensesOverviewEvent.ShowLicenseDetails) event;
            Context context = activity;
            License license = details.license;
            Intent intent = new Intent(context, LicenseActivity.class);
            intent.putExtra("EXTRA_LICENSE", license.name());
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public LicenseNavigationHandler(LicensesOverviewActivity activity) {
        // Arity 1 marks this lambda as taking one argument.
        super(1);
        this.activity = activity;
    }
}
