/*
 * Loads one stored workout exercise by id on the IO dispatcher and copies its fields into the
 * detail view model's observable state. Exercises with a custom sequence get fixed placeholder
 * values for the simple prepare, work, rest and repetition fields, while plain exercises take
 * these values from the stored record. The custom sequence is copied into list items with fresh
 * random ids, and the voice assistant overrides are passed on. The loaded record is kept in
 * exercise. Any failure is logged and swallowed, so fields assigned before it keep their new
 * values.
 */
package app.customInterval

import android.view.View
import androidx.lifecycle.AppHelpers
import app.exercise.settings.ExerciseSettingsItem
import app.exercise.settings.OverrideSettings
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.ArrayList

@Suppress("LongMethod")
internal suspend fun ExerciseDetailViewModel.loadExercise(id: String) {
    try {
        val workoutExercise = withContext(Dispatchers.IO) {
            workoutRepository.readExercise(id)
        }

        val isCustom = workoutExercise.customSequence != null
        val iterationTime = workoutExercise.iterationTime

        nameInput.value = workoutExercise.name
        // A custom exercise shows the fixed value 10 here instead of its stored prepare time.
        repetitionsData.value = if (isCustom) {
            10
        } else workoutExercise.prepareTime
        // Manual work repetitions take priority. In that case defaultDuration holds the repetition
        // count and the label comes from repetitionLabel. Otherwise defaultDuration holds the work
        // time, which is 15 for a custom exercise, and the label is formatted as a clock.
        val timeText = if (workoutExercise.manualWorkRepetitions != null) {
            isRepetitionsTime = true
            defaultDuration = workoutExercise.manualWorkRepetitions
            repetitionLabel(workoutExercise.manualWorkRepetitions)
        } else {
            isRepetitionsTime = false
            val work = if (isCustom) {
                15
            } else workoutExercise.workTime
            defaultDuration = work
            AppHelpers.formatClock(work)
        }
        timeLabel.value = timeText
        setsData.value = if (isCustom) {
            15
        } else workoutExercise.restTime
        // Three cases: a custom sequence shows "3", a non-null iterationTime is shown as a clock
        // and sets isRepetitionsWork, and otherwise the plain iteration count is shown.
        if (isCustom) {
            repetitionsText.value = "3"
            isRepetitionsWork = false
        } else if (iterationTime != null) {
            repetitionsText.value = AppHelpers.formatClock(iterationTime)
            isRepetitionsWork = true
        } else {
            repetitionsText.value = workoutExercise.iterations.toString()
            isRepetitionsWork = false
        }
        if (isCustom) {
            val rest = workoutExercise.dontRepeatFirstInterval
            isLastRestSkipped = rest
            // A custom sequence limited by iterationTime shows that time and enables custom
            // repetitions. Its rest row depends only on dontRepeatFirstInterval.
            if (iterationTime != null) {
                repetitionsTextList.value = AppHelpers.formatClock(iterationTime)
                isCustomRepetitionsEnabled = true
                restVisibility.value = if (rest) {
                    View.VISIBLE
                } else View.GONE
            } else {
                // The shown count is the stored iteration total divided by the sequence length.
                // For example, 12 iterations over 4 items shows 3, and 13 also shows 3 because
                // integer division drops the remainder.
                val count = workoutExercise.iterations /
                        workoutExercise.customSequence!!.size
                repetitionsTextList.value = count.toString()
                isCustomRepetitionsEnabled = false
                // The rest row appears only when the flag is set and the count is above 1. A count
                // of 1 hides it even with the flag set.
                restVisibility.value = if (rest && count > 1) {
                    View.VISIBLE
                } else View.GONE
            }
        } else {
            // A plain exercise always shows a single repetition, and its last-rest option is off
            // and hidden.
            repetitionsTextList.value = "1"
            isCustomRepetitionsEnabled = false
            isLastRestSkipped = false
            restVisibility.value = View.GONE
        }
        isVoiceEnabled.value = workoutExercise.favourite
        notesData.value = workoutExercise.notes
        descriptionData.value = workoutExercise.mediaId
        isCustomInterval.value = isCustom

        // Each sequence item gets a new id from random, so the ids change on every load. With no
        // sequence, the list is empty rather than null.
        customIntervals.value = workoutExercise.customSequence
            ?.map { item ->
                CustomIntervalListItem(
                    item.time,
                    random.nextLong(),
                    item.phaseType,
                    item.manualRepetitions,
                    item.name,
                )
            }?.toMutableList() ?: ArrayList()

        setVoiceAssistantState(
            ExerciseSettingsItem(
                workoutExercise.doLastRest,
                workoutExercise.countUpTimer,
                workoutExercise.voiceAssistantSettings?.let {
                    OverrideSettings(
                        voiceAssistantEnabled = it.voiceAssistantEnabled,
                        readExerciseName = it.readExerciseName,
                        readPhaseName = it.readPhaseName,
                        readPhaseDuration = it.readPhaseDuration,
                        readIteration = it.readIteration,
                        readCountdown = it.readCountdown,
                        readNotes = it.readNotes,
                        readHalftime = it.readHalftime,
                        readTimeLeft = it.readTimeLeft,
                        readEverySeconds = it.readEverySeconds,
                    )
                },
            ),
        )

        // These assignments run only after every field above has been filled, so a failure earlier
        // leaves exercise, saveEnabled and isDirty unchanged.
        exercise = workoutExercise

        saveEnabled.value = true
        isDirty = true
    } catch (ex: Throwable) {
        // Every throwable from the read or the mapping ends here, so the caller never sees the
        // failure.
        Logger.error(ex, "Failed to load exercise")
    }
}
