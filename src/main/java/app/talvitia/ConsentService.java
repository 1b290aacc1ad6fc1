/*
 * Contract for reading, refreshing and saving ad consent; refreshConsent is a Kotlin suspend
 * function, hence its Continuation parameter.
 */
package app.talvitia;

import com.google.ads.consent.ConsentStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConsentService {
    ConsentStatus getConsentStatus();

    boolean isInEeaOrUnknown();

    Object refreshConsent(Continuation<? super Unit> continuation);

    void saveConsent(ConsentStatus consentStatus, String text);
}
