package com.fentabex.intervaltimer.timer

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plan.TimerPlan
import app.settings.OffDefaultMode

/**
 * Builds the initial timer plan from stored preferences, mirrors part of it and the saved
 * foreground-service workout state onto the view model, then posts an effect that starts the timer
 * service with that plan.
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
            val preferenceStore = viewModel.preferenceStore
            val requireIntervals = preferenceStore.requireIntervals
            // An ad becomes pending only when intervals are not required and this is not the first
            // run. PreloadAdLambda reads this flag later, so it has to be set before that check
            // runs.
            viewModel.pendingAd = !requireIntervals && !preferenceStore.firstRun

            // The countdown sound catalog resolves the a1sValues entry and the per-alert sounds
            // (a12h30s down to a1m).
            val soundCatalog = viewModel.soundRepository.getCountdownSounds()
            // The general sound list is used only to resolve the 5-second voice instruction.
            val workoutSounds = viewModel.soundRepository.getSounds()
            // Each vibrate flag below is true for every stored mode except OFF, so any non-OFF
            // mode turns vibration on for that alert.
            val countDownSoundsDisabled = OffDefaultMode.OFF

            // Most fields are copied from preferences as they are. The exceptions are the resolved
            // sounds, the vibrate flags derived from the mode, and alertTimeBeforeCoolUp, which
            // depends on a switch.
            TimerPlan(
                initialIntervals = preferenceStore.initialIntervals,
                preparationTime = preferenceStore.preparationTime,
                coolUpTime = preferenceStore.coolUpTime,
                alertTimeBeforeCoolUp = if (preferenceStore.alertBeforeCoolUpEnabled) 3 else 0,
                alertTimeBeforeHalfPause = preferenceStore.alertTimeBeforeHalfPause,
                includeCoolUp = preferenceStore.includeCoolUp,
                a12h30sValues = preferenceStore.a12h30sValues,
                a12hValues = preferenceStore.a12hValues,
                a9h30sValues = preferenceStore.a9h30sValues,
                a9hValues = preferenceStore.a9hValues,
                a6h30sValues = preferenceStore.a6h30sValues,
                a6hValues = preferenceStore.a6hValues,
                a3h30sValues = preferenceStore.a3h30sValues,
                a3hValues = preferenceStore.a3hValues,
                a1h30sValues = preferenceStore.a1h30sValues,
                a1h15sValues = preferenceStore.a1h15sValues,
                a45mValues = preferenceStore.a45mValues,
                a30mValues = preferenceStore.a30mValues,
                a20mValues = preferenceStore.a20mValues,
                a15mValues = preferenceStore.a15mValues,
                a10mValues = preferenceStore.a10mValues,
                a5mValues = preferenceStore.a5mValues,
                a1mValues = preferenceStore.a1mValues,
                a45sValues = preferenceStore.a45sValues,
                a30sValues = preferenceStore.a30sValues,
                a25sValues = preferenceStore.a25sValues,
                a20sValues = preferenceStore.a20sValues,
                a15sValues = preferenceStore.a15sValues,
                a10sValues = preferenceStore.a10sValues,
                a9sValues = preferenceStore.a9sValues,
                a8sValues = preferenceStore.a8sValues,
                a7sValues = preferenceStore.a7sValues,
                a6sValues = preferenceStore.a6sValues,
                a5sValues = preferenceStore.a5sValues,
                a4sValues = preferenceStore.a4sValues,
                a3sValues = preferenceStore.a3sValues,
                a2sValues = preferenceStore.a2sValues,
                a1sValues = viewModel.resourceResolver(soundCatalog, preferenceStore.a1sValues),
                a12h30sSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a12h30sSound),
                a12hSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a12hSound),
                a9h30sSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a9h30sSound),
                a9hSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a9hSound),
                a6h30sSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a6h30sSound),
                a6hSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a6hSound),
                a3h30sSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a3h30sSound),
                a3hSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a3hSound),
                a1h30sSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a1h30sSound),
                a1h15sSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a1h15sSound),
                a45mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a45mSound),
                a30mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a30mSound),
                a20mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a20mSound),
                a15mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a15mSound),
                a10mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a10mSound),
                a5mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a5mSound),
                a1mSound = viewModel.resourceResolver(soundCatalog, preferenceStore.a1mSound),
                vibrateA12h30s = preferenceStore.vibrateA12h30s != countDownSoundsDisabled,
                vibrateA12h = preferenceStore.vibrateA12h != countDownSoundsDisabled,
                vibrateA9h30s = preferenceStore.vibrateA9h30s != countDownSoundsDisabled,
                vibrateA9h = preferenceStore.vibrateA9h != countDownSoundsDisabled,
                vibrateA6h30s = preferenceStore.vibrateA6h30s != countDownSoundsDisabled,
                vibrateA6h = preferenceStore.vibrateA6h != countDownSoundsDisabled,
                vibrateA3h30s = preferenceStore.vibrateA3h30s != countDownSoundsDisabled,
                vibrateA3h = preferenceStore.vibrateA3h != countDownSoundsDisabled,
                vibrateA1h30s = preferenceStore.vibrateA1h30s != countDownSoundsDisabled,
                vibrateA1h15s = preferenceStore.vibrateA1h15s != countDownSoundsDisabled,
                vibrateA45m = preferenceStore.vibrateA45m != countDownSoundsDisabled,
                vibrateA30m = preferenceStore.vibrateA30m != countDownSoundsDisabled,
                vibrateA20m = preferenceStore.vibrateA20m != countDownSoundsDisabled,
                vibrateA15m = preferenceStore.vibrateA15m != countDownSoundsDisabled,
                vibrateA10m = preferenceStore.vibrateA10m != countDownSoundsDisabled,
                vibrateA5m = preferenceStore.vibrateA5m != countDownSoundsDisabled,
                vibrateA1m = preferenceStore.vibrateA1m != countDownSoundsDisabled,
                autoStart = preferenceStore.autoStart,
                coolDownEnabled = preferenceStore.coolDownEnabled,
                blueEnabled = preferenceStore.blueEnabled,
                worrToRestFade = preferenceStore.worrToRestFade,
                worrToRestPlaySound = preferenceStore.worrToRestPlaySound,
                restToWorrFade = preferenceStore.restToWorrFade,
                restToWorrPlaySound = preferenceStore.restToWorrPlaySound,
                worrToCoolFade = preferenceStore.worrToCoolFade,
                worrToCoolPlaySound = preferenceStore.worrToCoolPlaySound,
                coolToWorrFade = preferenceStore.coolToWorrFade,
                coolToWorrPlaySound = preferenceStore.coolToWorrPlaySound,
                postTimerAlarmenabled = preferenceStore.postTimerAlarmenabled,
                repeatUntilStopped = preferenceStore.repeatUntilStopped,
                includePreparation = preferenceStore.includePreparation,
                waitForButtonOnNextRound = preferenceStore.waitForButtonOnNextRound,
                keepAwakeEnabled = preferenceStore.keepAwakeEnabled,
                trainingStrategy = preferenceStore.trainingStrategy,
                audioEnabled = preferenceStore.audioEnabled,
                instructionMode = preferenceStore.instructionMode,
                repetitions = preferenceStore.repetitions,
                coolDownReducedAlert = preferenceStore.coolDownReducedAlert,
                volumeEnabled = preferenceStore.volumeEnabled,
                voiceInstructionsBeforeStarting = preferenceStore.voiceInstructionsBeforeStarting,
                a3hVoiceInstruction = preferenceStore.a3hVoiceInstruction,
                a1hVoiceInstruction = preferenceStore.a1hVoiceInstruction,
                a10mVoiceInstruction = preferenceStore.a10mVoiceInstruction,
                a5mVoiceInstruction = preferenceStore.a5mVoiceInstruction,
                a1mVoiceInstruction = preferenceStore.a1mVoiceInstruction,
                a30sVoiceInstruction = preferenceStore.a30sVoiceInstruction,
                a10sVoiceInstruction = preferenceStore.a10sVoiceInstruction,
                a5sVoiceInstruction = viewModel.resourceResolver(workoutSounds, preferenceStore.a5sVoiceInstruction),
                a3sVoiceInstruction = preferenceStore.a3sVoiceInstruction,
                chronometerEnabled = preferenceStore.chronometerEnabled,
                hrEnabled = preferenceStore.hrEnabled,
                dimschedule = preferenceStore.dimschedule,
                customIntervals = preferenceStore.customIntervals,
                countdownMaxIntervals = preferenceStore.countdownMaxIntervals,
                vibrateTimerPhaseEnabled = preferenceStore.vibrateTimerPhaseEnabled,
                vibrateCountdownEnabled = preferenceStore.vibrateCountdownEnabled,
                LaunchWorkoutFromNotificationToQuickSelectEnabled = preferenceStore.launchWorkoutFromNotificationToQuickSelectEnabled,
                initTimerAfterLaunchEnabled = preferenceStore.initTimerAfterLaunchEnabled,
                dimmingFromHour = preferenceStore.dimmingFromHour,
                dimmingToHour = preferenceStore.dimmingToHour
            )
        }

        // The plan is kept so later steps can compare against or restart from the values loaded
        // here.
        viewModel.initialTimerPlan = timerPlan
        // The current intervals start equal to the plan's initial intervals.
        viewModel.currentIntervals = timerPlan.initialIntervals
        // Repeat-until-stopped is derived from the plan's repKeepRepeatingGroup count, not from
        // the preference passed into the plan. Any value above zero turns it on.
        viewModel.repeatUntilStopped = timerPlan.repKeepRepeatingGroup > 0
        viewModel.maxIntervals = timerPlan.maxIntervals

        val preferenceStore = viewModel.preferenceStore
        // These three values restore the state of a workout the foreground service may still be
        // running, so the screen matches it after a restart.
        viewModel.isForegroundServiceWorkoutInProgress = preferenceStore.foregroundServiceWorkoutInProgress
        viewModel.currentForegroundServiceWorkoutStartTime = preferenceStore.foregroundServiceWorkoutStartTime
        viewModel.isForegroundServiceWorkoutPaused = preferenceStore.foregroundServiceWorkoutPaused
        // The controls are shown only while the restored workout is paused. In every other case
        // they are hidden with GONE. postValue is used so the update is delivered on the main
        // thread.
        viewModel.controlsVisibility.postValue(if (viewModel.isForegroundServiceWorkoutPaused) View.VISIBLE else View.GONE)

        // The service receives the stored service repetitions along with the same plan object that
        // was stored on the view model.
        viewModel.effects.postValue(
            TimerEffect.InitTimerService(
                repetitions = preferenceStore.timerServiceRepetitions,
                timerPlan = timerPlan
            )
        )
    }
}
