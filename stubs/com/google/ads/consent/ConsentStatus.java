// Stand-in for the Google Consent SDK (consent-library, not served): the ad consent a user gave.
package com.google.ads.consent;

/**
 * Unlike the Consent SDK's enum, this stub has no PERSONALIZED value.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED
}
