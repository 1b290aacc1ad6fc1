/*
 * Connects the settings screen's views to a SettingsViewModel in both directions: values held in
 * the view model's LiveData fields flow into spinners, switches, the volume seek bar, text views
 * and color swatches, and user input flows back out. Each observed LiveData field owns one bit of
 * mDirtyFlags, and onFieldChange sets that bit when the field changes. executeBindings then reads
 * and clears the flags and refreshes only the views whose bits are set. User actions arrive
 * through small listener objects that each carry a numeric source id and call back into
 * onPositionClick, onIndexedChange, onItemChecked or onProgressChanged. Those methods write to the
 * view model's preference store or post a SettingsEvent. The inverse listeners copy the view's new
 * state back into the matching LiveData, so the next bind pass sees a value that already matches
 * the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.prefs.PreferenceStore;
import app.prefs.ThemeMode;
import app.settings.AudioFocusMode;
import app.settings.AudioStream;
import app.settings.RemoveAdsCoroutineKt;
import app.settings.ScreenOrientation;
import app.settings.SettingsEvent;
import app.settings.SettingsViewModel;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.widget.SeekBar;
import androidx.lifecycle.ViewModelKt;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.NoWhenBranchMatchedException;
import listeners.CallbackHolder;
import listeners.CheckedPositionListener;
import listeners.ForwardingPositionListener;
import listeners.PositionClickListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements four callback interfaces so that one object can receive every user action on the
 * screen. Each listener built in the constructor holds this binding plus a source id, and the
 * receiving method switches on that id to decide which preference or event to touch. Keep the ids
 * unique across all four callback methods, because they are the only thing that tells the controls
 * apart.
 */
public final class SettingsBinding2 extends SettingsBinding implements ForwardingPositionListener.IndexedCallback, PositionClickListener.PositionClickCallback, CheckedPositionListener.CheckedCallback, CallbackHolder.Marker {
    /**
     * Sized for 106 binding slots, the same count passed to mapBindings in the public constructor.
     * Slots 0 to 49 hold views and the included banner that take part in binding, and slots 50 to
     * 105 come from VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(106);
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by
     * binding tag. These views are only handed to the superclass or kept as locals, and no
     * expression updates them.
     */
    public static final SparseIntArray VIEW_IDS;

    // Two-way binding: write the view state back into the view model.
    public final InverseBindingListener volumeProgressChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after a drag on the seek bar, in the order described at the listener setup in
            // executeBindings, and copies the seek bar's position into viewModel.volume. It does
            // nothing while no view model is set or while the volume field is null. Example:
            // dragging to 40 sets volume to 40, which sets bit 16 through onFieldChange. The next
            // bind pass then sees that the seek bar already shows 40 and skips setProgress.
            int progress = seekBarVolume.getProgress();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> volume = viewModel.volume;
                if (volume != null) {
                    volume.setValue(progress);
                }
            }
        }
    };
    /**
     * Keeps audioFocusPosition equal to the spinner's current selection, so a later bind pass that
     * writes the same position back leaves the spinner alone. It runs after onIndexedChange(7,
     * ...) for the same selection, as wired at the listener setup in executeBindings.
     */
    public final InverseBindingListener audioFocusSelectionChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerAudioFocusType.getSelectedItemPosition();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> position = viewModel.audioFocusPosition;
                if (position != null) {
                    position.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Writes the dark-mode spinner's selection into themeModePosition. onIndexedChange(2, ...)
     * runs first and compares the new position with this field's old value. If this listener ran
     * first, the check there would always find the two equal and the theme would never be applied.
     */
    public final InverseBindingListener themeModeSelectionChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerDarkMode.getSelectedItemPosition();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> position = viewModel.themeModePosition;
                if (position != null) {
                    position.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Copies the stream-type spinner's selection into streamTypePosition after onIndexedChange(6,
     * ...) has already stored the matching AudioStream in preferences.
     */
    public final InverseBindingListener streamTypeSelectionChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerStreamType.getSelectedItemPosition();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> position = viewModel.streamTypePosition;
                if (position != null) {
                    position.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Copies the orientation spinner's selection into screenOrientationPosition after
     * onIndexedChange(8, ...) has stored the matching ScreenOrientation.
     */
    public final InverseBindingListener screenOrientationSelectionChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerTimerScreenOrientation.getSelectedItemPosition();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> position = viewModel.screenOrientationPosition;
                if (position != null) {
                    position.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Copies the always-show-notification switch's checked state into its LiveData. The preference
     * itself is written separately by onItemChecked case 10, which runs just before this listener.
     */
    public final InverseBindingListener alwaysShowNotificationCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchAlwaysShowNotification.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.alwaysShowNotification;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the colored-notification switch state into colorNotification. onItemChecked case 11
     * saves it with setShowColoredNotification.
     */
    public final InverseBindingListener colorNotificationCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchColorNotification.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.colorNotification;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the do-last-rest switch state into doLastRestExercise. This runs after onItemChecked
     * case 3 has compared the new state with the stored preference and, only if they differ, saved
     * it and asked for a workout reload.
     */
    public final InverseBindingListener doLastRestExerciseCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchDoLastRestExercise.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.doLastRestExercise;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the keep-screen-on switch state into keepScreenOn after onItemChecked case 4 has
     * saved it unconditionally.
     */
    public final InverseBindingListener keepScreenOnCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchKeepScreenOn.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.keepScreenOn;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the confirm-exit switch state into showConfirmExitDialog after onItemChecked case 22
     * has saved it.
     */
    public final InverseBindingListener showConfirmExitDialogCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchShowConfirmExitDialog.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.showConfirmExitDialog;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the time-as-progress switch state into showNotificationTimeAsProgress after
     * onItemChecked case 13 has saved it.
     */
    public final InverseBindingListener showNotificationTimeAsProgressCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchShowNotificationTimeAsProgress.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.showNotificationTimeAsProgress;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the total-time switch state into showTotalNotificationTime after onItemChecked case
     * 12 has saved it through setTotalNotificationTime.
     */
    public final InverseBindingListener showTotalNotificationTimeCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchShowTotalNotificationTime.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.showTotalNotificationTime;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the single-prepare switch state into singlePrepare. This runs after onItemChecked
     * case 21, which saves the preference and posts RefreshList only when the value actually
     * changed.
     */
    public final InverseBindingListener singlePrepareCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchSinglePrepare.isChecked();
            SettingsViewModel viewModel = SettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> value = viewModel.singlePrepare;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits 0 to 36 each stand for one observed LiveData field and use the same number as its
     * registration slot in executeBindings: for example, bit 0 is themeModePosition and bit 36 is
     * premiumVisibility. Bit 37 (0x2000000000) is set by setViewModel, and bit 38 (0x4000000000)
     * is set by invalidateAll. All reads and writes happen under synchronized(this), because
     * LiveData callbacks and the bind pass can interleave. The starting value of -1 is replaced by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click and checked-change listeners, each holding this binding and a source id. The field
     * name does not show which control a listener serves; the id passed in the constructor and the
     * view it is attached to in executeBindings do. For example, mboundView110 carries id 14 and
     * serves the prepare-signal row.
     */
    public final PositionClickListener mboundView11;
    public final PositionClickListener mboundView110;
    public final CheckedPositionListener mboundView12;
    public final CheckedPositionListener mboundView13;
    public final PositionClickListener mboundView15;
    public final CheckedPositionListener mboundView20;
    /**
     * Spinner selection listeners. Ids 6, 7 and 8 go to stream type, audio focus and orientation,
     * and mboundView336 (id 2) goes to dark mode. All four reach onIndexedChange.
     */
    public final ForwardingPositionListener mboundView21;
    public final ForwardingPositionListener mboundView22;
    public final ForwardingPositionListener mboundView23;
    public final PositionClickListener mboundView29;
    public final PositionClickListener mboundView31;
    public final CheckedPositionListener mboundView32;
    public final CheckedPositionListener mboundView33;
    public final ForwardingPositionListener mboundView336;
    /**
     * Built around this binding and handed to the seek bar as its progress-changed callback, which
     * is how onProgressChanged receives the user's volume changes.
     */
    public final CallbackHolder mboundView34;
    /**
     * Binding of the included warning banner, stored in slot 49. Its root visibility follows
     * bannerVisibility, and a click on the banner reaches onPositionClick with id 1.
     */
    public final ButtonBinding mboundView341;
    public final PositionClickListener mboundView36;
    public final CheckedPositionListener mboundView37;
    public final CheckedPositionListener mboundView39;
    public final CheckedPositionListener mboundView41;
    public final PositionClickListener mboundView48;
    public final PositionClickListener mboundView53;
    /**
     * Click listeners for the color row (18), voice-assistant row (19), import text (23) and
     * manage-workouts text (25). They work exactly like the mboundView click listeners.
     */
    public final PositionClickListener mCallback18;
    public final PositionClickListener mCallback19;
    public final PositionClickListener mCallback23;
    public final PositionClickListener mCallback25;
    /**
     * Eight swatches tinted from color1 to color8. Swatch n takes its tint only from colorn, and
     * each is refreshed only when that field's own bit, or bit 37 or 38, is set.
     */
    public final ImageView imageViewColor1;
    public final ImageView imageViewColor2;
    public final ImageView imageViewColor3;
    public final ImageView imageViewColor4;
    public final ImageView imageViewColor5;
    public final ImageView imageViewColor6;
    public final ImageView imageViewColor7;
    public final ImageView imageViewColor8;
    /**
     * Shown or hidden from the view model's volumeOnVisibility and volumeOffVisibility
     * MediatorLiveData. The integer values are passed straight to setVisibility.
     */
    public final ImageView imageViewVolumeOn;
    public final ImageView imageViewVolumeOff;

    static {
        // The banner layout is included inside the view in slot 1 (settingsContent), and its
        // binding is stored in slot 49. That slot is where the constructor expects to find it.
        INCLUDES.setIncludes(1, new String[]{"layout_restricted_mode_warning_banner"}, new int[]{49},
                new int[]{R.layout.layout_restricted_mode_warning_banner});
        // Ids are assigned slots 50 to 105 in order. Changing a slot number here also means
        // changing every bindings[...] read of that slot in the private constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.settingDarkModeContent, 50);
        VIEW_IDS.put(R.id.textViewSettingDarkMode, 51);
        VIEW_IDS.put(R.id.viewDividerSettingDarkMode, 52);
        VIEW_IDS.put(R.id.switchDoLastRestExerciseContent, 53);
        VIEW_IDS.put(R.id.viewDividerSettingDoLastRestExercise, 54);
        VIEW_IDS.put(R.id.switchKeepScreenOnContent, 55);
        VIEW_IDS.put(R.id.viewDividerSettingKeepScreenOn, 56);
        VIEW_IDS.put(R.id.volumeSettingsContainer, 57);
        VIEW_IDS.put(R.id.textViewSettingVolumeGeneral, 58);
        VIEW_IDS.put(R.id.viewVolumeSetting, 59);
        VIEW_IDS.put(R.id.viewDividerSettingVolume, 60);
        VIEW_IDS.put(R.id.soundStreamTypeSettingsContainer, 61);
        VIEW_IDS.put(R.id.textViewSettingStreamType, 62);
        VIEW_IDS.put(R.id.textViewSettingStreamTypeDescription, 63);
        VIEW_IDS.put(R.id.viewDividerSettingSoundStreamType, 64);
        VIEW_IDS.put(R.id.audioFocusTypeSettingsContainer, 65);
        VIEW_IDS.put(R.id.textViewSettingAudioFocusType, 66);
        VIEW_IDS.put(R.id.textViewSettingAudioFocusTypeDescription, 67);
        VIEW_IDS.put(R.id.viewDividerSettingAudioFocusType, 68);
        VIEW_IDS.put(R.id.timerScreenOrientationSettingsContainer, 69);
        VIEW_IDS.put(R.id.textViewSettingTimerScreenOrientation, 70);
        VIEW_IDS.put(R.id.textViewSettingTimerScreenOrientationDescription, 71);
        VIEW_IDS.put(R.id.settingsNotificationTitleContainer, 72);
        VIEW_IDS.put(R.id.settingsNotificationDescription, 73);
        VIEW_IDS.put(R.id.tvNotificationSettingsOpen, 74);
        VIEW_IDS.put(R.id.tvNotificationSettingsStatusTitle, 75);
        VIEW_IDS.put(R.id.ivNotificationSettings, 76);
        VIEW_IDS.put(R.id.viewDividerSettingNotificationStatus, 77);
        VIEW_IDS.put(R.id.switchAlwaysShowNotificationContent, 78);
        VIEW_IDS.put(R.id.viewDividerSettingAlwaysShowNotification, 79);
        VIEW_IDS.put(R.id.switchColorNotificationContent, 80);
        VIEW_IDS.put(R.id.viewDividerSettingColorNotification, 81);
        VIEW_IDS.put(R.id.switchShowTotalNotificationTimeContent, 82);
        VIEW_IDS.put(R.id.viewDividerSettingShowTotalNotificationTime, 83);
        VIEW_IDS.put(R.id.switchShowNotificationTimeAsProgressContent, 84);
        VIEW_IDS.put(R.id.settingsSignalTitleContainer, 85);
        VIEW_IDS.put(R.id.textViewSettingsSignalPrepare, 86);
        VIEW_IDS.put(R.id.viewDividerSettingsSignalPrepare, 87);
        VIEW_IDS.put(R.id.textViewSettingsSignalWork, 88);
        VIEW_IDS.put(R.id.viewDividerSettingsSignalWork, 89);
        VIEW_IDS.put(R.id.textViewSettingsSignalRest, 90);
        VIEW_IDS.put(R.id.viewDividerSettingsSignalRest, 91);
        VIEW_IDS.put(R.id.textViewSettingsSignalFinish, 92);
        VIEW_IDS.put(R.id.settingsAppearanceTitleContainer, 93);
        VIEW_IDS.put(R.id.textViewSettingsColor, 94);
        VIEW_IDS.put(R.id.settingsVoiceAssistantTitleContainer, 95);
        VIEW_IDS.put(R.id.textViewSettingVoiceAssistant, 96);
        VIEW_IDS.put(R.id.settingsAdvancedTitleContainer, 97);
        VIEW_IDS.put(R.id.textViewSettingsTimerCustomization, 98);
        VIEW_IDS.put(R.id.textViewSettingsTimerCustomizationDescription, 99);
        VIEW_IDS.put(R.id.viewDividerSettingTimerCustomization, 100);
        VIEW_IDS.put(R.id.switchSinglePrepareContent, 101);
        VIEW_IDS.put(R.id.viewDividerSettingSinglePrepare, 102);
        VIEW_IDS.put(R.id.switchShowConfirmExitDialogContent, 103);
        VIEW_IDS.put(R.id.settingsImportExportTitleContainer, 104);
        VIEW_IDS.put(R.id.viewDividerSettingImportWorkouts, 105);
    }

    /**
     * mapBindings walks the inflated tree once and fills an array of 106 slots, using the binding
     * tags on views and the VIEW_IDS table. The private constructor only casts and stores entries
     * from that array.
     */
    public SettingsBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 106, INCLUDES, VIEW_IDS));
    }

    /**
     * The order of the arguments to super must match the superclass constructor's parameter list.
     * Each cast index must match the slot the layout or VIEW_IDS gives that view; a wrong index
     * either fails the cast at runtime or binds the wrong view.
     */
    private SettingsBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[12], (SeekBar) bindings[7], (ConstraintLayout) bindings[30], (LinearLayout) bindings[47], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[39], (LinearLayout) bindings[46], (LinearLayout) bindings[1], (AppCompatSpinner) bindings[10], (AppCompatSpinner) bindings[2], (AppCompatSpinner) bindings[9], (AppCompatSpinner) bindings[11], (SwitchCompat) bindings[14], (SwitchCompat) bindings[15], (SwitchCompat) bindings[3], (SwitchCompat) bindings[4], (SwitchCompat) bindings[43], (SwitchCompat) bindings[17], (SwitchCompat) bindings[16], (SwitchCompat) bindings[42], (TextView) bindings[45], (TextView) bindings[44], (TextView) bindings[48], (TextView) bindings[40], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[13], (View) bindings[79], (View) bindings[68], (View) bindings[81], (View) bindings[52], (View) bindings[54], (View) bindings[105], (View) bindings[56], (View) bindings[77], (View) bindings[83], (View) bindings[102], (View) bindings[64], (View) bindings[100], (View) bindings[60], (View) bindings[87], (View) bindings[91], (View) bindings[89], (FrameLayout) bindings[59]);
        ConstraintLayout audioFocusTypeSettingsContainer = (ConstraintLayout) bindings[65];
        ImageView ivNotificationSettings = (ImageView) bindings[76];
        ConstraintLayout notificationSettingsContainer = (ConstraintLayout) bindings[12];
        SeekBar seekBarVolume = (SeekBar) bindings[7];
        ConstraintLayout colorSettingsContainer = (ConstraintLayout) bindings[30];
        LinearLayout layoutWorkoutsInfo = (LinearLayout) bindings[47];
        ConstraintLayout settingDarkModeContent = (ConstraintLayout) bindings[50];
        ConstraintLayout settingSignalFinishContainer = (ConstraintLayout) bindings[27];
        ConstraintLayout settingSignalPrepareContainer = (ConstraintLayout) bindings[18];
        ConstraintLayout settingSignalRestContainer = (ConstraintLayout) bindings[24];
        ConstraintLayout settingSignalWorkContainer = (ConstraintLayout) bindings[21];
        ConstraintLayout settingTimerCustomizationContainer = (ConstraintLayout) bindings[41];
        ConstraintLayout settingVoiceAssistantContainer = (ConstraintLayout) bindings[39];
        LinearLayout settingWorkoutsContainer = (LinearLayout) bindings[46];
        LinearLayout settingsAdvancedTitleContainer = (LinearLayout) bindings[97];
        LinearLayout settingsAppearanceTitleContainer = (LinearLayout) bindings[93];
        LinearLayout settingsContent = (LinearLayout) bindings[1];
        LinearLayout settingsImportExportTitleContainer = (LinearLayout) bindings[104];
        TextView settingsNotificationDescription = (TextView) bindings[73];
        LinearLayout settingsNotificationTitleContainer = (LinearLayout) bindings[72];
        LinearLayout settingsSignalTitleContainer = (LinearLayout) bindings[85];
        LinearLayout settingsVoiceAssistantTitleContainer = (LinearLayout) bindings[95];
        ConstraintLayout soundStreamTypeSettingsContainer = (ConstraintLayout) bindings[61];
        AppCompatSpinner spinnerAudioFocusType = (AppCompatSpinner) bindings[10];
        AppCompatSpinner spinnerDarkMode = (AppCompatSpinner) bindings[2];
        AppCompatSpinner spinnerStreamType = (AppCompatSpinner) bindings[9];
        AppCompatSpinner spinnerTimerScreenOrientation = (AppCompatSpinner) bindings[11];
        SwitchCompat switchAlwaysShowNotification = (SwitchCompat) bindings[14];
        LinearLayout switchAlwaysShowNotificationContent = (LinearLayout) bindings[78];
        SwitchCompat switchColorNotification = (SwitchCompat) bindings[15];
        LinearLayout switchColorNotificationContent = (LinearLayout) bindings[80];
        SwitchCompat switchDoLastRestExercise = (SwitchCompat) bindings[3];
        LinearLayout switchDoLastRestExerciseContent = (LinearLayout) bindings[53];
        SwitchCompat switchKeepScreenOn = (SwitchCompat) bindings[4];
        LinearLayout switchKeepScreenOnContent = (LinearLayout) bindings[55];
        SwitchCompat switchShowConfirmExitDialog = (SwitchCompat) bindings[43];
        LinearLayout switchShowConfirmExitDialogContent = (LinearLayout) bindings[103];
        SwitchCompat switchShowNotificationTimeAsProgress = (SwitchCompat) bindings[17];
        LinearLayout switchShowNotificationTimeAsProgressContent = (LinearLayout) bindings[84];
        SwitchCompat switchShowTotalNotificationTime = (SwitchCompat) bindings[16];
        LinearLayout switchShowTotalNotificationTimeContent = (LinearLayout) bindings[82];
        SwitchCompat switchSinglePrepare = (SwitchCompat) bindings[42];
        LinearLayout switchSinglePrepareContent = (LinearLayout) bindings[101];
        TextView textViewExportWorkouts = (TextView) bindings[45];
        TextView textViewImportWorkouts = (TextView) bindings[44];
        TextView textViewManageWorkouts = (TextView) bindings[48];
        TextView textViewSettingAudioFocusType = (TextView) bindings[66];
        TextView textViewSettingAudioFocusTypeDescription = (TextView) bindings[67];
        TextView textViewSettingDarkMode = (TextView) bindings[51];
        TextView textViewSettingStreamType = (TextView) bindings[62];
        TextView textViewSettingStreamTypeDescription = (TextView) bindings[63];
        TextView textViewSettingTimerScreenOrientation = (TextView) bindings[70];
        TextView textViewSettingTimerScreenOrientationDescription = (TextView) bindings[71];
        TextView textViewSettingVoiceAssistant = (TextView) bindings[96];
        TextView textViewSettingVoiceAssistantValue = (TextView) bindings[40];
        TextView textViewSettingVolumeGeneral = (TextView) bindings[58];
        TextView textViewSettingsColor = (TextView) bindings[94];
        TextView textViewSettingsSignalFinish = (TextView) bindings[92];
        TextView textViewSettingsSignalFinishDescription = (TextView) bindings[29];
        TextView textViewSettingsSignalFinishSound = (TextView) bindings[28];
        TextView textViewSettingsSignalPrepare = (TextView) bindings[86];
        TextView textViewSettingsSignalPrepareDescription = (TextView) bindings[20];
        TextView textViewSettingsSignalPrepareSound = (TextView) bindings[19];
        TextView textViewSettingsSignalRest = (TextView) bindings[90];
        TextView textViewSettingsSignalRestDescription = (TextView) bindings[26];
        TextView textViewSettingsSignalRestSound = (TextView) bindings[25];
        TextView textViewSettingsSignalWork = (TextView) bindings[88];
        TextView textViewSettingsSignalWorkDescription = (TextView) bindings[23];
        TextView textViewSettingsSignalWorkSound = (TextView) bindings[22];
        TextView textViewSettingsTimerCustomization = (TextView) bindings[98];
        TextView textViewSettingsTimerCustomizationDescription = (TextView) bindings[99];
        TextView textViewVolumeValue = (TextView) bindings[8];
        ConstraintLayout timerScreenOrientationSettingsContainer = (ConstraintLayout) bindings[69];
        TextView tvNotificationSettingsOpen = (TextView) bindings[74];
        TextView tvNotificationSettingsStatus = (TextView) bindings[13];
        TextView tvNotificationSettingsStatusTitle = (TextView) bindings[75];
        View viewDividerSettingAlwaysShowNotification = (View) bindings[79];
        View viewDividerSettingAudioFocusType = (View) bindings[68];
        View viewDividerSettingColorNotification = (View) bindings[81];
        View viewDividerSettingDarkMode = (View) bindings[52];
        View viewDividerSettingDoLastRestExercise = (View) bindings[54];
        View viewDividerSettingImportWorkouts = (View) bindings[105];
        View viewDividerSettingKeepScreenOn = (View) bindings[56];
        View viewDividerSettingNotificationStatus = (View) bindings[77];
        View viewDividerSettingShowTotalNotificationTime = (View) bindings[83];
        View viewDividerSettingSinglePrepare = (View) bindings[102];
        View viewDividerSettingSoundStreamType = (View) bindings[64];
        View viewDividerSettingTimerCustomization = (View) bindings[100];
        View viewDividerSettingVolume = (View) bindings[60];
        View viewDividerSettingsSignalPrepare = (View) bindings[87];
        View viewDividerSettingsSignalRest = (View) bindings[91];
        View viewDividerSettingsSignalWork = (View) bindings[89];
        FrameLayout viewVolumeSetting = (FrameLayout) bindings[59];
        ConstraintLayout volumeSettingsContainer = (ConstraintLayout) bindings[57];
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 49 holds the banner's own binding object rather than a view, because of the
        // setIncludes call in the static block.
        ButtonBinding scrollView1 = (ButtonBinding) bindings[49];
        this.mboundView341 = scrollView1;
        // Registering the banner as a contained binding lets it share this binding's lifecycle and
        // pending-bind handling, which hasPendingBindings, invalidateAll and setLifecycleOwner
        // rely on below.
        if (scrollView1 != null) {
            setContainedBinding(scrollView1);
        }
        // The views that take part in binding had their tags used as markers by mapBindings.
        // Clearing each tag to null returns the tag to free use once the view has been found.
        this.imageViewColor1 = (ImageView) bindings[31];
        this.imageViewColor1.setTag(null);
        this.imageViewColor2 = (ImageView) bindings[32];
        this.imageViewColor2.setTag(null);
        this.imageViewColor3 = (ImageView) bindings[33];
        this.imageViewColor3.setTag(null);
        this.imageViewColor4 = (ImageView) bindings[34];
        this.imageViewColor4.setTag(null);
        this.imageViewColor5 = (ImageView) bindings[35];
        this.imageViewColor5.setTag(null);
        this.imageViewColor6 = (ImageView) bindings[36];
        this.imageViewColor6.setTag(null);
        this.imageViewColor7 = (ImageView) bindings[37];
        this.imageViewColor7.setTag(null);
        this.imageViewColor8 = (ImageView) bindings[38];
        this.imageViewColor8.setTag(null);
        this.imageViewVolumeOn = (ImageView) bindings[5];
        this.imageViewVolumeOn.setTag(null);
        this.imageViewVolumeOff = (ImageView) bindings[6];
        this.imageViewVolumeOff.setTag(null);
        this.notificationSettingsContainer.setTag(null);
        this.seekBarVolume.setTag(null);
        this.colorSettingsContainer.setTag(null);
        this.layoutWorkoutsInfo.setTag(null);
        this.settingSignalFinishContainer.setTag(null);
        this.settingSignalPrepareContainer.setTag(null);
        this.settingSignalRestContainer.setTag(null);
        this.settingSignalWorkContainer.setTag(null);
        this.settingTimerCustomizationContainer.setTag(null);
        this.settingVoiceAssistantContainer.setTag(null);
        this.settingWorkoutsContainer.setTag(null);
        this.settingsContent.setTag(null);
        this.spinnerAudioFocusType.setTag(null);
        this.spinnerDarkMode.setTag(null);
        this.spinnerStreamType.setTag(null);
        this.spinnerTimerScreenOrientation.setTag(null);
        this.switchAlwaysShowNotification.setTag(null);
        this.switchColorNotification.setTag(null);
        this.switchDoLastRestExercise.setTag(null);
        this.switchKeepScreenOn.setTag(null);
        this.switchShowConfirmExitDialog.setTag(null);
        this.switchShowNotificationTimeAsProgress.setTag(null);
        this.switchShowTotalNotificationTime.setTag(null);
        this.switchSinglePrepare.setTag(null);
        this.textViewExportWorkouts.setTag(null);
        this.textViewImportWorkouts.setTag(null);
        this.textViewManageWorkouts.setTag(null);
        this.textViewSettingVoiceAssistantValue.setTag(null);
        this.textViewSettingsSignalFinishDescription.setTag(null);
        this.textViewSettingsSignalFinishSound.setTag(null);
        this.textViewSettingsSignalPrepareDescription.setTag(null);
        this.textViewSettingsSignalPrepareSound.setTag(null);
        this.textViewSettingsSignalRestDescription.setTag(null);
        this.textViewSettingsSignalRestSound.setTag(null);
        this.textViewSettingsSignalWorkDescription.setTag(null);
        this.textViewSettingsSignalWorkSound.setTag(null);
        this.textViewVolumeValue.setTag(null);
        this.tvNotificationSettingsStatus.setTag(null);
        // Stores this object on the root view under R.id.dataBinding, so code holding only the
        // root view can find its binding.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that reaches the callback methods. For example, the
        // listener with id 14 is later attached to the prepare-signal row, and onPositionClick
        // maps 14 to ShowSignalSettings(1). Changing an id here without changing the matching case
        // breaks that row silently.
        this.mboundView110 = new PositionClickListener(this, 14);
        this.mboundView11 = new PositionClickListener(this, 15);
        this.mboundView12 = new CheckedPositionListener(this, 3);
        this.mboundView13 = new CheckedPositionListener(this, 4);
        this.mboundView53 = new PositionClickListener(this, 24);
        this.mboundView15 = new PositionClickListener(this, 1);
        this.mboundView20 = new CheckedPositionListener(this, 11);
        this.mboundView21 = new ForwardingPositionListener(this, 6);
        this.mboundView22 = new ForwardingPositionListener(this, 7);
        this.mboundView23 = new ForwardingPositionListener(this, 8);
        this.mboundView36 = new PositionClickListener(this, 16);
        this.mboundView31 = new PositionClickListener(this, 9);
        this.mboundView29 = new PositionClickListener(this, 17);
        this.mboundView32 = new CheckedPositionListener(this, 10);
        this.mboundView37 = new CheckedPositionListener(this, 12);
        this.mboundView39 = new CheckedPositionListener(this, 13);
        this.mboundView41 = new CheckedPositionListener(this, 21);
        this.mboundView33 = new CheckedPositionListener(this, 22);
        this.mboundView48 = new PositionClickListener(this, 20);
        // This single holder is the only progress-change callback; no source id is needed because
        // only the volume seek bar uses it.
        this.mboundView34 = new CallbackHolder(this);
        this.mboundView336 = new ForwardingPositionListener(this, 2);
        this.mCallback18 = new PositionClickListener(this, 18);
        this.mCallback19 = new PositionClickListener(this, 19);
        this.mCallback25 = new PositionClickListener(this, 25);
        this.mCallback23 = new PositionClickListener(this, 23);
        // Comes last so every listener field is already assigned when the first full bind pass
        // attaches them. It sets bit 38 and schedules that pass.
        invalidateAll();
    }

    /**
     * Receives taps from the rows, texts and banner. Each id posts one SettingsEvent to
     * viewModel.events, or in one case starts a coroutine. Every branch does nothing if no view
     * model is set yet, and unknown ids are ignored.
     */
    @Override
    public final void onPositionClick(int sourceId) {
        switch (sourceId) {
            // Id 1 belongs to the click handler given to the included banner.
            case 1: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.OpenAppSettings.INSTANCE);
                }
                break;
            }
            // Id 9 comes from notificationSettingsContainer.
            case 9: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.OpenNotificationSettings.INSTANCE);
                }
                break;
            }
            // Ids 14, 15, 16 and 17 come from the prepare, work, rest and finish signal rows, in
            // that order. They post ShowSignalSettings with 1, 2, 3 and 5; there is no case here
            // that posts 4.
            case 14: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(new SettingsEvent.ShowSignalSettings(1));
                }
                break;
            }
            case 15: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(new SettingsEvent.ShowSignalSettings(2));
                }
                break;
            }
            case 16: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(new SettingsEvent.ShowSignalSettings(3));
                }
                break;
            }
            case 17: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(new SettingsEvent.ShowSignalSettings(5));
                }
                break;
            }
            // Ids 18, 19 and 20 come from the color, voice-assistant and timer-customization rows.
            case 18: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.OpenColorSettings.INSTANCE);
                }
                break;
            }
            case 19: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.OpenVoiceAssistantSettings.INSTANCE);
                }
                break;
            }
            case 20: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.OpenTimerCustomizationSettings.INSTANCE);
                }
                break;
            }
            // Id 23 is textViewImportWorkouts and id 24 is textViewExportWorkouts.
            case 23: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.PickImportFile.INSTANCE);
                }
                break;
            }
            case 24: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SettingsEvent.OpenWorkoutExportSelection.INSTANCE);
                }
                break;
            }
            // Id 25 is the click listener on textViewManageWorkouts. That view's enabled state is
            // bound to isSwitchEnabled, so a disabled view does not reach this branch.
            case 25: {
                SettingsViewModel viewModel = this.viewModel;
                // launch returns a Job that is not kept. The coroutine lives in the view model's
                // scope, so its lifetime follows the view model and not this binding.
                if (viewModel != null) {
                    // Starts RemoveAdsCoroutine in the view model's scope instead of emitting an
                    // event.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoveAdsCoroutineKt.RemoveAdsCoroutine(viewModel, continuation));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Receives spinner selections: id 2 is dark mode, 6 is stream type, 7 is audio focus and 8 is
     * screen orientation. Each branch turns the position into an enum constant by its index in
     * values(), so spinner entries must be listed in the same order as the enum's constants. A
     * position at or beyond the enum's size throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void onIndexedChange(int sourceId, int position) {
        // Starts as 2 because theme ordinal 1 leaves it unchanged. Only ordinals 0 and 2 overwrite
        // it below.
        int nightMode = 2;
        if (sourceId != 2) {
            if (sourceId != 6) {
                if (sourceId != 7) {
                    // Ids other than 2, 6, 7 and 8 fall through every branch and do nothing.
                    if (sourceId == 8) {
                        SettingsViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            // Example: position 1 selects ScreenOrientation.values()[1], the
                            // enum's second constant, and stores it directly. Unlike the theme
                            // branch, no check against the current value is made here.
                            ScreenOrientation orientation = ScreenOrientation.values()[position];
                            viewModel.preferences.setTimerScreenOrientation(orientation);
                        }
                    }
                } else {
                    SettingsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Stores the selected AudioFocusMode on every selection, including the one
                        // the spinner reports after a bind pass sets its position.
                        AudioFocusMode focusMode = AudioFocusMode.values()[position];
                        viewModel.preferences.setAudioFocusType(focusMode);
                    }
                }
            } else {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Stores the chosen AudioStream on every selection, with no comparison to the
                    // current preference.
                    AudioStream stream = AudioStream.values()[position];
                    viewModel.preferences.setSoundStreamType(stream);
                }
            }
        } else {
            SettingsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Reads themeModePosition before themeModeSelectionChanged updates it, because the
                // selected listener runs before the inverse listener. That way the spinner's
                // report of a position it was just bound to does not re-apply the theme. A null
                // current value counts as a change.
                Integer current = viewModel.themeModePosition.getValue();
                if (current == null || position != current.intValue()) {
                    ThemeMode themeMode = ThemeMode.values()[position];
                    viewModel.preferences.setAppTheme(themeMode);
                    // Ordinal 0 gives 1, ordinal 1 keeps 2, and ordinal 2 gives -1. In
                    // AppCompatDelegate those are MODE_NIGHT_NO, MODE_NIGHT_YES and
                    // MODE_NIGHT_FOLLOW_SYSTEM. Example: selecting position 2 stores
                    // ThemeMode.values()[2] and applies -1.
                    int ordinal = themeMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Only reachable if ThemeMode gains a fourth constant. That fourth
                                // value would be saved to preferences just above before this
                                // throws.
                                throw new NoWhenBranchMatchedException();
                            }
                            nightMode = -1;
                        }
                    } else {
                        nightMode = 1;
                    }
                    // Sets the app-wide default night mode, which AppCompat applies to its
                    // activities. The preference was already written above, so the saved value and
                    // the applied mode come from the same ThemeMode.
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
            }
        }
    }

    /**
     * Receives switch toggles by source id. Ids 3 and 21 first compare the new state with the
     * stored preference and, only on a real change, save it and post a reload or refresh event.
     * The remaining ids save unconditionally. All cases do nothing without a view model, and
     * unknown ids are ignored.
     */
    @Override
    public final void onItemChecked(int sourceId, boolean checked) {
        switch (sourceId) {
            case 3: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PreferenceStore preferences = viewModel.preferences;
                    // When a bind pass sets the switch to the value already stored, this
                    // comparison keeps ReloadWorkouts from being posted for nothing.
                    if (preferences.isDoLastRestExercise() != checked) {
                        preferences.setDoLastRestExercise(checked);
                        // Posted only after the preference is saved, so whoever handles
                        // ReloadWorkouts reads the new setting.
                        viewModel.events.setValue(SettingsEvent.ReloadWorkouts.INSTANCE);
                    }
                }
                break;
            }
            case 4: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Ids 4, 10, 11, 12, 13 and 22 each write one preference and post nothing.
                    // Their ids match the keep-screen-on, always-show, colored, total-time,
                    // time-as-progress and confirm-exit switches.
                    viewModel.preferences.setKeepScreenOn(checked);
                }
                break;
            }
            case 10: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.preferences.setAlwaysShowNotification(checked);
                }
                break;
            }
            case 11: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.preferences.setShowColoredNotification(checked);
                }
                break;
            }
            case 12: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.preferences.setTotalNotificationTime(checked);
                }
                break;
            }
            case 13: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.preferences.setShowNotificationTimeAsProgress(checked);
                }
                break;
            }
            case 21: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PreferenceStore preferences = viewModel.preferences;
                    // Same change check as case 3. A real change also posts RefreshList, after the
                    // preference is stored.
                    if (preferences.isSinglePrepare() != checked) {
                        preferences.setSinglePrepare(checked);
                        viewModel.events.setValue(SettingsEvent.RefreshList.INSTANCE);
                    }
                }
                break;
            }
            case 22: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.preferences.setShowConfirmExitDialog(checked);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the volume the seek bar is moved to; a no-op while no view model is set.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The library's seek-bar listener calls this before volumeProgressChanged, so
            // preferences receive the new volume before the view model's volume LiveData does.
            viewModel.preferences.setVolume(progress);
        }
    }

    /**
     * Applies pending changes to the views. Each value is read from the view model only if its
     * bit, bit 37 (new view model) or bit 38 (full rebind) is set, and each view is written under
     * the same test. A single LiveData change therefore touches only its own view. The included
     * banner binding is flushed at the end.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the flags and resets them to zero in one locked step. A LiveData change during
        // the rest of this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against the same view model, even if setViewModel runs
        // on another thread meanwhile.
        SettingsViewModel viewModel = this.viewModel;
        String notificationStatusText;
        int themeModePosition;
        int color3;
        String volumeText;
        int color2;
        int screenOrientationPosition;
        int color1;
        String voiceAssistantText;
        int audioFocusPosition;
        int streamTypePosition;
        int notificationStatusColor;
        int color7;
        boolean manageWorkoutsEnabled;
        String signalWorkDescription;
        String signalFinishDescription;
        Boolean singlePrepare;
        int color4;
        Boolean showTotalNotificationTime;
        Boolean showNotificationTimeAsProgress;
        String signalWorkSound;
        String signalRestSound;
        String signalPrepareSound;
        int color5;
        int color8;
        Boolean showConfirmExitDialog;
        String signalFinishSound;
        String signalRestDescription;
        Boolean colorNotification;
        int color6;
        Boolean alwaysShowNotification;
        Boolean doLastRestExercise;
        int volumeOnVisibility;
        Boolean keepScreenOn;
        int bannerVisibility;
        String signalPrepareDescription;
        int volumeOffVisibility;
        int volume;
        int workoutsInfoVisibility;
        // 0x7fffffffff covers bits 0 to 38. When none of them is set, the else branch fills
        // defaults and every view test below also fails, so nothing is written.
        if ((dirtyFlags & 0x7fffffffffL) != 0L) {
            // 0x6000000001 is bit 0 plus bits 37 and 38. Every property test below has this shape,
            // so a new view model or invalidateAll refreshes every property, while an ordinary
            // change refreshes only the one whose bit is set.
            if ((dirtyFlags & 0x6000000001L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.themeModePosition : null;
                // Registering under slot 0 makes a later change of this LiveData reach
                // onFieldChange with localFieldId 0. When the view model is replaced, registering
                // the new object also drops the old one from that slot. Passing null clears the
                // slot.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing view model or a null value into 0. With no value the
                // dark-mode spinner is therefore set to its first entry.
                themeModePosition = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                themeModePosition = 0;
            }
            if ((dirtyFlags & 0x6000000002L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.singlePrepare : null;
                updateLiveDataRegistration(1, data);
                // Boolean switch values keep null rather than being unboxed. setSwitchChecked
                // receives null when the view model or value is missing.
                singlePrepare = data != null ? data.getValue() : null;
            } else {
                singlePrepare = null;
            }
            if ((dirtyFlags & 0x6000000004L) != 0L) {
                // volumeText is a MediatorLiveData derived inside the view model, and it is
                // observed the same way as the plain MutableLiveData fields.
                MediatorLiveData<String> data = viewModel != null ? viewModel.volumeText : null;
                updateLiveDataRegistration(2, data);
                volumeText = data != null ? data.getValue() : null;
            } else {
                volumeText = null;
            }
            if ((dirtyFlags & 0x6000000008L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.keepScreenOn : null;
                updateLiveDataRegistration(3, data);
                keepScreenOn = data != null ? data.getValue() : null;
            } else {
                keepScreenOn = null;
            }
            if ((dirtyFlags & 0x6000000010L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color3 : null;
                updateLiveDataRegistration(4, data);
                color3 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color3 = 0;
            }
            if ((dirtyFlags & 0x6000000020L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalRestDescription : null;
                updateLiveDataRegistration(5, data);
                signalRestDescription = data != null ? data.getValue() : null;
            } else {
                signalRestDescription = null;
            }
            if ((dirtyFlags & 0x6000000040L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.doLastRestExercise : null;
                updateLiveDataRegistration(6, data);
                doLastRestExercise = data != null ? data.getValue() : null;
            } else {
                doLastRestExercise = null;
            }
            if ((dirtyFlags & 0x6000000080L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color4 : null;
                updateLiveDataRegistration(7, data);
                color4 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color4 = 0;
            }
            if ((dirtyFlags & 0x6000000100L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.colorNotification : null;
                updateLiveDataRegistration(8, data);
                colorNotification = data != null ? data.getValue() : null;
            } else {
                colorNotification = null;
            }
            if ((dirtyFlags & 0x6000000200L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.showTotalNotificationTime : null;
                updateLiveDataRegistration(9, data);
                showTotalNotificationTime = data != null ? data.getValue() : null;
            } else {
                showTotalNotificationTime = null;
            }
            if ((dirtyFlags & 0x6000000400L) != 0L) {
                // A visibility of 0 (the default when unset) is View.VISIBLE, so the volume-off
                // icon shows whenever its value is missing.
                MediatorLiveData<Integer> data = viewModel != null ? viewModel.volumeOffVisibility : null;
                updateLiveDataRegistration(10, data);
                volumeOffVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                volumeOffVisibility = 0;
            }
            if ((dirtyFlags & 0x6000000800L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color2 : null;
                updateLiveDataRegistration(11, data);
                color2 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color2 = 0;
            }
            if ((dirtyFlags & 0x6000001000L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.showNotificationTimeAsProgress : null;
                updateLiveDataRegistration(12, data);
                showNotificationTimeAsProgress = data != null ? data.getValue() : null;
            } else {
                showNotificationTimeAsProgress = null;
            }
            if ((dirtyFlags & 0x6000002000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalWorkSound : null;
                updateLiveDataRegistration(13, data);
                signalWorkSound = data != null ? data.getValue() : null;
            } else {
                signalWorkSound = null;
            }
            if ((dirtyFlags & 0x6000004000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalRestSound : null;
                updateLiveDataRegistration(14, data);
                signalRestSound = data != null ? data.getValue() : null;
            } else {
                signalRestSound = null;
            }
            if ((dirtyFlags & 0x6000008000L) != 0L) {
                // Drives the included banner's root visibility further down, through the same bit
                // 15.
                MutableLiveData<Integer> data = viewModel != null ? viewModel.bannerVisibility : null;
                updateLiveDataRegistration(15, data);
                bannerVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                bannerVisibility = 0;
            }
            if ((dirtyFlags & 0x6000010000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.volume : null;
                updateLiveDataRegistration(16, data);
                volume = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                volume = 0;
            }
            if ((dirtyFlags & 0x6000020000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.screenOrientationPosition : null;
                updateLiveDataRegistration(17, data);
                screenOrientationPosition = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                screenOrientationPosition = 0;
            }
            if ((dirtyFlags & 0x6000040000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color1 : null;
                updateLiveDataRegistration(18, data);
                color1 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color1 = 0;
            }
            if ((dirtyFlags & 0x6000080000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.voiceAssistantText : null;
                updateLiveDataRegistration(19, data);
                voiceAssistantText = data != null ? data.getValue() : null;
            } else {
                voiceAssistantText = null;
            }
            if ((dirtyFlags & 0x6000100000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.audioFocusPosition : null;
                updateLiveDataRegistration(20, data);
                audioFocusPosition = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                audioFocusPosition = 0;
            }
            if ((dirtyFlags & 0x6000200000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.streamTypePosition : null;
                updateLiveDataRegistration(21, data);
                streamTypePosition = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                streamTypePosition = 0;
            }
            if ((dirtyFlags & 0x6000400000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalPrepareSound : null;
                updateLiveDataRegistration(22, data);
                signalPrepareSound = data != null ? data.getValue() : null;
            } else {
                signalPrepareSound = null;
            }
            if ((dirtyFlags & 0x6000800000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalPrepareDescription : null;
                updateLiveDataRegistration(23, data);
                signalPrepareDescription = data != null ? data.getValue() : null;
            } else {
                signalPrepareDescription = null;
            }
            if ((dirtyFlags & 0x6001000000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color6 : null;
                updateLiveDataRegistration(24, data);
                color6 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color6 = 0;
            }
            if ((dirtyFlags & 0x6002000000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color5 : null;
                updateLiveDataRegistration(25, data);
                color5 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color5 = 0;
            }
            // Bit 26 tracks notificationsEnabled. That one Boolean picks both the status text and
            // its color, so both are updated together under the same test.
            long statusFlags = dirtyFlags & 0x6004000000L;
            if (statusFlags != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.notificationsEnabled : null;
                updateLiveDataRegistration(26, data);
                // A null or missing value unboxes to false, so the status reads as disabled until
                // the view model provides true.
                boolean enabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (statusFlags != 0L) {
                    long textFlag;
                    long colorFlag;
                    if (enabled) {
                        textFlag = dirtyFlags | 0x10000000000L;
                        colorFlag = 4398046511104L;
                    } else {
                        textFlag = dirtyFlags | 0x8000000000L;
                        colorFlag = 2199023255552L;
                    }
                    dirtyFlags = textFlag | colorFlag;
                }
                // Resources are taken from the status view itself. Example: enabled true gives
                // setting_notification_status_enabled, shown in colorTextActionGreen.
                notificationStatusText = this.tvNotificationSettingsStatus.getResources()
                        .getString(enabled
                        ? R.string.setting_notification_status_enabled
                        : R.string.setting_notification_status_disabled);
                TextView statusView;
                int colorRes;
                if (enabled) {
                    statusView = this.tvNotificationSettingsStatus;
                    colorRes = R.color.colorTextActionGreen;
                } else {
                    statusView = this.tvNotificationSettingsStatus;
                    colorRes = R.color.colorTextActionRed;
                }
                // getColorFromResource resolves the color resource against the view's context,
                // producing the ARGB int that setTextColor needs.
                notificationStatusColor = ViewDataBinding.getColorFromResource(statusView, colorRes);
            } else {
                notificationStatusColor = 0;
                notificationStatusText = null;
            }
            if ((dirtyFlags & 0x6008000000L) != 0L) {
                MediatorLiveData<Integer> data = viewModel != null ? viewModel.volumeOnVisibility : null;
                updateLiveDataRegistration(27, data);
                volumeOnVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                volumeOnVisibility = 0;
            }
            if ((dirtyFlags & 0x6010000000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color7 : null;
                updateLiveDataRegistration(28, data);
                color7 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color7 = 0;
            }
            if ((dirtyFlags & 0x6020000000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.color8 : null;
                updateLiveDataRegistration(29, data);
                color8 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                color8 = 0;
            }
            if ((dirtyFlags & 0x6040000000L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.showConfirmExitDialog : null;
                updateLiveDataRegistration(30, data);
                showConfirmExitDialog = data != null ? data.getValue() : null;
            } else {
                showConfirmExitDialog = null;
            }
            if ((dirtyFlags & 0x6080000000L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.isSwitchEnabled : null;
                updateLiveDataRegistration(31, data);
                // isSwitchEnabled defaults to false when missing, so textViewManageWorkouts starts
                // disabled until the view model says otherwise.
                manageWorkoutsEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                manageWorkoutsEnabled = false;
            }
            if ((dirtyFlags & 0x6100000000L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.alwaysShowNotification : null;
                updateLiveDataRegistration(32, data);
                alwaysShowNotification = data != null ? data.getValue() : null;
            } else {
                alwaysShowNotification = null;
            }
            if ((dirtyFlags & 0x6200000000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalWorkDescription : null;
                updateLiveDataRegistration(33, data);
                signalWorkDescription = data != null ? data.getValue() : null;
            } else {
                signalWorkDescription = null;
            }
            if ((dirtyFlags & 0x6400000000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalFinishSound : null;
                updateLiveDataRegistration(34, data);
                signalFinishSound = data != null ? data.getValue() : null;
            } else {
                signalFinishSound = null;
            }
            if ((dirtyFlags & 0x6800000000L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.signalFinishDescription : null;
                updateLiveDataRegistration(35, data);
                signalFinishDescription = data != null ? data.getValue() : null;
            } else {
                signalFinishDescription = null;
            }
            // 0x7000000000 is bit 36 plus bits 37 and 38. premiumVisibility drives two views at
            // once, layoutWorkoutsInfo and settingWorkoutsContainer.
            if ((dirtyFlags & 0x7000000000L) != 0L) {
                MutableLiveData<Integer> data = viewModel != null ? viewModel.premiumVisibility : null;
                updateLiveDataRegistration(36, data);
                workoutsInfoVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                workoutsInfoVisibility = 0;
            }
        } else {
            // These defaults are never applied to views, because every view test below also fails
            // when no bit in 0 to 38 is set. They only give every local a value.
            color4 = 0;
            color8 = 0;
            color3 = 0;
            color2 = 0;
            volume = 0;
            volumeOffVisibility = 0;
            volumeOnVisibility = 0;
            bannerVisibility = 0;
            workoutsInfoVisibility = 0;
            color5 = 0;
            color6 = 0;
            color7 = 0;
            color1 = 0;
            notificationStatusText = null;
            signalWorkSound = null;
            signalWorkDescription = null;
            signalRestSound = null;
            signalRestDescription = null;
            signalPrepareSound = null;
            signalPrepareDescription = null;
            signalFinishSound = null;
            signalFinishDescription = null;
            voiceAssistantText = null;
            singlePrepare = null;
            showTotalNotificationTime = null;
            showNotificationTimeAsProgress = null;
            showConfirmExitDialog = null;
            keepScreenOn = null;
            doLastRestExercise = null;
            colorNotification = null;
            alwaysShowNotification = null;
            audioFocusPosition = 0;
            themeModePosition = 0;
            streamTypePosition = 0;
            screenOrientationPosition = 0;
            manageWorkoutsEnabled = false;
            volumeText = null;
            notificationStatusColor = 0;
        }
        if ((dirtyFlags & 0x6000008000L) != 0L) {
            // Sets the visibility of the banner's root view, not of a view in this layout.
            mboundView341.getRoot().setVisibility(bannerVisibility);
        }
        // Listeners are attached only on a full rebind after invalidateAll().
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            // The banner's click handler reaches onPositionClick with id 1, posting
            // OpenAppSettings.
            mboundView341.setClickHandler(mboundView15);
            notificationSettingsContainer.setOnClickListener(mboundView31);
            SeekBar seekBar = seekBarVolume;
            CallbackHolder progressCallback = this.mboundView34;
            InverseBindingListener progressListener = this.volumeProgressChanged;
            // The seek bar listener gets both callbacks; both are final fields set at construction.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, progressCallback, progressListener);
            colorSettingsContainer.setOnClickListener(mCallback18);
            settingSignalFinishContainer.setOnClickListener(mboundView29);
            settingSignalPrepareContainer.setOnClickListener(mboundView110);
            settingSignalRestContainer.setOnClickListener(mboundView36);
            settingSignalWorkContainer.setOnClickListener(mboundView11);
            settingTimerCustomizationContainer.setOnClickListener(mboundView48);
            settingVoiceAssistantContainer.setOnClickListener(mCallback19);
            // The library adapter calls the forwarding listener before the inverse listener for
            // each selection. onIndexedChange depends on that order for its dark-mode check. The
            // null argument means nothing is done when the selection is cleared.
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinnerAudioFocusType, mboundView22, null, audioFocusSelectionChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinnerDarkMode, mboundView336, null, themeModeSelectionChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinnerStreamType, mboundView21, null, streamTypeSelectionChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinnerTimerScreenOrientation, mboundView23, null, screenOrientationSelectionChanged);
            // Each switch gets its checked callback (which saves the preference) followed by its
            // inverse listener (which updates the LiveData). Each checked listener's id must match
            // the case in onItemChecked for that switch.
            CompoundButtonBindingAdapter.setListeners(switchAlwaysShowNotification, mboundView32, alwaysShowNotificationCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchColorNotification, mboundView20, colorNotificationCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchDoLastRestExercise, mboundView12, doLastRestExerciseCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchKeepScreenOn, mboundView13, keepScreenOnCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchShowConfirmExitDialog, mboundView33, showConfirmExitDialogCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchShowNotificationTimeAsProgress, mboundView39, showNotificationTimeAsProgressCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchShowTotalNotificationTime, mboundView37, showTotalNotificationTimeCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(switchSinglePrepare, mboundView41, singlePrepareCheckedChanged);
            // Export uses id 24, import id 23 and manage id 25, matching the cases in
            // onPositionClick.
            textViewExportWorkouts.setOnClickListener(mboundView53);
            textViewImportWorkouts.setOnClickListener(mCallback23);
            textViewManageWorkouts.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6000040000L) != 0L) {
            // Each swatch is re-tinted only when its own color bit (color1 is bit 18), or bit 37
            // or 38, is set.
            BindingAdaptersKt.setImageTint(imageViewColor1, color1);
        }
        if ((dirtyFlags & 0x6000000800L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor2, color2);
        }
        if ((dirtyFlags & 0x6000000010L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor3, color3);
        }
        if ((dirtyFlags & 0x6000000080L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor4, color4);
        }
        if ((dirtyFlags & 0x6002000000L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor5, color5);
        }
        if ((dirtyFlags & 0x6001000000L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor6, color6);
        }
        if ((dirtyFlags & 0x6010000000L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor7, color7);
        }
        if ((dirtyFlags & 0x6020000000L) != 0L) {
            BindingAdaptersKt.setImageTint(imageViewColor8, color8);
        }
        if ((dirtyFlags & 0x6008000000L) != 0L) {
            imageViewVolumeOn.setVisibility(volumeOnVisibility);
        }
        if ((dirtyFlags & 0x6000000400L) != 0L) {
            imageViewVolumeOff.setVisibility(volumeOffVisibility);
        }
        // 0x6000010000 tests bit 16, the volume LiveData.
        if ((dirtyFlags & 0x6000010000L) != 0L) {
            ProgressBar progressBar = seekBarVolume;
            // Skips setProgress when the bar already shows the value. That is the usual case after
            // a drag, because volumeProgressChanged already wrote the same number back.
            if (volume != progressBar.getProgress()) {
                progressBar.setProgress(volume);
            }
        }
        if ((dirtyFlags & 0x7000000000L) != 0L) {
            // Both views share the one value from premiumVisibility, so they are always shown or
            // hidden together.
            layoutWorkoutsInfo.setVisibility(workoutsInfoVisibility);
            settingWorkoutsContainer.setVisibility(workoutsInfoVisibility);
        }
        if ((dirtyFlags & 0x6000100000L) != 0L) {
            // The library adapter calls setSelection only when the position differs from the
            // current selection. A real change makes the spinner report a selection, which reaches
            // onIndexedChange again.
            AdapterViewBindingAdapter.setSelectedItemPosition(spinnerAudioFocusType, audioFocusPosition);
        }
        if ((dirtyFlags & 0x6000000001L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(spinnerDarkMode, themeModePosition);
        }
        if ((dirtyFlags & 0x6000200000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(spinnerStreamType, streamTypePosition);
        }
        if ((dirtyFlags & 0x6000020000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(spinnerTimerScreenOrientation, screenOrientationPosition);
        }
        if ((dirtyFlags & 0x6100000000L) != 0L) {
            // Receives a possibly null Boolean, as described where the switch values are read.
            BindingAdaptersKt.setSwitchChecked(switchAlwaysShowNotification, alwaysShowNotification);
        }
        if ((dirtyFlags & 0x6000000100L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchColorNotification, colorNotification);
        }
        if ((dirtyFlags & 0x6000000040L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchDoLastRestExercise, doLastRestExercise);
        }
        if ((dirtyFlags & 0x6000000008L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchKeepScreenOn, keepScreenOn);
        }
        if ((dirtyFlags & 0x6040000000L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchShowConfirmExitDialog, showConfirmExitDialog);
        }
        if ((dirtyFlags & 0x6000001000L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchShowNotificationTimeAsProgress, showNotificationTimeAsProgress);
        }
        if ((dirtyFlags & 0x6000000200L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchShowTotalNotificationTime, showTotalNotificationTime);
        }
        if ((dirtyFlags & 0x6000000002L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(switchSinglePrepare, singlePrepare);
        }
        if ((dirtyFlags & 0x6080000000L) != 0L) {
            // Tied to bit 31, the registration slot for isSwitchEnabled.
            textViewManageWorkouts.setEnabled(manageWorkoutsEnabled);
        }
        if ((dirtyFlags & 0x6000080000L) != 0L) {
            // Text is set through the library adapter, which skips the update when the new text
            // matches what is shown. A null value is passed on as it is.
            TextViewBindingAdapter.setText(textViewSettingVoiceAssistantValue, voiceAssistantText);
        }
        if ((dirtyFlags & 0x6800000000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalFinishDescription, signalFinishDescription);
        }
        if ((dirtyFlags & 0x6400000000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalFinishSound, signalFinishSound);
        }
        if ((dirtyFlags & 0x6000800000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalPrepareDescription, signalPrepareDescription);
        }
        if ((dirtyFlags & 0x6000400000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalPrepareSound, signalPrepareSound);
        }
        if ((dirtyFlags & 0x6000000020L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalRestDescription, signalRestDescription);
        }
        if ((dirtyFlags & 0x6000004000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalRestSound, signalRestSound);
        }
        if ((dirtyFlags & 0x6200000000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalWorkDescription, signalWorkDescription);
        }
        if ((dirtyFlags & 0x6000002000L) != 0L) {
            TextViewBindingAdapter.setText(textViewSettingsSignalWorkSound, signalWorkSound);
        }
        if ((dirtyFlags & 0x6000000004L) != 0L) {
            // Bit 2 is volumeText, the mediator that changes together with the volume value.
            TextViewBindingAdapter.setText(textViewVolumeValue, volumeText);
        }
        if ((dirtyFlags & 0x6004000000L) != 0L) {
            // Text and color always update together, because both come from bit 26.
            TextViewBindingAdapter.setText(this.tvNotificationSettingsStatus, notificationStatusText);
            this.tvNotificationSettingsStatus.setTextColor(notificationStatusColor);
        }
        // Flushes the banner binding every pass so a change made to it through this binding is
        // applied in the same frame.
        mboundView341.executePendingBindings();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each id n sets bit n of
     * mDirtyFlags, matching the registration number n in executeBindings, and returns true when a
     * rebind is needed. Ids outside 0 to 36 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                // A fieldId of 0 is data binding's whole-object change, which is what LiveData
                // registrations report. Any other fieldId leaves the flags untouched and returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Ids 1 to 36 delegate to helpers that differ only in the bit they set. For
                // example, id 1 sets bit 1 (value 2) for singlePrepare, and id 36 sets bit 36 for
                // premiumVisibility.
                return requestSwitchFlag(fieldId);
            }
            case 2: {
                MediatorLiveData liveData = (MediatorLiveData) object;
                return requestModeFlagAlt(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestFirstFlag(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestEnabledFlag(fieldId);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestLockFlag(fieldId);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestStepFlag(fieldId);
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestNoteFlag(fieldId);
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestDescFlag(fieldId);
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestHintFlag(fieldId);
            }
            case 10: {
                MediatorLiveData liveData = (MediatorLiveData) object;
                return requestSizeFlag(fieldId);
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestTitleFlag(fieldId);
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestGroupFlag(fieldId);
            }
            case 13: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestLevelFlag(fieldId);
            }
            case 14: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestOrderFlag(fieldId);
            }
            case 15: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestIconFlag(fieldId);
            }
            case 16: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestFontFlag(fieldId);
            }
            case 17: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestColorFlag(fieldId);
            }
            case 18: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestTimeFlag(fieldId);
            }
            case 19: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestBoldFlag(fieldId);
            }
            case 20: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestCountFlag(fieldId);
            }
            case 21: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestMuteFlag(fieldId);
            }
            case 22: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestResetFlag(fieldId);
            }
            case 23: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestPauseFlag(fieldId);
            }
            case 24: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestLabelFlag(fieldId);
            }
            case 25: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestSoundFlag(fieldId);
            }
            case 26: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestRepeatFlag(fieldId);
            }
            case 27: {
                MediatorLiveData liveData = (MediatorLiveData) object;
                return requestScreenFlag(fieldId);
            }
            case 28: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestVolumeFlag(fieldId);
            }
            case 29: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestTimerFlag(fieldId);
            }
            case 30: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestExitFlag(fieldId);
            }
            case 31: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestModeFlag(fieldId);
            }
            case 32: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestAlarmFlag(fieldId);
            }
            case 33: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestSpeedFlag(fieldId);
            }
            case 34: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestPlayFlag(fieldId);
            }
            case 35: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestTrackFlag(fieldId);
            }
            case 36: {
                MutableLiveData liveData = (MutableLiveData) object;
                return requestBannerFlag(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Sets bit 31 (2147483648), used by onFieldChange for id 31, isSwitchEnabled, which drives
     * textViewManageWorkouts' enabled state. The helpers below share this shape: a fieldId other
     * than 0 returns false, otherwise the bit is ORed in under the lock and true is returned.
     */
    public final boolean requestModeFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2147483648L;
        }
        return true;
    }

    /**
     * Sets bit 36 (68719476736), tracking premiumVisibility. Its mask 0x7000000000 is the only
     * property mask that includes bit 36.
     */
    public final boolean requestBannerFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 68719476736L;
        }
        return true;
    }

    /**
     * Sets bit 32 (4294967296), tracking alwaysShowNotification.
     */
    public final boolean requestAlarmFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4294967296L;
        }
        return true;
    }

    /**
     * Sets bit 20 (1048576), tracking audioFocusPosition for the audio-focus spinner.
     */
    public final boolean requestCountFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Sets bit 28 (268435456), tracking color7 for the seventh swatch.
     */
    public final boolean requestVolumeFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        return true;
    }

    /**
     * Sets bit 18 (262144), tracking color1.
     */
    public final boolean requestTimeFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Sets bit 25 (33554432), tracking color5.
     */
    public final boolean requestSoundFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Sets bit 4 (16), tracking color3.
     */
    public final boolean requestEnabledFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 29 (536870912), tracking color8.
     */
    public final boolean requestTimerFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 536870912;
        }
        return true;
    }

    /**
     * Sets bit 11 (2048), tracking color2.
     */
    public final boolean requestTitleFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Sets bit 24 (16777216), tracking color6.
     */
    public final boolean requestLabelFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Sets bit 7 (128), tracking color4.
     */
    public final boolean requestNoteFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets bit 8 (256), tracking colorNotification.
     */
    public final boolean requestDescFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Sets bit 6 (64), tracking doLastRestExercise.
     */
    public final boolean requestStepFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets bit 3 (8), tracking keepScreenOn.
     */
    public final boolean requestFirstFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 26 (67108864), tracking notificationsEnabled, which decides both the status text
     * and its color.
     */
    public final boolean requestRepeatFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        return true;
    }

    /**
     * Sets bit 15 (32768), tracking bannerVisibility for the included banner.
     */
    public final boolean requestIconFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Sets bit 30 (1073741824), tracking showConfirmExitDialog.
     */
    public final boolean requestExitFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1073741824;
        }
        return true;
    }

    /**
     * Sets bit 12 (4096), tracking showNotificationTimeAsProgress.
     */
    public final boolean requestGroupFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Sets bit 9 (512), tracking showTotalNotificationTime.
     */
    public final boolean requestHintFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Sets bit 35 (34359738368), tracking signalFinishDescription.
     */
    public final boolean requestTrackFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 34359738368L;
        }
        return true;
    }

    /**
     * Sets bit 34 (17179869184), tracking signalFinishSound.
     */
    public final boolean requestPlayFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 17179869184L;
        }
        return true;
    }

    /**
     * Sets bit 23 (8388608), tracking signalPrepareDescription.
     */
    public final boolean requestPauseFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Sets bit 22 (4194304), tracking signalPrepareSound.
     */
    public final boolean requestResetFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Sets bit 5 (32), tracking signalRestDescription.
     */
    public final boolean requestLockFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets bit 14 (16384), tracking signalRestSound.
     */
    public final boolean requestOrderFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Sets bit 33 (8589934592), tracking signalWorkDescription.
     */
    public final boolean requestSpeedFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8589934592L;
        }
        return true;
    }

    /**
     * Sets bit 13 (8192), tracking signalWorkSound.
     */
    public final boolean requestLevelFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Sets bit 1 (2), tracking singlePrepare.
     */
    public final boolean requestSwitchFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 21 (2097152), tracking streamTypePosition.
     */
    public final boolean requestMuteFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Sets bit 17 (131072), tracking screenOrientationPosition.
     */
    public final boolean requestColorFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Sets bit 19 (524288), tracking voiceAssistantText.
     */
    public final boolean requestBoldFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Sets bit 16 (65536), tracking volume, which the seek bar's progress follows.
     */
    public final boolean requestFontFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Sets bit 10 (1024), tracking the volumeOffVisibility mediator.
     */
    public final boolean requestSizeFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Sets bit 27 (134217728), tracking the volumeOnVisibility mediator.
     */
    public final boolean requestScreenFlag(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        return true;
    }

    /**
     * Sets bit 2 (4), tracking the volumeText mediator.
     */
    public final boolean requestModeFlagAlt(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reports pending work when this binding has any bit set or the included banner has work of
     * its own. Callers such as executePendingBindings use this to decide whether a pass is needed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, because the banner keeps its own flags and locks on itself.
        if (this.mboundView341.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full refresh of every view and the listener setup, here and in the banner, then
     * schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 38 alone (274877906944, that is 2^38) instead of ORing
            // it in. Nothing is lost, because every view test in executeBindings includes bit 38.
            this.mDirtyFlags = 274877906944L;
        }
        // Invalidating the banner too keeps its views in step with a full rebind of this layout.
        this.mboundView341.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The banner receives the same owner so its LiveData observers start and stop with this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView341.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Swapping the view model marks every property dirty, so the next pass re-registers each
     * LiveData on the new object and drops the old ones. Listeners stay attached, since they read
     * this.viewModel at event time. Passing null makes each registration clear, and properties
     * fall back to 0, false or null.
     */
    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 37 (0x2000000000) appears in every property mask but not in the listener-setup
            // mask, so a swap refreshes values without reattaching listeners.
            this.mDirtyFlags |= 0x2000000000L;
        }
        // Property-change observers are notified first, and then the bind pass is scheduled to run
        // later on the binding's own schedule rather than here.
        notifyPropertyChanged(24);
        requestRebind();
    }
}
