/*
 * Connects a screen of voice-assistant switches to a SettingsViewModel in both directions. Each of
 * the eleven switches gets two listeners. One is a checked callback, routed by an integer id
 * through onItemChecked, that writes the choice to the view model's preferences. The other is an
 * InverseBindingListener that copies the checked state into the matching MutableLiveData. In the
 * other direction, executeBindings registers each LiveData under a local id; a change comes back
 * through onFieldChange, sets one bit in mDirtyFlags, and the next executeBindings pass rereads
 * only the values whose bits are set. Every listener does nothing until setViewModel has supplied
 * a view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import listeners.CheckedPositionListener;
import listeners.PositionClickListener;
import settings.SettingsViewModel;
import settings.VoiceAssistantEvent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Implements both callback interfaces so that one method per interface serves every listener, with
 * the integer id given to each listener telling them apart.
 */
public final class VoiceAssistantSettingsBinding extends SettingsSwitchesBinding implements CheckedPositionListener.CheckedCallback, PositionClickListener.PositionClickCallback {

    /**
     * Maps layout view ids to slots in the array filled by mapBindings (slots 15–30), so the
     * constructor can reach views by index.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // The index values must stay unique and below the slot count of 31 passed to mapBindings
        // in the public constructor.
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.switchEnableVoiceAssistantContent, 15);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingEnableVoiceAssistant, 16);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadExerciseName, 17);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadPhaseName, 18);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadPhaseDuration, 19);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadIteration, 20);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadCountdown, 21);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadNotes, 22);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadHalftime, 23);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadTimeLeft, 24);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingReadEverySeconds, 25);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewOpenTtsSettingsTitle, 26);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewVoiceAssistantTtsDescription, 27);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.imageViewOpenTtsSettings, 28);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingOpenTtsSettings, 29);
        VIEW_ID_INDEXES.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.switchUseSupportedTtsLanguageContent, 30);
    }

    /**
     * The id given to each listener in the constructor, not the number in its field name, picks
     * the case in onItemChecked; for example mCallback9 carries 2 and so reaches
     * setReadExerciseName.
     */
    public final CheckedPositionListener mCallback2;
    public final CheckedPositionListener mCallback6;
    public final CheckedPositionListener mCallback10;
    public final CheckedPositionListener mCallback3;
    public final CheckedPositionListener mCallback7;
    public final CheckedPositionListener mCallback1;
    public final CheckedPositionListener mCallback5;
    public final CheckedPositionListener mCallback9;
    public final CheckedPositionListener mCallback4;
    public final CheckedPositionListener mCallback8;
    /**
     * This is the only click listener, created with id 11 and attached to container, which is why
     * onItemChecked has no case 11.
     */
    public final PositionClickListener mCallback11;
    public final CheckedPositionListener mCallback12;
    /**
     * Fires when switchTt changes and copies its checked state into voiceAssistantEnabled; the two
     * null checks make it do nothing before a view model is set or while the field is null.
     */
    public final InverseBindingListener voiceAssistantSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.voiceAssistantEnabled;
                if (liveData != null) {
                    // LiveData.setValue must run on the main thread; switch changes are delivered
                    // there, so this holds for user toggles.
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Same shape as the listener above. Each listener below pairs one switch with one LiveData:
     * switchTt2 with readCountdown, switchTt3 with readEverySeconds, and so on up to switchTt11
     * with useSupportedTtsLanguage.
     */
    public final InverseBindingListener readCountdownListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt2.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readCountdown;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readEverySecondsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt3.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readEverySeconds;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readExerciseNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt4.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readExerciseName;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readHalftimeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt5.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readHalftime;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readIterationListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt6.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readIteration;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readNotesListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt7.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readNotes;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readPhaseDurationListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt8.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readPhaseDuration;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readPhaseNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt9.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readPhaseName;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener readTimeLeftListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt10.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.readTimeLeft;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    public final InverseBindingListener useSupportedTtsLanguageListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoiceAssistantSettingsBinding binding = VoiceAssistantSettingsBinding.this;
            boolean checked = binding.switchTt11.isChecked();
            SettingsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.useSupportedTtsLanguage;
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits 0–12 each mark one observed LiveData, following the local ids used in executeBindings
     * (bit 0 voiceAssistantEnabled through bit 12 readNotes). Bit 13 (8192) means the view model
     * was replaced and bit 14 (16384) means a full invalidation. Every read and write happens
     * under synchronized(this).
     */
    public long mDirtyFlags;

    public VoiceAssistantSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 31 is the number of slots mapBindings fills, indices 0 through 30, which the private
        // constructor then unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, null, VIEW_ID_INDEXES));
    }

    private VoiceAssistantSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the view type the parent constructor stores. The slot numbers
        // follow the layout, not the argument order (objArr[1] comes before objArr[6], then
        // objArr[10]), so a change to the layout needs matching indices here.
        super(dataBindingComponent, view, (ImageView) objArr[13], (ConstraintLayout) objArr[11], (SwitchCompat) objArr[1], (SwitchCompat) objArr[6], (SwitchCompat) objArr[10], (SwitchCompat) objArr[2], (SwitchCompat) objArr[8], (SwitchCompat) objArr[5], (SwitchCompat) objArr[7], (SwitchCompat) objArr[4], (SwitchCompat) objArr[3], (SwitchCompat) objArr[9], (SwitchCompat) objArr[12], (TextView) objArr[14], (View) objArr[16], (View) objArr[29], (View) objArr[21], (View) objArr[25], (View) objArr[17], (View) objArr[23], (View) objArr[20], (View) objArr[22], (View) objArr[19], (View) objArr[18], (View) objArr[24]);
        // Starting at -1 sets every bit; invalidateAll at the end of this constructor then
        // replaces that with the single full-invalidation bit.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.iconHeader.setTag(null);
        this.container.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        this.switchTt.setTag(null);
        this.switchTt2.setTag(null);
        this.switchTt3.setTag(null);
        this.switchTt4.setTag(null);
        this.switchTt5.setTag(null);
        this.switchTt6.setTag(null);
        this.switchTt7.setTag(null);
        this.switchTt8.setTag(null);
        this.switchTt9.setTag(null);
        this.switchTt10.setTag(null);
        this.switchTt11.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
        // Ids 1–10 and 12 go to onItemChecked and id 11 goes to onPositionClick; the ids, not the
        // field order, must match the cases there.
        this.mCallback2 = new CheckedPositionListener(this, 8);
        this.mCallback6 = new CheckedPositionListener(this, 4);
        this.mCallback10 = new CheckedPositionListener(this, 12);
        this.mCallback3 = new CheckedPositionListener(this, 9);
        this.mCallback7 = new CheckedPositionListener(this, 5);
        this.mCallback1 = new CheckedPositionListener(this, 1);
        this.mCallback5 = new CheckedPositionListener(this, 6);
        this.mCallback9 = new CheckedPositionListener(this, 2);
        this.mCallback4 = new CheckedPositionListener(this, 10);
        this.mCallback8 = new CheckedPositionListener(this, 7);
        this.mCallback12 = new CheckedPositionListener(this, 3);
        this.mCallback11 = new PositionClickListener(this, 11);
        // Requests the first full pass, which also attaches all the listeners.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int i) {
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.events.setValue(VoiceAssistantEvent.OpenTtsSettings.INSTANCE);
        }
    }

    @Override
    public final void onItemChecked(int i, boolean z) {
        switch (i) {
            case 1:
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.preferences.setVoiceAssistantEnabled(z);
                    return;
                }
                return;
            case 2:
                SettingsViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.preferences.setReadExerciseName(z);
                    return;
                }
                return;
            case 3:
                SettingsViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.preferences.setReadPhaseName(z);
                    return;
                }
                return;
            case 4:
                SettingsViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.preferences.setReadPhaseDuration(z);
                    return;
                }
                return;
            case 5:
                SettingsViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.preferences.setReadIteration(z);
                    return;
                }
                return;
            case 6:
                SettingsViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.preferences.setReadCountDown(z);
                    return;
                }
                return;
            case 7:
                SettingsViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.preferences.setReadNotes(z);
                    return;
                }
                return;
            case 8:
                SettingsViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.preferences.setReadHalftime(z);
                    return;
                }
                return;
            case 9:
                SettingsViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.preferences.setReadTimeLeft(z);
                    return;
                }
                return;
            case 10:
                SettingsViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModel10.preferences.setReadEveryXSeconds(z);
                    return;
                }
                return;
            case 12:
                SettingsViewModel viewModel11 = this.viewModel;
                if (viewModel11 != null) {
                    viewModel11.preferences.setUseSupportedTtsLanguage(z);
                    return;
                }
                return;
            // Any id without a case, including the click id 11, is ignored.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean voiceAssistantValue;
        boolean isEnabled;
        Boolean readExerciseNameValue;
        Boolean readCountdownValue;
        Boolean readTimeLeftValue;
        Boolean readHalftimeValue;
        Boolean useSupportedTtsLanguageValue;
        Boolean readPhaseDurationValue;
        boolean isEnabled2;
        Boolean readEverySecondsValue;
        int visibility;
        Boolean readPhaseNameValue;
        Boolean readIterationValue;
        Boolean readNotesValue;
        // Takes a snapshot of the pending bits and clears them under the lock. A change that
        // arrives while the views are being updated then sets fresh bits for the next pass instead
        // of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the view model once, so every section of this pass works against the same
        // instance.
        SettingsViewModel viewModel = this.viewModel;
        // 32767 covers bits 0–14. If none is set nothing is pending, and every local value takes
        // its default in the else branch.
        if ((32767 & j) != 0) {
            // Each mask is the value's own bit plus 24576 (8192 | 16384). A section therefore runs
            // when its LiveData changed, when the view model was replaced, or on full
            // invalidation; for example 24577 = 24576 + 1 covers voiceAssistantEnabled.
            if ((j & 24577) != 0) {
                voiceAssistantValue = null;
                MutableLiveData<Boolean> liveData = viewModel != null ? viewModel.voiceAssistantEnabled : null;
                // Registers this LiveData under local id 0, the id onFieldChange later receives.
                // Passing null when there is no view model drops any earlier observation under
                // that id.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    voiceAssistantValue = liveData.getValue();
                }
                // safeUnbox turns a null value into false, so until the master value is set the
                // dependent switches are disabled.
                isEnabled = ViewDataBinding.safeUnbox(voiceAssistantValue);
            } else {
                voiceAssistantValue = null;
                isEnabled = false;
            }
            if ((j & 24578) != 0) {
                readExerciseNameValue = null;
                MutableLiveData<Boolean> liveData2 = viewModel != null ? viewModel.readExerciseName : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    readExerciseNameValue = liveData2.getValue();
                }
            } else {
                readExerciseNameValue = null;
            }
            if ((j & 24580) != 0) {
                readCountdownValue = null;
                MutableLiveData<Boolean> liveData3 = viewModel != null ? viewModel.readCountdown : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    readCountdownValue = liveData3.getValue();
                }
            } else {
                readCountdownValue = null;
            }
            if ((j & 24584) != 0) {
                readTimeLeftValue = null;
                MutableLiveData<Boolean> liveData4 = viewModel != null ? viewModel.readTimeLeft : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    readTimeLeftValue = liveData4.getValue();
                }
            } else {
                readTimeLeftValue = null;
            }
            if ((j & 24592) != 0) {
                readHalftimeValue = null;
                MutableLiveData<Boolean> liveData5 = viewModel != null ? viewModel.readHalftime : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    readHalftimeValue = liveData5.getValue();
                }
            } else {
                readHalftimeValue = null;
            }
            if ((j & 24608) != 0) {
                useSupportedTtsLanguageValue = null;
                MutableLiveData<Boolean> liveData6 = viewModel != null ? viewModel.useSupportedTtsLanguage : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    useSupportedTtsLanguageValue = liveData6.getValue();
                }
            } else {
                useSupportedTtsLanguageValue = null;
            }
            if ((j & 24640) != 0) {
                readPhaseDurationValue = null;
                MutableLiveData<Boolean> liveData7 = viewModel != null ? viewModel.readPhaseDuration : null;
                updateLiveDataRegistration(6, liveData7);
                if (liveData7 != null) {
                    readPhaseDurationValue = liveData7.getValue();
                }
            } else {
                readPhaseDurationValue = null;
            }
            if ((j & 24704) != 0) {
                // readPhaseDurationAvailable is read-only LiveData and only drives whether
                // switchTt8 is enabled.
                LiveData<Boolean> liveData8 = viewModel != null ? viewModel.readPhaseDurationAvailable : null;
                updateLiveDataRegistration(7, liveData8);
                isEnabled2 = ViewDataBinding.safeUnbox(liveData8 != null ? liveData8.getValue() : null);
            } else {
                isEnabled2 = false;
            }
            if ((j & 24832) != 0) {
                readEverySecondsValue = null;
                MutableLiveData<Boolean> liveData9 = viewModel != null ? viewModel.readEverySeconds : null;
                updateLiveDataRegistration(8, liveData9);
                if (liveData9 != null) {
                    readEverySecondsValue = liveData9.getValue();
                }
            } else {
                readEverySecondsValue = null;
            }
            if ((j & 25088) != 0) {
                // A null or unset value unboxes to 0, which is View.VISIBLE, so iconHeader and
                // title show until a value says otherwise.
                MutableLiveData<Integer> liveData10 = viewModel != null ? viewModel.ttsHintVisibility : null;
                updateLiveDataRegistration(9, liveData10);
                visibility = ViewDataBinding.safeUnbox(liveData10 != null ? liveData10.getValue() : null);
            } else {
                visibility = 0;
            }
            if ((j & 25600) != 0) {
                readPhaseNameValue = null;
                MutableLiveData<Boolean> liveData11 = viewModel != null ? viewModel.readPhaseName : null;
                updateLiveDataRegistration(10, liveData11);
                if (liveData11 != null) {
                    readPhaseNameValue = liveData11.getValue();
                }
            } else {
                readPhaseNameValue = null;
            }
            if ((j & 26624) != 0) {
                readIterationValue = null;
                MutableLiveData<Boolean> liveData12 = viewModel != null ? viewModel.readIteration : null;
                updateLiveDataRegistration(11, liveData12);
                if (liveData12 != null) {
                    readIterationValue = liveData12.getValue();
                }
            } else {
                readIterationValue = null;
            }
            if ((j & 28672) != 0) {
                readNotesValue = null;
                MutableLiveData<Boolean> liveData13 = viewModel != null ? viewModel.readNotes : null;
                updateLiveDataRegistration(12, liveData13);
                if (liveData13 != null) {
                    readNotesValue = liveData13.getValue();
                }
            } else {
                readNotesValue = null;
            }
        } else {
            isEnabled = false;
            visibility = 0;
            isEnabled2 = false;
            voiceAssistantValue = null;
            readExerciseNameValue = null;
            readCountdownValue = null;
            readTimeLeftValue = null;
            readHalftimeValue = null;
            useSupportedTtsLanguageValue = null;
            readPhaseDurationValue = null;
            readEverySecondsValue = null;
            readPhaseNameValue = null;
            readIterationValue = null;
            readNotesValue = null;
        }
        // The same visibility value goes to both iconHeader and title.
        if ((j & 25088) != 0) {
            this.iconHeader.setVisibility(visibility);
            this.title.setVisibility(visibility);
        }
        // Only a full invalidation attaches listeners. setViewModel does not need to, because
        // every listener reads this.viewModel at the time of the event.
        if ((j & 16384) != 0) {
            this.container.setOnClickListener(this.mCallback11);
            // The adapter installs one change listener that covers both the checked callback and
            // the inverse listener, so the pairing on each line decides which preference and which
            // LiveData a switch updates.
            CompoundButtonBindingAdapter.setListeners(this.switchTt, this.mCallback1, this.voiceAssistantSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt2, this.mCallback5, this.readCountdownListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt3, this.mCallback4, this.readEverySecondsListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt4, this.mCallback9, this.readExerciseNameListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt5, this.mCallback2, this.readHalftimeListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt6, this.mCallback7, this.readIterationListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt7, this.mCallback8, this.readNotesListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt8, this.mCallback6, this.readPhaseDurationListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt9, this.mCallback12, this.readPhaseNameListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt10, this.mCallback3, this.readTimeLeftListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTt11, this.mCallback10, this.useSupportedTtsLanguageListener);
        }
        // The master value sets switchTt's checked state and enables or disables eight of the
        // other switches. switchTt8 and switchTt11 are not in this group; switchTt8's enabled
        // state is set further down.
        if ((j & 24577) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt, voiceAssistantValue);
            this.switchTt2.setEnabled(isEnabled);
            this.switchTt3.setEnabled(isEnabled);
            this.switchTt4.setEnabled(isEnabled);
            this.switchTt5.setEnabled(isEnabled);
            this.switchTt6.setEnabled(isEnabled);
            this.switchTt7.setEnabled(isEnabled);
            this.switchTt9.setEnabled(isEnabled);
            this.switchTt10.setEnabled(isEnabled);
        }
        if ((j & 24580) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt2, readCountdownValue);
        }
        if ((j & 24832) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt3, readEverySecondsValue);
        }
        if ((j & 24578) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt4, readExerciseNameValue);
        }
        if ((j & 24592) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt5, readHalftimeValue);
        }
        if ((j & 26624) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt6, readIterationValue);
        }
        if ((j & 28672) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt7, readNotesValue);
        }
        if ((j & 24640) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt8, readPhaseDurationValue);
        }
        // switchTt8 is enabled from readPhaseDurationAvailable alone. For example, with
        // voiceAssistantEnabled false and readPhaseDurationAvailable true, it stays enabled.
        if ((j & 24704) != 0) {
            this.switchTt8.setEnabled(isEnabled2);
        }
        if ((j & 25600) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt9, readPhaseNameValue);
        }
        if ((j & 24584) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt10, readTimeLeftValue);
        }
        if ((j & 24608) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchTt11, useSupportedTtsLanguageValue);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Id 0, voiceAssistantEnabled, is handled inline instead of through a helper, setting bit
        // 1.
        if (i == 0) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (i == 1) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadExerciseName(i2);
        } else if (i == 2) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadCountdown(i2);
        } else if (i == 3) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadTimeLeft(i2);
        } else if (i == 4) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadHalftime(i2);
        } else if (i == 5) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeUseSupportedTtsLanguage(i2);
        } else if (i == 6) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadPhaseDuration(i2);
        } else if (i == 7) {
            LiveData<?> liveData = (LiveData<?>) obj;
            return onChangeReadPhaseDurationAvailable(i2);
        } else if (i == 8) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadEverySeconds(i2);
        } else if (i == 9) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeTtsHintVisibility(i2);
        } else if (i == 10) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadPhaseName(i2);
        } else if (i == 11) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadIteration(i2);
        } else if (i != 12) {
            return false;
        } else {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeReadNotes(i2);
        }
    }

    /**
     * Each helper below sets the bit 1 << local id; this one handles id 1 and sets 2, and
     * onChangeReadPhaseDuration handles id 6 and sets 64. A field id other than 0 returns false
     * and leaves the flags unchanged.
     */
    public final boolean onChangeReadExerciseName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeReadCountdown(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeReadTimeLeft(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeReadHalftime(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeUseSupportedTtsLanguage(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeReadPhaseDuration(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles id 7, the read-only readPhaseDurationAvailable; bit 128 affects only the enabled
     * state of switchTt8.
     */
    public final boolean onChangeReadPhaseDurationAvailable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeReadEverySeconds(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 drives the visibility of both iconHeader and title in the next pass.
     */
    public final boolean onChangeTtsHintVisibility(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeReadPhaseName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeReadIteration(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeReadNotes(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The highest flag bit forces every binding, including the listener setup, to run again.
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
