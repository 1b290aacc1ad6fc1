/*
 * Caches the ad consent status and whether the request location is in the EEA or unknown, seeding
 * both from the consent SDK at construction. saveConsent pushes a user's choice to the SDK and
 * stores it as JSON in preferences, while refreshConsent asks the SDK for an update and overwrites
 * the cached values only when that succeeds. The getters only read the cache.
 */
package app.talvitia

import android.content.Context
import app.prefs.PreferenceStore
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.util.Date
import kotlin.coroutines.resume

class TalviTiaServiceImpl(private val context: Context,
                           private val preferences: PreferenceStore,
                           private val gson: Gson): ConsentService {

    companion object {
        /**
         * Pairs of partner name and privacy policy URL.
         */
        val POLICY_LINKS = listOf(
                Pair("Google", "https://policies.google.com/technologies/ads"),
                Pair("Nielsen", "https://www.nielsen.com/de/de/legal/privacy-statement/digital-measurement/"),
                Pair("comScore", "https://www.comscore.com/gdpr"),
                Pair("Integral Ad Science", "https://integralads.com/privacy-policy/"),
                Pair("DoubleVerify", "https://www.doubleverify.com/privacy/"),
                Pair("Oracle Data Cloud", "https://www.oracle.com/legal/privacy/marketing-cloud-data-cloud-privacy-policy.html"),
                Pair("Kantar", "https://www.kantar.com/cookies-policies"),
                Pair("RN SSI Group", "https://www.valuedopinions.co.uk/privacy")
        )
    }


    private var consentStatus: ConsentStatus
    // whether the request location is in the EEA or unknown
    private var inEEA: Boolean

    init {
        val information = ConsentInformation.getInstance(context)
        inEEA = information.isRequestLocationInEeaOrUnknown
        // A null status from the SDK falls back to UNKNOWN, so the field is never null.
        consentStatus = information.consentStatus ?: ConsentStatus.UNKNOWN
    }

    override fun getConsentStatus() = consentStatus

    override fun saveConsent(consentStatus: ConsentStatus, consentText: String) {
        this.consentStatus = consentStatus
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus, "programmatic")
        // Stores the current time together with the shown consent text, serialized by Gson.
        preferences.setAppConsent(gson.toJson(AppConsentDto(Date(), consentText)))
        preferences.markAppConsentRequested()
    }

    override suspend fun refreshConsent() =
            withTimeout(6500L) {
                suspendCancellableCoroutine<Unit> {

                    try {
                    val consentInformation = ConsentInformation.getInstance(context)
                        consentInformation.requestConsentInfoUpdate(arrayOf("pub-7852251627837560"),
                                object : ConsentInfoUpdateListener {
                            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                                inEEA = consentInformation.isRequestLocationInEeaOrUnknown
                                this@TalviTiaServiceImpl.consentStatus = consentStatus
                                // The continuation can resume only once, so the isActive check
                                // stops a late callback from resuming it after a timeout has
                                // cancelled it.
                                if(it.isActive)
                                    it.resume(Unit)
                            }

                            // On failure the cached status and EEA flag keep their old values, and
                            // the call still returns normally.
                            override fun onFailedToUpdateConsentInfo(error: String) {
                                if(it.isActive)
                                    it.resume(Unit)
                            }

                        })
                    }catch (err: Throwable){
                        // An exception thrown while starting the request is swallowed, so the
                        // caller sees normal completion.
                        if(it.isActive)
                            it.resume(Unit)
                    }


                }
            }


    override fun isInEeaOrUnknown() = inEEA
}
