package app.talvitia;

import com.google.ads.consent.ConsentStatus;

import pa.j_2;

/**
 * Reads, refreshes and saves the user's ad consent status.
 */
public interface ConsentService {
    ConsentStatus getConsentStatus();

    boolean hasConsent();

    /**
     * Suspending call; the continuation receives the result when the refresh finishes.
     */
    Object refreshConsent(ta.d_2<? super j_2> continuation);

    void saveConsent(ConsentStatus consentStatus, String text);
}
