/*
 * Entry screen for imports started by other apps. It reads the launching or new intent, starts the
 * matching importData coroutine, and turns ImportState changes into dialogs or a return to
 * SplashActivity. On create it binds TimerService only to stop a running timer, then unbinds and
 * stops the service. The view model's isLoading flag is set before each import and cleared by
 * importData, and it blocks back navigation in between. Dialogs are found by their fragment tags,
 * so a new intent can dismiss them without firing their navigation callbacks.
 */
package com.fentabex.intervaltimer.workoutimport

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.splash.SplashActivity
import com.fentabex.intervaltimer.timer.TimerService
import app.timer.TimerBinder
import app.databinding.WorkoutImportBinding
import app.ui.error.ErrorDialog
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.statistics.ImportConfirmDialog

class ImportWorkoutActivity : AppCompatActivity(), ServiceConnection {

    val viewModel: ImportWorkoutViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: WorkoutImportBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_import_workout
        )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        title = getString(R.string.toolbar_title_import)

        // Back is ignored while an import runs; otherwise it returns to the splash screen instead
        // of simply finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!viewModel.isLoading) {
                    this@ImportWorkoutActivity.navigateToSplash()
                }
            }
        })

        // Binding failures are only logged; the import below proceeds whether or not the timer
        // service was reached.
        try {
            val intent =
                    TimerService.IntentFactory.createIntent(this@ImportWorkoutActivity)
            bindService(
                    intent, this@ImportWorkoutActivity, Context.BIND_AUTO_CREATE
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The launching intent is handled only on the first create, not on recreation after a
        // configuration change.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        val contextInstance = this
        // LiveData delivers its latest value to a new observer, so after recreation the current
        // state is handled again.
        viewModel.importState.observe(
                this,
                Observer {
                    when (it) {
                        is ImportState.ImportDataState -> {
                            val importTypeDialog = ImportConfirmDialog()
                            // The confirmed choice decides whether a timer is added after the
                            // statistics import; the dismiss callback leads to the splash screen.
                            importTypeDialog.onConfirmed = { addTimerAfterImport ->
                                contextInstance.viewModel.importStatisticsClicked(it.uri, addTimerAfterImport)
                            }
                            importTypeDialog.onDismissed = { contextInstance.navigateToSplash() }
                            importTypeDialog.show(supportFragmentManager, "TAG_STATISTICS_IMPORT_TYPE_DIALOG")
                        }
                        is ImportState.Failure -> {
                            // A Failure without a message navigates at once; with a message,
                            // navigateToSplash is handed to the error dialog as its callback.
                            if (it.message == null) {
                                contextInstance.navigateToSplash()
                            } else {
                                val dialog: DialogFragment = ErrorDialog.newInstance(
                                        it.message,
                                        { contextInstance.navigateToSplash() }
                                )
                                dialog.show(supportFragmentManager, "TAG_ERROR_DIALOG")
                            }
                        }
                        // The button under the result opens the app.
                        is ImportState.Retry -> contextInstance.navigateToSplash()
                    }
                }
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Clearing the callbacks before dismissing keeps the old dialogs from finishing this
        // activity while the new intent is imported.
        val statisticsDialogFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("TAG_STATISTICS_IMPORT_TYPE_DIALOG")
        if (statisticsDialogFragment != null) {
            val importConfirmDialog: ImportConfirmDialog = statisticsDialogFragment as ImportConfirmDialog
            importConfirmDialog.onDismissed = null
            importConfirmDialog.dismiss()
        }
        val errorDialogFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("TAG_ERROR_DIALOG")
        if (errorDialogFragment != null) {
            val errorDialog: ErrorDialog = errorDialogFragment as ErrorDialog
            errorDialog.setOnDismissClicked(null)
            errorDialog.dismiss()
        }
        handleIntent(intent)
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        try {
            val timerBinder: TimerBinder = service as TimerBinder
            val timerController = timerBinder.timerServiceController

            // Stop a running timer before the import replaces its data
            if (timerController.hasNext()) {
                timerController.finishTimer()
                timerController.resetTimer()
            }

            // Unbinding and stopping right away means the service lives only for this check.
            this@ImportWorkoutActivity.unbindService(this@ImportWorkoutActivity)

            val intent =
                    TimerService.IntentFactory.createIntent(this@ImportWorkoutActivity)
            this@ImportWorkoutActivity.stopService(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onServiceDisconnected(className: ComponentName?) {}

    fun navigateToSplash() {
        val intent = Intent(this@ImportWorkoutActivity, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task, so the splash screen starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        this@ImportWorkoutActivity.startActivity(intent)
        this@ImportWorkoutActivity.finish()
    }

    /**
     * Accepts ACTION_SEND with text in EXTRA_TEXT, or ACTION_VIEW with a data Uri. isLoading and
     * the visibility swap are set before launching, so back is blocked from the start, and
     * viewModelScope keeps the coroutine running across configuration changes. Any other action, a
     * missing extra or missing data, or a thrown exception ends in the Failure post below.
     */
    fun handleIntent(intent: Intent?) {
        try {
            if (intent?.action == Intent.ACTION_SEND) {
                val name: String? = intent?.getStringExtra(Intent.EXTRA_TEXT)
                if (name != null) {
                    viewModel.isLoading = true
                    viewModel.contentVisibility.postValue(View.GONE)
                    viewModel.progressVisibility.postValue(View.VISIBLE)
                    viewModel.viewModelScope.launch {
                        importData(viewModel, name)
                    }
                    return
                }
            } else if (intent?.action == Intent.ACTION_VIEW) {
                val uri: Uri? = intent?.data
                if (uri != null) {
                    viewModel.isLoading = true
                    viewModel.contentVisibility.postValue(View.GONE)
                    viewModel.progressVisibility.postValue(View.VISIBLE)
                    viewModel.viewModelScope.launch {
                        importData(viewModel, uri)
                    }
                    return
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        viewModel.importState.postValue(
                ImportState.Failure(
                        viewModel.getApplication<Application>()
                                .getString(R.string.error_invalid_data_for_import)
                )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes through the back dispatcher so the isLoading guard applies to it too.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val NO_RESULT: Int = 0
    }
}
