package com.fentabex.intervaltimer.timer

import kotlinx.coroutines.delay

internal class PreloadAdLambda(private val viewModel: TimerViewModel) {

    /**
     * Waits 30 seconds. The interstitial is requested at most
     * once: only if an ad is pending, none has been requested yet, and none has been shown.
     */
    suspend fun run() {
        delay(30000L)
        if (viewModel.pendingAd
            && !viewModel.adRequested
            && !viewModel.completed
        ) {
            viewModel.adRequested = true
            viewModel.effects.postValue(
                TimerEffect.LoadInterstitialAd(viewModel.pendingAd)
            )
            // The reload flag is consumed by this request, so it is cleared after being passed
            // along.
            viewModel.pendingAd = false
        }
    }

}
