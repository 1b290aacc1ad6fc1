package com.fentabex.intervaltimer.timer

import android.view.View
import app.sound.Sound
import app.timer.ObmeTia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the run settings from stored preferences, mirrors the display flags onto the view model,
 * then posts an effect that starts the timer service with those settings.
 */
internal class InitTimerServiceLambda(
    private val viewModel: TimerViewModel,
) {
    /**
     * Must be called from a coroutine. The preference and sound reads run on the IO dispatcher.
     * Everything after that block runs on the caller's context.
     */
    suspend fun run() {
        val timerPlan = withContext(Dispatchers.IO) {
            val preferenceStore = viewModel.preferences
            // The interstitial and the rate prompt are offered only while ads are not removed,
            // for good or for the ad-free window after a rewarded video.
            viewModel.canShowRate = !preferenceStore.isAdsRemoved && !preferenceStore.isAdsTemporarilyRemoved

            // The countdown sound catalog and the general sound list resolve the stored sound ids.
            val soundCatalog = viewModel.soundRepository.getCountdownSounds(false, false, true, true)
            val workoutSounds = viewModel.soundRepository.getSounds(false, false, true)
            ObmeTia.fromPreferences(preferenceStore, (workoutSounds + soundCatalog).filterIsInstance<Sound>())
        }

        // The settings are kept so later steps read the same values the service runs with.
        viewModel.config = timerPlan
        val preferenceStore = viewModel.preferences
        viewModel.allowPause = preferenceStore.isResumeTimerDelayed
        viewModel.showNextExercise = preferenceStore.isShowAlwaysNextExercise
        viewModel.showNextPhase = preferenceStore.isShowNextTrainingPhase
        viewModel.extraVisibility.value = if (viewModel.showNextPhase) View.VISIBLE else View.GONE
        viewModel.showWorkIteration = preferenceStore.isShowWorkPhaseIterations
        viewModel.showIntervalMode = timerPlan.countPlanIterations
        viewModel.countUpDefault = timerPlan.countUpTimer
        // The finish screen offers the rewarded video only while ads are shown.
        viewModel.repeatVisibility.value = if (viewModel.canShowRate) View.VISIBLE else View.GONE

        // The service receives the same settings object that was stored on the view model.
        viewModel.effects.postValue(
            TimerEffect.InitTimerService(
                preferenceStore.timerScreenOrientation,
                timerPlan
            )
        )
    }
}
