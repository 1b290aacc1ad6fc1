/*
 * Value object pairing a consent text with a Date; two instances are equal when both fields match.
 */
package app.talvitia;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppConsentDto {
    public final Date consentDate;
    public final String consentText;

    /**
     * consentText must be non-null and the check throws otherwise, while the date is stored
     * unchecked and may be null.
     */
    public AppConsentDto(Date date, String consentText) {
        Intrinsics.checkNotNullParameter(consentText, "consentText");
        this.consentDate = date;
        this.consentText = consentText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConsentDto)) {
            return false;
        }
        AppConsentDto appConsentDto = (AppConsentDto) obj;
        return Intrinsics.areEqual(this.consentDate, appConsentDto.consentDate) && Intrinsics.areEqual(this.consentText, appConsentDto.consentText);
    }

    public final int hashCode() {
        // Combines the two hashes as 31 * date hash + text hash, the usual data-class pattern.
        return this.consentText.hashCode() + (this.consentDate.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppConsentDto(consentDate=");
        sb.append(this.consentDate);
        sb.append(", consentText=");
        return sb.append(this.consentText).append(')').toString();
    }
}
