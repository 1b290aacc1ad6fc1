/*
 * Builds and refreshes the single ongoing notification shown while the interval timer runs, using
 * state read from a TimerController. createNotification must run first. It registers a silent
 * channel, stores the settings, renders one tinted bitmap per phase and fills a
 * NotificationCompat.Builder. It also sets the built flag; while that flag is false,
 * updateNotification and updateActions do nothing. updateNotification reuses that builder and the
 * stored settings, rebuilding the title only when the secondsLeft value, phase or iteration
 * changes, and recomputing the clock text and progress bar on every call before posting under the
 * same id. updateActions replaces the action buttons, which appear with the next build().
 */
package app.timer.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.AppHelpers
import com.fentabex.intervaltimer.timer.TimerActivity
import com.fentabex.intervaltimer.timer.TimerService
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import app.timer.NotificationAction
import app.timer.ObmeTia
import app.timer.TimerController
import app.timer.TimerPhase
import java.util.EnumMap
import timber.log.Timber

/**
 * Keeps the last values shown so updateNotification can tell what changed since the previous call.
 */
class TimerNotification(private val context: Context) {

    /**
     * Assigned in createNotification; updateNotification posts under it, so each update replaces
     * the same notification.
     */
    private var notificationId: Int = 0
    /**
     * Created in createNotification and then changed in place by both update methods; the built
     * flag keeps them from touching it before it is initialised.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Stays false until createNotification has filled the builder; both update methods return
     * without effect while it is false.
     */
    private var built = false
    /**
     * Phase length used as the progress bar maximum and as the base for elapsedValue; while it is
     * 0, updateNotification recomputes it on every call.
     */
    private var phaseTime = 0

    /**
     * One bitmap per TimerPhase, rebuilt by createNotification and reused as the large icon
     * whenever the phase changes; an entry is null if its drawable could not be loaded.
     */
    private val phaseIcons: MutableMap<TimerPhase, Bitmap?> = EnumMap(TimerPhase::class.java)

    private lateinit var currentExercise: Exercise
    /**
     * Despite its name, holds the controller's secondsLeft value as last shown; it is also passed
     * as the progress index into plan.exercises.
     */
    private var exerciseIndex = 0
    private lateinit var currentPhase: TimerPhase
    private var iteration = 1
    /**
     * Cached hasManualRepetitions result for currentExercise, read by buildContentText when
     * deciding whether a total can be shown.
     */
    private var usesManualRepetitions: Boolean = false

    /**
     * Assigned only in createNotification; later updates keep reading this reference until
     * createNotification runs again.
     */
    private lateinit var trainingSettings: ObmeTia

    /**
     * Resets all cached state from the controller and returns a fresh Notification; the caller is
     * responsible for posting it, and it is the only way to set built.
     */
    fun createNotification(controller: TimerController, settings: ObmeTia, actions: ArrayList<NotificationAction>): Notification {
        notificationId = NOTIFICATION_ID


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_channel_name)
            val description = context.getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description


            // Vibration and sound are switched off so that the frequent re-posts stay silent.
            channel.enableVibration(false)
            channel.vibrationPattern = null
            channel.setSound(null, null)

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Tapping opens TimerActivity. SINGLE_TOP and REORDER_TO_FRONT bring an existing instance
        // forward instead of stacking a new one, and the extra marks the launch as coming from the
        // notification.
        val notifyIntent = Intent(context, TimerActivity::class.java)
        notifyIntent.putExtra("EXTRA_CREATED_FROM_NOTIFICATION", true)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        // FLAG_IMMUTABLE only exists from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT

        // Create the PendingIntent
        val notifyPendingIntent = PendingIntent.getActivity(
                context, 0,
                notifyIntent,
                pendingFlags

        )

        // Must be stored before the icon loop and buildContentText, both of which read
        // trainingSettings.
        trainingSettings = settings
        val exercise = controller.currentExercise
        val plan = controller.plan
        val phase = controller.phase
        val iteration = controller.repeatCount
        val progress = controller.secondsLeft
        // Outside whole-exercise tracking, a countdown shows roundCount instead of position.
        // The subtraction below then turns position into a value relative to the current item,
        // except during plan rest.
        var currentValue = if (settings.trackWholeExercise || controller.isRepetitionMode)
            controller.position
        else
            controller.roundCount
        // Example: position 40 with currentIndex 30 gives 10, while during REST_PLAN the value
        // stays 40.
        if (phase != TimerPhase.REST_PLAN && (settings.trackWholeExercise || controller.isRepetitionMode)) {
            currentValue -= controller.currentIndex
        }
        // Makes the progress bar indeterminate when true.
        val repetitionMode = controller.isRepetitionMode

        this@TimerNotification.currentExercise = exercise
        usesManualRepetitions = hasManualRepetitions(exercise)

        exerciseIndex = progress
        currentPhase = phase
        this@TimerNotification.iteration = iteration

        // The same three-way formula appears twice in updateNotification; all three copies must
        // change together.
        phaseTime = if (settings.trackWholeExercise)
            if (phase == TimerPhase.REST_PLAN) controller.currentIndex else controller.exerciseIndex - controller.currentIndex
        else
            controller.remainingSeconds

        // Example: phaseTime 60 and currentValue 45 give elapsedValue 15, so a count-up timer
        // shows 15 and a countdown shows 45.
        val elapsedValue = phaseTime - currentValue
        // The exercise's own countUpTimer wins when it is non-null; otherwise the global setting
        // applies.
        val showValue = if (currentExercise.countUpTimer ?: settings.countUpTimer)
            elapsedValue
        else
            currentValue

        // Создание иконок для уведомлений
        val pairs = TimerPhase.values().map {

            // REST and REST_PLAN share one icon and one tint.
            val resource = when (it) {
                TimerPhase.PREPARE -> R.drawable.ic_notification_prepare
                TimerPhase.REST, TimerPhase.REST_PLAN -> R.drawable.ic_notification_rest
                TimerPhase.WORK -> R.drawable.ic_notification_training
                TimerPhase.FINISHED -> R.drawable.ic_notification_finish
            }

            val color = when (it) {
                TimerPhase.PREPARE -> trainingSettings.prepareIconColor
                TimerPhase.REST, TimerPhase.REST_PLAN -> trainingSettings.restIconColor
                TimerPhase.WORK -> trainingSettings.workIconColor
                TimerPhase.FINISHED -> trainingSettings.finishIconColor
            }

            var drawable: Drawable? = ContextCompat.getDrawable(context, resource)

            // The drawable is tinted only in colorized mode; otherwise it is rasterised with its
            // own colours.
            if (drawable != null && settings.colorizedNotification)
                DrawableCompat.setTint(drawable, color)


            // Старые иконки нужно очистить перед заменой.
            phaseIcons[it]?.recycle()

            val bitmap = drawable?.toBitmap()

            it to bitmap
        }

        // putAll overwrites every phase entry, so the map always matches the bitmaps created in
        // this call.
        phaseIcons.putAll(pairs)

        // Создание уведомления

        notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_small)
        // Passes the fields just assigned, so the title matches the values updateNotification
        // later compares against.
        notificationBuilder.setContentTitle(buildContentText(exercise, plan, phase, this@TimerNotification.iteration, exerciseIndex))
        notificationBuilder.setContentText(AppHelpers.formatClock(showValue))

        // 1 is PRIORITY_HIGH, which only takes effect below Android O, where channels do not
        // exist.
        notificationBuilder.setPriority(1)
        notificationBuilder.setShowWhen(false)
        // Re-posts under the same id will not alert again.
        notificationBuilder.setOnlyAlertOnce(true)
        // Makes the notification ongoing, so the user cannot swipe it away.
        notificationBuilder.setOngoing(true)
        // Without a sound uri the builder sets the default stream and sonification/notification
        // audio attributes.
        notificationBuilder.setSound(null)

        notificationBuilder.setLargeIcon(phaseIcons[currentPhase])
        notificationBuilder.setVibrate(null)
        notificationBuilder.setColorized(settings.colorizedNotification)
        notificationBuilder.setContentIntent(notifyPendingIntent)

        // 1 is VISIBILITY_PUBLIC, which shows the full content on the lock screen.
        notificationBuilder.setVisibility(1)

        if (settings.showProgressBar) {
            // Arguments are max, current and indeterminate, so the bar fills as elapsedValue
            // approaches phaseTime.
            notificationBuilder.setProgress(phaseTime, elapsedValue, repetitionMode)
        }

        if (settings.colorizedNotification)
            notificationBuilder.setColor(getPhaseColor(currentPhase))

        if (plan != null && !plan.name.isBlank())
            notificationBuilder.setSubText(buildPlanTitle(plan, progress))

        // The empty BigTextStyle and the zero progress remove the clock and the bar from the final
        // notification.
        if (phase == TimerPhase.FINISHED) { // Финальное уведомление, нужно убрать некоторые надоедливые штуки
            notificationBuilder.setContentText("")
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText("")
            notificationBuilder.setStyle(bigTextStyle)

            if (settings.showProgressBar) {
                notificationBuilder.setProgress(0, 0, false)
            }
        }

        // Must come before updateActions, which returns early while built is false.
        built = true

        // На финальном уведомлении действия не добавляются
        if (phase != TimerPhase.FINISHED) {
            // Actions are added before build(), so the returned notification already includes
            // them.
            updateActions(actions)
        }

        return notificationBuilder.build()
    }

    /**
     * Does nothing until createNotification has run; it reads trainingSettings as stored there.
     */
    fun updateNotification(controller: TimerController) {
        if (built) {
            val exercise = controller.currentExercise
            val plan = controller.plan
            val phase = controller.phase

            val iteration = controller.repeatCount
            val progress = controller.secondsLeft
            var currentValue = if (trainingSettings.trackWholeExercise || controller.isRepetitionMode)
                controller.position
            else
                controller.roundCount
            if (phase != TimerPhase.REST_PLAN && (trainingSettings.trackWholeExercise || controller.isRepetitionMode)) {
                currentValue -= controller.currentIndex
            }
            val repetitionMode = controller.isRepetitionMode
            // The title and sub text are rebuilt only when secondsLeft differs from the stored
            // value.
            if (progress != exerciseIndex) {
                exerciseIndex = progress
                currentExercise = exercise
                usesManualRepetitions = hasManualRepetitions(exercise)

                phaseTime = if (trainingSettings.trackWholeExercise)
                    if (phase == TimerPhase.REST_PLAN) controller.currentIndex else controller.exerciseIndex - controller.currentIndex
                else
                    controller.remainingSeconds

                if (plan != null && !plan.name.isBlank()) {
                    notificationBuilder.setSubText(buildPlanTitle(plan, progress))
                }

                // Uses the new repeatCount; the phase branch below may overwrite this title with
                // the same inputs.
                notificationBuilder.setContentTitle(buildContentText(exercise, plan, phase, iteration, progress))

            }

            // A phaseTime of 0 forces this branch on every call until a non-zero length is read.
            if (phase != currentPhase || this@TimerNotification.iteration != iteration || phaseTime == 0) {
                currentPhase = phase
                this@TimerNotification.iteration = iteration

                phaseTime = if (trainingSettings.trackWholeExercise)
                    if (phase == TimerPhase.REST_PLAN) controller.currentIndex else controller.exerciseIndex - controller.currentIndex
                else
                    controller.remainingSeconds

                if (trainingSettings.colorizedNotification)
                    notificationBuilder.setColor(getPhaseColor(currentPhase))

                notificationBuilder.setContentTitle(buildContentText(exercise, plan, phase, this@TimerNotification.iteration, exerciseIndex))
                // Reuses the bitmaps cached by createNotification; new colour settings need
                // another createNotification call.
                notificationBuilder.setLargeIcon(phaseIcons[currentPhase])
            }

            // Recomputed on every call, so the clock and the bar move even when the title stays
            // unchanged.
            val elapsedValue = phaseTime - currentValue
            val showValue = if (currentExercise.countUpTimer ?: trainingSettings.countUpTimer)
                elapsedValue
            else
                currentValue

            if (phase != TimerPhase.FINISHED) {

                notificationBuilder.setContentText(AppHelpers.formatClock(showValue))

                if (trainingSettings.showProgressBar) {
                    notificationBuilder.setProgress(phaseTime, elapsedValue, repetitionMode)

                }
            } else {
                notificationBuilder.setContentText("")
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText("")
                notificationBuilder.setStyle(bigTextStyle)

                if (trainingSettings.showProgressBar) {
                    notificationBuilder.setProgress(0, 0, false)
                }
            }

            // A SecurityException from notify is logged and this update is dropped; the builder
            // keeps the new values for the next call.
            try {
                // Обновление.
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.notify(notificationId, notificationBuilder.build())
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }
    }

    /**
     * mActions is a restricted builder field, so clearing it directly replaces the whole button
     * list. The change becomes visible only at the next build().
     */
    @SuppressLint("RestrictedApi")
    fun updateActions(actions: List<NotificationAction>) {
        if (built) {
            val builder = notificationBuilder

            builder.mActions.clear()
            for (action in actions) {
                // Each button sends its command to TimerService as the intent action string.
                val baseIntent = Intent(context, TimerService::class.java)
                val actionValue = when (action) {
                    NotificationAction.PREVIOUS_EXERCISE -> "ACTION_TIMER_PREVIOUS_EXERCISE"
                    NotificationAction.RESTART_EXERCISE -> "ACTION_TIMER_RESTART_EXERCISE"
                    NotificationAction.PAUSE_TIMER -> "ACTION_TIMER_PAUSE"
                    NotificationAction.RESUME_TIMER -> "ACTION_TIMER_RESUME"
                    NotificationAction.NEXT_EXERCISE -> "ACTION_TIMER_NEXT_EXERCISE"
                }
                baseIntent.action = actionValue
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT

                // Each kind gets its own request code, so the system keeps a separate
                // PendingIntent per button.
                val requestCode = when (action) {
                    NotificationAction.PREVIOUS_EXERCISE -> 11
                    NotificationAction.RESTART_EXERCISE -> 12
                    NotificationAction.PAUSE_TIMER -> 13
                    NotificationAction.RESUME_TIMER -> 14
                    NotificationAction.NEXT_EXERCISE -> 15
                }


                val intent = PendingIntent.getService(context, requestCode, baseIntent, flags)
                val text = context.getString(action.titleRes)
                // Buttons appear in the order of the actions list.
                builder.mActions.add(NotificationCompat.Action(action.iconRes, text, intent))
            }
        }
    }

    /**
     * Builds the title as phase or step name, then an optional iteration counter, then the
     * exercise name.
     */
    private fun buildContentText(exercise: Exercise, plan: ExercisePlan?, phase: TimerPhase, iteration: Int, progress: Int): String {
        var text: String? = null

        // Outside plan rest, the customSequence entry at iteration - 1 names the step; a missing
        // sequence or out-of-range index falls back to the phase name.
        var title = (if (phase == TimerPhase.REST_PLAN) null else exercise.customSequence?.let { list -> list.getOrNull(iteration - 1)?.name }) ?: getPhaseName(phase)

        if (phase == TimerPhase.REST_PLAN) {
            // Example: progress 2 in a plan of 3 exercises has no next entry, so the finish phase
            // name is shown as next.
            val nextExercise = if (plan != null) {
                val nextName =
                        if (progress + 1 < plan.exercises.size) {
                            plan.exercises[progress + 1].name
                        } else {
                            getPhaseName(TimerPhase.FINISHED)
                        }
                context.getString(R.string.timer_next_exercise, nextName)
            } else {
                null
            }

            text = if (nextExercise == null) "" else " - $nextExercise"

            return getPhaseName(phase) + text
        }

        // "--" stays only when manual repetitions are used, iterationTime is set and iteration is
        // below exercise.iterations.
        var total: String = "--"
        if (trainingSettings.countPlanIterations && plan != null) {
            if (!usesManualRepetitions || exercise.iterationTime == null || iteration >= exercise.iterations) {
                total = plan.exercises.sumBy { it.iterations }.toString()
            }
            // Example: plan iterations [3, 4, 5], progress 1 and iteration 2 give offset 3, so the
            // title shows "5/12".
            val offset = (0 until progress).sumBy { index -> plan.exercises[index].iterations }
            title += " ${iteration + offset}/$total"
        } else {
            when (phase) {
                TimerPhase.WORK, TimerPhase.REST -> {
                    if (!usesManualRepetitions || exercise.iterationTime == null || iteration >= exercise.iterations) {
                        total = exercise.iterations.toString()
                    }
                    title += " $iteration/$total"
                }
                TimerPhase.PREPARE -> {
                    // During PREPARE a counter is shown only for exercises with a non-empty custom
                    // sequence.
                    if (!exercise.customSequence.isNullOrEmpty()) {
                        if (!usesManualRepetitions || exercise.iterationTime == null || iteration >= exercise.iterations) {
                            total = exercise.iterations.toString()
                        }

                        title += " $iteration/$total"
                    }
                }
                TimerPhase.REST_PLAN -> {
                    // do nothing
                }
                TimerPhase.FINISHED -> {
                    // do nothing
                }
            }
        }

        return if (exercise.name.isBlank()) {
            title
        } else "$title - ${exercise.name}"
    }

    /**
     * Example: progress 0 in a plan of 4 exercises appends " (1/4)".
     */
    private fun buildPlanTitle(plan: ExercisePlan, progress: Int): String {
        var title = context.getString(R.string.notification_plan_title, plan.name)

        title += " (${progress + 1}/${plan.exercises.size})"
        return title
    }

    private fun getPhaseName(phase: TimerPhase): String {
        return when (phase) {
            TimerPhase.PREPARE -> context.getString(R.string.notification_training_phase_prepare)
            TimerPhase.REST -> context.getString(R.string.notification_training_phase_rest)
            TimerPhase.REST_PLAN -> context.getString(R.string.notification_training_phase_plan_rest)
            TimerPhase.WORK -> context.getString(R.string.notification_training_phase_work)
            TimerPhase.FINISHED -> context.getString(R.string.notification_training_phase_finish)
        }
    }

    /**
     * REST_PLAN shares the rest colour, matching the icon choice in createNotification.
     */
    private fun getPhaseColor(phase: TimerPhase): Int {
        return when (phase) {
            TimerPhase.PREPARE -> trainingSettings.prepareColor
            TimerPhase.REST_PLAN, TimerPhase.REST -> trainingSettings.restColor
            TimerPhase.WORK -> trainingSettings.workColor
            TimerPhase.FINISHED -> trainingSettings.finishColor
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 101
        private const val CHANNEL_ID = "CHANNEL_ID"

        /**
         * A non-null customSequence decides alone, so an empty sequence gives false without
         * checking manualWorkRepetitions.
         */
        private fun hasManualRepetitions(exercise: Exercise) =
                exercise.customSequence?.any { it.manualRepetitions != null }
                        ?: (exercise.manualWorkRepetitions != null)
    }

}
