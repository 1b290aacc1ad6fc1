/*
 * Opened from a launcher shortcut, this screen reads an exercise or plan name from the intent and
 * asks ShortcutStartViewModel to resolve it. The result arrives as a ShortcutAction on
 * shortcutState, and the observer either opens the timer and closes this screen or shows an error
 * dialog that closes it on dismissal.
 */
package com.fentabex.intervaltimer.shortcut

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.di.ShortcutStartViewModel
import app.ui.error.ErrorDialog
import com.fentabex.intervaltimer.timer.TimerActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Opened by a pinned launcher shortcut: starts the named exercise or plan on the timer, or shows why it can't. */
class ShortcutStartActivity : AppCompatActivity() {
    private val viewModel: ShortcutStartViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached before the request below, so the answer is not missed. It is
        // attached again after recreation.
        viewModel.shortcutState.observe(this) { action ->
            when (action) {
                is ShortcutAction.StartExercise -> {
                    startActivity(TimerActivity.IntentBuilder.createExerciseIntent(this, action.exercise))
                    finish()
                }
                is ShortcutAction.StartPlan -> {
                    startActivity(TimerActivity.IntentBuilder.createPlanIntent(this, action.plan))
                    finish()
                }
                is ShortcutAction.ShowErrorDialog ->
                    ErrorDialog.newInstance(action.message) { finish() }.show(supportFragmentManager, "TAG_ERROR_DIALOG")
            }
        }
        // The lookup runs only on the first creation; after a recreation the observer above
        // receives the state again.
        if (savedInstanceState == null) {
            val exerciseName = intent.getStringExtra("EXTRA_START_EXERCISE")
            val planName = intent.getStringExtra("EXTRA_START_PLAN")
            // Launched in the view model's scope, so a lookup outlives recreation of this screen.
            viewModel.viewModelScope.launch {
                // If the intent carries both names, the exercise wins. If it carries neither,
                // nothing is sent and the screen stays open.
                if (exerciseName != null) {
                    viewModel.startExerciseIntentReceived(exerciseName)
                } else if (planName != null) {
                    viewModel.startPlanIntentReceived(planName)
                }
            }
        }
    }
}
