/*
 * Events the license overview sends to its activity. ShowLicenseDetails is the only kind and
 * carries the license to open. Its equals compares licenses by identity, which is enough because
 * License values are enum constants, and hashCode agrees with that.
 */
package com.fentabex.intervaltimer.menu.about.license;

import licenses.License;

public abstract class LicensesOverviewEvent {
    public static final class ShowLicenseDetails extends LicensesOverviewEvent {
        public final License license;

        public ShowLicenseDetails(License license) {
            this.license = license;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LicensesOverviewEvent.ShowLicenseDetails)) {
                return false;
            }
            LicensesOverviewEvent.ShowLicenseDetails other = (LicensesOverviewEvent.ShowLicenseDetails) o;
            return license == other.license;
        }

        @Override
        public final int hashCode() {
            return license.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowLicenseDetails(license=" + license + ")";
        }
    }
}
