package com.fentabex.intervaltimer.splash

import app.ui.dialog.MainSection

/** What the splash screen does next. */
sealed class SplashAction {
    /**
     * Objects for steps without data; ShowMenu carries the tab to open.
     */
    object ShowConsentDialog : SplashAction()
    object ShowOnboarding : SplashAction()
    data class ShowMenu(val lastSelectedTab: MainSection) : SplashAction()
}
