// Stand-in for the Google Consent SDK (consent-library, not served): keeps the consent status on the device; an info update answers from a stored "device in the EEA" setting (default: not in the EEA).
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static final String PREFERENCES_NAME = "consent_information";
    private static final String KEY_CONSENT_STATUS = "consent_status";
    private static final String KEY_DEVICE_IN_EEA = "device_in_eea";

    private final SharedPreferences preferences;
    /**
     * Held only per instance here; the SDK stores it with its consent data, so a fresh instance
     * here says true until its own update.
     */
    private boolean requestLocationInEeaOrUnknown = true;

    private ConsentInformation(Context context) {
        preferences = preferences(context);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** All state lives in the device's preferences, so each call may hand out a fresh view of it. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** For tests: stores whether this device counts as being in the EEA. */
    public static void setDeviceInEeaForTest(Context context, boolean inEea) {
        preferences(context).edit().putBoolean(KEY_DEVICE_IN_EEA, inEea).apply();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY_CONSENT_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus, String source) {
        preferences.edit().putString(KEY_CONSENT_STATUS, consentStatus.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return requestLocationInEeaOrUnknown;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            requestLocationInEeaOrUnknown = preferences.getBoolean(KEY_DEVICE_IN_EEA, false);
            listener.onConsentInfoUpdated(getConsentStatus());
        });
    }
}
