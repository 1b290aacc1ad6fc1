/*
 * Abstract data binding base for a settings screen layout that holds each of its views in a final
 * public field and declares a SettingsViewModel slot. The constructor receives a binding component
 * object, the root view and one argument per view, and stores each view as given for the binding's
 * life. Subclasses fill in setViewModel. Nothing in this class reads the view model or sets up any
 * view, so it writes no listener, text or state to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

/**
 * SettingsBinding
 * <p>
 * DataBinding 클래스
 */
public abstract class SettingsBinding extends ViewDataBinding
{
    /**
     * Starts null, because the constructor does not set it.
     */
    @Nullable
    public SettingsViewModel viewModel;

    /**
     * The containers and content layouts here are only stored. To change a layout element's type,
     * change the field and its matching constructor parameter together.
     */
    @NonNull
    public final ConstraintLayout notificationSettingsContainer;
    /**
     * Only stored: no range, progress or change listener is set on the seek bar here.
     */
    @NonNull
    public final SeekBar seekBarVolume;
    @NonNull
    public final ConstraintLayout colorSettingsContainer;
    @NonNull
    public final LinearLayout layoutWorkoutsInfo;
    @NonNull
    public final ConstraintLayout settingSignalFinishContainer;
    @NonNull
    public final ConstraintLayout settingSignalPrepareContainer;
    @NonNull
    public final ConstraintLayout settingSignalRestContainer;
    @NonNull
    public final ConstraintLayout settingSignalWorkContainer;
    @NonNull
    public final ConstraintLayout settingTimerCustomizationContainer;
    @NonNull
    public final ConstraintLayout settingVoiceAssistantContainer;
    @NonNull
    public final LinearLayout settingWorkoutsContainer;
    @NonNull
    public final LinearLayout settingsContent;

    /**
     * The four spinners get no adapter or selection listener from this class.
     */
    @NonNull
    public final AppCompatSpinner spinnerAudioFocusType;
    @NonNull
    public final AppCompatSpinner spinnerDarkMode;
    @NonNull
    public final AppCompatSpinner spinnerStreamType;
    @NonNull
    public final AppCompatSpinner spinnerTimerScreenOrientation;

    /**
     * The eight switches get no checked state or listener from this class.
     */
    @NonNull
    public final SwitchCompat switchAlwaysShowNotification;
    @NonNull
    public final SwitchCompat switchColorNotification;
    @NonNull
    public final SwitchCompat switchDoLastRestExercise;
    @NonNull
    public final SwitchCompat switchKeepScreenOn;
    @NonNull
    public final SwitchCompat switchShowConfirmExitDialog;
    @NonNull
    public final SwitchCompat switchShowNotificationTimeAsProgress;
    @NonNull
    public final SwitchCompat switchShowTotalNotificationTime;
    @NonNull
    public final SwitchCompat switchSinglePrepare;

    /**
     * None of these text views is written here; any label, value or status text has to come from a
     * subclass or from code that holds the binding.
     */
    @NonNull
    public final TextView textViewExportWorkouts;
    @NonNull
    public final TextView textViewImportWorkouts;
    @NonNull
    public final TextView textViewManageWorkouts;
    @NonNull
    public final TextView textViewSettingVoiceAssistantValue;
    @NonNull
    public final TextView textViewSettingsSignalFinishDescription;
    @NonNull
    public final TextView textViewSettingsSignalFinishSound;
    @NonNull
    public final TextView textViewSettingsSignalPrepareDescription;
    @NonNull
    public final TextView textViewSettingsSignalPrepareSound;
    @NonNull
    public final TextView textViewSettingsSignalRestDescription;
    @NonNull
    public final TextView textViewSettingsSignalRestSound;
    @NonNull
    public final TextView textViewSettingsSignalWorkDescription;
    @NonNull
    public final TextView textViewSettingsSignalWorkSound;
    @NonNull
    public final TextView textViewVolumeValue;
    @NonNull
    public final TextView tvNotificationSettingsStatus;

    /**
     * The dividers are typed as plain View, so only View methods can be called on them through
     * these fields.
     */
    @NonNull
    public final View viewDividerSettingAlwaysShowNotification;
    @NonNull
    public final View viewDividerSettingAudioFocusType;
    @NonNull
    public final View viewDividerSettingColorNotification;
    @NonNull
    public final View viewDividerSettingDarkMode;
    @NonNull
    public final View viewDividerSettingDoLastRestExercise;
    @NonNull
    public final View viewDividerSettingImportWorkouts;
    @NonNull
    public final View viewDividerSettingKeepScreenOn;
    @NonNull
    public final View viewDividerSettingNotificationStatus;
    @NonNull
    public final View viewDividerSettingShowTotalNotificationTime;
    @NonNull
    public final View viewDividerSettingSinglePrepare;
    @NonNull
    public final View viewDividerSettingSoundStreamType;
    @NonNull
    public final View viewDividerSettingTimerCustomization;
    @NonNull
    public final View viewDividerSettingVolume;
    @NonNull
    public final View viewDividerSettingsSignalPrepare;
    @NonNull
    public final View viewDividerSettingsSignalRest;
    @NonNull
    public final View viewDividerSettingsSignalWork;

    /**
     * The only FrameLayout field, stored like the rest.
     */
    @NonNull
    public final FrameLayout viewVolumeSetting;

    /**
     * Views arrive in the same order as the field declarations. Many parameters share a type, so
     * swapping two of them still compiles; a layout change must keep field, parameter and argument
     * positions in step.
     */
    public SettingsBinding(Object o, View view, ConstraintLayout notificationSettingsContainer, SeekBar seekBarVolume, ConstraintLayout colorSettingsContainer,
            LinearLayout layoutWorkoutsInfo, ConstraintLayout settingSignalFinishContainer, ConstraintLayout settingSignalPrepareContainer, ConstraintLayout settingSignalRestContainer,
            ConstraintLayout settingSignalWorkContainer, ConstraintLayout settingTimerCustomizationContainer, ConstraintLayout settingVoiceAssistantContainer, LinearLayout settingWorkoutsContainer,
            LinearLayout settingsContent, AppCompatSpinner spinnerAudioFocusType, AppCompatSpinner spinnerDarkMode, AppCompatSpinner spinnerStreamType,
            AppCompatSpinner spinnerTimerScreenOrientation, SwitchCompat switchAlwaysShowNotification, SwitchCompat switchColorNotification, SwitchCompat switchDoLastRestExercise,
            SwitchCompat switchKeepScreenOn, SwitchCompat switchShowConfirmExitDialog, SwitchCompat switchShowNotificationTimeAsProgress, SwitchCompat switchShowTotalNotificationTime,
            SwitchCompat switchSinglePrepare, TextView textViewExportWorkouts, TextView textViewImportWorkouts, TextView textViewManageWorkouts, TextView textViewSettingVoiceAssistantValue,
            TextView textViewSettingsSignalFinishDescription, TextView textViewSettingsSignalFinishSound, TextView textViewSettingsSignalPrepareDescription, TextView textViewSettingsSignalPrepareSound, TextView textViewSettingsSignalRestDescription,
            TextView textViewSettingsSignalRestSound, TextView textViewSettingsSignalWorkDescription, TextView textViewSettingsSignalWorkSound, TextView textViewVolumeValue, TextView tvNotificationSettingsStatus,
            View viewDividerSettingAlwaysShowNotification, View viewDividerSettingAudioFocusType, View viewDividerSettingColorNotification, View viewDividerSettingDarkMode, View viewDividerSettingDoLastRestExercise, View viewDividerSettingImportWorkouts, View viewDividerSettingKeepScreenOn,
            View viewDividerSettingNotificationStatus, View viewDividerSettingShowTotalNotificationTime, View viewDividerSettingSinglePrepare, View viewDividerSettingSoundStreamType, View viewDividerSettingTimerCustomization, View viewDividerSettingVolume, View viewDividerSettingsSignalPrepare,
            View viewDividerSettingsSignalRest, View viewDividerSettingsSignalWork, FrameLayout viewVolumeSetting) {
        super(37, view, o);
        // Each argument is stored unchanged and with no null check, so a field's @NonNull holds
        // only if the caller passes real views.
        this.notificationSettingsContainer = notificationSettingsContainer;
        this.seekBarVolume = seekBarVolume;
        this.colorSettingsContainer = colorSettingsContainer;
        this.layoutWorkoutsInfo = layoutWorkoutsInfo;
        this.settingSignalFinishContainer = settingSignalFinishContainer;
        this.settingSignalPrepareContainer = settingSignalPrepareContainer;
        this.settingSignalRestContainer = settingSignalRestContainer;
        this.settingSignalWorkContainer = settingSignalWorkContainer;
        this.settingTimerCustomizationContainer = settingTimerCustomizationContainer;
        this.settingVoiceAssistantContainer = settingVoiceAssistantContainer;
        this.settingWorkoutsContainer = settingWorkoutsContainer;
        this.settingsContent = settingsContent;
        this.spinnerAudioFocusType = spinnerAudioFocusType;
        this.spinnerDarkMode = spinnerDarkMode;
        this.spinnerStreamType = spinnerStreamType;
        this.spinnerTimerScreenOrientation = spinnerTimerScreenOrientation;
        this.switchAlwaysShowNotification = switchAlwaysShowNotification;
        this.switchColorNotification = switchColorNotification;
        this.switchDoLastRestExercise = switchDoLastRestExercise;
        this.switchKeepScreenOn = switchKeepScreenOn;
        this.switchShowConfirmExitDialog = switchShowConfirmExitDialog;
        this.switchShowNotificationTimeAsProgress = switchShowNotificationTimeAsProgress;
        this.switchShowTotalNotificationTime = switchShowTotalNotificationTime;
        this.switchSinglePrepare = switchSinglePrepare;
        this.textViewExportWorkouts = textViewExportWorkouts;
        this.textViewImportWorkouts = textViewImportWorkouts;
        this.textViewManageWorkouts = textViewManageWorkouts;
        this.textViewSettingVoiceAssistantValue = textViewSettingVoiceAssistantValue;
        this.textViewSettingsSignalFinishDescription = textViewSettingsSignalFinishDescription;
        this.textViewSettingsSignalFinishSound = textViewSettingsSignalFinishSound;
        this.textViewSettingsSignalPrepareDescription = textViewSettingsSignalPrepareDescription;
        this.textViewSettingsSignalPrepareSound = textViewSettingsSignalPrepareSound;
        this.textViewSettingsSignalRestDescription = textViewSettingsSignalRestDescription;
        this.textViewSettingsSignalRestSound = textViewSettingsSignalRestSound;
        this.textViewSettingsSignalWorkDescription = textViewSettingsSignalWorkDescription;
        this.textViewSettingsSignalWorkSound = textViewSettingsSignalWorkSound;
        this.textViewVolumeValue = textViewVolumeValue;
        this.tvNotificationSettingsStatus = tvNotificationSettingsStatus;
        this.viewDividerSettingAlwaysShowNotification = viewDividerSettingAlwaysShowNotification;
        this.viewDividerSettingAudioFocusType = viewDividerSettingAudioFocusType;
        this.viewDividerSettingColorNotification = viewDividerSettingColorNotification;
        this.viewDividerSettingDarkMode = viewDividerSettingDarkMode;
        this.viewDividerSettingDoLastRestExercise = viewDividerSettingDoLastRestExercise;
        this.viewDividerSettingImportWorkouts = viewDividerSettingImportWorkouts;
        this.viewDividerSettingKeepScreenOn = viewDividerSettingKeepScreenOn;
        this.viewDividerSettingNotificationStatus = viewDividerSettingNotificationStatus;
        this.viewDividerSettingShowTotalNotificationTime = viewDividerSettingShowTotalNotificationTime;
        this.viewDividerSettingSinglePrepare = viewDividerSettingSinglePrepare;
        this.viewDividerSettingSoundStreamType = viewDividerSettingSoundStreamType;
        this.viewDividerSettingTimerCustomization = viewDividerSettingTimerCustomization;
        this.viewDividerSettingVolume = viewDividerSettingVolume;
        this.viewDividerSettingsSignalPrepare = viewDividerSettingsSignalPrepare;
        this.viewDividerSettingsSignalRest = viewDividerSettingsSignalRest;
        this.viewDividerSettingsSignalWork = viewDividerSettingsSignalWork;
        this.viewVolumeSetting = viewVolumeSetting;
    }

    /**
     * Implementations receive a SettingsViewModel that may be null; this base class declares the
     * viewModel field but has no code that uses it.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
