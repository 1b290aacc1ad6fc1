package com.fentabex.intervaltimer.splash

import app.talvitia.ConsentService
import app.prefs.PreferenceStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingService
import com.google.ads.consent.ConsentStatus
import livedata.SingleLiveEvent
import logging.Logger
import kotlinx.coroutines.launch

/**
 * ViewModel for the splash screen.
 *
 * We initialize billing before actually checking if the user finished onboarding
 * and if we should show the onboarding or menu.
 *
 * @constructor
 * @param preferences Preference store
 * @param billingService Billing service for purchases and restore purchases
 * @param talviTiaService Ad consent service
 * @see [ConsentService]
 */
class SplashViewModel(
    private val preferences: PreferenceStore,
    private val billingService: BillingService,
    private val talviTiaService: ConsentService
) : ViewModel() {

    /**
     * UI state.
     */
    val uiState = SingleLiveEvent<SplashAction>()

    init {
        // Steps run in order: first-launch time, billing restore, then consent, then navigation,
        // so navigation always sees updated purchase flags.
        viewModelScope.launch {
            // Store first launch time only if it's not set yet
            if (preferences.getAppInstallTime() == null) {
                // Written once only; later launches keep the original value.
                preferences.setAppInstallTime(System.currentTimeMillis())
            }

            // Init and restore purchases
            try {
                billingService.connect()
            } catch (e: Exception) {
                Logger.error(e, "Failed to update billing purchases")
            } finally {
                // Disconnect from billing API
                // If the connection fails, we simply log the error.
                billingService.disconnect()
            }

            // If the user purchased premium,
            // we don't show any ads.
            // We only request ad consent if the user
            // bought neither premium nor "ad-free"
            // and never agreed to it.
            var shouldOpenMainScreen = true
            // Consent is skipped entirely for premium or ad-free users and once a consent
            // timestamp exists.
            if (!preferences.isAdsRemoved() && !preferences.isAdsTemporarilyRemoved() && preferences.getAppConsent() == null) {
                try {
                    talviTiaService.refreshConsent()

                    // Check if we should show the consent dialog
                    if (!talviTiaService.isInEeaOrUnknown() || talviTiaService.getConsentStatus() != ConsentStatus.UNKNOWN) {
                        // No consent dialog needed, mark the first run as done
                        preferences.markAppConsentRequested()
                    } else {
                        // Show consent dialog
                        shouldOpenMainScreen = false
                        uiState.value = SplashAction.ShowConsentDialog
                    }
                } catch (th: Throwable) {
                    // Log the throwable
                    Logger.error(th, "Failed to request consent info update.")
                }
            }

            // Continue navigation if the consent dialog isn't shown.
            if (shouldOpenMainScreen) {
                navigateAfterSplash()
            }
        }
    }

    /**
     * Navigate after splash screen.
     */
    fun navigateAfterSplash() {
        // Show the onboarding if the user didn't finish it yet.
        if (!preferences.isOnboardingShown()) {
            uiState.value = SplashAction.ShowOnboarding
        } else {
            uiState.value = SplashAction.ShowMenu(preferences.getLastSelectedMenuTab())
        }
    }
}
