/*
 * Holds the overview's event stream. showLicense wraps a license in a ShowLicenseDetails event and
 * sets it on the stream, and the activity's observer turns that event into navigation to
 * LicenseActivity.
 */
package com.fentabex.intervaltimer.menu.about.license;

import androidx.lifecycle.ViewModel;

import livedata.SingleLiveEvent;

import licenses.License;

public final class LicensesOverviewViewModel extends ViewModel {
    public final SingleLiveEvent<LicensesOverviewEvent> events = new SingleLiveEvent<>();

    public final void showLicense(License license) {
        LicensesOverviewEvent.ShowLicenseDetails event = new LicensesOverviewEvent.ShowLicenseDetails(license);
        events.setValue(event);
    }
}
