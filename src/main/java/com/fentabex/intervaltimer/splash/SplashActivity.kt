/*
 * Opens no layout of its own. It waits for SplashViewModel's uiState and then shows the
 * TalviTiaDialog consent dialog, the onboarding or the menu with the last selected tab.
 */
package com.fentabex.intervaltimer.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.talvitia.TalviTiaDialog
import com.fentabex.intervaltimer.menu.MenuActivity
import com.fentabex.intervaltimer.onboarding.OnboardingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Launcher screen (theme only, no layout): follows what [SplashViewModel] decides. */
class SplashActivity : AppCompatActivity() {
    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.uiState.observe(this) { action ->
            when (action) {
                SplashAction.ShowConsentDialog -> TalviTiaDialog().apply {
                    // Once consent is given, the view model is asked to decide again, which leads
                    // to onboarding or the menu.
                    consentCallback = { viewModel.navigateAfterSplash() }
                }.show(supportFragmentManager, "TAG_CONSENT_DIALOG")
                SplashAction.ShowOnboarding -> open(Intent(this, OnboardingActivity::class.java))
                is SplashAction.ShowMenu -> open(Intent(this, MenuActivity::class.java)
                    .putExtra("EXTRA_SELECTED_TAB", action.lastSelectedTab.name))
            }
        }
    }

    /**
     * The splash finishes after starting the next screen, so back does not return to it.
     */
    private fun open(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
