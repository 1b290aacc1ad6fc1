/*
 * Runs the screen that creates a new exercise or edits a saved one, and binds its layout to
 * ExerciseDetailViewModel. createIntent packs the mode and the exercise name into the Intent.
 * onCreate reads them back and either loads the named exercise or fills the view model with
 * starting values. It then observes customIntervals, events and saveEnabled. The view model posts
 * ExerciseDetailEvent values on events, and the activity turns each one into a dialog, a snackbar,
 * a result or a finish. Menu actions and the back handler read and write view model state, and
 * onDestroy may launch a media cleanup that keeps running after the activity is gone.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AppHelpers
import androidx.recyclerview.widget.ItemTouchHelper
import app.customInterval.CustomIntervalAdapter
import app.customInterval.CustomIntervalDialogFragment
import app.customInterval.DeleteExerciseDialogFragment
import app.customInterval.DiscardConfirmDialogFragment
import app.customInterval.ExerciseMediaDialog
import app.customInterval.ExerciseNotesDialogFragment
import app.customInterval.IntervalRepetitionsDialogFragment
import app.customInterval.loadExercise
import app.databinding.ExerciseDetailBinding2
import app.ui.dialog.IterationsConfigDialog
import app.ui.dialog.LoadingDialogFragment
import app.ui.dialog.RepetitionsConfigDialog
import app.ui.dialog.TimeConfigDialog
import app.ui.error.ErrorDialog
import app.exercise.ExerciseCopyDialogFragment
import logging.Logger
import app.media.MediaStorage
import app.exercise.settings.ExerciseSettingsDialog
import app.exercise.settings.ExerciseSettingsItem
import app.workouts.SwipeDeleteCallback
import app.workouts.SwipeListener
import com.google.android.material.snackbar.Snackbar
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType
import com.fentabex.intervaltimer.workoutdomain.Exercise
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import soundselection.UndoCustomIntervalRemoveListener
import app.util.KeyboardUtils
import java.util.Collections

class ExerciseDetailActivity : AppCompatActivity() {

    /**
     * Koin's viewModel() keeps this instance in the activity's ViewModelStore, so its fields,
     * isDirty included, survive a configuration change while the activity object is recreated.
     */
    val viewModel: ExerciseDetailViewModel by viewModel()
    /**
     * Assigned in onCreate before any observer or swipe callback can reach it.
     */
    lateinit var customIntervalListAdapter: CustomIntervalAdapter
    /**
     * Set to true once a copy succeeds. onSaveInstanceState writes it to the bundle so that a
     * recreated activity can set RESULT_OK again.
     */
    var exerciseCopied = false
    @JvmField var cleanupPending = false

    companion object Launcher {
        /**
         * The mode is sent as its enum name. onCreate and onCreateOptionsMenu parse it back with
         * valueOf under the same key string, so a key renamed here must also be renamed there.
         * exerciseName may be null when creating.
         */
        fun createIntent(
            context: Context,
            mode: ExerciseDetailMode,
            exerciseName: String?
        ): Intent {
            return Intent(context, ExerciseDetailActivity::class.java).apply {
                putExtra("EXTRA_EXERCISE_DETAIL_MODE", mode.name)
                putExtra("EXTRA_EXERCISE_NAME", exerciseName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ExerciseDetailBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_exercise_detail)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Registered with this activity as lifecycle owner, so it is removed on destroy. The up
        // arrow reaches it too, through onOptionsItemSelected. Unsaved changes post NavigateBack,
        // which shows the discard dialog; with no changes the activity finishes at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A new exercise counts as changed once any field differs from its initial defaults
                val hasUnsavedChanges = if (viewModel.exerciseDetailMode == ExerciseDetailMode.CREATE) {
                    // A null settings value counts as unchanged, and so does one equal to a
                    // default ExerciseSettingsItem().
                    val settings = viewModel.voiceAssistantState
                    // The literals 10, 15, 15 and "3" repeat the values seeded in the CREATE
                    // branch below. If one side changes and the other does not, a blank new
                    // exercise will count as edited.
                    viewModel.isCustomInterval.value == true ||
                        viewModel.isRepetitionsTime ||
                        viewModel.isRepetitionsWork ||
                        !viewModel.nameInput.value.isNullOrBlank() ||
                        viewModel.repetitionsData.value != 10 ||
                        viewModel.defaultDuration != 15 ||
                        viewModel.setsData.value != 15 ||
                        viewModel.repetitionsText.value != "3" ||
                        viewModel.isVoiceEnabled.value != false ||
                        viewModel.isCustomInterval.value != false ||
                        !viewModel.notesData.value.isNullOrBlank() ||
                        viewModel.descriptionData.value != null ||
                        (settings != null && settings != ExerciseSettingsItem())
                } else {
                    // UPDATE compares the loaded exercise with one rebuilt from the current
                    // fields, so the result depends on Exercise's equals. If nothing has loaded
                    // yet (null), back finishes without asking.
                    val exercise = viewModel.exercise
                    exercise != null && exercise != viewModel.buildExercise()
                }
                if (hasUnsavedChanges) {
                    viewModel.events.value = ExerciseDetailEvent.NavigateBack.INSTANCE
                } else {
                    finish()
                }
            }
        })
        // A missing extra falls back to CREATE. A name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        val detailModeExtra = intent.extras?.getString("EXTRA_EXERCISE_DETAIL_MODE")
        val detailMode = ExerciseDetailMode.valueOf(detailModeExtra ?: ExerciseDetailMode.CREATE.name)
        // This name also becomes the old name in the result Intent sent by
        // FinishActivityWithResult.
        val exerciseName = intent.extras?.getString("EXTRA_EXERCISE_NAME")
        title = if (detailMode == ExerciseDetailMode.CREATE) {
            getString(R.string.exercise_detail_title_create)
        } else {
            // The exercise name is the format argument of the update title string.
            getString(R.string.exercise_detail_title_update, exerciseName)
        }
        // After recreation the new instance starts with no result set, so a copy made before
        // recreation sets RESULT_OK again here.
        if (savedInstanceState?.getBoolean("SAVED_STATE_KEY_EXERCISE_COPIED") == true) {
            setResult(Activity.RESULT_OK)
        }
        // On a row click the adapter opens the interval dialog for that item. Null
        // manualRepetitions becomes 0, and the row opens in repetitions mode only for a WORK phase
        // whose repetitions are non-null. Example: a WORK item with 12 repetitions opens as
        // repetitions with 12, while a WORK item with null opens as time with 0.
        customIntervalListAdapter = CustomIntervalAdapter({ item ->
            viewModel.events.value = ExerciseDetailEvent.ShowCustomIntervalDialog(
                item.itemId,
                item.name,
                item.timeSeconds,
                item.manualRepetitions ?: 0,
                item.phaseType,
                item.phaseType == CustomIntervalPhaseType.WORK && item.manualRepetitions != null
            )
        })
        val recyclerView = binding.exerciseRecyclerView
        recyclerView.adapter = customIntervalListAdapter
        ItemTouchHelper(SwipeDeleteCallback(this, object : SwipeListener {
            override fun onItemSwiped(position: Int) {
                // The row is removed from the view model first. Then the adapter is told that only
                // that one position left, which avoids a full refresh.
                viewModel.removeInterval(position)
                customIntervalListAdapter.notifyItemRemoved(position)
            }

            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                // The list is swapped in place and no new value is posted. The customIntervals
                // observer therefore does not run, and only notifyItemMoved moves the row on
                // screen.
                viewModel.customIntervals.value?.let { list ->
                    if (fromPosition < toPosition) {
                        // A forward move bubbles the item down one step at a time. Example: moving
                        // from 1 to 3 swaps (1,2) and then (2,3), so the item lands at 3 and items
                        // 2 and 3 shift up by one.
                        for (index in fromPosition until toPosition) {
                            Collections.swap(list, index, index + 1)
                        }
                    } else if (toPosition + 1 <= fromPosition) {
                        // A backward move bubbles the item up. Example: moving from 3 to 1 swaps
                        // (3,2) and then (2,1). When the two positions are equal, neither branch
                        // runs.
                        for (index in fromPosition downTo toPosition + 1) {
                            Collections.swap(list, index, index - 1)
                        }
                    }
                }
                customIntervalListAdapter.notifyItemMoved(fromPosition, toPosition)
            }
        }, 0)).attachToRecyclerView(recyclerView)
        // isDirty is still false only on the first creation of the view model. A recreated
        // activity skips this block and keeps the user's edits.
        if (!viewModel.isDirty) {
            if (detailMode == ExerciseDetailMode.UPDATE && exerciseName != null) {
                viewModel.exerciseDetailMode = ExerciseDetailMode.UPDATE
                // runBlocking holds the main thread until loadExercise returns, so the fields are
                // filled before the observers below are attached.
                runBlocking { viewModel.loadExercise(exerciseName) }
            } else {
                viewModel.exerciseDetailMode = ExerciseDetailMode.CREATE
                // These starting values are what the back handler treats as unchanged.
                viewModel.repetitionsData.value = 10
                viewModel.defaultDuration = 15
                // The label shows the same 15 seconds as defaultDuration, formatted with
                // AppHelpers.formatClock.
                viewModel.timeLabel.value = AppHelpers.formatClock(15)
                viewModel.isRepetitionsTime = false
                viewModel.setsData.value = 15
                viewModel.repetitionsText.value = "3"
                viewModel.isRepetitionsWork = false
                viewModel.repetitionsTextList.value = "1"
                viewModel.isLastRestSkipped = false
                viewModel.isVoiceEnabled.value = false
                viewModel.notesData.value = null
                viewModel.descriptionData.value = null
                viewModel.isCustomInterval.value = false
                viewModel.isCustomRepetitionsEnabled = false
                viewModel.restVisibility.value = View.GONE
                // An empty mutable list, so that in-place swaps work and the observer clears the
                // adapter.
                viewModel.customIntervals.value = arrayListOf()
                // Null settings count as unchanged in the back check.
                viewModel.setVoiceAssistantState(null)
                // saveEnabled drives whether the save menu item is enabled, so a new exercise
                // can be saved at once. An UPDATE load leaves it for the loading work to set.
                viewModel.saveEnabled.value = true
                // Set to true so that later recreations skip this seeding.
                viewModel.isDirty = true
            }
        }
        // Each new list replaces the adapter's items and redraws every row.
        viewModel.customIntervals.observe(this) { items ->
            customIntervalListAdapter.items = items
            customIntervalListAdapter.notifyDataSetChanged()
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                is ExerciseDetailEvent.ShowCustomIntervalDialog -> {
                    // The dialog opens in edit mode only when the event carries an item id.
                    // Without one it creates a new interval.
                    val isEditing = event.itemId != null
                    val title = event.initialPhaseType
                    // Both callbacks receive the event, so they know which item the dialog
                    // concerns.
                    val onSave = SaveIntervalAction(this, event)
                    val onDismiss = ScrollToItemAction(this, event)
                    CustomIntervalDialogFragment().apply {
                        editing = isEditing
                        initialName = event.initialName
                        initialTimeSeconds = event.initialTime
                        repetitions = event.initialRepetitions
                        phaseType = title
                        showRepetitions = event.initAsRepetitions
                        this.onSave = onSave
                        this.onDismiss = onDismiss
                    }.show(supportFragmentManager, "TAG_SHOW_CUSTOM_INTERVAL_DIALOG")
                }

                is ExerciseDetailEvent.UpdateCustomIntervalItem -> {
                    // Only the changed row is redrawn, by its position.
                    customIntervalListAdapter.notifyItemChanged(event.itemPosition)
                }

                is ExerciseDetailEvent.ShowUndoCustomIntervalRemoveSnackbar -> {
                    // The snackbar is anchored to cooldownContainer, like the other snackbars on
                    // this screen.
                    val snackbar = Snackbar.make(
                        binding.cooldownContainer,
                        getString(R.string.exercise_detail_list_custom_interval_removed),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction(
                        getString(R.string.action_undo),
                        UndoCustomIntervalRemoveListener(this, 1, event)
                    )
                    snackbar.show()
                }

                is ExerciseDetailEvent.ShowErrorMessage -> {
                    Snackbar.make(binding.cooldownContainer, event.message, Snackbar.LENGTH_SHORT).show()
                }

                is ExerciseDetailEvent.FinishActivityWithResult -> {
                    // The old name comes from the launch Intent and is null in CREATE mode. The
                    // new name comes from the event.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("RESULT_EXTRA_OLD_EXERCISE_NAME", exerciseName)
                            putExtra("RESULT_EXTRA_UPDATED_EXERCISE_NAME", event.updatedExerciseName)
                        }
                    )
                    finish()
                }

                is ExerciseDetailEvent.NavigateBack -> {
                    // The discard dialog reports the user's choice through onResult, which is
                    // handled by TimerToggleHandler.
                    val onConfirm = TimerToggleHandler(this)
                    DiscardConfirmDialogFragment().apply { onResult = onConfirm }
                        .show(supportFragmentManager, "TAG_SHOW_EXERCISE_DISCARD_DIALOG")
                }

                is ExerciseDetailEvent.ShowNotesDialog -> {
                    val onSave = NameChangedHandler(this)
                    ExerciseNotesDialogFragment().apply {
                        // The dialog opens with the event's current notes.
                        notes = event.initialText
                        this.onSave = onSave
                    }.show(supportFragmentManager, "TAG_SHOW_NOTES_DIALOG")
                }

                is ExerciseDetailEvent.ShowMediaDialog -> {
                    val onSelected = MediaSelectedHandler(this)
                    val onDismiss = MarkReadyAction(this)
                    ExerciseMediaDialog().apply {
                        // The dialog opens with the media id the exercise currently has.
                        mediaId = event.initialMediaId
                        onMediaSelected = onSelected
                        onRemove = onDismiss
                    }.show(supportFragmentManager, "TAG_SHOW_MEDIA_DIALOG")
                }

                is ExerciseDetailEvent.ShowExerciseDeleteWarningDialog -> {
                    val onConfirm = SaveExerciseAction(this)
                    DeleteExerciseDialogFragment().apply {
                        // The event's removeFromPlan value is passed on to the dialog.
                        removeFromPlan = event.removeFromPlan
                        this.onConfirm = onConfirm
                    }.show(supportFragmentManager, "TAG_DIALOG_EXERCISE_DELETE_WARNING")
                }

                is ExerciseDetailEvent.ShowTimeConfigDialog -> {
                    val onConfirm = IntervalTimeChangedHandler(this, event)
                    // The factory takes the title, the starting value and the minimum in seconds,
                    // and returns the choice through IntervalTimeChangedHandler.
                    TimeConfigDialog.Factory.create(
                        event.dialogTitle,
                        event.initialTimeValue,
                        event.minSeconds,
                        onConfirm
                    ).show(supportFragmentManager, "TAG_SHOW_TIME_CONFIG_DIALOG")
                }

                is ExerciseDetailEvent.ShowTimeRepetitionsConfigDialog -> {
                    val onConfirm = PhaseChangedHandler(this, event)
                    // The dialog gets the time, the repetitions and whether it opens in
                    // repetitions mode, all copied from the event.
                    RepetitionsConfigDialog().apply {
                        title = event.dialogTitle
                        time = event.initialTimeValue
                        repetitions = event.initialRepetitions
                        initialTime = event.minSeconds
                        switchChecked = event.initAsRepetitions
                        this.onConfirm = onConfirm
                    }.show(supportFragmentManager, "TAG_SHOW_TIME_REPETITIONS_CONFIG_DIALOG")
                }

                is ExerciseDetailEvent.ShowIterationsConfigDialog -> {
                    val onConfirm = SetTimeHandler(this)
                    // The dialog opens with the iteration count and time from the event;
                    // isTimeMode picks which of the two it shows first.
                    IterationsConfigDialog().apply {
                        message = event.dialogTitle
                        iterations = event.initialIterations
                        timeSeconds = event.initialIterationTime
                        isTimeMode = event.initAsTime
                        onConfirmListener = onConfirm
                    }.show(supportFragmentManager, "TAG_SHOW_ITERATIONS_CONFIG_DIALOG")
                }

                is ExerciseDetailEvent.ShowIntervalRepetitionsConfigDialog -> {
                    val onConfirm = ToggleHandler(this)
                    IntervalRepetitionsDialogFragment().apply {
                        label = event.dialogTitle
                        repetitions = event.initialIterations
                        durationSeconds = event.initialIterationTime
                        timeMode = event.initAsTime
                        repeatEnabled = event.initialDontRepeatFirstInterval
                        this.onConfirm = onConfirm
                    }.show(supportFragmentManager, "TAG_SHOW_INTERVAL_REPETITIONS_CONFIG_DIALOG")
                }

                is ExerciseDetailEvent.ShowCopyExerciseDialog -> {
                    val onConfirm = ValidateNameHandler(this)
                    // The dialog opens with the name of the exercise being copied, and
                    // ValidateNameHandler receives its confirmation.
                    ExerciseCopyDialogFragment().apply {
                        this.exerciseName = event.exerciseToCopy
                        this.onConfirm = onConfirm
                    }.show(supportFragmentManager, "TAG_DIALOG_EXERCISE_COPY")
                }

                is ExerciseDetailEvent.DismissDialog -> {
                    // Recorded so that onSaveInstanceState can carry the copy across recreation.
                    exerciseCopied = true
                    Snackbar.make(
                        binding.cooldownContainer,
                        getString(R.string.dialog_exercise_detail_copy_success_message),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    // This OK result stays set even if the activity later finishes through back
                    // without saving.
                    setResult(Activity.RESULT_OK)
                }

                is ExerciseDetailEvent.OpenExerciseSettings -> {
                    val onSettingsChanged = ApplySettingsHandler(this)
                    // The dialog opens with the current settings, and ApplySettingsHandler
                    // receives the changes.
                    ExerciseSettingsDialog().apply {
                        initialSettings = event.currentSettings
                        this.onSettingsChanged = onSettingsChanged
                    }.show(supportFragmentManager, "TAG_DIALOG_EXERCISE_SETTINGS")
                }

                is ExerciseDetailEvent.ShowAddIntervalDialog -> {
                    // Shows a loading dialog with the exporting text under
                    // TAG_EXPORT_LOADING_DIALOG. The next two branches look it up by that same
                    // tag.
                    LoadingDialogFragment.Factory.newInstance(getString(R.string.export_status_exporting))
                        .show(supportFragmentManager, "TAG_EXPORT_LOADING_DIALOG")
                }

                is ExerciseDetailEvent.ShowDiscardChangesDialog -> {
                    // Dismisses the loading dialog if one is shown. When none is found, nothing
                    // happens.
                    val dialog = supportFragmentManager.findFragmentByTag("TAG_EXPORT_LOADING_DIALOG")
                    if (dialog != null) {
                        (dialog as DialogFragment).dismiss()
                    }
                }

                is ExerciseDetailEvent.ShowErrorDialog -> {
                    // The loading dialog is closed first so that the error dialog is not left
                    // behind it.
                    val dialog = supportFragmentManager.findFragmentByTag("TAG_EXPORT_LOADING_DIALOG")
                    if (dialog != null) {
                        (dialog as DialogFragment).dismiss()
                    }
                    ErrorDialog.newInstance(
                        message = event.message,
                        onDismiss = null
                    ).show(supportFragmentManager, "TAG_ERROR_DIALOG")
                }

                is ExerciseDetailEvent.ShowExitConfirmationDialog -> {
                    // Finishes at once, with no result set here.
                    finish()
                }
            }
        }
        // Each change rebuilds the menu, so onCreateOptionsMenu reads the new save state.
        viewModel.saveEnabled.observe(this) {
            invalidateOptionsMenu()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // setOptionalIconsVisible belongs to the restricted MenuBuilder API, which is why the lint
        // check is suppressed above.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        menuInflater.inflate(R.menu.activity_exercise_detail_options, menu)
        // A null saveEnabled counts as false and leaves save disabled. The observer at the end of
        // onCreate rebuilds the menu whenever the value changes.
        menu.findItem(R.id.optionSaveOrUpdateExercise).isEnabled = viewModel.saveEnabled.value ?: false
        // The favorite icon follows isVoiceEnabled, and null shows the border icon.
        menu.findItem(R.id.optionExerciseFavorite).setIcon(
            if (viewModel.isVoiceEnabled.value == true) {
                R.drawable.ic_option_favorite
            } else {
                R.drawable.ic_option_favorite_border
            }
        )
        // The mode is read again from the Intent, not from viewModel.exerciseDetailMode.
        val detailModeExtra = intent.extras?.getString("EXTRA_EXERCISE_DETAIL_MODE")
        val detailMode = ExerciseDetailMode.valueOf(detailModeExtra ?: ExerciseDetailMode.CREATE.name)
        val isUpdate = detailMode == ExerciseDetailMode.UPDATE
        // Delete, copy and shortcut are enabled only in UPDATE mode.
        menu.findItem(R.id.optionDetailDeleteExercise).isEnabled = isUpdate
        menu.findItem(R.id.optionDetailCopyExercise).isEnabled = isUpdate
        menu.findItem(R.id.optionDetailCreateShortcutExercise).isEnabled = isUpdate
        return true
    }

    override fun onDestroy() {
        if (cleanupPending) {
            // GlobalScope is not tied to the activity lifecycle, so the cleanup keeps running
            // after super.onDestroy.
            GlobalScope.launch {
                try {
                    // Koin's inject is lazy. The instance is resolved on first use inside the try,
                    // so a failure to resolve it is logged like any cleanup error.
                    val mediaStorage: MediaStorage by inject()
                    // The cleanup runs on the IO dispatcher, off the main thread.
                    withContext(Dispatchers.IO) {
                        mediaStorage.clearUnusedMedia()
                    }
                } catch (e: Throwable) {
                    // Any Throwable is only logged, so a failed cleanup never reaches the user.
                    Logger.error(e, "Media cleanup failed")
                }
            }
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the dispatcher, so it runs the same unsaved-changes
                // check as system back.
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.optionDetailCopyExercise -> {
                KeyboardUtils.hideKeyboard(this, window.decorView)
                // The copy dialog opens only when the input is valid and a name is set.
                if (viewModel.validateInput()) {
                    viewModel.nameInput.value?.let { name ->
                        viewModel.events.value = ExerciseDetailEvent.ShowCopyExerciseDialog(name)
                    }
                }
            }

            R.id.optionDetailCreateShortcutExercise -> {
                KeyboardUtils.hideKeyboard(this, window.decorView)
                // Uses the loaded exercise, so nothing happens until one has been loaded. A thrown
                // exception becomes a short snackbar message.
                viewModel.exercise?.let { exercise ->
                    try {
                        viewModel.shortcutService.addExerciseShortcut(exercise)
                    } catch (e: Exception) {
                        viewModel.events.value = ExerciseDetailEvent.ShowErrorMessage(
                            viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
                        )
                    }
                }
            }

            R.id.optionDetailDeleteExercise -> {
                KeyboardUtils.hideKeyboard(this, window.decorView)
                // Deletes the loaded exercise, not the current edits. The work runs in
                // viewModelScope, so it survives a configuration change and is cancelled when the
                // view model is cleared.
                viewModel.exercise?.let { exercise ->
                    viewModel.viewModelScope.launch { OptionDeleteCoroutine(viewModel, exercise)() }
                }
            }

            R.id.optionDetailExerciseSettings -> {
                KeyboardUtils.hideKeyboard(this, window.decorView)
                viewModel.events.value = ExerciseDetailEvent.OpenExerciseSettings(viewModel.voiceAssistantState)
            }

            R.id.optionDetailShareExercise -> {
                KeyboardUtils.hideKeyboard(this, window.decorView)
                var exercise: Exercise? = null
                // Unlike delete and shortcut, share builds the exercise from the current inputs,
                // and only when validation passes.
                if (viewModel.validateInput()) {
                    exercise = viewModel.buildExercise()
                }
                if (exercise != null) {
                    viewModel.viewModelScope.launch { with(ShareExerciseCoroutine(viewModel, exercise)) { run() } }
                }
            }

            R.id.optionExerciseFavorite -> {
                val isVoiceEnabled = viewModel.isVoiceEnabled
                // Flips the flag; a null value is treated as true and turns into false. Examples:
                // false becomes true, while true or null becomes false.
                isVoiceEnabled.value = isVoiceEnabled.value == false
                // The icon is set on the item directly, without rebuilding the menu.
                item.setIcon(
                    if (viewModel.isVoiceEnabled.value == true) {
                        R.drawable.ic_option_favorite
                    } else {
                        R.drawable.ic_option_favorite_border
                    }
                )
            }

            R.id.optionSaveOrUpdateExercise -> {
                KeyboardUtils.hideKeyboard(this, window.decorView)
                // The view model handles the save and posts its results back as events.
                viewModel.save()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to set RESULT_OK again after recreation.
        outState.putBoolean("SAVED_STATE_KEY_EXERCISE_COPIED", exerciseCopied)
    }
}
