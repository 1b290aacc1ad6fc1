/*
 * Runs the workout timer screen on top of a bound timer service. onCreate binds to the service;
 * onServiceConnected stores the TimerController and observes its state messages, which
 * restoreState and syncState copy into the view model. In the other direction, the view model's
 * effects are observed in onCreate and turned into controller calls, dialogs, ad loads or
 * navigation. The timerController field is shared by all these paths and stays null until the
 * binding completes, so controller effects that arrive before then, or after a reset or cancel, do
 * nothing. stateProcessed makes sure the exercise or plan in the launch intent is loaded only
 * once, even after the activity is recreated.
 */
package com.fentabex.intervaltimer.timer

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.error.ErrorDialog
import app.databinding.TimerBinding
import app.timer.ObmeTia
import app.timer.TimerBinder
import app.timer.TimerController
import app.timer.TimerPhase
import app.timer.InterstitialLoadCallback
import app.timer.RewardedLoadCallback
import app.timer.MediaChangeHandler
import app.timer.PermissionResultHandler
import app.timer.ExerciseSelectionDialog
import app.timer.NotificationPermissionDialog
import app.timer.ExitWorkoutDialogFragment
import app.timer.RewardedVideoLoadingDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.fentabex.intervaltimer.menu.MenuActivity
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import androidx.media3.exoplayer.ExoPlayer
import com.fentabex.intervaltimer.timer.DelayedResumeDialog.DelayedResumeDialogFactory
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own ServiceConnection, so the same object is passed to bindService and to every
 * unbindService call.
 */
class TimerActivity : AppCompatActivity(), ServiceConnection {
    val viewModel: TimerViewModel by viewModel()
    /**
     * Set only in onServiceConnected and cleared on disconnect, reset and cancel; every use goes
     * through ?. so it has no effect while unbound.
     */
    @JvmField var timerController: TimerController? = null
    /**
     * Becomes true the first time the service reports TimerIdle. It is saved in
     * onSaveInstanceState and read back in onCreate, so a recreated activity does not read the
     * launch extras again.
     */
    private var stateProcessed = false
    /**
     * Read from the launch intent in onCreate; navigateToMenu uses it to start the menu in a fresh
     * task.
     */
    private var createdFromNotification = false
    /**
     * Holds the loaded interstitial. LoadInterstitialAd clears it before a reload, and
     * ShowRateDialog shows it when it is present.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Blocks a second interstitial load while one is in flight; this class only sets it to true,
     * just before calling InterstitialAd.load.
     */
    @JvmField var interstitialLoading = false
    @JvmField var rewardedAd: RewardedAd? = null
    /**
     * Paused in onPause, then stopped and released in onDestroy, where it is also set to null.
     */
    @JvmField var player: ExoPlayer? = null

    @JvmField var pendingFlag = false
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The grant result goes straight to the view model.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        viewModel.onChoiceSelected(granted)
    }
    /**
     * The settings screen returns no grant result, so the result code is ignored and the
     * permission is checked again after the user comes back.
     */
    @JvmField val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onChoiceSelected(
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding reads the view model directly. Setting the lifecycle owner lets its LiveData
        // expressions update the layout.
        val dataBinding = DataBindingUtil.setContentView<TimerBinding>(this, R.layout.activity_timer)
        dataBinding.setTimer(viewModel)
        dataBinding.lifecycleOwner = this

        // Back press handling
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // While neither panel value is 0, an unfinished workout with exit confirmation enabled
            // shows a dialog and consumes the press; otherwise statistics are recorded and the
            // activity leaves. While a panel value is 0, the press only closes that panel, media
            // slot first.
            override fun handleOnBackPressed() {
                val exercises = timerController?.getExercises()
                val consumed = with(viewModel) {
                    if (mediaSlotVisibility.value != 0 && notesHideVisibility.value != 0) {
                        // Ask for confirmation only while a workout is in progress
                        if (config != null && phase != TimerPhase.FINISHED && config!!.isExitConfirmationEnabled) {
                            // The playing flag is cleared here so the UI shows paused at once.
                            // shouldPause goes in the effect so its handler also pauses the
                            // service timer.
                            val shouldPause = playing.value == true
                            if (shouldPause) {
                                playing.value = false
                            }
                            effects.value = TimerEffect.ShowExitConfirmDialog(exercises, shouldPause)
                            true
                        } else {
                            // A finished workout passes null instead of the exercise list.
                            updateStatistics(if (phase == TimerPhase.FINISHED) null else exercises, false)
                            false
                        }
                    } else {
                        // A view with value 0 is open - close it instead of leaving
                        if (mediaSlotVisibility.value == 0) {
                            toggleMediaSlot()
                        } else if (notesHideVisibility.value == 0) {
                            toggleNotesHidden()
                        }
                        true
                    }
                }

                // navigateToMenu always calls finish, so only presses that were not consumed close
                // the screen.
                if (!consumed) {
                    navigateToMenu()
                }
            }
        })

        // The saved flag wins over the default, so after recreation the launch extras are not
        // loaded a second time.
        stateProcessed = savedInstanceState?.getBoolean("SAVED_STATE_KEY_PROCESSED", false) ?: false
        createdFromNotification = intent.getBooleanExtra("EXTRA_CREATED_FROM_NOTIFICATION", false)

        viewModel.apply {
            // The MediaChangeHandler gets both the binding and the activity, so media changes can
            // update the layout.
            exerciseMedia.observe(this@TimerActivity, ObserverFunctionAdapter(MediaChangeHandler(dataBinding, this@TimerActivity)))
        }

        try {
            // BIND_AUTO_CREATE creates the service if needed, but only startTimerService starts
            // it. If binding throws, the error is printed and the activity runs with no
            // controller.
            bindService(TimerService.IntentFactory.createIntent(this), this, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each effect is handled by one branch. Branches that drive the timer need a bound
        // controller.
        viewModel.effects.observe(this) { effect ->
            when (effect) {
                is TimerEffect.CheckNotificationPermission -> {
                    // Three cases: already granted reports true; an explicit earlier denial
                    // (wasPreviouslyGranted == false) reports false without asking; true or null
                    // shows the explanation dialog, whose result goes to PermissionResultHandler.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED) {
                        viewModel.onChoiceSelected(true)
                    } else if (effect.wasPreviouslyGranted == false) {
                        viewModel.onChoiceSelected(false)
                    } else {
                        NotificationPermissionDialog().apply {
                            resultCallback = PermissionResultHandler(this@TimerActivity)
                        }.show(supportFragmentManager, "TAG_DIALOG_NOTIFICATION_PERMISSION_INFO")
                    }
                }
                is TimerEffect.InitTimerService -> {
                    // Makes the hardware volume keys change the stream chosen in the training
                    // settings.
                    volumeControlStream = effect.trainingSettings.audioStream.streamType

                    startTimerService(this@TimerActivity, effect.trainingSettings)

                    // Only assigns when the value differs, because a new requested orientation can
                    // trigger a configuration change.
                    if (requestedOrientation != effect.timerScreenOrientation.orientation) {
                        requestedOrientation = effect.timerScreenOrientation.orientation
                    }
                }
                is TimerEffect.StartExerciseTimer -> {
                    // The paused flag decides whether the service starts ticking at once or waits
                    // for a resume.
                    timerController?.setExercise(effect.exercise, effect.paused)
                    if (effect.showNotification) {
                        timerController?.showNotification()
                    }
                }
                is TimerEffect.StartExercisePlanTimer -> {
                    timerController?.loadPlan(effect.exercisePlan, effect.paused)
                    if (effect.showNotification) {
                        timerController?.showNotification()
                    }
                }
                is TimerEffect.ShowExerciseSelectionDialog -> run {
                    ExerciseSelectionDialog().apply {
                        exercises = effect.exercises
                        onExerciseSelected = TimerActivityProgressLambda(this@TimerActivity)
                    }.show(supportFragmentManager, "TAG_DIALOG_TIMER_EXERCISES")
                }
                is TimerEffect.DismissEvent -> run {
                    (supportFragmentManager.findFragmentByTag("TAG_DIALOG_TIMER_EXERCISES") as DialogFragment?)?.dismiss()
                }
                is TimerEffect.BackEvent -> {
                    timerController?.skipToPrevious()
                }
                is TimerEffect.PauseEvent -> {
                    timerController?.pauseTimer()
                }
                is TimerEffect.ResumeEvent -> {
                    timerController?.resumeTimer()
                }
                is TimerEffect.ResumeTimerDelayed -> {
                    // The service counts down the delay and reports progress through
                    // DelayedResumeUpdate messages, which open the delayed-resume dialog.
                    timerController?.resumeTimerDelayed(effect.delaySeconds)
                }
                is TimerEffect.StopEvent -> {
                    timerController?.resetTimer()
                }
                is TimerEffect.SkipEvent -> {
                    timerController?.skipToNext()
                }
                is TimerEffect.NextExerciseEvent -> {
                    timerController?.skipToNextExercise()
                }
                is TimerEffect.PreviousExerciseEvent -> {
                    timerController?.skipToPreviousExercise()
                }
                is TimerEffect.ResetTimerEvent -> run {
                    // Unbind only while connected to the service
                    timerController?.let { controller ->
                        try {
                            // unbindService throws when nothing is bound, so it is only called
                            // while a controller is held. Nulling the field turns later controller
                            // effects into no-ops.
                            unbindService(this)
                        } catch (e: Exception) {
                            Logger.error(e, "Failed to unbind service")
                        }
                        timerController = null
                    }
                    // Always try to stop the service when resetting
                    stopService(TimerService.IntentFactory.createIntent(this))
                }
                is TimerEffect.FinishEvent -> {
                    timerController?.hideNotification()
                }
                is TimerEffect.SetSoundEnabled -> {
                    timerController?.setMuted(!effect.enabled)
                }
                is TimerEffect.SetButtonsEnabled -> {
                    timerController?.setButtonsEnabled(effect.enabled)
                }
                is TimerEffect.ShowExitConfirmDialog -> {
                    // The back-press path sets pauseTimer when it set playing to false, so the
                    // service timer stops too.
                    if (effect.pauseTimer) {
                        timerController?.pauseTimer()
                    }
                    val dialog = ExitWorkoutDialogFragment()
                    // The handler receives the activity and the whole effect, including its
                    // exercise list and pause flag.
                    dialog.listener = TimerActionHandler(this@TimerActivity, effect)
                    dialog.show(supportFragmentManager, "TAG_DIALOG_EXIT_CONFIRM")
                }
                is TimerEffect.CancelEvent -> run {
                    // Unbind only while connected to the service
                    timerController?.let { controller ->
                        try {
                            // Same teardown as ResetTimerEvent, followed by leaving the screen
                            // through navigateToMenu.
                            unbindService(this)
                        } catch (e: Exception) {
                            Logger.error(e, "Failed to unbind service")
                        }
                        timerController = null
                    }
                    // Always try to stop the service when cancelling
                    stopService(TimerService.IntentFactory.createIntent(this))
                    // Navigate back
                    navigateToMenu()
                }
                is TimerEffect.LoadInterstitialAd -> run {
                    // A load starts only when none is in flight and either no ad is cached or a
                    // reload is asked for. Example: with an ad cached and reload false, nothing
                    // happens; with reload true, the cached ad is dropped and a new load begins.
                    if (!interstitialLoading && (interstitialAd == null || effect.reload)) {
                        interstitialAd = null
                        interstitialLoading = true
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(this, "INTERSTITIAL_AD_UNIT_ID", adRequest, InterstitialLoadCallback(this))
                    }
                    Unit
                }
                is TimerEffect.ShowRateDialog -> run {
                    (supportFragmentManager.findFragmentByTag("TAG_DIALOG_TIMER_EXERCISES") as DialogFragment?)?.dismiss()
                    // Closes the exercise list first. If no interstitial has loaded, nothing is
                    // shown.
                    interstitialAd?.show(this)
                }
                is TimerEffect.HideRateDialog -> run {
                    try {
                        // The loading dialog is shown before the request and found later by its
                        // tag.
                        RewardedVideoLoadingDialog().show(supportFragmentManager, "TAG_DIALOG_REWARDED_VIDEO_LOADING")
                        rewardedAd = null
                        val adRequest = AdRequest.Builder().build()
                        RewardedAd.load(this, "REWARDED_AD_UNIT_ID", adRequest, RewardedLoadCallback(this))
                    } catch (e: Exception) {
                        // If any step throws, the HideSettings effect is posted, which shows the
                        // rewarded-ad error dialog, and the loading dialog is dismissed.
                        viewModel.effects.value = TimerEffect.HideSettings.INSTANCE
                        (supportFragmentManager.findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_LOADING") as DialogFragment?)?.dismiss()
                    }
                }
                is TimerEffect.ShowSettings -> {
                    // Does nothing while no rewarded ad is loaded. The reward reaches the view
                    // model only through the ad's earned-reward callback.
                    rewardedAd?.show(this) { viewModel.onUserEarnedReward() }
                }
                is TimerEffect.HideSettings -> {
                    ErrorDialog.newInstance(getString(R.string.timer_rewarded_ad_loading_error), null).show(supportFragmentManager, "TAG_DIALOG_REWARDED_VIDEO_ERROR")
                }
                is TimerEffect.ShowPauseDialog -> run {
                    // The error dialog gets a callback built from this activity.
                    ErrorDialog.newInstance(getString(R.string.timer_initialization_error), TimerActivityEndLambda(this))
                        .show(supportFragmentManager, "TAG_DIALOG_INITIALIZATION_ERROR")
                }
            }
        }
    }

    /**
     * The player is released inside its own try so that a failure there cannot skip the unbind. An
     * unbind with no active binding, such as after a reset or cancel, is caught and logged.
     */
    override fun onDestroy() {
        try {
            player?.stop()
            player?.release()
            player = null
        } catch (e: Throwable) {
            Logger.error(e, "Unable to release exo player")
        }
        super.onDestroy()
        try {
            unbindService(this)
        } catch (e: Exception) {
            Logger.error(e, "Failed to unbind service")
        }
    }

    /**
     * Unless the workout has finished, the service notification stays visible while the screen is
     * in the background.
     */
    override fun onPause() {
        if (viewModel.phase != TimerPhase.FINISHED) {
            timerController?.showNotification()
        }

        // The lockAllowed check mirrors onResume, so keep-screen-on is only added and removed as a
        // pair.
        if (viewModel.lockAllowed) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        player?.pause()

        super.onPause()
    }

    /**
     * After the app comes back, the view model is refreshed from the service if the service is
     * already running.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.lockAllowed) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        timerController?.let { controller ->
            if (controller.isRunning()) {
                // A timer that is ticking again no longer needs the delayed-resume countdown
                // dialog.
                if (controller.isTimerRunning()) {
                    (supportFragmentManager.findFragmentByTag("TAG_DIALOG_DELAYED_RESUME") as DialogFragment?)?.dismiss()
                }

                restoreState(controller)
            }
        }
    }

    /**
     * The binder is expected to be a TimerBinder. State is restored right away only when the view
     * model already has its config and the service reports it is running.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val boundController = (service as TimerBinder).timerServiceController
        timerController = boundController
        if (viewModel.config != null && timerController != null) {
            val activeController = timerController!!
            if (activeController.isRunning()) {
                restoreState(activeController)
            }
        }
        // Messages are observed with this activity as the lifecycle owner and routed by identity
        // for singleton messages and by type for messages that carry data.
        boundController.getStateFlow().observe(this) { timerMessage: TimerMessage ->
            when {
                timerMessage === TimerMessage.TimerIdle.INSTANCE -> run {
                    val controller = timerController
                    controller?.let {
                        var exercise: Exercise? = null
                        var plan: ExercisePlan? = null
                        // The flag is set before the extras are read, so later TimerIdle messages
                        // skip straight to the checks below.
                        if (!stateProcessed) {
                            stateProcessed = true
                            // API 33 and up use the typed getParcelable; older versions use the
                            // deprecated form with a safe cast, which gives null on a type
                            // mismatch.
                            exercise = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable(
                                    "EXTRA_EXERCISE", Exercise::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                val exerciseCandidate = intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable(
                                    "EXTRA_EXERCISE"
                                ) as? Exercise
                                exerciseCandidate
                            }
                            // A plan is looked for only when the bundle holds no exercise,
                            // matching IntentBuilder, which puts in one or the other.
                            if (exercise == null) {
                                plan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable("EXTRA_EXERCISE_PLAN", ExercisePlan::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable("EXTRA_EXERCISE_PLAN") as? ExercisePlan
                                }
                            }
                        }
                        when {
                            exercise != null -> {
                                viewModel.loadExercise(exercise)
                            }
                            plan != null -> {
                                viewModel.loadPlan(plan)
                            }
                            controller.isRunning() -> {
                                restoreState(controller)
                            }
                            else ->
                                viewModel.finishPlan(controller.getExercises())

                        }
                    }
                }
                timerMessage === TimerMessage.TimerRunning.INSTANCE -> run {
                    val controller = timerController
                    controller?.let {
                        // Running, paused and stopped messages all copy the same snapshot through
                        // syncState.
                        syncState(it) }
                    }
                timerMessage === TimerMessage.TimerPaused.INSTANCE -> run {
                    val controller = timerController
                    controller?.let { syncState(it) }
                }
                timerMessage === TimerMessage.TimerStopped.INSTANCE -> run {
                    val controller = timerController
                    controller?.let { syncState(it) }
                }
                timerMessage === TimerMessage.TimerSkipped.INSTANCE -> run {
                    val controller = timerController
                    // A skip only updates the play state; the next running message carries the
                    // full values.
                    controller?.let { viewModel.setPlaying(it.isTimerRunning()) }
                }
                timerMessage is TimerMessage.DelayedResumeUpdate -> run {
                    val dialogDelayedResume = supportFragmentManager.findFragmentByTag("TAG_DIALOG_DELAYED_RESUME")
                    // The dialog is created only once. Later updates do not replace it, and the
                    // remaining time is passed only when it is created.
                    if (dialogDelayedResume == null) {
                        DelayedResumeDialogFactory.newInstance(
                            (timerMessage as TimerMessage.DelayedResumeUpdate).timeLeftMillis,
                            TimerPauseToggleLambda(this)
                        ).show(supportFragmentManager, "TAG_DIALOG_DELAYED_RESUME")
                    }
                }
                timerMessage === TimerMessage.TimerReset.INSTANCE -> run {
                    (supportFragmentManager.findFragmentByTag("TAG_DIALOG_DELAYED_RESUME") as DialogFragment?)?.dismiss()
                }
                timerMessage is TimerMessage.TimerFinished -> run {
                    // The finished message carries its own exercise list, so the controller is not
                    // queried.
                    viewModel.finishPlan((timerMessage as TimerMessage.TimerFinished).finishedExercises)
                }
            }
        }
    }

    /** Copies the whole state of the running service into the view model. */
    private fun restoreState(controller: TimerController) {
        // With a plan, the full plan state is set, including the seconds left and the current
        // index. Without one, the single-exercise state is set. In both cases the sound flag is
        // the inverse of muted.
        val plan = controller.getPlan()
        if (plan != null) viewModel.setPlanState(plan, controller.getCurrentExercise(), controller.getPosition(),
            controller.getRoundCount(), controller.getRemainingSeconds(), controller.getPhase(), controller.getRepeatCount(),
            controller.getSecondsLeft(), controller.isTimerRunning(), !controller.isMuted(), controller.isButtonsEnabled(),
            controller.getCurrentIndex(), controller.isRepetitionMode(), controller.getWorkSeconds(), controller.getElapsedSeconds(),
            controller.getExercises())
        else viewModel.setExerciseState(controller.getCurrentExercise(), controller.getPosition(), controller.getRoundCount(),
            controller.getRemainingSeconds(), controller.getPhase(), controller.getRepeatCount(), controller.isTimerRunning(),
            !controller.isMuted(), controller.isButtonsEnabled(), controller.isRepetitionMode(), controller.getWorkSeconds(),
            controller.getElapsedSeconds(), controller.getExercises())
    }

    /** Passes one tick (or a pause) of the running service to the view model. */
    private fun syncState(controller: TimerController) {
        // Unlike restoreState there is one path here; the plan is passed as it is, even when null.
        viewModel.syncPlanState(controller.getCurrentExercise(), controller.getPlan(), controller.getPosition(),
            controller.getRoundCount(), controller.getRemainingSeconds(), controller.getPhase(), controller.getRepeatCount(),
            controller.getSecondsLeft(), controller.isTimerRunning(), controller.getCurrentIndex(), controller.isRepetitionMode(),
            controller.getWorkSeconds(), controller.getElapsedSeconds(), controller.getExercises())
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // The binding is gone, so the controller is dropped and controller effects do nothing
        // until the service connects again.
        timerController = null
    }

    /**
     * Always finishes the activity. If the activity is the task root, or was opened from the
     * notification, the menu is started first with the current section's enum name; otherwise
     * finishing returns to whatever activity is below it.
     */
    fun navigateToMenu() {
        when {
            isTaskRoot -> {
                // Timer is the root of its task - open the menu first
                val selectedTab = viewModel.mainSection
                Intent(this, MenuActivity::class.java).apply {
                    putExtra("EXTRA_SELECTED_TAB", selectedTab.name)
                }.also { startActivity(it) }
            }
            createdFromNotification -> {
                // Opened from the notification - start the menu in a fresh task
                val selectedTab = viewModel.mainSection
                Intent(this, MenuActivity::class.java).apply {
                    putExtra("EXTRA_SELECTED_TAB", selectedTab.name)
                    // Clearing the task leaves the menu alone in a fresh task instead of stacking
                    // it on the notification's task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.also { startActivity(it) }
            }
        }
        finish()
    }

    /**
     * Saves the flag that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("SAVED_STATE_KEY_PROCESSED", stateProcessed)
    }

    /**
     * Both builders wrap the parcelable in a bundle under EXTRA_BUNDLE; the readers in this class
     * look for that bundle key.
     */
    object IntentBuilder {
        @JvmStatic
        fun createExerciseIntent(context: Context, exercise: Exercise): Intent {
            val intent = Intent(context, TimerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_EXERCISE", exercise)
            intent.putExtra("EXTRA_BUNDLE", bundle)
            return intent
        }

        @JvmStatic
        fun createPlanIntent(context: Context, exercisePlan: ExercisePlan): Intent {
            val intent = Intent(context, TimerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_EXERCISE_PLAN", exercisePlan)
            intent.putExtra("EXTRA_BUNDLE", bundle)
            return intent
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Reads the same launch extras as the TimerIdle handler and starts the service with the
         * matching intent, so the service keeps running until stopService is called on reset or
         * cancel. If there is neither an exercise nor a plan, or an exception occurs, the view
         * model's pause request is called and no service is started.
         */
        private fun startTimerService(context: TimerActivity, config: ObmeTia) {
            try {
                val exercise = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable(
                        "EXTRA_EXERCISE", Exercise::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    context.intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable(
                        "EXTRA_EXERCISE"
                    ) as? Exercise
                }
                val plan = if (exercise == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable("EXTRA_EXERCISE_PLAN", ExercisePlan::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        context.intent.getBundleExtra("EXTRA_BUNDLE")?.getParcelable("EXTRA_EXERCISE_PLAN") as? ExercisePlan
                    }
                } else null

                val startIntent = when {
                    exercise != null -> {
                        TimerService.IntentFactory.createExerciseIntent(context, config, exercise)
                    }
                    plan != null -> {
                        TimerService.IntentFactory.createPlanIntent(context, config, plan)
                    }
                    else -> {
                        // Neither exercise nor plan available
                        context.viewModel.onPauseRequested()
                        return
                    }
                }
                context.startService(startIntent)
            } catch (e: Exception) {
                context.viewModel.onPauseRequested()
            }
        }
    }
}
