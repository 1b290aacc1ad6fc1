/*
 * Binds a signal-settings screen to a SignalSettingsViewModel through Android data binding. The
 * constructor finds the layout's views, builds two-way switch listeners and id-tagged click and
 * checked listeners, and then marks everything dirty. executeBindings later reads the view model's
 * fifteen LiveData fields and pushes text, visibility, enabled and checked state into the views.
 * LiveData changes arrive through onFieldChange, which sets one dirtyFlags bit per field so the
 * next pass touches only the affected views. Clicks and toggles come back through onPositionClick
 * and onItemChecked, which call view-model methods or post to its actions LiveData; outside the
 * constructor, dirtyFlags is only read or changed while holding the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsAction;
import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel;

import app.sound.Sound;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes itself to every click and checked listener it creates and handles their callbacks in
 * onPositionClick and onItemChecked, switching on the id each listener was given.
 */
public final class SignalSettingsBinding2 extends SignalSettingsBinding implements listeners.PositionClickListener.PositionClickCallback, listeners.CheckedPositionListener.CheckedCallback {
    /**
     * Maps the ids of views found by id rather than by binding tag to their slots 32 to 51 in the
     * bindings array; slots below 32 are not in this map.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Two-way write-back listeners: each reads its switch's checked state and stores it in the
     * matching view-model LiveData, and does nothing while signal or that LiveData is null.
     */
    public final InverseBindingListener switchCountdownListener;
    public final InverseBindingListener switchTimeListener;
    public final InverseBindingListener switchIterationsListener;
    public final InverseBindingListener switchRestListener;
    /**
     * Text views kept by this subclass rather than the base class, assigned from bindings slots
     * 12, 23, 27, 29, 5 and 9 in the constructor and refreshed by executeBindings.
     */
    public final TextView textStartTitle;
    public final TextView textStartValue;
    public final TextView textEndTitle;
    public final TextView textEndValue;
    public final TextView textSignalLabel;
    public final TextView textRestPlanLabel;
    /**
     * Each listener carries a fixed id, and that id is the case value onPositionClick or
     * onItemChecked switches on. To learn what a listener does, follow its id and the view it is
     * attached to in executeBindings.
     */
    public final listeners.PositionClickListener signalPlusClickListener;
    public final listeners.CheckedPositionListener signalCheckedListener;
    public final listeners.PositionClickListener signalMinusClickListener;
    public final listeners.PositionClickListener restPlanMinusClickListener;
    public final listeners.PositionClickListener restPlanPlusClickListener;
    public final listeners.PositionClickListener restPlanCheckedListener;
    public final listeners.CheckedPositionListener signalVibrateCheckedListener;
    public final listeners.PositionClickListener restPlanVibrateListener;
    public final listeners.PositionClickListener restPlanClickListener;
    public final listeners.CheckedPositionListener restPlanSoundCheckedListener;
    public final listeners.PositionClickListener signalClickListener;
    public final listeners.CheckedPositionListener signalVibrateListener;
    // One bit per observed live data field (0-14), 0x8000 for the view model, 0x10000 for a full rebind.
    public long dirtyFlags;

    static {
        // Filled once when the class loads; the highest slot is 51, which matches the array size
        // of 52 passed to mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.container, 32);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewSignalTitle, 33);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalPlaySound, 34);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalSound, 35);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalVibrate, 36);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewCountDownStartTimeTitle, 37);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.imageViewCountDownStartTime, 38);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewCountDownEndTimeTitle, 39);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.imageViewCountDownEndTime, 40);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewAdditionalSignals, 41);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalPlaySoundRestPlan, 42);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalSoundRestPlan, 43);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalVibrateRestPlan, 44);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewCountDownStartRestPlanTimeTitle, 45);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.imageViewCountDownStartRestPlanTime, 46);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalCountDownRestPlan, 47);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewCountDownEndRestPlanTimeTitle, 48);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.imageViewCountDownEndRestPlanTime, 49);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerSettingSignalCountDownEndRestPlan, 50);
        viewIdIndexMap.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewAdditionalSignalsRestPlan, 51);
    }

    public SignalSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and returns a 52-slot array of views, found by
        // binding tag or through viewIdIndexMap; the private constructor then casts each slot to a
        // fixed view type, so a layout whose views have other types fails with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, viewIdIndexMap));
    }

    private SignalSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its views by slot index, in the base constructor's parameter order;
        // some of these slots, such as 50, 47 and 34, are filled through viewIdIndexMap.
        super(bindingComponent, root, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[8], (ImageView) bindings[16], (ImageView) bindings[6], (ImageView) bindings[24], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[19], (LinearLayout) bindings[18], (LinearLayout) bindings[1], (SwitchCompat) bindings[2], (SwitchCompat) bindings[20], (SwitchCompat) bindings[7], (SwitchCompat) bindings[25], (TextView) bindings[15], (TextView) bindings[31], (TextView) bindings[17], (TextView) bindings[22], (TextView) bindings[4], (View) bindings[10], (View) bindings[13], (View) bindings[50], (View) bindings[47], (View) bindings[34], (View) bindings[42], (View) bindings[35], (View) bindings[43], (View) bindings[36], (View) bindings[44]);

        // Runs when switchCountdown changes state, once executeBindings has attached it through
        // CompoundButtonBindingAdapter.setListeners, and copies the new state into
        // countdownEnabled, which executeBindings registers as local field 2.
        this.switchCountdownListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = switchCountdown.isChecked();
                SignalSettingsBinding binding = SignalSettingsBinding2.this;
                SignalSettingsViewModel signalSettingsViewModel = binding.signal;
                // signal is read when the event fires, so a toggle before setSignal, or after
                // signal is set to null, is dropped rather than failing.
                if ((signalSettingsViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> countdownEnabled = signalSettingsViewModel.countdownEnabled;
                    if ((countdownEnabled == null ? 0 : 1) != 0) {
                        countdownEnabled.setValue(isChecked);
                    }
                }
            }
        };
        // Same write-back for switchTime into timeEnabled, registered as field 8.
        this.switchTimeListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = switchTime.isChecked();
                SignalSettingsBinding binding = SignalSettingsBinding2.this;
                SignalSettingsViewModel viewModel = binding.signal;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> timeEnabled = viewModel.timeEnabled;
                    if ((timeEnabled == null ? 0 : 1) != 0) {
                        timeEnabled.setValue(isChecked);
                    }
                }
            }
        };
        // Same write-back for switchIterations into iterationsEnabled, registered as field 3.
        this.switchIterationsListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = switchIterations.isChecked();
                SignalSettingsBinding binding = SignalSettingsBinding2.this;
                SignalSettingsViewModel viewModel = binding.signal;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> iterationsEnabled = viewModel.iterationsEnabled;
                    if ((iterationsEnabled == null ? 0 : 1) != 0) {
                        iterationsEnabled.setValue(isChecked);
                    }
                }
            }
        };
        // Same write-back for switchRest into restEnabled, registered as field 11.
        this.switchRestListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = switchRest.isChecked();
                SignalSettingsBinding binding = SignalSettingsBinding2.this;
                SignalSettingsViewModel viewModel = binding.signal;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> restEnabled = viewModel.restEnabled;
                    if ((restEnabled == null ? 0 : 1) != 0) {
                        restEnabled.setValue(isChecked);
                    }
                }
            }
        };
        // All-ones value for the duration of construction; invalidateAll at the end of the
        // constructor replaces it with the full-rebind bit alone.
        this.dirtyFlags = -1L;

        // Clears the layout tags that mapBindings used to locate each bound view; the views stay
        // reachable through their fields.
        containerCountdown.setTag(null);
        containerTime.setTag(null);
        containerIterations.setTag(null);
        containerRest.setTag(null);
        containerWork.setTag(null);
        containerCooldown.setTag(null);
        imageViewCountdown.setTag(null);
        imageViewTime.setTag(null);
        imageViewIterations.setTag(null);
        signalUserChoiceLayout.setTag(null);
        signalTimeRowLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        textStartTitle = (TextView) bindings[12];
        textStartTitle.setTag(null);
        textStartValue = (TextView) bindings[23];
        textStartValue.setTag(null);
        textEndTitle = (TextView) bindings[27];
        textEndTitle.setTag(null);
        textEndValue = (TextView) bindings[29];
        textEndValue.setTag(null);
        textSignalLabel = (TextView) bindings[5];
        textSignalLabel.setTag(null);
        textRestPlanLabel = (TextView) bindings[9];
        textRestPlanLabel.setTag(null);
        timePeriodRowLayout.setTag(null);
        timePeriodRowLayout2.setTag(null);
        viewPlaySoundSignalBtn.setTag(null);
        switchCountdown.setTag(null);
        switchTime.setTag(null);
        switchIterations.setTag(null);
        switchRest.setTag(null);
        textCountdown.setTag(null);
        textTime.setTag(null);
        textIterations.setTag(null);
        textRest.setTag(null);
        textWork.setTag(null);
        viewDividerCountDownStart.setTag(null);
        viewDividerCountDownEnd.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the framework can
        // later find the binding from its root view.
        root.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
        // Ids 2, 4, 5, 6, 8, 10, 11 and 12 go to onPositionClick, and ids 1, 3, 7 and 9 go to
        // onItemChecked. No id is used twice, which is what lets a single callback method tell the
        // listeners apart.
        signalPlusClickListener = new listeners.PositionClickListener(this, 4);
        signalCheckedListener = new listeners.CheckedPositionListener(this, 1);
        signalMinusClickListener = new listeners.PositionClickListener(this, 5);
        this.restPlanMinusClickListener = new listeners.PositionClickListener(this, 10);
        this.restPlanPlusClickListener = new listeners.PositionClickListener(this, 2);
        // A click listener with id 11: onPositionClick turns it into postCountChange(true), and
        // executeBindings attaches it to containerIterations.
        this.restPlanCheckedListener = new listeners.PositionClickListener(this, 11);
        signalVibrateCheckedListener = new listeners.CheckedPositionListener(this, 3);
        this.restPlanVibrateListener = new listeners.PositionClickListener(this, 8);
        this.restPlanClickListener = new listeners.PositionClickListener(this, 12);
        this.restPlanSoundCheckedListener = new listeners.CheckedPositionListener(this, 9);
        signalClickListener = new listeners.PositionClickListener(this, 6);
        signalVibrateListener = new listeners.CheckedPositionListener(this, 7);
        // Must come after every listener field is set, because the full-rebind pass it schedules
        // attaches those fields to the views.
        invalidateAll();
    }

    /**
     * Handles local field 5, countdownText. Only node 0 marks it dirty, setting bit 32, which mask
     * 98336 tests; any other node returns false and no rebind is requested.
     */
    public final boolean onChangeSignalLabel(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 13, countdownVisibility: bit 8192, tested by mask 106496, which drives the
     * visibility of imageViewCountdown and textIterations.
     */
    public final boolean onChangeRestTime(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 8, timeEnabled: bit 256, tested by mask 98560, which enables or disables the
     * time row and sets switchTime.
     */
    public final boolean onChangeVibrateEnabled(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 4, countDownEndTitle: bit 16, tested by mask 98320, which refreshes
     * textEndTitle.
     */
    public final boolean onChangeAdditionalLabel(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 1, countDownStartValue: bit 2, tested by mask 98306, which refreshes
     * textStartValue.
     */
    public final boolean onChangeStartTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 3, iterationsEnabled: bit 8, tested by mask 98312, which sets
     * switchIterations.
     */
    public final boolean onChangeSoundEnabledRest(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 6, signalVisibility: bit 64, tested by mask 98368.
     */
    public final boolean onChangeSignalTime(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 7, rowVisibility: bit 128, tested by mask 98432.
     */
    public final boolean onChangeStartTime(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 9, signalSound: bit 512, tested by mask 98816, which refreshes
     * textSignalLabel.
     */
    public final boolean onChangeAdditionalSignals(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 2, countdownEnabled: bit 4, tested by mask 98308.
     */
    public final boolean onChangeSoundEnabled(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 10, timeText: bit 1024, tested by mask 99328, which refreshes textTime.
     */
    public final boolean onChangeEndLabel(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 11, restEnabled: bit 2048, tested by mask 100352, which sets switchRest.
     */
    public final boolean onChangeSignalVibrate(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 14, countDownEndValue: bit 16384, tested by mask 114688, which refreshes
     * textEndValue.
     */
    public final boolean onChangeRestPlanEnd(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field 12, countDownStartTitle: bit 4096, tested by mask 102400, which refreshes
     * textStartTitle.
     */
    public final boolean onChangeEndTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit is set, including the view-model and full-rebind bits. executeBindings
     * clears every bit as it starts, so this turns false as soon as a pass begins.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending field bits are dropped. Nothing is lost, because
            // every mask tested in executeBindings includes 65536: a full rebind re-reads all
            // fifteen fields and also re-attaches the listeners.
            this.dirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Called by the framework when a LiveData registered under fieldId changes. fieldId is the
     * index given to updateLiveDataRegistration in executeBindings, so indices 0 to 14 must stay
     * matched between the two methods. Returning true asks for a rebind, and unknown ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObj, int node) {
        switch (fieldId) {
            case 0: {
                boolean changed = false;
                // Field 0, restPlanSound, is handled inline: bit 1, tested by mask 98305, which
                // refreshes textRestPlanLabel.
                if (node == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeStartTitle(node);
            case 2:
                return onChangeSoundEnabled(node);
            case 3:
                return onChangeSoundEnabledRest(node);
            case 4:
                return onChangeAdditionalLabel(node);
            case 5:
                return onChangeSignalLabel(node);
            case 6:
                return onChangeSignalTime(node);
            case 7:
                return onChangeStartTime(node);
            case 8:
                return onChangeVibrateEnabled(node);
            case 9:
                return onChangeAdditionalSignals(node);
            case 10:
                return onChangeEndLabel(node);
            case 11:
                return onChangeSignalVibrate(node);
            case 12:
                return onChangeEndTitle(node);
            case 13:
                return onChangeRestTime(node);
            case 14:
                return onChangeRestPlanEnd(node);
        }
        return false;
    }

    /**
     * Runs one binding pass. Example: countdownEnabled changes, onFieldChange sets bit 4, and
     * dirtyFlags is 4. Since 4 & 98308 is nonzero, only the countdownEnabled block re-reads and
     * re-registers; 4 & 98306 is zero, so countDownStartValue is skipped. Further down, the 98308
     * block then updates imageViewTime, signalUserChoiceLayout, textSignalLabel, textWork and
     * switchCountdown.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands during the pass sets fresh bits
        // and leads to another pass, instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model; with a null model, each
        // block that runs leaves its value at the default below.
        SignalSettingsViewModel signalSettingsViewModel = this.signal;
        // Defaults reach the views only when the matching block runs but the model or its LiveData
        // is null: null text, null or false for booleans, and 0 for visibility, which equals
        // View.VISIBLE.
        String restPlanSoundGet = null;
        String countDownStartValueGet = null;
        Boolean countdownEnabledGet = null;
        boolean countdownEnabledUnboxed = false;
        Boolean iterationsEnabledGet = null;
        String countDownEndTitleGet = null;
        String countdownTextGet = null;
        int signalVisibilityInt = 0;
        int rowVisibilityInt = 0;
        Boolean timeEnabledGet = null;
        boolean timeEnabledUnboxed = false;
        String signalSoundGet = null;
        String timeTextGet = null;
        Boolean restEnabledGet = null;
        String countDownStartTitleGet = null;
        int countdownVisibilityInt = 0;
        String countDownEndValueGet = null;
        // 131071 covers all 17 flag bits, so this holds whenever anything is dirty. Each inner
        // mask is one field bit plus 98304, the view-model and full-rebind bits together.
        if ((131071 & dirtyFlags) != 0) {

            // 98305 is bit 1 plus 32768 and 65536, so restPlanSound is re-read on its own change,
            // on a new view model, or on a full rebind.
            if ((dirtyFlags & 98305) != 0) {
                MutableLiveData<String> restPlanSoundLiveData = null;
                if (signalSettingsViewModel != null) {
                    restPlanSoundLiveData = signalSettingsViewModel.restPlanSound;
                }
                // Registers this binding as observer of the LiveData under local id 0, replacing
                // any earlier registration. Passing null when the model is null drops the old
                // observer, so a previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, restPlanSoundLiveData);

                if (restPlanSoundLiveData != null) {
                    restPlanSoundGet = restPlanSoundLiveData.getValue();
                }
            }

            if ((dirtyFlags & 98306) != 0) {
                MutableLiveData<String> countDownStartValueLiveData = null;
                if (signalSettingsViewModel != null) {
                    countDownStartValueLiveData = signalSettingsViewModel.countDownStartValue;
                }
                updateLiveDataRegistration(1, countDownStartValueLiveData);

                if (countDownStartValueLiveData != null) {
                    countDownStartValueGet = countDownStartValueLiveData.getValue();
                }
            }

            if ((dirtyFlags & 98308) != 0) {
                MutableLiveData<Boolean> countdownEnabledLiveData = null;
                if (signalSettingsViewModel != null) {
                    countdownEnabledLiveData = signalSettingsViewModel.countdownEnabled;
                }
                updateLiveDataRegistration(2, countdownEnabledLiveData);

                if (countdownEnabledLiveData != null) {
                    countdownEnabledGet = countdownEnabledLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // disables the controls below; the boxed value is also kept for setSwitchChecked.
                countdownEnabledUnboxed = ViewDataBinding.safeUnbox(countdownEnabledGet);
            }
            
            if ((dirtyFlags & 98312) != 0) {
                MutableLiveData<Boolean> iterationsEnabledLiveData = null;
                if (signalSettingsViewModel != null) {
                    iterationsEnabledLiveData = signalSettingsViewModel.iterationsEnabled;
                }
                updateLiveDataRegistration(3, iterationsEnabledLiveData);

                if (iterationsEnabledLiveData != null) {
                    iterationsEnabledGet = iterationsEnabledLiveData.getValue();
                }
            }
            
            if ((dirtyFlags & 98320) != 0) {
                MutableLiveData<String> countDownEndTitleLiveData = null;
                if (signalSettingsViewModel != null) {
                    countDownEndTitleLiveData = signalSettingsViewModel.countDownEndTitle;
                }
                updateLiveDataRegistration(4, countDownEndTitleLiveData);

                if (countDownEndTitleLiveData != null) {
                    countDownEndTitleGet = countDownEndTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98336) != 0) {
                MutableLiveData<String> countdownTextLiveData = null;
                if (signalSettingsViewModel != null) {
                    countdownTextLiveData = signalSettingsViewModel.countdownText;
                }
                updateLiveDataRegistration(5, countdownTextLiveData);

                if (countdownTextLiveData != null) {
                    countdownTextGet = countdownTextLiveData.getValue();
                }
            }

            if ((dirtyFlags & 98368) != 0) {
                MutableLiveData<Integer> signalVisibilityLiveData = null;
                if (signalSettingsViewModel != null) {
                    signalVisibilityLiveData = signalSettingsViewModel.signalVisibility;
                }
                updateLiveDataRegistration(6, signalVisibilityLiveData);

                // A null visibility value unboxes to 0, which is View.VISIBLE, so these views stay
                // shown until the model provides a value.
                signalVisibilityInt = ViewDataBinding.safeUnbox(signalVisibilityLiveData != null ? signalVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 98432) != 0) {
                MutableLiveData<Integer> rowVisibilityLiveData = null;
                if (signalSettingsViewModel != null) {
                    rowVisibilityLiveData = signalSettingsViewModel.rowVisibility;
                }
                updateLiveDataRegistration(7, rowVisibilityLiveData);

                rowVisibilityInt = ViewDataBinding.safeUnbox(rowVisibilityLiveData != null ? rowVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 98560) != 0) {

                MutableLiveData<Boolean> timeEnabledLiveData = null;
                if (signalSettingsViewModel != null) {
                    timeEnabledLiveData = signalSettingsViewModel.timeEnabled;
                }
                updateLiveDataRegistration(8, timeEnabledLiveData);

                if (timeEnabledLiveData != null) {
                    timeEnabledGet = timeEnabledLiveData.getValue();
                }
                timeEnabledUnboxed = ViewDataBinding.safeUnbox(timeEnabledGet);
            }
            
            if ((dirtyFlags & 98816) != 0) {
                MutableLiveData<String> signalSoundLiveData = null;
                if (signalSettingsViewModel != null) {
                    signalSoundLiveData = signalSettingsViewModel.signalSound;
                }
                updateLiveDataRegistration(9, signalSoundLiveData);

                if (signalSoundLiveData != null) {
                    signalSoundGet = signalSoundLiveData.getValue();
                }
            }
            if ((dirtyFlags & 99328) != 0) {
                MutableLiveData<String> timeTextLiveData = null;
                if (signalSettingsViewModel != null) {
                    timeTextLiveData = signalSettingsViewModel.timeText;
                }
                updateLiveDataRegistration(10, timeTextLiveData);

                if (timeTextLiveData != null) {
                    timeTextGet = timeTextLiveData.getValue();
                }
            }
            
            if ((dirtyFlags & 100352) != 0) {
                MutableLiveData<Boolean> restEnabledLiveData = null;
                if (signalSettingsViewModel != null) {
                    restEnabledLiveData = signalSettingsViewModel.restEnabled;
                }
                updateLiveDataRegistration(11, restEnabledLiveData);

                if (restEnabledLiveData != null) {
                    restEnabledGet = restEnabledLiveData.getValue();
                }
            }
            if ((dirtyFlags & 102400) != 0) {
                MutableLiveData<String> countDownStartTitleLiveData = null;
                if (signalSettingsViewModel != null) {
                    countDownStartTitleLiveData = signalSettingsViewModel.countDownStartTitle;
                }
                updateLiveDataRegistration(12, countDownStartTitleLiveData);

                if (countDownStartTitleLiveData != null) {
                    countDownStartTitleGet = countDownStartTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 106496) != 0) {
                MutableLiveData<Integer> countdownVisibilityLiveData = null;
                if (signalSettingsViewModel != null) {
                    countdownVisibilityLiveData = signalSettingsViewModel.countdownVisibility;
                }
                updateLiveDataRegistration(13, countdownVisibilityLiveData);

                countdownVisibilityInt = ViewDataBinding.safeUnbox(countdownVisibilityLiveData != null ? countdownVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 114688) != 0) {
                MutableLiveData<String> countDownEndValueLiveData = null;
                if (signalSettingsViewModel != null) {
                    countDownEndValueLiveData = signalSettingsViewModel.countDownEndValue;
                }
                updateLiveDataRegistration(14, countDownEndValueLiveData);

                if (countDownEndValueLiveData != null) {
                    countDownEndValueGet = countDownEndValueLiveData.getValue();
                }
            }
        }
        // Only the full-rebind bit attaches listeners, so they are set after construction or
        // invalidateAll. setSignal does not re-attach them; the listeners read signal when they
        // fire.
        if ((dirtyFlags & 65536) != 0) {

            // Click ids by view: containerCountdown 6, containerTime 12, containerIterations 11,
            // containerRest 5, containerWork 10 and containerCooldown 4.
            this.containerCountdown.setOnClickListener(signalClickListener);
            this.containerTime.setOnClickListener(restPlanClickListener);
            this.containerIterations.setOnClickListener(restPlanCheckedListener);
            this.containerRest.setOnClickListener(signalMinusClickListener);
            this.containerWork.setOnClickListener(restPlanMinusClickListener);
            this.containerCooldown.setOnClickListener(signalPlusClickListener);
            // setListeners installs one checked-change listener that runs both the given callback
            // and the inverse listener, so a toggle both calls the view model and writes the
            // enabled LiveData. The callback ids are switchCountdown 1, switchTime 7,
            // switchIterations 3 and switchRest 9.
            CompoundButtonBindingAdapter.setListeners(this.switchCountdown, signalCheckedListener, switchCountdownListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTime, signalVibrateListener, this.switchTimeListener);
            CompoundButtonBindingAdapter.setListeners(this.switchIterations, this.signalVibrateCheckedListener, this.switchIterationsListener);
            CompoundButtonBindingAdapter.setListeners(this.switchRest, this.restPlanSoundCheckedListener, this.switchRestListener);
        }
        
        // signalVisibility drives the countdown and rest containers and both divider lines
        // together.
        if ((dirtyFlags & 98368) != 0) {
            this.containerCountdown.setVisibility(signalVisibilityInt);
            this.containerRest.setVisibility(signalVisibilityInt);
            this.viewDividerCountDownStart.setVisibility(signalVisibilityInt);
            this.viewDividerCountDownEnd.setVisibility(signalVisibilityInt);
        }
        // countdownVisibility shows or hides imageViewCountdown and textIterations.
        if ((dirtyFlags & 106496) != 0) {
            this.imageViewCountdown.setVisibility(countdownVisibilityInt);
            this.textIterations.setVisibility(countdownVisibilityInt);
        }
        // countdownEnabled gates the user-choice row. When it is false, the row's views are
        // disabled and setOnClick also makes the row non-clickable, so id 2's sound dialog cannot
        // open; switchCountdown receives the boxed value, which may be null.
        if ((dirtyFlags & 98308) != 0) {
            this.imageViewTime.setEnabled(countdownEnabledUnboxed);
            this.signalUserChoiceLayout.setEnabled(countdownEnabledUnboxed);
            ViewBindingAdapter.setOnClick(this.signalUserChoiceLayout, this.restPlanPlusClickListener, countdownEnabledUnboxed);
            this.textSignalLabel.setEnabled(countdownEnabledUnboxed);
            BindingAdaptersKt.setSwitchChecked(this.switchCountdown, countdownEnabledGet);
            this.textWork.setEnabled(countdownEnabledUnboxed);
        }
        
        // timeEnabled gates signalTimeRowLayout the same way, so id 8, the alternate-sound dialog,
        // is reachable only while it is true.
        if ((dirtyFlags & 98560) != 0) {
            this.imageViewIterations.setEnabled(timeEnabledUnboxed);
            this.signalTimeRowLayout.setEnabled(timeEnabledUnboxed);
            ViewBindingAdapter.setOnClick(this.signalTimeRowLayout, this.restPlanVibrateListener, timeEnabledUnboxed);
            this.textStartValue.setEnabled(timeEnabledUnboxed);
            BindingAdaptersKt.setSwitchChecked(this.switchTime, timeEnabledGet);
            this.textRest.setEnabled(timeEnabledUnboxed);
        }
        // Each text view is refreshed only when its own field bit or one of the whole-model bits
        // is set.
        if ((dirtyFlags & 102400) != 0) {
            TextViewBindingAdapter.setText(this.textStartTitle, countDownStartTitleGet);
        }
        if ((dirtyFlags & 98306) != 0) {
            TextViewBindingAdapter.setText(this.textStartValue, countDownStartValueGet);
        }
        if ((dirtyFlags & 98320) != 0) {
            TextViewBindingAdapter.setText(this.textEndTitle, countDownEndTitleGet);
        }
        if ((dirtyFlags & 114688) != 0) {
            TextViewBindingAdapter.setText(this.textEndValue, countDownEndValueGet);
        }
        if ((dirtyFlags & 98816) != 0) {
            TextViewBindingAdapter.setText(this.textSignalLabel, signalSoundGet);
        }
        if ((dirtyFlags & 98305) != 0) {
            TextViewBindingAdapter.setText(this.textRestPlanLabel, restPlanSoundGet);
        }
        
        // rowVisibility applies to both time-period rows and the play-sound button.
        if ((dirtyFlags & 98432) != 0) {
            this.timePeriodRowLayout.setVisibility(rowVisibilityInt);
            this.timePeriodRowLayout2.setVisibility(rowVisibilityInt);
            this.viewPlaySoundSignalBtn.setVisibility(rowVisibilityInt);
        }
        // iterationsEnabled and restEnabled only set switch states; unlike countdownEnabled and
        // timeEnabled, they enable or disable no other views.
        if ((dirtyFlags & 98312) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchIterations, iterationsEnabledGet);
        }
        
        if ((dirtyFlags & 100352) != 0) {
            BindingAdaptersKt.setSwitchChecked(this.switchRest, restEnabledGet);
        }
        if ((dirtyFlags & 98336) != 0) {
            TextViewBindingAdapter.setText(this.textCountdown, countdownTextGet);
        }
        if ((dirtyFlags & 99328) != 0) {
            TextViewBindingAdapter.setText(this.textTime, timeTextGet);
        }
    }

    /**
     * Handles clicks by listener id. Every case re-reads signal and does nothing while it is null.
     * Ids 2 and 8 open a sound picker, 4 and 10 post time changes, 5 and 11 post count changes,
     * and 6 and 12 post ShowAdditionalSignalSettings; ids with no case do nothing.
     */
    @Override
    public final void onPositionClick(int positionClickListener) {
        switch (positionClickListener) {
            case 2: {
                SignalSettingsViewModel signalSettingsViewModel = this.signal;
                if ((signalSettingsViewModel != null ? 1 : 0) != 0) {
                    boolean hasSoundSet = false;
                    // The dialog is posted only once sounds are loaded and at least one is
                    // available; otherwise the click is ignored. This case passes defaultSound and
                    // false, where id 8 passes alternateSound and true.
                    if (signalSettingsViewModel.soundsLoaded && (!signalSettingsViewModel.availableSounds.isEmpty())) {
                        hasSoundSet = true;
                    }
                    if (hasSoundSet) {
                        Sound repeatSound = signalSettingsViewModel.defaultSound;
                        SignalSettingsAction.ShowSoundSelectionDialog repeat = new SignalSettingsAction.ShowSoundSelectionDialog(repeatSound, false);
                        signalSettingsViewModel.actions.setValue(repeat);
                    }
                }
            } break;
            // Id 4 comes from containerCooldown and passes false; id 10, from containerWork, makes
            // the same call with true.
            case 4: {
                SignalSettingsViewModel signalSettingsViewModel3 = this.signal;
                if ((signalSettingsViewModel3 != null ? 1 : 0) != 0) {
                    signalSettingsViewModel3.postTimeChange(false);
                }
            } break;
            // Id 5 comes from containerRest and passes false; id 11, from containerIterations,
            // makes the same call with true.
            case 5: {
                SignalSettingsViewModel signalSettingsViewModel2 = this.signal;
                if ((signalSettingsViewModel2 != null ? 1 : 0) != 0) {
                    signalSettingsViewModel2.postCountChange(false);
                }
            } break;
            // Id 6 comes from containerCountdown and uses the model's own signalSettingsType,
            // whereas id 12 always uses type 4.
            case 6: {
                SignalSettingsViewModel signalSettingsViewModel6 = this.signal;
                if ((signalSettingsViewModel6 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter6 = signalSettingsViewModel6;
                    int type = anonymousClassGetter6.signalSettingsType;
                    // A type of 0 is treated as never set. The Kotlin intrinsic always throws
                    // UninitializedPropertyAccessException, so the following throw null is never
                    // reached and no action is posted.
                    if (type == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("signalSettingsType");
                        throw null;
                    }
                    SignalSettingsAction.ShowAdditionalSignalSettings signalSettings = new SignalSettingsAction.ShowAdditionalSignalSettings(type);
                    anonymousClassGetter6.actions.setValue(signalSettings);
                }
            } break;
            // Id 8 comes from signalTimeRowLayout, which is clickable only while timeEnabled is
            // true.
            case 8: {
                SignalSettingsViewModel signalSettingsViewModel8 = this.signal;
                if ((signalSettingsViewModel8 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter8 = signalSettingsViewModel8;
                    boolean hasSoundSet = false;
                    if (anonymousClassGetter8.soundsLoaded && (!anonymousClassGetter8.availableSounds.isEmpty())) {
                        hasSoundSet = true;
                    }
                    if (hasSoundSet) {
                        Sound repeatSound = anonymousClassGetter8.alternateSound;
                        SignalSettingsAction.ShowSoundSelectionDialog repeat = new SignalSettingsAction.ShowSoundSelectionDialog(repeatSound, true);
                        anonymousClassGetter8.actions.setValue(repeat);
                    }
                }
            } break;
            case 10: {
                SignalSettingsViewModel signalSettingsViewModel10 = this.signal;
                if ((signalSettingsViewModel10 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter10 = signalSettingsViewModel10;
                    anonymousClassGetter10.postTimeChange(true);
                }
            } break;
            case 11: {
                SignalSettingsViewModel signalSettingsViewModel11 = this.signal;
                if ((signalSettingsViewModel11 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter11 = signalSettingsViewModel11;
                    anonymousClassGetter11.postCountChange(true);
                }
            } break;
            // Id 12 comes from containerTime; it posts the fixed type 4 and skips the
            // signalSettingsType check.
            case 12: {
                SignalSettingsViewModel signalSettingsViewModel12 = this.signal;
                if ((signalSettingsViewModel12 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter12 = signalSettingsViewModel12;
                    SignalSettingsAction.ShowAdditionalSignalSettings signalSettings = new SignalSettingsAction.ShowAdditionalSignalSettings(4);
                    anonymousClassGetter12.actions.setValue(signalSettings);
                }
            } break;
        }
    }

    /**
     * Handles switch toggles by listener id, with the new checked state. Ids 1 and 3 use the
     * model's signalSettingsType and throw if it is 0, while ids 7 and 9 always use type 4. Ids 1
     * and 7 call setSignalEnabled, and 3 and 9 call setSoundLevel. The same toggle also runs the
     * switch's inverse listener, which writes its enabled LiveData.
     */
    @Override
    public final void onItemChecked(int node, boolean signalOption) {
        switch (node) {
            // Id 1: switchCountdown.
            case 1: {
                SignalSettingsViewModel signalSettingsViewModel = this.signal;
                if ((signalSettingsViewModel != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter = signalSettingsViewModel;
                    int type = anonymousClassGetter.signalSettingsType;
                    if (type == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("signalSettingsType");
                        throw null;
                    }
                    anonymousClassGetter.setSignalEnabled(type, signalOption);
                }
            } break;
            // Id 3: switchIterations; its checked state is passed to setSoundLevel as is.
            case 3: {
                SignalSettingsViewModel signalSettingsViewModel3 = this.signal;
                if ((signalSettingsViewModel3 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter3 = signalSettingsViewModel3;
                    int type = anonymousClassGetter3.signalSettingsType;
                    if (type == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("signalSettingsType");
                        throw null;
                    }
                    anonymousClassGetter3.setSoundLevel(type, signalOption);
                }
            } break;
            // Id 7: switchTime.
            case 7: {
                SignalSettingsViewModel signalSettingsViewModel7 = this.signal;
                if ((signalSettingsViewModel7 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter7 = signalSettingsViewModel7;
                    anonymousClassGetter7.setSignalEnabled(4, signalOption);
                }
            } break;
            // Id 9: switchRest.
            case 9: {
                SignalSettingsViewModel signalSettingsViewModel9 = this.signal;
                if ((signalSettingsViewModel9 != null ? 1 : 0) != 0) {
                    SignalSettingsViewModel anonymousClassGetter9 = signalSettingsViewModel9;
                    anonymousClassGetter9.setSoundLevel(4, signalOption);
                }
            } break;
        }
    }

    /**
     * Swaps the view model and sets bit 32768, which every LiveData block in executeBindings
     * tests. The next pass re-reads all fifteen fields and moves each observer from the old
     * model's LiveData to the new one's. A null argument unregisters them and resets texts to null
     * and visibilities to 0.
     */
    @Override
    public final void setSignal(SignalSettingsViewModel signalSettingsViewModel) {
        this.signal = signalSettingsViewModel;
        synchronized (this) {
            dirtyFlags |= 32768;
        }
        // Notifies observers of this binding's property change before scheduling the rebind.
        notifyPropertyChanged(24);
        requestRebind();
    }
}
