package com.fentabex.intervaltimer.timer

import kotlinx.coroutines.delay

internal class PreloadAdLambda(private val viewModel: TimerViewModel) {

    /**
     * Waits 30 seconds and then marks the ad delay as over. The interstitial is requested at most
     * once: only if an ad is pending, none has been requested yet, and none has been shown.
     */
    suspend fun run() {
        delay(30000L)
        viewModel.adDelayElapsed = true
        if (viewModel.pendingAd
            && !viewModel.adLoadRequested
            && !viewModel.adShown
        ) {
            viewModel.adLoadRequested = true
            viewModel.effects.postValue(
                TimerEffect.LoadInterstitialAd(viewModel.reloadAd)
            )
            // The reload flag is consumed by this request, so it is cleared after being passed
            // along.
            viewModel.reloadAd = false
        }
    }

}
