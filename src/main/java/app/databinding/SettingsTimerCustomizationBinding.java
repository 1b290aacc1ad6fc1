/*
 * Binds the timer customization settings screen to a TimerCustomizationSettingsViewModel in both
 * directions. Fifteen LiveData values feed a spinner, thirteen switches and a text view, and user
 * edits flow back the other way. Each switch or spinner change reaches two listeners: an
 * InverseBindingListener that writes the widget state into the matching LiveData, and a numbered
 * callback that goes through onItemChecked or onIndexedChange to persist the value via the view
 * model's preferences. LiveData changes set bits in pendingFlags through onFieldChange, and
 * executeBindings later clears those bits under a lock and refreshes only the views whose bits
 * were set. Until setTimerCustomizationViewModel supplies a view model, every listener and
 * callback returns without effect and bound values read as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fentabex.intervaltimer.menu.settings.timercustomization.SoundSelectionEvent;
import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationSettingsViewModel;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.CheckedPositionListener;
import listeners.ForwardingPositionListener;
import listeners.PositionClickListener;
import app.shake.ShakePauseMode;

import java.util.Collection;

/**
 * Implements the three callback interfaces so that each numbered listener created in the
 * constructor calls back into this class with its own id. The id, not the view, decides which
 * preference is written.
 */
public final class SettingsTimerCustomizationBinding extends TimerCustomizationBinding implements CheckedPositionListener.CheckedCallback, ForwardingPositionListener.IndexedCallback, PositionClickListener.PositionClickCallback {

    /**
     * Maps layout ids of views that have no binding expression to slots 17 to 45 of the array
     * built by mapBindings. Slots 0 to 16 hold the bound views, so the array needs 46 entries.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.settingTimerInfoTitle, 17);
        VIEW_INDEX_MAP.put(R.id.switchShowAlwaysNextExerciseContent, 18);
        VIEW_INDEX_MAP.put(R.id.viewDividerSettingShowAlwaysNextExerciseContent, 19);
        VIEW_INDEX_MAP.put(R.id.switchShowNextPhaseContent, 20);
        VIEW_INDEX_MAP.put(R.id.viewDividerSettingShowNextPhaseContent, 21);
        VIEW_INDEX_MAP.put(R.id.switchShowTotalPlanIterationsContent, 22);
        VIEW_INDEX_MAP.put(R.id.viewDividerSettingShowTotalPlanIterationsContent, 23);
        VIEW_INDEX_MAP.put(R.id.switchShowWorkPhaseIterationsContent, 24);
        VIEW_INDEX_MAP.put(R.id.settingTimerControlsTitle, 25);
        VIEW_INDEX_MAP.put(R.id.viewDividerSettingShowLockButton, 26);
        VIEW_INDEX_MAP.put(R.id.viewDividerSettingShowMuteButton, 27);
        VIEW_INDEX_MAP.put(R.id.viewDividerShowSkipIterationButtons, 28);
        VIEW_INDEX_MAP.put(R.id.viewDividerSettingShowSkipExerciseButtons, 29);
        VIEW_INDEX_MAP.put(R.id.switchShowSkipOnlyOnPauseContent, 30);
        VIEW_INDEX_MAP.put(R.id.settingGestureControlTitle, 31);
        VIEW_INDEX_MAP.put(R.id.togglePauseByShakeSettingsContainer, 32);
        VIEW_INDEX_MAP.put(R.id.textViewSettingTogglePauseByShake, 33);
        VIEW_INDEX_MAP.put(R.id.textViewSettingTogglePauseByShakeDescription, 34);
        VIEW_INDEX_MAP.put(R.id.settingTimerCustomizationCountdownTitle, 35);
        VIEW_INDEX_MAP.put(R.id.textViewSignalSoundCountdownTitle, 36);
        VIEW_INDEX_MAP.put(R.id.imageViewSignalSoundCountdown, 37);
        VIEW_INDEX_MAP.put(R.id.viewDividerTimerCustomizationCountdownSound, 38);
        VIEW_INDEX_MAP.put(R.id.switchPreferVoiceCountDownContent, 39);
        VIEW_INDEX_MAP.put(R.id.settingOtherTimerCustomizationTitle, 40);
        VIEW_INDEX_MAP.put(R.id.switchStartTimerInPausedModeContent, 41);
        VIEW_INDEX_MAP.put(R.id.viewDividerStartTimerInPausedMode, 42);
        VIEW_INDEX_MAP.put(R.id.switchDelayedResumeContent, 43);
        VIEW_INDEX_MAP.put(R.id.viewDividerDelayedResume, 44);
        VIEW_INDEX_MAP.put(R.id.switchCountUpTimerContent, 45);
    }

    /**
     * Inverse half of the spinner's two-way binding. It copies the selected position into
     * togglePauseByShaking, and executeBindings later feeds that value back into the spinner, so
     * that LiveData holds a spinner position rather than an enum value. Nothing is stored while no
     * view model is set or the LiveData field is null.
     */
    public final InverseBindingListener spinnerSelectionListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int onItemSelected = soundSpinner.getSelectedItemPosition();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> soundPositionData = viewModel.togglePauseByShaking;
                if (soundPositionData != null) {
                    // setValue must run on the main thread, which holds because spinner selection
                    // events are delivered there. The new value triggers onFieldChange with local
                    // id 13, and the next pass writes the same position back to the spinner.
                    soundPositionData.setValue(onItemSelected);
                }
            }
        }
    };

    /**
     * Writes the checked state of switchSound into countUpTimer. The same switch's
     * CheckedPositionListener, id 15, separately persists the value through setCountUpTimer.
     */
    public final InverseBindingListener soundSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The switch is read inside the change notification, so the value taken is the state
            // the user just set.
            boolean soundDataOnCheckedChanged = switchSound.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> soundDataLiveData = viewModel.countUpTimer;
                if (soundDataLiveData != null) {
                    // Setting the LiveData marks bit 128 through onFieldChange, so the value comes
                    // back to this switch in the next executeBindings pass.
                    soundDataLiveData.setValue(soundDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchVibration into resumeTimerDelayed; its paired callback, id 14, persists through
     * setResumeTimerDelayed.
     */
    public final InverseBindingListener vibrationSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean vibDataOnCheckedChanged = switchVibration.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> vibrationDataLiveData = viewModel.resumeTimerDelayed;
                if (vibrationDataLiveData != null) {
                    vibrationDataLiveData.setValue(vibDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchVoice into preferVoiceCountDown; its paired callback, id 12, persists through
     * setPreferVoiceCountDown.
     */
    public final InverseBindingListener voiceSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean voiceDataOnCheckedChanged = switchVoice.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> voiceDataLiveData = viewModel.preferVoiceCountDown;
                if (voiceDataLiveData != null) {
                    voiceDataLiveData.setValue(voiceDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchAutoStart into showAlwaysNextExercise; its paired callback, id 1, persists
     * through setShowAlwaysNextExercise.
     */
    public final InverseBindingListener autoStartSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean autoStartDataOnCheckedChanged = switchAutoStart.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> autoStartDataLiveData = viewModel.showAlwaysNextExercise;
                if (autoStartDataLiveData != null) {
                    autoStartDataLiveData.setValue(autoStartDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchCountdown into showLockButton; its paired callback, id 5, persists through
     * setShowLockButton.
     */
    public final InverseBindingListener countdownSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean countdownDataOnCheckedChanged = switchCountdown.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> countdownDataLiveData = viewModel.showLockButton;
                if (countdownDataLiveData != null) {
                    countdownDataLiveData.setValue(countdownDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchKeepScreenOn into showMuteButton; its paired callback, id 6, persists through
     * setShowMuteButton.
     */
    public final InverseBindingListener keepScreenOnSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean keepScreenOnDataOnCheckedChanged = switchKeepScreenOn.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> keepScreenOnDataLiveData = viewModel.showMuteButton;
                if (keepScreenOnDataLiveData != null) {
                    keepScreenOnDataLiveData.setValue(keepScreenOnDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchPause into showNextTrainingPhase; its paired callback, id 2, persists through
     * setShowNextTrainingPhase.
     */
    public final InverseBindingListener pauseSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean pauseDataOnCheckedChanged = switchPause.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> pauseDataLiveData = viewModel.showNextTrainingPhase;
                if (pauseDataLiveData != null) {
                    pauseDataLiveData.setValue(pauseDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchRepeat into showSkipExerciseButtons; its paired callback, id 8, persists
     * through setShowSkipExerciseButtons.
     */
    public final InverseBindingListener repeatSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean repeatDataOnCheckedChanged = switchRepeat.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> repeatDataLiveData = viewModel.showSkipExerciseButtons;
                if (repeatDataLiveData != null) {
                    repeatDataLiveData.setValue(repeatDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchBeep into showSkipIterationButtons; its paired callback, id 7, persists through
     * setShowSkipIterationButtons.
     */
    public final InverseBindingListener ringSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean ringDataOnCheckedChanged = switchBeep.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> ringDataLiveData = viewModel.showSkipIterationButtons;
                if (ringDataLiveData != null) {
                    ringDataLiveData.setValue(ringDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchHaptic into allowSkipOnlyOnPause; its paired callback, id 9, persists through
     * setAllowSkipOnlyOnPause.
     */
    public final InverseBindingListener hapticSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hapticDataOnCheckedChanged = switchHaptic.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> hapticDataLiveData = viewModel.allowSkipOnlyOnPause;
                if (hapticDataLiveData != null) {
                    hapticDataLiveData.setValue(hapticDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchNotification into showTotalPlanIterations; its paired callback, id 3, persists
     * through setShowTotalPlanIterations.
     */
    public final InverseBindingListener notificationSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean notificationDataOnCheckedChanged = switchNotification.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> notificationLiveData = viewModel.showTotalPlanIterations;
                if (notificationLiveData != null) {
                    notificationLiveData.setValue(notificationDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchWarmup into showWorkPhaseIterations; its paired callback, id 4, persists
     * through setShowWorkPhaseIterations.
     */
    public final InverseBindingListener warmupSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean warmupDataOnCheckedChanged = switchWarmup.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> warmupDataLiveData = viewModel.showWorkPhaseIterations;
                if (warmupDataLiveData != null) {
                    warmupDataLiveData.setValue(warmupDataOnCheckedChanged);
                }
            }
        }
    };

    /**
     * Writes switchCooldown into startTimerInPausedMode; its paired callback, id 13, persists
     * through setStartTimerInPausedMode.
     */
    public final InverseBindingListener cooldownSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean cooldownDataOnCheckedChanged = switchCooldown.isChecked();
            TimerCustomizationSettingsViewModel viewModel = timerCustomizationViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> cooldownDataLiveData = viewModel.startTimerInPausedMode;
                if (cooldownDataLiveData != null) {
                    cooldownDataLiveData.setValue(cooldownDataOnCheckedChanged);
                }
            }
        }
    };
    // One dirty bit per observed LiveData (0x1 - 0x4000), 0x8000 for the view model, 0x10000 for the initial binding.
    public long pendingFlags = -1;
    /**
     * Text view taken from slot 12 and filled with soundName in executeBindings.
     */
    public final TextView mboundView12;
    /**
     * Numbered change listeners. Each passes its fixed id to onItemChecked, and that id selects
     * the preference setter regardless of the field's own number; for example mCallback12 carries
     * id 1 and mCallback2 carries id 2.
     */
    public final CheckedPositionListener mCallback2;
    public final CheckedPositionListener mCallback3;
    public final CheckedPositionListener mCallback7;
    public final CheckedPositionListener mCallback8;
    /**
     * Spinner selection callback with id 10, routed to onIndexedChange.
     */
    public final ForwardingPositionListener mCallback9;
    /**
     * Click callback with id 11 for the root container, routed to onPositionClick.
     */
    public final PositionClickListener mCallback10;
    public final CheckedPositionListener mCallback12;
    public final CheckedPositionListener mCallback13;
    public final CheckedPositionListener mCallback14;
    public final CheckedPositionListener mCallback15;
    public final CheckedPositionListener mCallback16;
    public final CheckedPositionListener mCallback17;
    public final CheckedPositionListener mCallback18;
    public final CheckedPositionListener mCallback5;
    public final CheckedPositionListener mCallback6;

    /**
     * Collects the views under root into a 46-slot array, the bound views by their layout tags and
     * the rest through VIEW_INDEX_MAP, and hands that array to the private constructor.
     */
    public SettingsTimerCustomizationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, VIEW_INDEX_MAP));
    }

    /**
     * Passes typed views from fixed slots to the base class. The slot numbers must stay in step
     * with the layout and VIEW_INDEX_MAP, or a cast fails or the wrong view is bound.
     */
    private SettingsTimerCustomizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[11], (androidx.appcompat.widget.AppCompatSpinner) bindings[10],
                (androidx.appcompat.widget.SwitchCompat) bindings[16], (androidx.appcompat.widget.SwitchCompat) bindings[15],
                (androidx.appcompat.widget.SwitchCompat) bindings[13], (androidx.appcompat.widget.SwitchCompat) bindings[1],
                (androidx.appcompat.widget.SwitchCompat) bindings[5], (androidx.appcompat.widget.SwitchCompat) bindings[6],
                (androidx.appcompat.widget.SwitchCompat) bindings[2], (androidx.appcompat.widget.SwitchCompat) bindings[8],
                (androidx.appcompat.widget.SwitchCompat) bindings[7], (androidx.appcompat.widget.SwitchCompat) bindings[9],
                (androidx.appcompat.widget.SwitchCompat) bindings[3], (androidx.appcompat.widget.SwitchCompat) bindings[4],
                (androidx.appcompat.widget.SwitchCompat) bindings[14], (View) bindings[44], (View) bindings[19],
                (View) bindings[26], (View) bindings[27], (View) bindings[21], (View) bindings[29], (View) bindings[23],
                (View) bindings[28], (View) bindings[42], (View) bindings[38]);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView12 = ((TextView) bindings[12]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView12.setTag(null);
        timerCustomizationRoot.setTag(null);
        soundSpinner.setTag(null);
        switchSound.setTag(null);
        switchVibration.setTag(null);
        switchVoice.setTag(null);
        switchAutoStart.setTag(null);
        switchCountdown.setTag(null);
        switchKeepScreenOn.setTag(null);
        switchPause.setTag(null);
        switchRepeat.setTag(null);
        switchBeep.setTag(null);
        switchHaptic.setTag(null);
        switchNotification.setTag(null);
        switchWarmup.setTag(null);
        switchCooldown.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be looked up
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Every listener gets a distinct id: onItemChecked handles 1 to 9 and 12 to 15,
        // onIndexedChange receives 10 and onPositionClick receives 11. Adding a switch therefore
        // needs a fresh id here and a matching case in onItemChecked.
        mCallback10 = new PositionClickListener(this, 11);
        mCallback16 = new CheckedPositionListener(this, 7);
        mCallback17 = new CheckedPositionListener(this, 8);
        mCallback18 = new CheckedPositionListener(this, 9);
        mCallback14 = new CheckedPositionListener(this, 5);
        mCallback15 = new CheckedPositionListener(this, 6);
        mCallback9 = new ForwardingPositionListener(this, 10);
        mCallback13 = new CheckedPositionListener(this, 4);
        mCallback5 = new CheckedPositionListener(this, 14);
        mCallback6 = new CheckedPositionListener(this, 15);
        mCallback2 = new CheckedPositionListener(this, 2);
        mCallback7 = new CheckedPositionListener(this, 12);
        mCallback3 = new CheckedPositionListener(this, 3);
        mCallback12 = new CheckedPositionListener(this, 1);
        mCallback8 = new CheckedPositionListener(this, 13);
        // Schedules the first pass. The initial-binding bit also makes executeBindings attach
        // every listener.
        invalidateAll();
    }

    /**
     * Opens the countdown sound picker, passing the currently selected sound, only when the view
     * model reports loaded and timerSounds is non-empty. In every other case the click does
     * nothing. The event is posted with setValue, which LiveData allows only on the main thread
     * where click callbacks run.
     */
    @Override
    public final void onPositionClick(int position) {
        TimerCustomizationSettingsViewModel viewModel = this.timerCustomizationViewModel;
        if (viewModel != null) {
            boolean countdownData = viewModel.loaded;
            // An empty timerSounds blocks the dialog even after loading has finished.
            if ((countdownData) && !((Collection) viewModel.timerSounds).isEmpty()) {
                SoundSelectionEvent.ShowCountdownSoundSelectionDialog shakePauseSelectionEvent = new SoundSelectionEvent.ShowCountdownSoundSelectionDialog(viewModel.selectedSound);
                viewModel.events.setValue(shakePauseSelectionEvent);
            }
        }
    }

    /**
     * Picks the ShakePauseMode constant whose ordinal equals the second argument and saves it with
     * setTogglePauseByShaking. For example, 2 selects values()[2], the third constant. A value
     * outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException, so the spinner
     * entries have to follow the enum's order.
     */
    @Override
    public final void onIndexedChange(int index, int oldIndex) {
        TimerCustomizationSettingsViewModel itemSelectedTimerCustomizationViewModel = this.timerCustomizationViewModel;
        if (itemSelectedTimerCustomizationViewModel != null) {
            itemSelectedTimerCustomizationViewModel.preferences.setTogglePauseByShaking(ShakePauseMode.values()[oldIndex]);
        }
    }

    /**
     * Dispatches a checked change by listener id to one preference setter, writing isChecked
     * straight to preferences. The LiveData is updated separately by the switch's
     * InverseBindingListener. Ids 10 and 11, any unknown id and a missing view model all leave
     * without effect.
     */
    @Override
    public final void onItemChecked(int position, boolean isChecked) {
        switch (position) {
            case 1: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel != null) {
                    timerCustomizationViewModel.preferences.setShowAlwaysNextExercise(isChecked);
                }
                break;
            }
            case 2: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel3 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel3 != null) {
                    timerCustomizationViewModel3.preferences.setShowNextTrainingPhase(isChecked);
                }
                break;
            }
            case 3: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel5 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel5 != null) {
                    timerCustomizationViewModel5.preferences.setShowTotalPlanIterations(isChecked);
                }
            }
            // This break sits after the block instead of inside it. Control flow is the same: the
            // case ends here without falling into the next one.
            break;
            case 4: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel != null) {
                    timerCustomizationViewModel.preferences.setShowWorkPhaseIterations(isChecked);
                }
                break;
            }
            case 5: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel6 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel6 != null) {
                    timerCustomizationViewModel6.preferences.setShowLockButton(isChecked);
                }
            }
            break;
            case 6: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel7 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel7 != null) {
                    timerCustomizationViewModel7.preferences.setShowMuteButton(isChecked);
                }
            }
            break;
            case 7: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel8 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel8 != null) {
                    timerCustomizationViewModel8.preferences.setShowSkipIterationButtons(isChecked);
                }
            }
            break;
            case 8: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel9 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel9 != null) {
                    timerCustomizationViewModel9.preferences.setShowSkipExerciseButtons(isChecked);
                }
            }
            break;
            case 9: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel10 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel10 != null) {
                    timerCustomizationViewModel10.preferences.setAllowSkipOnlyOnPause(isChecked);
                }
            }
            break;
            // Ids 12 to 15 are wired in executeBindings to switchVoice, switchCooldown,
            // switchVibration and switchSound, in that order.
            case 12: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel2 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel2 != null) {
                    timerCustomizationViewModel2.preferences.setPreferVoiceCountDown(isChecked);
                }
                break;
            }
            case 13: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel4 = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel4 != null) {
                    timerCustomizationViewModel4.preferences.setStartTimerInPausedMode(isChecked);
                }
                break;
            }
            case 14: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel != null) {
                    timerCustomizationViewModel.preferences.setResumeTimerDelayed(isChecked);
                }
                break;
            }
            case 15: {
                TimerCustomizationSettingsViewModel timerCustomizationViewModel = this.timerCustomizationViewModel;
                if (timerCustomizationViewModel != null) {
                    timerCustomizationViewModel.preferences.setCountUpTimer(isChecked);
                }
            }
            break;
        }
    }

    /**
     * Runs when a rebind requested by requestRebind is carried out. Each LiveData is reread when
     * its own bit, the view-model bit 0x8000 or the initial bit 0x10000 is set, so every mask
     * below is the LiveData's bit OR 98304 (0x18000).
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        TimerCustomizationSettingsViewModel timerCustomizationViewModel = this.timerCustomizationViewModel;
        Boolean soundDataGetValue = null;
        Boolean hapticDataGetValue = null;
        Boolean notificationDataGetValue = null;
        Integer soundPositionDataGetValue = null;
        int timerCustomizationViewModelSoundPositionDataGetValue = 0;
        Boolean cooldownDataGetValue = null;
        Boolean autoStartDataGetValue = null;
        Boolean countdownDataGetValue = null;
        Boolean voiceDataGetValue = null;
        Boolean ringDataGetValue = null;
        Boolean keepScreenOnDataGetValue = null;
        String timerCustomizationViewModelSettingsTitleGetValue = null;
        Boolean repeatDataGetValue = null;
        Boolean warmupDataGetValue = null;
        Boolean vibDataGetValue = null;
        Boolean pauseDataGetValue = null;
        // 131071 is 0x1FFFF, all seventeen bits, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 131071) != 0) {
            // 98305 is 0x18001, bit 0 for preferVoiceCountDown plus the two shared bits. After
            // setTimerCustomizationViewModel only 0x8000 is set, which matches every mask here, so
            // all fifteen LiveData are re-registered against the new view model.
            if ((dirtyFlags & 98305) != 0) {
                MutableLiveData<Boolean> voiceDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.preferVoiceCountDown : null;
                // Replaces the observer at local id 0 with one on this LiveData, or removes it
                // when the view model is null. Changes then reach onFieldChange with that id, but
                // only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, voiceDataLiveData);
                if (voiceDataLiveData != null) {
                    voiceDataGetValue = voiceDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98306) != 0) {
                MutableLiveData<Boolean> ringDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showSkipIterationButtons : null;
                updateLiveDataRegistration(1, ringDataLiveData);
                if (ringDataLiveData != null) {
                    ringDataGetValue = ringDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98308) != 0) {
                MutableLiveData<Boolean> hapticDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.allowSkipOnlyOnPause : null;
                updateLiveDataRegistration(2, hapticDataLiveData);
                if (hapticDataLiveData != null) {
                    hapticDataGetValue = hapticDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98312) != 0) {
                MutableLiveData<Boolean> keepScreenOnDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showMuteButton : null;
                updateLiveDataRegistration(3, keepScreenOnDataLiveData);
                if (keepScreenOnDataLiveData != null) {
                    keepScreenOnDataGetValue = keepScreenOnDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98320) != 0) {
                MutableLiveData<Boolean> vibrationDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.resumeTimerDelayed : null;
                updateLiveDataRegistration(4, vibrationDataLiveData);
                if (vibrationDataLiveData != null) {
                    vibDataGetValue = vibrationDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98336) != 0) {
                MutableLiveData<Boolean> pauseDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showNextTrainingPhase : null;
                updateLiveDataRegistration(5, pauseDataLiveData);
                if (pauseDataLiveData != null) {
                    pauseDataGetValue = pauseDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98368) != 0) {
                MutableLiveData<Boolean> autoStartDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showAlwaysNextExercise : null;
                updateLiveDataRegistration(6, autoStartDataLiveData);
                if (autoStartDataLiveData != null) {
                    autoStartDataGetValue = autoStartDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98432) != 0) {
                MutableLiveData<Boolean> soundDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.countUpTimer : null;
                updateLiveDataRegistration(7, soundDataLiveData);
                if (soundDataLiveData != null) {
                    soundDataGetValue = soundDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98560) != 0) {
                MutableLiveData<Boolean> notificationLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showTotalPlanIterations : null;
                updateLiveDataRegistration(8, notificationLiveData);
                if (notificationLiveData != null) {
                    notificationDataGetValue = notificationLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98816) != 0) {
                MutableLiveData<Boolean> warmupDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showWorkPhaseIterations : null;
                updateLiveDataRegistration(9, warmupDataLiveData);
                if (warmupDataLiveData != null) {
                    warmupDataGetValue = warmupDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 99328) != 0) {
                // soundName is the only String source; it fills the text view in slot 12.
                MutableLiveData<String> titleLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.soundName : null;
                updateLiveDataRegistration(10, titleLiveData);
                if (titleLiveData != null) {
                    timerCustomizationViewModelSettingsTitleGetValue = titleLiveData.getValue();
                }
            }
            // Example: a change to showLockButton sets only 2048. Then 2048 & 100352 is nonzero
            // while 2048 & 98305 and every other mask give zero, so only this LiveData is reread
            // and only switchCountdown is updated below.
            if ((dirtyFlags & 100352) != 0) {
                MutableLiveData<Boolean> countdownDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showLockButton : null;
                updateLiveDataRegistration(11, countdownDataLiveData);
                if (countdownDataLiveData != null) {
                    countdownDataGetValue = countdownDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 102400) != 0) {
                MutableLiveData<Boolean> repeatDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.showSkipExerciseButtons : null;
                updateLiveDataRegistration(12, repeatDataLiveData);
                if (repeatDataLiveData != null) {
                    repeatDataGetValue = repeatDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 106496) != 0) {
                MutableLiveData<Integer> soundPositionDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.togglePauseByShaking : null;
                updateLiveDataRegistration(13, soundPositionDataLiveData);
                if (soundPositionDataLiveData != null) {
                    soundPositionDataGetValue = soundPositionDataLiveData.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing value or a missing view
                // model selects the first spinner entry.
                timerCustomizationViewModelSoundPositionDataGetValue = ViewDataBinding.safeUnbox(soundPositionDataGetValue);
            }
            if ((dirtyFlags & 114688) != 0) {
                MutableLiveData<Boolean> cooldownDataLiveData = (timerCustomizationViewModel != null) ? timerCustomizationViewModel.startTimerInPausedMode : null;
                updateLiveDataRegistration(14, cooldownDataLiveData);
                if (cooldownDataLiveData != null) {
                    cooldownDataGetValue = cooldownDataLiveData.getValue();
                }
            }
        }
        // The initial-binding bit attaches the listeners once. The root gets the click callback,
        // and the spinner gets mCallback9 plus spinnerSelectionListener with no nothing-selected
        // handler. Each switch gets its numbered callback for persisting and its
        // InverseBindingListener for the LiveData, and both run on every check change.
        if ((dirtyFlags & 65536) != 0) {
            this.timerCustomizationRoot.setOnClickListener(this.mCallback10);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.soundSpinner, this.mCallback9, null, this.spinnerSelectionListener);
            CompoundButtonBindingAdapter.setListeners(this.switchSound, this.mCallback6, this.soundSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchVibration, this.mCallback5, this.vibrationSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchVoice, this.mCallback7, this.voiceSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoStart, this.mCallback12, this.autoStartSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchCountdown, this.mCallback14, this.countdownSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchKeepScreenOn, this.mCallback15, this.keepScreenOnSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchPause, this.mCallback2, this.pauseSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchRepeat, this.mCallback17, this.repeatSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchBeep, this.mCallback16, this.ringSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchHaptic, this.mCallback18, this.hapticSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchNotification, this.mCallback3, this.notificationSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchWarmup, this.mCallback13, this.warmupSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchCooldown, this.mCallback8, this.cooldownSwitchListener);
        }
        // Views are written only after all reads and under the same masks, so a view is touched
        // only when its source bit or a shared bit is set.
        if ((dirtyFlags & 106496) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.soundSpinner, timerCustomizationViewModelSoundPositionDataGetValue);
        }
        if ((dirtyFlags & 98432) != 0) {
            // The boxed Boolean is passed as is, so a null value from a missing view model reaches
            // setSwitchChecked without being unboxed here.
            BindingAdaptersKt.setSwitchChecked(this.switchSound, soundDataGetValue);
        }
        if ((dirtyFlags & 98320) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchVibration, vibDataGetValue);
        }
        if ((dirtyFlags & 98305) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchVoice, voiceDataGetValue);
        }
        if ((dirtyFlags & 98368) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchAutoStart, autoStartDataGetValue);
        }
        if ((dirtyFlags & 100352) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchCountdown, countdownDataGetValue);
        }
        if ((dirtyFlags & 98312) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchKeepScreenOn, keepScreenOnDataGetValue);
        }
        if ((dirtyFlags & 98336) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchPause, pauseDataGetValue);
        }
        if ((dirtyFlags & 102400) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchRepeat, repeatDataGetValue);
        }
        if ((dirtyFlags & 98306) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchBeep, ringDataGetValue);
        }
        if ((dirtyFlags & 98308) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchHaptic, hapticDataGetValue);
        }
        if ((dirtyFlags & 98560) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchNotification, notificationDataGetValue);
        }
        if ((dirtyFlags & 98816) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchWarmup, warmupDataGetValue);
        }
        if ((dirtyFlags & 114688) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchCooldown, cooldownDataGetValue);
        }
        // Same mask as the soundName read, 1024 plus the shared bits.
        if ((dirtyFlags & 99328) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, timerCustomizationViewModelSettingsTitleGetValue);
        }
    }

    /**
     * Reports whether any dirty bit is set, reading under the same lock that the writers of
     * pendingFlags use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with the initial bit 0x10000 instead of OR-ing it in. That is enough
     * because every mask in executeBindings includes this bit, so the next pass rereads all
     * LiveData and attaches every listener again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 65536;
        }
        requestRebind();
    }

    // Marks the observed LiveData at the given local index as dirty.
    @Override
    public final boolean onFieldChange(int index, Object oldObj, int binderIndex) {
        // index is the local id given to updateLiveDataRegistration, and binderIndex is the
        // observable's field id, 0 for a LiveData value change. Each case sets bit 1 << index,
        // case 0 inline and the rest through helpers, and returns true so the base class schedules
        // a rebind. An unlisted index returns false and nothing is rebound.
        switch (index) {
            case 0: {
                boolean changed = false;
                if (binderIndex == 0) {
                    synchronized (this) {
                        pendingFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeTimerCustomizationViewModelRingData(binderIndex);
            }
            case 2: {
                return onChangeTimerCustomizationViewModelHapticData(binderIndex);
            }
            case 3: {
                return onChangeTimerCustomizationViewModelKeepScreenOnData(binderIndex);
            }
            case 4: {
                return onChangeTimerCustomizationViewModelVibrationData(binderIndex);
            }
            case 5: {
                return onChangeTimerCustomizationViewModelPauseData(binderIndex);
            }
            case 6: {
                return onChangeTimerCustomizationViewModelAutoStartData(binderIndex);
            }
            case 7: {
                return onChangeTimerCustomizationViewModelSoundData(binderIndex);
            }
            case 8: {
                return onChangeTimerCustomizationViewModelNotificationData(binderIndex);
            }
            case 9: {
                return onChangeTimerCustomizationViewModelWarmupData(binderIndex);
            }
            case 10: {
                return onChangeTimerCustomizationViewModelSettingsTitle(binderIndex);
            }
            case 11: {
                return onChangeTimerCustomizationViewModelCountdownData(binderIndex);
            }
            case 12: {
                return onChangeTimerCustomizationViewModelRepeatData(binderIndex);
            }
            case 13: {
                return onChangeTimerCustomizationViewModelSoundPositionData(binderIndex);
            }
            case 14: {
                return onChangeTimerCustomizationViewModelCooldownData(binderIndex);
            }
        }
        return false;
    }

    /**
     * Dirty bit 128, that is 1 << 7, for countUpTimer behind switchSound. Only field id 0 marks
     * it.
     */
    public final boolean onChangeTimerCustomizationViewModelSoundData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 16, 1 << 4, for resumeTimerDelayed behind switchVibration.
     */
    public final boolean onChangeTimerCustomizationViewModelVibrationData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 64, 1 << 6, for showAlwaysNextExercise behind switchAutoStart.
     */
    public final boolean onChangeTimerCustomizationViewModelAutoStartData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 2048, 1 << 11, for showLockButton behind switchCountdown.
     */
    public final boolean onChangeTimerCustomizationViewModelCountdownData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 8, 1 << 3, for showMuteButton behind switchKeepScreenOn.
     */
    public final boolean onChangeTimerCustomizationViewModelKeepScreenOnData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 32, 1 << 5, for showNextTrainingPhase behind switchPause.
     */
    public final boolean onChangeTimerCustomizationViewModelPauseData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 4096, 1 << 12, for showSkipExerciseButtons behind switchRepeat.
     */
    public final boolean onChangeTimerCustomizationViewModelRepeatData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 2, 1 << 1, for showSkipIterationButtons behind switchBeep.
     */
    public final boolean onChangeTimerCustomizationViewModelRingData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 4, 1 << 2, for allowSkipOnlyOnPause behind switchHaptic.
     */
    public final boolean onChangeTimerCustomizationViewModelHapticData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 256, 1 << 8, for showTotalPlanIterations behind switchNotification.
     */
    public final boolean onChangeTimerCustomizationViewModelNotificationData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 512, 1 << 9, for showWorkPhaseIterations behind switchWarmup.
     */
    public final boolean onChangeTimerCustomizationViewModelWarmupData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 1024, 1 << 10, for soundName, which refreshes the text view in slot 12.
     */
    public final boolean onChangeTimerCustomizationViewModelSettingsTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 16384, 1 << 14, for startTimerInPausedMode behind switchCooldown.
     */
    public final boolean onChangeTimerCustomizationViewModelCooldownData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bit 8192, 1 << 13, for togglePauseByShaking, which sets the spinner position.
     */
    public final boolean onChangeTimerCustomizationViewModelSoundPositionData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, then sets bit 0x8000 and requests a rebind, so the next
     * executeBindings moves every LiveData registration to the new instance and refreshes all
     * views. Passing null removes the observers and makes every handler return without effect.
     * notifyPropertyChanged tells observers of this binding that its view model property changed.
     */
    @Override
    public final void setTimerCustomizationViewModel(TimerCustomizationSettingsViewModel timerCustomizationViewModel) {
        this.timerCustomizationViewModel = timerCustomizationViewModel;
        synchronized (this) {
            pendingFlags |= 32768;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
