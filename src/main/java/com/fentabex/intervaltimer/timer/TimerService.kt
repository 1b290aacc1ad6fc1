/*
 * Runs workouts as a started and bound service. A start intent carries settings with an exercise
 * or a plan, and when any voice option is on it waits for a speech engine before handing them to a
 * ServiceStartAction. Each exercise is flattened into timed or repetition segments; one countdown
 * or elapsed timer drives the current segment, and its callbacks move on to the next segment, the
 * plan rest, the next plan exercise or the end. Seconds recorded per segment in played feed the
 * statistics and the time getters. State changes go through publish, which refreshes the
 * notification while in foreground and posts running or paused on eventBus.
 */
package com.fentabex.intervaltimer.timer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.shake.ShakePauseMode
import app.sound.SoundEffectPlayer
import app.timer.ElapsedTimer
import app.timer.IntervalCountDownTimer
import app.timer.IntervalState
import app.timer.NotificationAction
import app.timer.ObmeTia
import app.timer.ServiceBindingCallback
import app.timer.ServiceRefreshRunnable
import app.timer.ServiceStartAction
import app.timer.ServiceTickLambda
import app.timer.ServiceTickRunnable
import app.timer.TimerBinder
import app.timer.TimerCallbacks
import app.timer.TimerCallbacksImpl
import app.timer.TimerController
import app.timer.TimerPhase
import app.timer.VibrationUtils
import app.timer.notification.TimerNotification
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics
import com.fentabex.intervaltimer.workoutdomain.VoiceAssistantSettings
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import sensor.shake.ShakeDetector
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Started and bound foreground service that runs a workout: it counts the phases of an exercise or
 * plan, gives the signals (sound, vibration, voice) the run settings ask for, keeps the ongoing
 * notification and publishes its state on [eventBus]. Bound clients drive it through
 * [TimerController].
 */
class TimerService : Service(), TimerController, TextToSpeech.OnInitListener {

    /** One phase of an exercise; [repetitions] set means work by repetitions (no countdown). */
    private class Segment(val phase: TimerPhase, val duration: Int, val iteration: Int, val repetitions: Int?, val name: String?)

    /**
     * Skips set this so the first tick after the jump gives no countdown, halftime, time-left or
     * interval signals; onSegmentTick clears it again.
     */
    @JvmField var phaseJumped = false
    /**
     * Rest after the current exercise, in seconds. It is 0 without a plan or for the plan's last
     * exercise, and it is added to the time totals.
     */
    @JvmField var planRestTime = 0
    /**
     * The current countdown. It is null during a repetition phase and after a run ends, which is
     * how resumeTimer picks the elapsed timer instead.
     */
    @JvmField var activeCountdown: IntervalState? = null
    @JvmField var appInForeground = false
    /**
     * Observers get running, paused, skipped, delayed-resume, finished, reset and idle messages
     * here.
     */
    @JvmField val eventBus = MutableLiveData<TimerMessage>()

    /**
     * Main-looper handler for the delayed resume and for the runnables queued after halftime and
     * time-left sounds; onDestroy clears everything on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Run settings from the last startExercise; most steps return early while this is null.
     */
    private var config: ObmeTia? = null
    private var player: SoundEffectPlayer? = null
    private var tts: TextToSpeech? = null
    private var ttsReady = false
    private var pendingStart: ServiceStartAction? = null
    private var shakeDetector: ShakeDetector? = null
    private var notification: TimerNotification? = null
    private var inForeground = false

    private var plan: ExercisePlan? = null
    private var exercise: Exercise? = null
    private var exerciseIndex = 0
    /**
     * The current exercise flattened by buildSegments.
     */
    private var segments: List<Segment> = emptyList()
    /**
     * One slot per segment, holding the seconds given to it: the cut duration once a timed segment
     * starts, or the seconds counted in a repetition segment.
     */
    private var played = IntArray(0)
    private var segmentIndex = 0
    private var phase = TimerPhase.FINISHED
    /**
     * running means the clock is counting, while active means a run is loaded, paused or not.
     * startRun sets active with running as asked, and finishRun and resetTimer clear both.
     */
    private var running = false
    private var active = false
    private var muted = false
    private var buttonsEnabled = true
    private var elapsedTimer: ElapsedTimer? = null
    private var repetitionSeconds = 0
    /**
     * Keeps one statistics record per exercise, although both the plan rest start and
     * finishExercise ask for one.
     */
    private var statsRecorded = false
    private var delayedResume: Runnable? = null
    private val completed = ArrayList<ExerciseStatistics>()
    private val random = Random()

    /**
     * Callbacks for every countdown but an exercise's last: its end moves to the next segment.
     */
    private val segmentCallbacks = object : TimerCallbacks {
        override fun onTick(seconds: Int) = onSegmentTick(seconds)
        override fun onFinished() = nextSegment()
    }

    /**
     * Callbacks for the plan rest: ticks give the usual signals and the end moves to the next
     * exercise.
     */
    private val planRestCallbacks = object : TimerCallbacks {
        override fun onTick(seconds: Int) = onSegmentTick(seconds)
        override fun onFinished() = finishExercise()
    }

    /**
     * Each bind gets a new TimerBinder around this service.
     */
    override fun onBind(intent: Intent): IBinder = TimerBinder(this)

    /**
     * A finished run's records are handed over once: when the screen that took them unbinds, a screen made anew finds
     * an idle service with none to save again. True keeps this called after later binds.
     */
    override fun onUnbind(intent: Intent): Boolean {
        if (!active && eventBus.value is TimerMessage.TimerFinished) {
            completed.clear()
            eventBus.value = TimerMessage.TimerIdle.INSTANCE
        }
        return true
    }

    /**
     * Intents with one of the ACTION_ constants steer the current run; any other intent must carry
     * EXTRA_SETTINGS or is ignored. START_NOT_STICKY keeps the system from recreating the service
     * after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PREVIOUS_EXERCISE -> skipToPreviousExercise()
            ACTION_RESTART_EXERCISE -> restartExercise()
            ACTION_PAUSE -> pauseTimer()
            ACTION_RESUME -> resumeTimer()
            ACTION_NEXT_EXERCISE -> skipToNextExercise()
            else -> {
                val settings = intent?.getSerializableExtra(EXTRA_SETTINGS) as ObmeTia? ?: return START_NOT_STICKY
                @Suppress("DEPRECATION")
                val startAction = ServiceStartAction(this, settings, intent.getParcelableExtra(EXTRA_EXERCISE), intent.getParcelableExtra(EXTRA_EXERCISE_PLAN))
                if (settings.voiceAssistant || startAction.exercise?.voiceAssistantSettings?.voiceAssistantEnabled == true ||
                    startAction.plan?.exercises?.any { it.voiceAssistantSettings?.voiceAssistantEnabled == true } == true) {
                    // The start waits for the speech engine, so the first announcement is not lost.
                    pendingStart = startAction
                    // Any previous engine is shut down before a new one is made; onInit then runs
                    // the waiting start.
                    tts?.shutdown()
                    tts = TextToSpeech(this, this)
                } else {
                    startAction.invoke()
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onInit(status: Int) {
        val engine = tts
        // If the engine failed, voice stays off for the run because voiceEnabled checks ttsReady,
        // but the start still goes ahead below.
        ttsReady = status == TextToSpeech.SUCCESS && engine != null
        // When the start asks for a supported language and the engine lacks the device locale,
        // speech falls back to US English.
        if (ttsReady && pendingStart?.controller?.useSupportedTtsLanguage == true &&
            engine!!.isLanguageAvailable(Locale.getDefault()) < TextToSpeech.LANG_AVAILABLE) {
            engine.language = Locale.US
        }
        pendingStart?.invoke()
        pendingStart = null
    }

    /** Prepares a run: loads the signals and the shake detector, then calls [listener] once ready. */
    fun startExercise(settings: ObmeTia, exercise: Exercise?, plan: ExercisePlan?, listener: Function0<*>) {
        config = settings
        // With no exercise and a plan without exercises this stays null.
        this.exercise = exercise ?: plan?.exercises?.firstOrNull()
        this.plan = plan
        player?.release()
        // The listener is given to the player as its callback rather than being called here.
        val soundPlayer = SoundEffectPlayer(this, settings.audioStream, settings.audioFocusMode, settings.volume) { listener.invoke() }
        player = soundPlayer
        // The old detector is unregistered first, so repeated starts do not stack sensor
        // listeners.
        unregisterShake()
        if (settings.shakePauseMode != ShakePauseMode.OFF) {
            val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val detector = ShakeDetector(ServiceBindingCallback(this, settings))
            detector.sensorManager = sensorManager
            detector.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // On a device without an accelerometer the detector is kept but never registered.
            detector.sensor?.let { sensorManager.registerListener(detector, it, SensorManager.SENSOR_DELAY_GAME) }
            shakeDetector = detector
        }
        val paths = ArrayList<String?>()
        // Four sounds from each of the five signal groups, plus the alternate work sound and the
        // countdown sound, make 22 paths, some possibly null, loaded in one call.
        for (signals in listOf(settings.prepareSignals, settings.workSignals, settings.restSignals, settings.restPlanSignals, settings.finishSignals)) {
            paths.add(signals.sound); paths.add(signals.halftimeSound); paths.add(signals.timeLeftSound); paths.add(signals.everySound)
        }
        paths.add(settings.workAlternateSound)
        paths.add(settings.countdownSound)
        soundPlayer.load(paths)
    }

    override fun onDestroy() {
        stopCounting()
        // A null token removes every pending callback, including a delayed resume and queued
        // refresh runnables.
        handler.removeCallbacksAndMessages(null)
        active = false
        appInForeground = false
        unregisterShake()
        player?.release()
        tts?.shutdown()
        super.onDestroy()
    }

    private fun unregisterShake() {
        shakeDetector?.let { it.sensorManager.unregisterListener(it) }
        shakeDetector = null
    }

    // ---- running --------------------------------------------------------------------------

    private fun startRun(plan: ExercisePlan?, exercise: Exercise, play: Boolean) {
        stopCounting()
        this.plan = plan
        completed.clear()
        active = true
        appInForeground = true
        // With play false, the run loads paused on its first segment.
        running = play
        beginExercise(exercise, 0)
    }

    private fun beginExercise(exercise: Exercise, index: Int) {
        stopCounting()
        val settings = config ?: return
        this.exercise = exercise
        exerciseIndex = index
        statsRecorded = false
        val plan = plan
        // For example, three exercises with customPlanRestTimes [30, -1] and planRestTime 20 give
        // 30 after the first, 20 after the second because a negative entry falls back, and 0 after
        // the last.
        planRestTime = if (plan == null || index >= plan.exercises.size - 1) 0
            else plan.customPlanRestTimes?.getOrNull(index)?.takeIf { it >= 0 } ?: plan.planRestTime
        segments = buildSegments(settings, exercise, plan, index)
        // The slots are reset to zeros and fill as segments start.
        played = IntArray(segments.size)
        // The exercise's own option wins over the run setting, and either way voice must be
        // enabled. Name and notes are queued ahead of the first phase's announcement.
        if (exercise.name.isNotBlank() && voiceOn { it.readExerciseName } ?: settings.readExerciseName && voiceEnabled()) speak(exercise.name)
        if (!exercise.notes.isNullOrBlank() && voiceOn { it.readNotes } ?: settings.readNotes && voiceEnabled()) speak(exercise.notes!!)
        // When filtering leaves no segments, the exercise goes straight to the finish callback.
        if (segments.isEmpty()) TimerCallbacksImpl(this).onFinished() else startSegment(0)
    }

    private fun buildSegments(settings: ObmeTia, exercise: Exercise, plan: ExercisePlan?, index: Int): List<Segment> {
        val doLastRest = exercise.doLastRest ?: settings.doLastRest
        // In a plan, exercises after the first drop their prepare phase when single prepare is on,
        // and the first one takes the plan's prepare time unless useFirstExercisePrepareTime is
        // set.
        val singlePrepare = plan != null && index > 0 && (plan.singlePrepare ?: settings.singlePrepare)
        val planPrepare = plan != null && index == 0 && !plan.useFirstExercisePrepareTime
        val list = ArrayList<Segment>()
        val sequence = exercise.customSequence
        if (!sequence.isNullOrEmpty()) {
            // Integer division: 7 iterations over a 3-interval sequence give 2 rounds, and fewer
            // iterations than intervals still give 1.
            val rounds = maxOf(1, exercise.iterations / sequence.size)
            var iteration = 0
            for (round in 0 until rounds) {
                sequence.forEachIndexed { i, interval ->
                    val first = round == 0 && i == 0
                    // With dontRepeatFirstInterval, the first interval appears only in the first
                    // round.
                    if (i == 0 && round > 0 && exercise.dontRepeatFirstInterval) return@forEachIndexed
                    // Without doLastRest the last interval of the last round is dropped when it is
                    // a rest, but only when there is more than one round.
                    if (!doLastRest && rounds > 1 && round == rounds - 1 && i == sequence.size - 1 && interval.phaseType == CustomIntervalPhaseType.REST) return@forEachIndexed
                    // The counter rises once for each kept interval, so the prepare interval
                    // counts as iteration 1 even when it is dropped just below.
                    iteration++
                    val isPrepare = first && interval.phaseType == CustomIntervalPhaseType.PREPARE
                    if (isPrepare && singlePrepare) return@forEachIndexed
                    val time = if (isPrepare && planPrepare) plan!!.planPrepareTime else interval.time
                    // TimerPhase.valueOf needs every CustomIntervalPhaseType name to exist in
                    // TimerPhase; otherwise it throws IllegalArgumentException.
                    list.add(Segment(TimerPhase.valueOf(interval.phaseType.name), time, iteration, interval.manualRepetitions, interval.name))
                }
            }
        } else {
            val prepare = if (planPrepare) plan!!.planPrepareTime else if (singlePrepare) 0 else exercise.prepareTime
            list.add(Segment(TimerPhase.PREPARE, prepare, 1, null, null))
            val limit = exercise.iterationTime
            var total = prepare
            var iteration = 1
            // With iterationTime, work and rest pairs are added until the summed time reaches the
            // limit, with at most MAX_ITERATIONS pairs; without it, there are exactly iterations
            // pairs. For example, prepare 10, work 30, rest 10 and limit 100 give totals 50, 90
            // and 130, so three pairs.
            while (if (limit != null) total < limit && iteration <= MAX_ITERATIONS else iteration <= exercise.iterations) {
                list.add(Segment(TimerPhase.WORK, exercise.workTime, iteration, exercise.manualWorkRepetitions, null))
                // In time-limited mode every work phase gets a rest; otherwise all but the last
                // do, and the last gets one only with doLastRest.
                if (limit != null || iteration < exercise.iterations || doLastRest) {
                    list.add(Segment(TimerPhase.REST, exercise.restTime, iteration, null, null))
                }
                // Repetition work adds no time, and the max with 1 makes the total grow even when
                // work and rest are both 0, so the limited loop ends.
                total += maxOf(1, (if (exercise.manualWorkRepetitions != null) 0 else exercise.workTime) + exercise.restTime)
                iteration++
            }
        }
        // Timed segments of zero seconds are dropped, while repetition segments stay whatever
        // their duration.
        return list.filter { it.duration > 0 || it.repetitions != null }
    }

    /**
     * Seconds given to the segments before index; segments not yet started count 0.
     */
    private fun elapsedBefore(index: Int): Int {
        var sum = 0
        for (i in 0 until index) sum += played[i]
        return sum
    }

    /**
     * With an iterationTime limit a segment is cut to the time left. For example, a limit of 100
     * with 90 already spent cuts a 30-second segment to 10, and a spent limit gives 0.
     */
    private fun effectiveDuration(index: Int): Int {
        val limit = exercise?.iterationTime ?: return segments[index].duration
        return minOf(segments[index].duration, maxOf(0, limit - elapsedBefore(index)))
    }

    /**
     * Also true when this segment reaches the limit, so the exercise ends there even if segments
     * remain.
     */
    private fun isLastSegment(index: Int): Boolean {
        val limit = exercise?.iterationTime
        return index >= segments.size - 1 || (limit != null && elapsedBefore(index) + played[index] >= limit)
    }

    private fun startSegment(index: Int) {
        // Stopping first keeps a single timer counting.
        stopCounting()
        segmentIndex = index
        val segment = segments[index]
        phase = segment.phase
        repetitionSeconds = 0
        // A repetition segment has no countdown: the elapsed timer counts up from 0, and played
        // follows the seconds onIterationTick receives.
        if (segment.repetitions != null) {
            played[index] = 0
            activeCountdown = null
            signalPhaseStart(segment.phase, segment.iteration, 0, segment.name)
            elapsedTimer = ElapsedTimer(0, ServiceTickLambda(this))
            if (running) elapsedTimer!!.start()
        } else {
            val duration = effectiveDuration(index)
            // The cut duration is stored at once, so elapsedBefore counts this segment in full
            // even if it is skipped.
            played[index] = duration
            // The last segment's countdown gets the finish callbacks instead of segmentCallbacks,
            // so its end leaves the exercise rather than calling nextSegment.
            val state = IntervalState(duration, if (isLastSegment(index)) TimerCallbacksImpl(this) else segmentCallbacks)
            activeCountdown = state
            signalPhaseStart(segment.phase, segment.iteration, duration, segment.name)
            // While paused the state is kept ready, and resumeTimer starts it later.
            if (running) startCountdown(state)
        }
        publish()
    }

    private fun startCountdown(state: IntervalState) {
        // Any previous timer on the state is cancelled. The new one runs from remainingSeconds, so
        // a resume continues where the pause stopped: 12 seconds left becomes 12000 ms.
        state.cancelCountDown()
        val timer = IntervalCountDownTimer(state, 1000L * state.remainingSeconds, state.tickMillis)
        state.countDownTimer = timer
        timer.start()
    }

    private fun stopCounting() {
        // Called before every change of segment, exercise or run state. It also drops a pending
        // delayed resume.
        activeCountdown?.cancelCountDown()
        elapsedTimer?.pause()
        delayedResume?.let { handler.removeCallbacks(it) }
        delayedResume = null
    }

    private fun nextSegment() {
        if (isLastSegment(segmentIndex)) TimerCallbacksImpl(this).onFinished() else startSegment(segmentIndex + 1)
    }

    /** Starts the plan rest after the current exercise; called once its last phase is over. */
    fun createCountdown(seconds: Int): IntervalState {
        stopCounting()
        // Statistics are taken before the rest, so skipping the rest keeps them, and statsRecorded
        // stops finishExercise from adding them again.
        recordStatistics()
        phase = TimerPhase.REST_PLAN
        // The state is returned without being started here.
        val state = IntervalState(seconds, planRestCallbacks)
        activeCountdown = state
        // The rest is announced with the last segment's iteration, or 1 when the exercise had no
        // segments.
        signalPhaseStart(TimerPhase.REST_PLAN, segments.lastOrNull()?.iteration ?: 1, seconds, null)
        publish()
        return state
    }

    /** Ends the current exercise and goes on with the next one of the plan, or finishes the run. */
    fun finishExercise() {
        stopCounting()
        recordStatistics()
        val plan = plan
        // A later plan exercise is begun; after the last one, or without a plan, the run ends with
        // finish signals.
        if (plan != null && exerciseIndex < plan.exercises.size - 1) {
            beginExercise(plan.exercises[exerciseIndex + 1], exerciseIndex + 1)
        } else {
            finishRun(true)
        }
    }

    private fun recordStatistics() {
        val exercise = exercise ?: return
        if (statsRecorded) return
        statsRecorded = true
        // The record gets a random id. Its total seconds sum played over all segments, so segments
        // never started add nothing, and doLastRest falls back to the run settings, then false.
        completed.add(ExerciseStatistics(random.nextLong(), exercise.name, exercise.prepareTime, exercise.workTime, exercise.restTime,
            exercise.iterations, exercise.doLastRest ?: config?.doLastRest ?: false, exercise.customSequence != null,
            elapsedBefore(segments.size), Date()))
    }

    /**
     * signals is true on a natural end and false when finishTimer ends the run early.
     */
    private fun finishRun(signals: Boolean) {
        stopCounting()
        activeCountdown = null
        phase = TimerPhase.FINISHED
        active = false
        running = false
        appInForeground = false
        if (signals) signalPhaseStart(TimerPhase.FINISHED, 1, 0, null)
        // The service leaves the foreground, but stopForeground(false) keeps the final
        // notification on screen.
        if (inForeground) {
            notification?.updateNotification(this)
            @Suppress("DEPRECATION")
            stopForeground(false)
            inForeground = false
        }
        // A copy is sent, so clearing completed in onUnbind or in a new run does not change the
        // finished message.
        eventBus.value = TimerMessage.TimerFinished(ArrayList(completed))
    }

    /** Called every second of a countdown with the whole seconds left. */
    fun onSegmentTick(seconds: Int) {
        val state = activeCountdown ?: return
        // The tick that reports the full duration is the phase's first and gives no tick signals,
        // and one tick after a skip is silenced as well.
        if (!phaseJumped && seconds < state.durationSeconds) tickSignals(seconds, state.durationSeconds)
        phaseJumped = false
        publish()
    }

    /** Called every second of a work phase done by repetitions with the seconds counted up. */
    fun onIterationTick(seconds: Int) {
        repetitionSeconds = seconds
        // played tracks the count so the time totals include repetition work.
        played[segmentIndex] = seconds
        publish()
    }

    /**
     * Returns the phase after the current one, whose countdownStart can begin the countdown early.
     * That is the next segment of this exercise, else the plan rest if there is one, else the
     * first segment of the next plan exercise (built here), else FINISHED.
     */
    private fun nextPhase(): TimerPhase {
        val plan = plan
        if (phase != TimerPhase.REST_PLAN && segmentIndex < segments.size - 1 && !isLastSegment(segmentIndex)) return segments[segmentIndex + 1].phase
        if (phase != TimerPhase.REST_PLAN && planRestTime > 0) return TimerPhase.REST_PLAN
        if (plan != null && exerciseIndex < plan.exercises.size - 1) {
            // config is not null here, since tickSignals returns early without it.
            return buildSegments(config!!, plan.exercises[exerciseIndex + 1], plan, exerciseIndex + 1).firstOrNull()?.phase ?: TimerPhase.FINISHED
        }
        return TimerPhase.FINISHED
    }

    private fun tickSignals(seconds: Int, duration: Int) {
        val settings = config ?: return
        val signals = settings.signals(phase)
        // The countdown covers the larger of this phase's countdownEnd and the next phase's
        // countdownStart: 3 and 5 give signals at 5, 4, 3, 2 and 1 seconds left.
        val countdown = maxOf(signals.countdownEnd, settings.signals(nextPhase()).countdownStart)
        if (seconds in 1..countdown) {
            // Counts aloud only when the countdown voice option and preferVoiceCountDown are both
            // on and voice is enabled; otherwise it plays the countdown sound, cut to one second.
            if (voiceOn { it.readCountdown } ?: settings.readCountDown && settings.preferVoiceCountDown && voiceEnabled()) {
                speak(seconds.toString())
            } else {
                playSound(settings.countdownSound, 1000L)
            }
        }
        // A 45-second phase gets its halftime at 22 seconds left, and phases under 2 seconds get
        // none.
        if (signals.halftime && duration >= 2 && seconds == duration / 2) {
            playSound(signals.halftimeSound)
            if (signals.halftimeVibrate) vibrate(halfTimeVibration)
            // Posted after the halftime sound's length, 0 when muted or without a sound, so it
            // comes after the sound.
            handler.postDelayed(ServiceRefreshRunnable(this, seconds), soundDelay(signals.halftimeSound))
        }
        // The time-left signal fires only when its setting lies between 1 and one less than the
        // duration.
        if (signals.timeLeftSeconds in 1 until duration && seconds == signals.timeLeftSeconds) {
            playSound(signals.timeLeftSound)
            if (signals.timeLeftVibrate) vibrate(timeLeftVibration)
            handler.postDelayed(ServiceTickRunnable(this, seconds), soundDelay(signals.timeLeftSound))
        }
        val elapsed = duration - seconds
        // Counts by elapsed time: a 60-second phase with every 15 signals at 45, 30 and 15 seconds
        // left.
        if (signals.everySeconds > 0 && elapsed > 0 && elapsed % signals.everySeconds == 0) {
            playSound(signals.everySound)
            if (signals.everyVibrate) vibrate(everySecondsVibration)
            if (voiceOn { it.readEverySeconds } ?: settings.readEveryXSeconds && voiceEnabled()) speak(secondsText(elapsed))
        }
    }

    private fun signalPhaseStart(phase: TimerPhase, iteration: Int, duration: Int, name: String?) {
        val settings = config ?: return
        val signals = settings.signals(phase)
        // With an alternate work sound, even iterations 2, 4 and so on use it and odd ones use the
        // normal sound.
        val sound = if (phase == TimerPhase.WORK && settings.workAlternateSound != null && iteration % 2 == 0) settings.workAlternateSound else signals.sound
        playSound(sound)
        if (signals.vibrate) vibrate(phaseVibration)
        // Sound and vibration come before this check, so they work without voice.
        if (!voiceEnabled()) return
        // A custom interval's own name is spoken in place of the phase name.
        if (voiceOn { it.readPhaseName } ?: settings.readPhaseName) speak(name ?: phaseName(phase))
        if (duration > 0 && voiceOn { it.readPhaseDuration } ?: settings.readPhaseDuration) speak(secondsText(duration))
        if (phase == TimerPhase.WORK && voiceOn { it.readIteration } ?: settings.readIteration) {
            // Spoken as the iteration out of the exercise's iteration count.
            speak(getString(R.string.timer_voice_iteration, iteration, exercise?.iterations ?: iteration))
        }
    }

    fun announceTimeLeft(seconds: Int) {
        // The exercise's option wins, then the run setting; a missing config counts as off.
        if (voiceEnabled() && voiceOn { it.readTimeLeft } ?: config?.readTimeLeft == true) {
            speak(getString(R.string.timer_voice_time_left, secondsText(seconds)))
        }
    }

    fun announceHalfTime(seconds: Int) {
        if (voiceEnabled() && voiceOn { it.readHalftime } ?: config?.readHalftime == true) {
            speak(getString(R.string.timer_voice_half_time))
        }
    }

    private fun phaseName(phase: TimerPhase): String = getString(when (phase) {
        TimerPhase.PREPARE -> R.string.notification_training_phase_prepare
        TimerPhase.WORK -> R.string.notification_training_phase_work
        TimerPhase.REST -> R.string.notification_training_phase_rest
        TimerPhase.REST_PLAN -> R.string.notification_training_phase_plan_rest
        TimerPhase.FINISHED -> R.string.notification_training_phase_finish
    })

    /**
     * The plural form is chosen by the number of seconds.
     */
    private fun secondsText(seconds: Int) = resources.getQuantityString(R.plurals.timer_voice_seconds, seconds, seconds)

    /** The exercise's own voice setting, or null when it leaves the choice to the run settings. */
    private fun voiceOn(setting: (VoiceAssistantSettings) -> Boolean?): Boolean? =
        exercise?.voiceAssistantSettings?.let(setting)

    /**
     * Off while muted or before the engine is ready; the exercise's own master switch overrides
     * the run setting.
     */
    private fun voiceEnabled(): Boolean =
        !muted && ttsReady && (exercise?.voiceAssistantSettings?.voiceAssistantEnabled ?: config?.voiceAssistant == true)

    private fun speak(text: String) {
        // QUEUE_ADD plays announcements one after another instead of cutting in, and the text also
        // serves as the utterance id.
        tts?.speak(text, TextToSpeech.QUEUE_ADD, null, text)
    }

    private fun soundDelay(path: String?): Long = if (path == null || muted) 0L else player?.durationOf(path) ?: 0L

    private fun playSound(path: String?, maxMillis: Long = 0L) {
        if (!muted) player?.play(path, maxMillis)
    }

    private fun vibrate(pattern: LongArray) {
        // Without a vibrator service nothing happens. Each pattern starts with a 0 ms delay and
        // then alternates on and off times.
        @Suppress("DEPRECATION")
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and newer take the waveform from VibrationUtils; older versions use the
            // deprecated pattern call, where -1 means no repeat.
            vibrator.vibrate(VibrationUtils.createWaveform(pattern))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1)
        }
    }

    /**
     * A single exercise gets restart plus pause or resume; a plan with more than one exercise adds
     * previous before them and next after.
     */
    private fun actions(): ArrayList<NotificationAction> {
        val list = ArrayList<NotificationAction>()
        val plan = plan
        if (plan != null && plan.exercises.size > 1) list.add(NotificationAction.PREVIOUS_EXERCISE)
        list.add(NotificationAction.RESTART_EXERCISE)
        list.add(if (running) NotificationAction.PAUSE_TIMER else NotificationAction.RESUME_TIMER)
        if (plan != null && plan.exercises.size > 1) list.add(NotificationAction.NEXT_EXERCISE)
        return list
    }

    /**
     * The notification is refreshed only while the service is in the foreground.
     */
    private fun publish() {
        if (inForeground) notification?.updateNotification(this)
        eventBus.value = if (running) TimerMessage.TimerRunning.INSTANCE else TimerMessage.TimerPaused.INSTANCE
    }

    // ---- TimerController -------------------------------------------------------------------

    override fun setExercise(exercise: Exercise, flag: Boolean) = startRun(null, exercise, flag)

    override fun loadPlan(plan: ExercisePlan, autoStart: Boolean) {
        // A plan without exercises is ignored.
        val first = plan.exercises.firstOrNull() ?: return
        startRun(plan, first, autoStart)
    }

    override fun showNotification() {
        val settings = config ?: return
        // Only shown during an active run; the notification object is made once and reused.
        if (!active) return
        val builder = notification ?: TimerNotification(this).also { notification = it }
        startForeground(NOTIFICATION_ID, builder.createNotification(this, settings, actions()))
        inForeground = true
    }

    override fun hideNotification() {
        if (!inForeground) return
        // Passing true removes the notification as well.
        @Suppress("DEPRECATION")
        stopForeground(true)
        inForeground = false
    }

    override fun pauseTimer() {
        if (!active) return
        // A pending delayed resume is cancelled and TimerReset is sent even when the clock is
        // already paused.
        delayedResume?.let {
            handler.removeCallbacks(it)
            delayedResume = null
            eventBus.value = TimerMessage.TimerReset.INSTANCE
        }
        if (!running) return
        running = false
        activeCountdown?.cancelCountDown()
        elapsedTimer?.pause()
        notification?.updateActions(actions())
        publish()
    }

    override fun resumeTimer() {
        if (!active || running) return
        delayedResume?.let { handler.removeCallbacks(it) }
        delayedResume = null
        running = true
        val state = activeCountdown
        // A countdown resumes from its remaining seconds, and a repetition phase restarts its
        // elapsed timer.
        if (state != null) startCountdown(state) else elapsedTimer?.start()
        notification?.updateActions(actions())
        publish()
    }

    override fun resumeTimerDelayed(seconds: Int) {
        if (!active || running) return
        // The runnable clears itself before resuming and replaces any earlier one; 3 seconds are
        // announced and posted as 3000 ms.
        val resume = Runnable { delayedResume = null; resumeTimer() }
        delayedResume?.let { handler.removeCallbacks(it) }
        delayedResume = resume
        eventBus.value = TimerMessage.DelayedResumeUpdate(1000L * seconds)
        handler.postDelayed(resume, 1000L * seconds)
    }

    override fun skipToNext() {
        if (!active) return
        phaseJumped = true
        // From the plan rest a skip goes to the next exercise, and from the last segment it runs
        // the finish callback.
        if (phase == TimerPhase.REST_PLAN) {
            finishExercise()
        } else if (isLastSegment(segmentIndex)) {
            stopCounting()
            TimerCallbacksImpl(this).onFinished()
        } else {
            startSegment(segmentIndex + 1)
        }
        // TimerSkipped is sent only if the skip did not end the run.
        if (active) eventBus.value = TimerMessage.TimerSkipped.INSTANCE
    }

    override fun skipToPrevious() {
        if (!active) return
        phaseJumped = true
        // From the plan rest, a skip back goes to the exercise's last segment, and at segment 0 it
        // restarts that segment.
        if (phase == TimerPhase.REST_PLAN) { if (segments.isEmpty()) restartExercise() else startSegment(segments.size - 1) }
        else startSegment(maxOf(0, segmentIndex - 1))
        eventBus.value = TimerMessage.TimerSkipped.INSTANCE
    }

    override fun skipToNextExercise() {
        if (!active) return
        val plan = plan
        // Past the last plan exercise, the run ends without finish signals.
        if (plan != null && exerciseIndex < plan.exercises.size - 1) setProgress(exerciseIndex + 1) else finishTimer()
    }

    override fun skipToPreviousExercise() {
        if (!active) return
        // At the first exercise, or without a plan, the current exercise restarts.
        if (plan != null && exerciseIndex > 0) setProgress(exerciseIndex - 1) else restartExercise()
    }

    override fun setProgress(progress: Int) {
        val plan = plan ?: return
        // Ignored without an active run or for an index outside the plan.
        if (!active || progress !in plan.exercises.indices) return
        beginExercise(plan.exercises[progress], progress)
    }

    override fun restartExercise() {
        val exercise = exercise ?: return
        // Restarting rebuilds the segments and announces name and notes again.
        if (active) beginExercise(exercise, exerciseIndex)
    }

    override fun finishTimer() {
        if (active) finishRun(false)
    }

    override fun resetTimer() {
        // The run's state is cleared before the reset action runs.
        stopCounting()
        activeCountdown = null
        active = false
        running = false
        appInForeground = false
        phase = TimerPhase.FINISHED
        completed.clear()
        TimerServiceResetLambda(this).invoke()
    }

    override fun getCurrentIndex(): Int = planRestTime

    override fun getCurrentExercise(): Exercise = exercise!!

    override fun getElapsedSeconds(): Int = repetitionSeconds

    override fun getExerciseIndex(): Int {
        var total = 0
        // Sums the counted seconds up to the current segment and the full lengths of later timed
        // segments, caps that at iterationTime, then adds planRestTime.
        for (i in segments.indices) total += if (i <= segmentIndex) played[i] else if (segments[i].repetitions != null) 0 else segments[i].duration
        val limit = exercise?.iterationTime
        return (if (limit != null) minOf(total, limit) else total) + planRestTime
    }

    override fun getExercises(): ArrayList<ExerciseStatistics> = completed

    override fun getPosition(): Int {
        // Seconds left: the plan rest's remainder alone during that rest and 0 when finished;
        // otherwise the current remainder plus later timed segments, capped by the limit, plus
        // planRestTime.
        val current = activeCountdown?.remainingSeconds ?: 0
        if (phase == TimerPhase.REST_PLAN) return current
        if (phase == TimerPhase.FINISHED) return 0
        var left = current
        for (i in segmentIndex + 1 until segments.size) if (segments[i].repetitions == null) left += segments[i].duration
        val limit = exercise?.iterationTime
        // For example, a limit of 100 with 60 spent before, and a current segment of 30 with 20
        // left, uses 10 more, so at most 30 remain.
        if (limit != null) left = minOf(left, maxOf(0, limit - elapsedBefore(segmentIndex) - (played[segmentIndex] - current).coerceAtLeast(0)))
        return left + planRestTime
    }

    override fun getPlan(): ExercisePlan? = plan

    override fun getRemainingSeconds(): Int = activeCountdown?.durationSeconds ?: 0

    override fun getRepeatCount(): Int = segments.getOrNull(segmentIndex)?.iteration ?: 1

    override fun getRoundCount(): Int = activeCountdown?.remainingSeconds ?: 0

    override fun getPhase(): TimerPhase = phase

    override fun getSecondsLeft(): Int = exerciseIndex

    override fun getWorkSeconds(): Int = segments.getOrNull(segmentIndex)?.repetitions ?: 0

    override fun hasNext(): Boolean = plan?.let { exerciseIndex < it.exercises.size - 1 } ?: false

    override fun isMuted(): Boolean = muted

    override fun setMuted(muted: Boolean) {
        this.muted = muted
        // Muting also stops speech that is playing now.
        if (muted) tts?.stop()
    }

    /**
     * The plan rest never counts as repetition mode, even after a repetition segment.
     */
    override fun isRepetitionMode(): Boolean =
        active && phase != TimerPhase.REST_PLAN && segments.getOrNull(segmentIndex)?.repetitions != null

    override fun isPreparing(): Boolean = phase == TimerPhase.PREPARE

    override fun isTimerRunning(): Boolean = running

    override fun isWorkPhase(): Boolean = phase == TimerPhase.WORK

    override fun isButtonsEnabled(): Boolean = buttonsEnabled

    override fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
    }

    override fun isRunning(): Boolean = active

    override fun getStateFlow(): LiveData<TimerMessage> = eventBus

    /** Intents that start or reach the service. */
    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TimerService::class.java)

        @JvmStatic
        fun createExerciseIntent(context: Context, settings: ObmeTia, exercise: Exercise): Intent =
            createIntent(context).putExtra(EXTRA_SETTINGS, settings).putExtra(EXTRA_EXERCISE, exercise)

        @JvmStatic
        fun createPlanIntent(context: Context, settings: ObmeTia, plan: ExercisePlan): Intent =
            createIntent(context).putExtra(EXTRA_SETTINGS, settings).putExtra(EXTRA_EXERCISE_PLAN, plan)
    }

    companion object {
        /**
         * Patterns alternate off and on times in milliseconds, starting with no delay.
         */
        @JvmField val halfTimeVibration = longArrayOf(0L, 200L, 150L, 200L)
        @JvmField val timeLeftVibration = longArrayOf(0L, 150L, 100L, 150L, 100L, 150L)
        @JvmField val everySecondsVibration = longArrayOf(0L, 150L)
        @JvmField val phaseVibration = longArrayOf(0L, 600L)

        const val EXTRA_SETTINGS = "EXTRA_SETTINGS"
        const val EXTRA_EXERCISE = "EXTRA_EXERCISE"
        const val EXTRA_EXERCISE_PLAN = "EXTRA_EXERCISE_PLAN"
        const val ACTION_PREVIOUS_EXERCISE = "ACTION_TIMER_PREVIOUS_EXERCISE"
        const val ACTION_RESTART_EXERCISE = "ACTION_TIMER_RESTART_EXERCISE"
        const val ACTION_PAUSE = "ACTION_TIMER_PAUSE"
        const val ACTION_RESUME = "ACTION_TIMER_RESUME"
        const val ACTION_NEXT_EXERCISE = "ACTION_TIMER_NEXT_EXERCISE"
        private const val NOTIFICATION_ID = 101
        /**
         * Upper bound on work and rest pairs in time-limited mode.
         */
        private const val MAX_ITERATIONS = 1000
    }
}
