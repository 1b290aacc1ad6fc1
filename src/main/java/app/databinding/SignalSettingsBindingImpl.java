/*
 * Binds an AdditionalSignalSettingsViewModel to a settings screen of switches, text rows and
 * clickable rows, and keeps both sides in sync. Values flow from the view model's LiveData into
 * views in executeBindings, which re-reads only the sources whose bits are set in mDirtyFlags.
 * onFieldChange sets those bits when an observed LiveData changes, while setViewModel and
 * invalidateAll set bits that force every source to be re-read. In the other direction, each
 * switch has an InverseBindingListener that writes its state back into a LiveData, plus a
 * CheckedPositionListener whose ID routes onItemChecked to a PreferenceStore setter. Clickable
 * rows carry PositionClickListener IDs, which onPositionClick turns into dialog requests posted to
 * the view model.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsViewModel;
import com.fentabex.intervaltimer.menu.settings.signal.additional.SignalSettingsDialogRequest;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.CheckedPositionListener;
import listeners.PositionClickListener;
import app.prefs.PreferenceStore;
import app.settings.OffDefaultMode;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class SignalSettingsBindingImpl extends AdditionalSignalSettingsBinding
  implements PositionClickListener.PositionClickCallback, CheckedPositionListener.CheckedCallback {
  /**
   * Maps layout view IDs to slots 38 to 59 of the array that mapBindings fills. It is filled once
   * in the static block below, before any instance is built.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Inverse half of the two-way binding for switchAlternateWorkEnable: when the switch's checked
   * state changes, the new value is copied into viewModel.alternateWorkEnabled. If no view model
   * is set yet, or that LiveData is null, the change is dropped and nothing is stored.
   */
  public final InverseBindingListener switchAlternateWorkEnableCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchAlternateWorkEnable.isChecked();
          // The field is read once into a local, so the null check and the write use the same
          // reference even if setViewModel replaces the field in between.
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.alternateWorkEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchHalftimeEnable's checked state into viewModel.everySecondsEnabled.
   * executeBindings reads that same LiveData back to check this switch and to enable the
   * rowAlternateWork group.
   */
  public final InverseBindingListener switchHalftimeEnableCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchHalftimeEnable.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.everySecondsEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchCountdownEnable's state into viewModel.halftimeEnabled, which executeBindings
   * also uses to enable switchKeepScreenOn and switchEverySecondsTts.
   */
  public final InverseBindingListener switchCountdownEnableCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchCountdownEnable.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.halftimeEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchEverySecondsEnable's state into viewModel.timeLeftEnabled, the same value that
   * gates rowTtsLanguage, switchAutoStartHaptic and switchAutoStartFullscreen.
   */
  public final InverseBindingListener switchEverySecondsEnableCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchEverySecondsEnable.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.timeLeftEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchAutoStartMute's state into viewModel.everySecondsPlaySoundEnabled. The switch
   * itself is clickable only while everySecondsEnabled is true.
   */
  public final InverseBindingListener switchAutoStartMuteCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchAutoStartMute.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.everySecondsPlaySoundEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchKeepScreenOn's state into viewModel.halftimePlaySoundEnabled. The switch is
   * clickable only while halftimeEnabled is true.
   */
  public final InverseBindingListener switchKeepScreenOnCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchKeepScreenOn.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.halftimePlaySoundEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchAutoStartHaptic's state into viewModel.timeLeftPlaySoundEnabled. The switch is
   * clickable only while timeLeftEnabled is true.
   */
  public final InverseBindingListener switchAutoStartHapticCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchAutoStartHaptic.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.timeLeftPlaySoundEnabled;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchEverySecondsPlaySound's state into viewModel.everySecondsVibration. The switch is
   * clickable only while everySecondsEnabled is true.
   */
  public final InverseBindingListener switchEverySecondsPlaySoundCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchEverySecondsPlaySound.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.everySecondsVibration;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchEverySecondsTts's state into viewModel.halftimeVibration. The switch is clickable
   * only while halftimeEnabled is true.
   */
  public final InverseBindingListener switchEverySecondsTtsCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchEverySecondsTts.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.halftimeVibration;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Writes switchAutoStartFullscreen's state into viewModel.timeLeftVibration. The switch is
   * clickable only while timeLeftEnabled is true.
   */
  public final InverseBindingListener switchAutoStartFullscreenCheckedAttrChanged =
    new InverseBindingListener() {
        @Override
        public final void onChange() {
          boolean bool = switchAutoStartFullscreen.isChecked();
          AdditionalSignalSettingsViewModel signalAdditionalViewModel = viewModel;
          if (signalAdditionalViewModel != null) {
            MutableLiveData<Boolean> v = signalAdditionalViewModel.timeLeftVibration;
            if (v != null)
              v.setValue(Boolean.valueOf(bool)); 
          } 
        }
      };
  
  /**
   * Pending-update bitmask, guarded by this object's lock. Bits 0 to 19 (0x1 to 0x80000) each
   * stand for one observed LiveData, numbered as in onFieldChange and updateLiveDataRegistration.
   * Bit 20 (0x100000) means the view model changed, and bit 21 (0x200000) means a full rebind that
   * includes listener setup. The initial -1L is overwritten by the invalidateAll call at the end
   * of the constructor.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * These six text views exist only in this class. executeBindings sets their text from sound
   * names or time texts, and enables each one together with its row.
   */
  public final TextView signalTitleView;
  
  public final TextView halftimeTitleView;
  
  public final TextView timeLeftTitleView;
  
  public final TextView everySecondsTitleView;
  
  public final TextView signalDescriptionView;
  
  public final TextView signalSubtitleView;
  
  /**
   * Each click and checked listener carries an ID that matches one case in onPositionClick or
   * onItemChecked. The constructor assigns the IDs, and executeBindings attaches the listeners to
   * rows and switches.
   */
  public final PositionClickListener timeLeftRowListener;
  
  public final CheckedPositionListener soundCheckedListener;
  
  public final CheckedPositionListener ttsCheckedListener;
  
  public final PositionClickListener halftimeRowListener;
  
  public final CheckedPositionListener fullscreenCheckedListener;
  
  public final PositionClickListener countdownRowListener;
  
  public final CheckedPositionListener countdownCheckedListener;
  
  public final CheckedPositionListener keepScreenOnCheckedListener;
  
  public final CheckedPositionListener loopCheckedListener;
  
  public final CheckedPositionListener vibrationCheckedListener;
  
  public final CheckedPositionListener muteCheckedListener;
  
  public final PositionClickListener soundRowListener;
  
  public final PositionClickListener languageRowListener;
  
  public final CheckedPositionListener hapticCheckedListener;
  
  public final CheckedPositionListener autoStartCheckedListener;
  
  public final PositionClickListener themeRowListener;
  
  /**
   * Has mapBindings walk the layout under paramView and collect 60 views into an array, using
   * sViewsWithIds for the views it finds by ID. That array is then handed to the private
   * constructor.
   */
  public SignalSettingsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, 
        ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 60, null, sViewsWithIds));
  }
  
  /**
   * Casts array slots to the view types the superclass expects, in the superclass's parameter
   * order. The slot numbers must agree with both the layout and sViewsWithIds, or a cast fails at
   * runtime.
   */
  private SignalSettingsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramBindings) {
    super(paramDataBindingComponent, paramView,
        (ConstraintLayout)paramBindings[3], (TextView)paramBindings[2], (LinearLayout)paramBindings[1],
        (ImageView)paramBindings[31], (ImageView)paramBindings[8], (ImageView)paramBindings[36],
        (ImageView)paramBindings[14], (ImageView)paramBindings[25], (ImageView)paramBindings[20],
        (ConstraintLayout)paramBindings[28], (ConstraintLayout)paramBindings[5], (ConstraintLayout)paramBindings[33],
        (ConstraintLayout)paramBindings[11], (ConstraintLayout)paramBindings[22], (ConstraintLayout)paramBindings[17],
        (SwitchCompat)paramBindings[4], (SwitchCompat)paramBindings[27], (SwitchCompat)paramBindings[9],
        (SwitchCompat)paramBindings[16], (SwitchCompat)paramBindings[32], (SwitchCompat)paramBindings[10],
        (SwitchCompat)paramBindings[21], (SwitchCompat)paramBindings[37], (SwitchCompat)paramBindings[15],
        (SwitchCompat)paramBindings[26],
        (TextView)paramBindings[29], (TextView)paramBindings[6], (TextView)paramBindings[34],
        (TextView)paramBindings[12], (TextView)paramBindings[23], (TextView)paramBindings[18],
        (View)paramBindings[39], (View)paramBindings[56], (View)paramBindings[43], (View)paramBindings[49],
        (View)paramBindings[58], (View)paramBindings[57], (View)paramBindings[44], (View)paramBindings[59],
        (View)paramBindings[45], (View)paramBindings[52], (View)paramBindings[51], (View)paramBindings[50]);
    // Clears the tag on each bound view once that view has been located in the array.
    this.signalContainer.setTag(null);
    this.signalTitle.setTag(null);
    this.buttonBar.setTag(null);
    this.iconAlternateWork.setTag(null);
    this.iconHalftime.setTag(null);
    this.iconTimeLeft.setTag(null);
    this.iconEverySeconds.setTag(null);
    this.iconAutoStart.setTag(null);
    this.iconCountdown.setTag(null);
    this.rowAlternateWork.setTag(null);
    this.rowHalftime.setTag(null);
    this.rowTimeLeftTime.setTag(null);
    this.rowEverySeconds.setTag(null);
    this.rowAutoStartSound.setTag(null);
    this.rowTtsLanguage.setTag(null);
    ((ScrollView)paramBindings[0]).setTag(null);
    // These six text views are not fields of the superclass, so they are taken from the array
    // here.
    this.signalTitleView = (TextView)paramBindings[13];
    this.signalTitleView.setTag(null);
    this.halftimeTitleView = (TextView)paramBindings[19];
    this.halftimeTitleView.setTag(null);
    this.timeLeftTitleView = (TextView)paramBindings[24];
    this.timeLeftTitleView.setTag(null);
    this.everySecondsTitleView = (TextView)paramBindings[30];
    this.everySecondsTitleView.setTag(null);
    this.signalDescriptionView = (TextView)paramBindings[35];
    this.signalDescriptionView.setTag(null);
    this.signalSubtitleView = (TextView)paramBindings[7];
    this.signalSubtitleView.setTag(null);
    this.switchAlternateWorkEnable.setTag(null);
    this.switchHalftimeEnable.setTag(null);
    this.switchCountdownEnable.setTag(null);
    this.switchEverySecondsEnable.setTag(null);
    this.switchAutoStartMute.setTag(null);
    this.switchKeepScreenOn.setTag(null);
    this.switchAutoStartHaptic.setTag(null);
    this.switchEverySecondsPlaySound.setTag(null);
    this.switchEverySecondsTts.setTag(null);
    this.switchAutoStartFullscreen.setTag(null);
    this.labelAlternateWorkEnable.setTag(null);
    this.labelHalftimeEnable.setTag(null);
    this.labelCountdownEnable.setTag(null);
    this.labelEverySecondsEnable.setTag(null);
    this.labelAutoStartSound.setTag(null);
    this.labelAutoStartHaptic.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
    // view can get the binding back.
    paramView.setTag(R.id.dataBinding, this);
    // Each listener gets this object as its callback plus a fixed ID. Row listeners use 2, 5, 8,
    // 10, 13 and 15; switch listeners use 1, 3, 4, 6, 7, 9, 11, 12, 14 and 16, so no two listeners
    // share an ID.
    this.timeLeftRowListener = new PositionClickListener(this, 5);
    this.soundCheckedListener = new CheckedPositionListener(this, 1);
    this.ttsCheckedListener = new CheckedPositionListener(this, 6);
    this.halftimeRowListener = new PositionClickListener(this, 2);
    this.fullscreenCheckedListener = new CheckedPositionListener(this, 11);
    this.countdownRowListener = new PositionClickListener(this, 15);
    this.countdownCheckedListener = new CheckedPositionListener(this, 3);
    this.keepScreenOnCheckedListener = new CheckedPositionListener(this, 4);
    this.loopCheckedListener = new CheckedPositionListener(this, 16);
    this.vibrationCheckedListener = new CheckedPositionListener(this, 12);
    this.muteCheckedListener = new CheckedPositionListener(this, 9);
    this.soundRowListener = new PositionClickListener(this, 13);
    this.languageRowListener = new PositionClickListener(this, 10);
    this.hapticCheckedListener = new CheckedPositionListener(this, 14);
    this.autoStartCheckedListener = new CheckedPositionListener(this, 7);
    this.themeRowListener = new PositionClickListener(this, 8);
    // Called last, after every listener field is set, because the rebind it requests reads those
    // fields in order to attach them.
    invalidateAll();
  }
  
  static {
    // Slots 38 to 59 are located by view ID rather than by tag. The divider views among them (39,
    // 43 to 45, 49 to 52 and 56 to 59) are passed to the superclass constructor.
    sViewsWithIds.put(R.id.constraintLayoutAlternateWorkSignal, 38);
    sViewsWithIds.put(R.id.viewDividerSettingSignalEnableAlternateWorkSignal, 39);
    sViewsWithIds.put(R.id.constraintLayoutHalftimeSignal, 40);
    sViewsWithIds.put(R.id.halftimeSignalTitle, 41);
    sViewsWithIds.put(R.id.halftimeSignalDescription, 42);
    sViewsWithIds.put(R.id.viewDividerSettingSignalEnableHalftimeSignal, 43);
    sViewsWithIds.put(R.id.viewDividerSettingSignalPlaySoundHalftime, 44);
    sViewsWithIds.put(R.id.viewDividerSettingSignalSoundHalftime, 45);
    sViewsWithIds.put(R.id.constraintLayoutTimeLeftSignal, 46);
    sViewsWithIds.put(R.id.timeLeftSignalTitle, 47);
    sViewsWithIds.put(R.id.timeLeftSignalDescription, 48);
    sViewsWithIds.put(R.id.viewDividerSettingSignalEnableTimeLeftSignal, 49);
    sViewsWithIds.put(R.id.viewDividerSettingSignalTimeLeftTime, 50);
    sViewsWithIds.put(R.id.viewDividerSettingSignalTimeLeftHalftime, 51);
    sViewsWithIds.put(R.id.viewDividerSettingSignalSoundTimeLeft, 52);
    sViewsWithIds.put(R.id.constraintLayoutEverySecondsSignal, 53);
    sViewsWithIds.put(R.id.everySecondsSignalTitle, 54);
    sViewsWithIds.put(R.id.everySecondsSignalDescription, 55);
    sViewsWithIds.put(R.id.viewDividerSettingSignalEnableEverySecondsSignal, 56);
    sViewsWithIds.put(R.id.viewDividerSettingSignalEverySecondsTime, 57);
    sViewsWithIds.put(R.id.viewDividerSettingSignalEverySecondsPlaySound, 58);
    sViewsWithIds.put(R.id.viewDividerSettingSignalSoundEverySeconds, 59);
  }
  
  /**
   * Handles clicks on the six clickable rows by posting a dialog request to
   * viewModel.dialogRequests; the ID tells which row was clicked, and an unknown ID does nothing.
   * A sound-picker request needs a view model that is ready and has a non-empty items list. The
   * two time-picker requests only need a non-null view model.
   */
  @Override
  public final void onPositionClick(int paramInt) {
    AdditionalSignalSettingsViewModel signalAdditionalViewModel;
    switch (paramInt) {
      default:
        return;
      // From rowTimeLeftTime (countdownRowListener): opens the sound picker for everySecondsSound,
      // tagged 4. This row's click is active only while everySecondsSoundRowEnabled is true.
      case 15:
        signalAdditionalViewModel = this.viewModel;
        if (signalAdditionalViewModel != null && signalAdditionalViewModel.isReady && !signalAdditionalViewModel.items.isEmpty()) {
          SignalSettingsDialogRequest.ShowSoundSelectionDialog showSoundSelectionDialog =
              new SignalSettingsDialogRequest.ShowSoundSelectionDialog(signalAdditionalViewModel.everySecondsSound, 4);
          signalAdditionalViewModel.dialogRequests.setValue(showSoundSelectionDialog);
        }
        return;
      // From rowAlternateWork (soundRowListener): opens the interval picker seeded with
      // everySecondsTime. There is no isReady or items check on this path.
      case 13:
        signalAdditionalViewModel = this.viewModel;
        if (signalAdditionalViewModel != null) {
          SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog showEverySecondsTimeSelectionDialog =
              new SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog(signalAdditionalViewModel.everySecondsTime);
          signalAdditionalViewModel.dialogRequests.setValue(showEverySecondsTimeSelectionDialog);
        }
        return;
      // From rowAutoStartSound (languageRowListener): opens the sound picker for timeLeftSound,
      // tagged 3. The row is clickable only while timeLeftSoundRowEnabled is true.
      case 10:
        signalAdditionalViewModel = this.viewModel;
        if (signalAdditionalViewModel != null && signalAdditionalViewModel.isReady && !signalAdditionalViewModel.items.isEmpty()) {
          SignalSettingsDialogRequest.ShowSoundSelectionDialog showSoundSelectionDialog =
              new SignalSettingsDialogRequest.ShowSoundSelectionDialog(signalAdditionalViewModel.timeLeftSound, 3);
          signalAdditionalViewModel.dialogRequests.setValue(showSoundSelectionDialog);
        }
        return;
      // From rowTtsLanguage (themeRowListener): opens the picker seeded with timeLeftTime. This
      // row's click is active only while timeLeftEnabled is true.
      case 8:
        signalAdditionalViewModel = this.viewModel;
        if (signalAdditionalViewModel != null) {
          SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog showTimeLeftTimeSelectionDialog =
              new SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog(signalAdditionalViewModel.timeLeftTime);
          signalAdditionalViewModel.dialogRequests.setValue(showTimeLeftTimeSelectionDialog);
        }
        return;
      // From rowEverySeconds (timeLeftRowListener): opens the sound picker for halftimeSound,
      // tagged 2. The row is clickable only while halftimeSoundRowEnabled is true.
      case 5:
        signalAdditionalViewModel = this.viewModel;
        if (signalAdditionalViewModel != null && signalAdditionalViewModel.isReady && !signalAdditionalViewModel.items.isEmpty()) {
          SignalSettingsDialogRequest.ShowSoundSelectionDialog showSoundSelectionDialog =
              new SignalSettingsDialogRequest.ShowSoundSelectionDialog(signalAdditionalViewModel.halftimeSound, 2);
          signalAdditionalViewModel.dialogRequests.setValue(showSoundSelectionDialog);
        }
        return;
      // From rowHalftime (halftimeRowListener): opens the sound picker for alternateWorkSound,
      // tagged 1. The row is clickable only while alternateWorkEnabled is true.
      case 2:
        signalAdditionalViewModel = this.viewModel;
        if (signalAdditionalViewModel != null && signalAdditionalViewModel.isReady && !signalAdditionalViewModel.items.isEmpty()) {
          SignalSettingsDialogRequest.ShowSoundSelectionDialog showSoundSelectionDialog =
              new SignalSettingsDialogRequest.ShowSoundSelectionDialog(signalAdditionalViewModel.alternateWorkSound, 1);
          signalAdditionalViewModel.dialogRequests.setValue(showSoundSelectionDialog);
        }
        return;
    } 
  }
  
  /**
   * Persists a switch's new state through viewModel.preferences. ID 1 writes one setting that is
   * shared by every type. Each other known ID writes one of four setters, chosen by
   * signalSettingsType, so the same screen edits the prepare, work, rest or rest-plan values. An
   * unknown ID or a null view model does nothing.
   */
  @Override
  public final void onItemChecked(int paramInt, boolean checked) {
    AdditionalSignalSettingsViewModel signalAdditionalViewModel = this.viewModel;
    // ID 1 comes from switchAlternateWorkEnable and does not depend on signalSettingsType, so it
    // is handled before the type lookup.
    if (paramInt == 1) {
      if (signalAdditionalViewModel != null)
        signalAdditionalViewModel.preferences.setUseAlternateWorkSignal(checked); 
      return;
    } 
    if (signalAdditionalViewModel == null)
      return; 
    // Only the vibration cases (6, 11 and 16) use this value: checked maps to DEFAULT and
    // unchecked maps to OFF, instead of a plain boolean.
    OffDefaultMode mode = checked ? OffDefaultMode.DEFAULT : OffDefaultMode.OFF;
    // Each signal settings type stores its own values
    int typeOrdinal;
    PreferenceStore preferences;
    switch (paramInt) {
      default:
        return;
      case 3:
        // signalSettingsType counts from 1, so subtracting 1 gives 0 to 3. For example, type 3
        // gives ordinal 2 and picks the Rest setter. A type outside 1 to 4 matches no branch, and
        // the change is not stored. ID 3 comes from switchCountdownEnable.
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setUseHalftimePrepareSignal(checked);
        } else if (typeOrdinal == 1) {
          preferences.setUseHalftimeWorkSignal(checked);
        } else if (typeOrdinal == 2) {
          preferences.setUseHalftimeRestSignal(checked);
        } else if (typeOrdinal == 3) {
          preferences.setUseHalftimeRestPlanSignal(checked);
        } 
        return;
      // ID 4 comes from switchKeepScreenOn and sets the halftime play-sound flag for the current
      // type.
      case 4:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setPlaySoundPrepareHalftime(checked);
        } else if (typeOrdinal == 1) {
          preferences.setPlaySoundWorkHalftime(checked);
        } else if (typeOrdinal == 2) {
          preferences.setPlaySoundRestHalftime(checked);
        } else if (typeOrdinal == 3) {
          preferences.setPlaySoundRestPlanHalftime(checked);
        } 
        return;
      // ID 6 comes from switchEverySecondsTts and sets the halftime vibration, stored as an
      // OffDefaultMode.
      case 6:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setVibratePrepareHalftime(mode);
        } else if (typeOrdinal == 1) {
          preferences.setVibrateWorkHalftime(mode);
        } else if (typeOrdinal == 2) {
          preferences.setVibrateRestHalftime(mode);
        } else if (typeOrdinal == 3) {
          preferences.setVibrateRestPlanHalftime(mode);
        } 
        return;
      // ID 7 comes from switchEverySecondsEnable and turns the time-left signal on or off.
      case 7:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setUseTimeLeftPrepareSignal(checked);
        } else if (typeOrdinal == 1) {
          preferences.setUseTimeLeftWorkSignal(checked);
        } else if (typeOrdinal == 2) {
          preferences.setUseTimeLeftRestSignal(checked);
        } else if (typeOrdinal == 3) {
          preferences.setUseTimeLeftRestPlanSignal(checked);
        } 
        return;
      // ID 9 comes from switchAutoStartHaptic and sets the time-left play-sound flag.
      case 9:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setPlaySoundPrepareTimeLeft(checked);
        } else if (typeOrdinal == 1) {
          preferences.setPlaySoundWorkTimeLeft(checked);
        } else if (typeOrdinal == 2) {
          preferences.setPlaySoundRestTimeLeft(checked);
        } else if (typeOrdinal == 3) {
          preferences.setPlaySoundRestPlanTimeLeft(checked);
        } 
        return;
      // ID 11 comes from switchAutoStartFullscreen and sets the time-left vibration mode.
      case 11:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setVibratePrepareTimeLeft(mode);
        } else if (typeOrdinal == 1) {
          preferences.setVibrateWorkTimeLeft(mode);
        } else if (typeOrdinal == 2) {
          preferences.setVibrateRestTimeLeft(mode);
        } else if (typeOrdinal == 3) {
          preferences.setVibrateRestPlanTimeLeft(mode);
        } 
        return;
      // ID 12 comes from switchHalftimeEnable and turns the every-X-seconds signal on or off.
      case 12:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setUseEveryXSecondsPrepareSignal(checked);
        } else if (typeOrdinal == 1) {
          preferences.setUseEveryXSecondsWorkSignal(checked);
        } else if (typeOrdinal == 2) {
          preferences.setUseEveryXSecondsRestSignal(checked);
        } else if (typeOrdinal == 3) {
          preferences.setUseEveryXSecondsRestPlanSignal(checked);
        } 
        return;
      // ID 14 comes from switchAutoStartMute and sets the every-X-seconds play-sound flag.
      case 14:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setPlaySoundPrepareEveryXSeconds(checked);
        } else if (typeOrdinal == 1) {
          preferences.setPlaySoundWorkEveryXSeconds(checked);
        } else if (typeOrdinal == 2) {
          preferences.setPlaySoundRestEveryXSeconds(checked);
        } else if (typeOrdinal == 3) {
          preferences.setPlaySoundRestPlanEveryXSeconds(checked);
        } 
        return;
      // ID 16 comes from switchEverySecondsPlaySound and sets the every-X-seconds vibration mode.
      case 16:
        typeOrdinal = (signalAdditionalViewModel.signalSettingsType - 1);
        preferences = signalAdditionalViewModel.preferences;
        if (typeOrdinal == 0) {
          preferences.setVibratePrepareEveryXSeconds(mode);
        } else if (typeOrdinal == 1) {
          preferences.setVibrateWorkEveryXSeconds(mode);
        } else if (typeOrdinal == 2) {
          preferences.setVibrateRestEveryXSeconds(mode);
        } else if (typeOrdinal == 3) {
          preferences.setVibrateRestPlanEveryXSeconds(mode);
        } 
        return;
    } 
  }
  
  /**
   * Called when an observed LiveData changes. paramInt1 is the local ID it was registered under in
   * executeBindings, and paramInt2 is a field ID. IDs 1 to 19 go to the matching markDirtyField
   * method, which sets bit N; ID 0 is handled inline below. The method returns true only when it
   * set a bit, which tells the data binding library to schedule a rebind.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 19:
        return markDirtyField19(paramInt2);
      case 18:
        return markDirtyField18(paramInt2);
      case 17:
        return markDirtyField17(paramInt2);
      case 16:
        return markDirtyField16(paramInt2);
      case 15:
        return markDirtyField15(paramInt2);
      case 14:
        return markDirtyField14(paramInt2);
      case 13:
        return markDirtyField13(paramInt2);
      case 12:
        return markDirtyField12(paramInt2);
      case 11:
        return markDirtyField11(paramInt2);
      case 10:
        return markDirtyField10(paramInt2);
      case 9:
        return markDirtyField9(paramInt2);
      case 8:
        return markDirtyField8(paramInt2);
      case 7:
        return markDirtyField7(paramInt2);
      case 6:
        return markDirtyField6(paramInt2);
      case 5:
        return markDirtyField5(paramInt2);
      case 4:
        return markDirtyField4(paramInt2);
      case 3:
        return markDirtyField3(paramInt2);
      case 2:
        return markDirtyField2(paramInt2);
      case 1:
        return markDirtyField1(paramInt2);
      case 0:
        break;
    } 
    // Local ID 0 is viewModel.everySecondsEnabled. As with every other ID, only field ID 0 marks
    // it dirty; any other field ID returns false.
    if (paramInt2 != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  /**
   * Pushes view model values into views. The pending bits are first taken and cleared under the
   * lock, so changes that arrive during the pass set fresh bits for a later pass instead of being
   * lost. Each source is re-read when its own bit is set, or bit 20 (new view model), or bit 21
   * (full rebind); that is why every mask includes 0x300000.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // A null view model is allowed. Every read then yields null, booleans unbox to false and the
    // visibility unboxes to 0, so the gated rows and switches end up disabled.
    AdditionalSignalSettingsViewModel signalAdditionalViewModel = this.viewModel;
    Boolean countdownEnabled = null;
    boolean countdownEnabledFlag = false;
    boolean everySecondsSoundRowEnabled = false;
    Boolean fullscreenEnabled = null;
    boolean fullscreenEnabledFlag = false;
    Boolean timeLeftPlaySoundEnabled = null;
    String timeLeftTimeText = null;
    String alternateWorkSoundName = null;
    Boolean halftimePlaySoundEnabled = null;
    int alternateWorkVisibility = 0;
    boolean timeLeftSoundRowEnabled = false;
    Boolean muteEnabled = null;
    Boolean everySecondsVibration = null;
    String everySecondsSoundName = null;
    Boolean halftimeVibration = null;
    String halftimeSoundName = null;
    String timeLeftSoundName = null;
    boolean halftimeSoundRowEnabled = false;
    String everySecondsTimeText = null;
    Boolean autoStartEnabled = null;
    boolean autoStartEnabledFlag = false;
    Boolean hapticEnabled = null;
    boolean hapticEnabledFlag = false;
    Boolean timeLeftVibration = null;
    // 0x3fffff covers bits 0 to 21, so the reading block is skipped only when nothing is pending.
    if ((dirtyFlags & 0x3fffffL) != 0L) {
      if ((dirtyFlags & 0x300001L) != 0L) {
        MutableLiveData<Boolean> countdownEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.everySecondsEnabled : null;
        // Registers an observer on this LiveData under local ID 0, replacing any earlier
        // registration for that ID. A later change calls onFieldChange(0, ...), which sets bit
        // 0x1. Passing null, when there is no view model, removes the observation.
        updateLiveDataRegistration(0, countdownEnabledLiveData);
        countdownEnabled = countdownEnabledLiveData != null ? countdownEnabledLiveData.getValue() : null;
        // safeUnbox turns a null Boolean into false, so a LiveData that has no value yet leaves
        // the dependent views disabled.
        countdownEnabledFlag = ViewDataBinding.safeUnbox(countdownEnabled);
      } 
      if ((dirtyFlags & 0x300002L) != 0L) {
        MediatorLiveData<Boolean> everySecondsSoundRowEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.everySecondsSoundRowEnabled : null;
        updateLiveDataRegistration(1, everySecondsSoundRowEnabledLiveData);
        // The mediator can hold null before its sources emit; safeUnbox then gives false and the
        // row group stays disabled.
        everySecondsSoundRowEnabled = ViewDataBinding.safeUnbox(
            everySecondsSoundRowEnabledLiveData != null ? everySecondsSoundRowEnabledLiveData.getValue() : null);
      } 
      if ((dirtyFlags & 0x300004L) != 0L) {
        MutableLiveData<Boolean> fullscreenEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.halftimeEnabled : null;
        updateLiveDataRegistration(2, fullscreenEnabledLiveData);
        fullscreenEnabled = fullscreenEnabledLiveData != null ? fullscreenEnabledLiveData.getValue() : null;
        fullscreenEnabledFlag = ViewDataBinding.safeUnbox(fullscreenEnabled);
      } 
      if ((dirtyFlags & 0x300008L) != 0L) {
        MutableLiveData<Boolean> timeLeftPlaySoundEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.timeLeftPlaySoundEnabled : null;
        updateLiveDataRegistration(3, timeLeftPlaySoundEnabledLiveData);
        timeLeftPlaySoundEnabled = timeLeftPlaySoundEnabledLiveData != null ? timeLeftPlaySoundEnabledLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x300010L) != 0L) {
        MutableLiveData<String> timeLeftTimeTextLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.timeLeftTimeText : null;
        updateLiveDataRegistration(4, timeLeftTimeTextLiveData);
        timeLeftTimeText = timeLeftTimeTextLiveData != null ? timeLeftTimeTextLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x300020L) != 0L) {
        MutableLiveData<String> alternateWorkSoundNameLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.alternateWorkSoundName : null;
        updateLiveDataRegistration(5, alternateWorkSoundNameLiveData);
        alternateWorkSoundName = alternateWorkSoundNameLiveData != null ? alternateWorkSoundNameLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x300040L) != 0L) {
        MutableLiveData<Boolean> halftimePlaySoundEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.halftimePlaySoundEnabled : null;
        updateLiveDataRegistration(6, halftimePlaySoundEnabledLiveData);
        halftimePlaySoundEnabled = halftimePlaySoundEnabledLiveData != null ? halftimePlaySoundEnabledLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x300080L) != 0L) {
        // alternateWorkVisibility holds a View visibility value. A null value unboxes to 0, which
        // is View.VISIBLE.
        MutableLiveData<Integer> alternateWorkVisibilityLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.alternateWorkVisibility : null;
        updateLiveDataRegistration(7, alternateWorkVisibilityLiveData);
        alternateWorkVisibility = ViewDataBinding.safeUnbox(
            alternateWorkVisibilityLiveData != null ? alternateWorkVisibilityLiveData.getValue() : null);
      } 
      if ((dirtyFlags & 0x300100L) != 0L) {
        MediatorLiveData<Boolean> timeLeftSoundRowEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.timeLeftSoundRowEnabled : null;
        updateLiveDataRegistration(8, timeLeftSoundRowEnabledLiveData);
        timeLeftSoundRowEnabled = ViewDataBinding.safeUnbox(
            timeLeftSoundRowEnabledLiveData != null ? timeLeftSoundRowEnabledLiveData.getValue() : null);
      } 
      if ((dirtyFlags & 0x300200L) != 0L) {
        MutableLiveData<Boolean> muteEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.everySecondsPlaySoundEnabled : null;
        updateLiveDataRegistration(9, muteEnabledLiveData);
        muteEnabled = muteEnabledLiveData != null ? muteEnabledLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x300400L) != 0L) {
        MutableLiveData<Boolean> everySecondsVibrationLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.everySecondsVibration : null;
        updateLiveDataRegistration(10, everySecondsVibrationLiveData);
        everySecondsVibration = everySecondsVibrationLiveData != null ? everySecondsVibrationLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x300800L) != 0L) {
        MutableLiveData<String> everySecondsSoundNameLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.everySecondsSoundName : null;
        updateLiveDataRegistration(11, everySecondsSoundNameLiveData);
        everySecondsSoundName = everySecondsSoundNameLiveData != null ? everySecondsSoundNameLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x301000L) != 0L) {
        MutableLiveData<Boolean> halftimeVibrationLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.halftimeVibration : null;
        updateLiveDataRegistration(12, halftimeVibrationLiveData);
        halftimeVibration = halftimeVibrationLiveData != null ? halftimeVibrationLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x302000L) != 0L) {
        MutableLiveData<String> halftimeSoundNameLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.halftimeSoundName : null;
        updateLiveDataRegistration(13, halftimeSoundNameLiveData);
        halftimeSoundName = halftimeSoundNameLiveData != null ? halftimeSoundNameLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x304000L) != 0L) {
        MutableLiveData<String> timeLeftSoundNameLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.timeLeftSoundName : null;
        updateLiveDataRegistration(14, timeLeftSoundNameLiveData);
        timeLeftSoundName = timeLeftSoundNameLiveData != null ? timeLeftSoundNameLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x308000L) != 0L) {
        MediatorLiveData<Boolean> halftimeSoundRowEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.halftimeSoundRowEnabled : null;
        updateLiveDataRegistration(15, halftimeSoundRowEnabledLiveData);
        halftimeSoundRowEnabled = ViewDataBinding.safeUnbox(
            halftimeSoundRowEnabledLiveData != null ? halftimeSoundRowEnabledLiveData.getValue() : null);
      } 
      if ((dirtyFlags & 0x310000L) != 0L) {
        MutableLiveData<String> everySecondsTimeTextLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.everySecondsTimeText : null;
        updateLiveDataRegistration(16, everySecondsTimeTextLiveData);
        everySecondsTimeText = everySecondsTimeTextLiveData != null ? everySecondsTimeTextLiveData.getValue() : null;
      } 
      if ((dirtyFlags & 0x320000L) != 0L) {
        MutableLiveData<Boolean> autoStartEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.alternateWorkEnabled : null;
        updateLiveDataRegistration(17, autoStartEnabledLiveData);
        autoStartEnabled = autoStartEnabledLiveData != null ? autoStartEnabledLiveData.getValue() : null;
        autoStartEnabledFlag = ViewDataBinding.safeUnbox(autoStartEnabled);
      } 
      if ((dirtyFlags & 0x340000L) != 0L) {
        MutableLiveData<Boolean> hapticEnabledLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.timeLeftEnabled : null;
        updateLiveDataRegistration(18, hapticEnabledLiveData);
        hapticEnabled = hapticEnabledLiveData != null ? hapticEnabledLiveData.getValue() : null;
        hapticEnabledFlag = ViewDataBinding.safeUnbox(hapticEnabled);
      } 
      if ((dirtyFlags & 0x380000L) != 0L) {
        MutableLiveData<Boolean> timeLeftVibrationLiveData =
            signalAdditionalViewModel != null ? signalAdditionalViewModel.timeLeftVibration : null;
        updateLiveDataRegistration(19, timeLeftVibrationLiveData);
        timeLeftVibration = timeLeftVibrationLiveData != null ? timeLeftVibrationLiveData.getValue() : null;
      } 
    } 
    // A single visibility value shows or hides signalContainer, signalTitle and buttonBar
    // together.
    if ((dirtyFlags & 0x300080L) != 0L) {
      this.signalContainer.setVisibility(alternateWorkVisibility);
      this.signalTitle.setVisibility(alternateWorkVisibility);
      this.buttonBar.setVisibility(alternateWorkVisibility);
    } 
    // everySecondsEnabled drives the rowAlternateWork group. It sets the checked state of
    // switchHalftimeEnable and enables or disables the row, its icon, its texts and the two
    // dependent switches, so their values cannot be changed while it is off. setOnClick also sets
    // the row's clickable state from the same flag.
    if ((dirtyFlags & 0x300001L) != 0L) {
      this.iconAlternateWork.setEnabled(countdownEnabledFlag);
      this.rowAlternateWork.setEnabled(countdownEnabledFlag);
      ViewBindingAdapter.setOnClick(this.rowAlternateWork, this.soundRowListener, countdownEnabledFlag);
      this.everySecondsTitleView.setEnabled(countdownEnabledFlag);
      BindingAdaptersKt.setSwitchChecked(this.switchHalftimeEnable, countdownEnabled);
      this.switchAutoStartMute.setClickable(countdownEnabledFlag);
      this.switchAutoStartMute.setEnabled(countdownEnabledFlag);
      this.switchEverySecondsPlaySound.setClickable(countdownEnabledFlag);
      this.switchEverySecondsPlaySound.setEnabled(countdownEnabledFlag);
      this.labelAlternateWorkEnable.setEnabled(countdownEnabledFlag);
    } 
    // alternateWorkEnabled drives switchAlternateWorkEnable and the rowHalftime group, including
    // whether rowHalftime accepts clicks.
    if ((dirtyFlags & 0x320000L) != 0L) {
      this.iconHalftime.setEnabled(autoStartEnabledFlag);
      this.rowHalftime.setEnabled(autoStartEnabledFlag);
      ViewBindingAdapter.setOnClick(this.rowHalftime, this.halftimeRowListener, autoStartEnabledFlag);
      this.signalSubtitleView.setEnabled(autoStartEnabledFlag);
      BindingAdaptersKt.setSwitchChecked(this.switchAlternateWorkEnable, autoStartEnabled);
      this.labelHalftimeEnable.setEnabled(autoStartEnabledFlag);
    } 
    // everySecondsSoundRowEnabled is a MediatorLiveData, so the state of the rowTimeLeftTime group
    // is derived in the view model rather than here. This group has no switch of its own to check.
    if ((dirtyFlags & 0x300002L) != 0L) {
      this.iconTimeLeft.setEnabled(everySecondsSoundRowEnabled);
      this.rowTimeLeftTime.setEnabled(everySecondsSoundRowEnabled);
      ViewBindingAdapter.setOnClick(this.rowTimeLeftTime, this.countdownRowListener, everySecondsSoundRowEnabled);
      this.signalDescriptionView.setEnabled(everySecondsSoundRowEnabled);
      this.labelCountdownEnable.setEnabled(everySecondsSoundRowEnabled);
    } 
    // halftimeSoundRowEnabled gates the rowEverySeconds group, including its click listener, in
    // the same way.
    if ((dirtyFlags & 0x308000L) != 0L) {
      this.iconEverySeconds.setEnabled(halftimeSoundRowEnabled);
      this.rowEverySeconds.setEnabled(halftimeSoundRowEnabled);
      ViewBindingAdapter.setOnClick(this.rowEverySeconds, this.timeLeftRowListener, halftimeSoundRowEnabled);
      this.signalTitleView.setEnabled(halftimeSoundRowEnabled);
      this.labelEverySecondsEnable.setEnabled(halftimeSoundRowEnabled);
    } 
    // timeLeftSoundRowEnabled gates the rowAutoStartSound group and its click listener.
    if ((dirtyFlags & 0x300100L) != 0L) {
      this.iconAutoStart.setEnabled(timeLeftSoundRowEnabled);
      this.rowAutoStartSound.setEnabled(timeLeftSoundRowEnabled);
      ViewBindingAdapter.setOnClick(this.rowAutoStartSound, this.languageRowListener, timeLeftSoundRowEnabled);
      this.timeLeftTitleView.setEnabled(timeLeftSoundRowEnabled);
      this.labelAutoStartSound.setEnabled(timeLeftSoundRowEnabled);
    } 
    // timeLeftEnabled drives switchEverySecondsEnable, the rowTtsLanguage group and the two
    // switches beneath it, switchAutoStartHaptic and switchAutoStartFullscreen.
    if ((dirtyFlags & 0x340000L) != 0L) {
      this.iconCountdown.setEnabled(hapticEnabledFlag);
      this.rowTtsLanguage.setEnabled(hapticEnabledFlag);
      ViewBindingAdapter.setOnClick(this.rowTtsLanguage, this.themeRowListener, hapticEnabledFlag);
      this.halftimeTitleView.setEnabled(hapticEnabledFlag);
      BindingAdaptersKt.setSwitchChecked(this.switchEverySecondsEnable, hapticEnabled);
      this.switchAutoStartHaptic.setClickable(hapticEnabledFlag);
      this.switchAutoStartHaptic.setEnabled(hapticEnabledFlag);
      this.switchAutoStartFullscreen.setClickable(hapticEnabledFlag);
      this.switchAutoStartFullscreen.setEnabled(hapticEnabledFlag);
      this.labelAutoStartHaptic.setEnabled(hapticEnabledFlag);
    } 
    // Each text view gets its string whenever its own source bit or one of the two rebind bits is
    // set. A null string is passed to TextViewBindingAdapter as it is.
    if ((dirtyFlags & 0x302000L) != 0L)
      TextViewBindingAdapter.setText(this.signalTitleView, halftimeSoundName); 
    if ((dirtyFlags & 0x300010L) != 0L)
      TextViewBindingAdapter.setText(this.halftimeTitleView, timeLeftTimeText); 
    if ((dirtyFlags & 0x304000L) != 0L)
      TextViewBindingAdapter.setText(this.timeLeftTitleView, timeLeftSoundName); 
    if ((dirtyFlags & 0x310000L) != 0L)
      TextViewBindingAdapter.setText(this.everySecondsTitleView, everySecondsTimeText); 
    if ((dirtyFlags & 0x300800L) != 0L)
      TextViewBindingAdapter.setText(this.signalDescriptionView, everySecondsSoundName); 
    if ((dirtyFlags & 0x300020L) != 0L)
      TextViewBindingAdapter.setText(this.signalSubtitleView, alternateWorkSoundName); 
    // Listeners are attached only on the first full binding
    if ((dirtyFlags & 0x200000L) != 0L) {
      // Each switch gets its CheckedPositionListener, which stores the value in preferences
      // through onItemChecked, and its inverse listener, which updates the view model's LiveData.
      // setViewModel sets only bit 20, so replacing the view model does not attach them again.
      CompoundButtonBindingAdapter.setListeners(this.switchAlternateWorkEnable, this.soundCheckedListener, this.switchAlternateWorkEnableCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchHalftimeEnable, this.vibrationCheckedListener, this.switchHalftimeEnableCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchCountdownEnable, this.countdownCheckedListener, this.switchCountdownEnableCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchEverySecondsEnable, this.autoStartCheckedListener, this.switchEverySecondsEnableCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchAutoStartMute, this.hapticCheckedListener, this.switchAutoStartMuteCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchKeepScreenOn, this.keepScreenOnCheckedListener, this.switchKeepScreenOnCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchAutoStartHaptic, this.muteCheckedListener, this.switchAutoStartHapticCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchEverySecondsPlaySound, this.loopCheckedListener, this.switchEverySecondsPlaySoundCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchEverySecondsTts, this.ttsCheckedListener, this.switchEverySecondsTtsCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchAutoStartFullscreen, this.fullscreenCheckedListener, this.switchAutoStartFullscreenCheckedAttrChanged);
    } 
    // halftimeEnabled sets switchCountdownEnable's checked state and gates switchKeepScreenOn and
    // switchEverySecondsTts.
    if ((dirtyFlags & 0x300004L) != 0L) {
      BindingAdaptersKt.setSwitchChecked(this.switchCountdownEnable, fullscreenEnabled);
      this.switchKeepScreenOn.setClickable(fullscreenEnabledFlag);
      this.switchKeepScreenOn.setEnabled(fullscreenEnabledFlag);
      this.switchEverySecondsTts.setClickable(fullscreenEnabledFlag);
      this.switchEverySecondsTts.setEnabled(fullscreenEnabledFlag);
    } 
    // The remaining switches only mirror their own LiveData. Their enabled and clickable state
    // comes from the gating blocks above.
    if ((dirtyFlags & 0x300200L) != 0L)
      BindingAdaptersKt.setSwitchChecked(this.switchAutoStartMute, muteEnabled); 
    if ((dirtyFlags & 0x300040L) != 0L)
      BindingAdaptersKt.setSwitchChecked(this.switchKeepScreenOn, halftimePlaySoundEnabled); 
    if ((dirtyFlags & 0x300008L) != 0L)
      BindingAdaptersKt.setSwitchChecked(this.switchAutoStartHaptic, timeLeftPlaySoundEnabled); 
    if ((dirtyFlags & 0x300400L) != 0L)
      BindingAdaptersKt.setSwitchChecked(this.switchEverySecondsPlaySound, everySecondsVibration); 
    if ((dirtyFlags & 0x301000L) != 0L)
      BindingAdaptersKt.setSwitchChecked(this.switchEverySecondsTts, halftimeVibration); 
    if ((dirtyFlags & 0x380000L) != 0L)
      BindingAdaptersKt.setSwitchChecked(this.switchAutoStartFullscreen, timeLeftVibration); 
  }
  
  /**
   * Returns true while any bit in mDirtyFlags is set, meaning executeBindings still has work to
   * do.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Assigns bit 21 rather than ORing it in, which drops any other pending bits. This loses
   * nothing, because every section of executeBindings also runs when bit 21 is set, listener setup
   * included.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2097152L;
    } 
    // requestRebind schedules executeBindings so the new bits are applied.
    requestRebind();
  }
  
  /**
   * Each markDirtyFieldN handles a change to the LiveData registered under local ID N. Only field
   * ID 0 counts; the method then sets bit 1 << N under the lock. Here N is 1
   * (everySecondsSoundRowEnabled), giving 0x2.
   */
  public final boolean markDirtyField1(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  /**
   * Local ID 10 is everySecondsVibration: 1 << 10 = 0x400.
   */
  public final boolean markDirtyField10(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
      return true;
    } 
  }
  
  /**
   * Local ID 11 is everySecondsSoundName: 1 << 11 = 0x800.
   */
  public final boolean markDirtyField11(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x800L;
      return true;
    } 
  }
  
  /**
   * Local ID 12 is halftimeVibration: 1 << 12 = 0x1000.
   */
  public final boolean markDirtyField12(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1000L;
      return true;
    } 
  }
  
  /**
   * Local ID 13 is halftimeSoundName: 1 << 13 = 0x2000.
   */
  public final boolean markDirtyField13(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2000L;
      return true;
    } 
  }
  
  /**
   * Local ID 14 is timeLeftSoundName: 1 << 14 = 0x4000.
   */
  public final boolean markDirtyField14(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
      return true;
    } 
  }
  
  /**
   * Local ID 15 is halftimeSoundRowEnabled: 1 << 15 = 0x8000.
   */
  public final boolean markDirtyField15(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8000L;
      return true;
    } 
  }
  
  /**
   * Local ID 16 is everySecondsTimeText: 1 << 16 = 0x10000.
   */
  public final boolean markDirtyField16(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10000L;
      return true;
    } 
  }
  
  /**
   * Local ID 17 is alternateWorkEnabled: 1 << 17 = 0x20000.
   */
  public final boolean markDirtyField17(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20000L;
      return true;
    } 
  }
  
  /**
   * Local ID 18 is timeLeftEnabled: 1 << 18 = 0x40000.
   */
  public final boolean markDirtyField18(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x40000L;
      return true;
    } 
  }
  
  /**
   * Local ID 19 is timeLeftVibration: 1 << 19 = 0x80000, the highest per-source bit, just below
   * the view-model bit 0x100000.
   */
  public final boolean markDirtyField19(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80000L;
      return true;
    } 
  }
  
  /**
   * Local ID 2 is halftimeEnabled: 1 << 2 = 0x4.
   */
  public final boolean markDirtyField2(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  /**
   * Local ID 3 is timeLeftPlaySoundEnabled: 1 << 3 = 0x8.
   */
  public final boolean markDirtyField3(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  /**
   * Local ID 4 is timeLeftTimeText: 1 << 4 = 0x10.
   */
  public final boolean markDirtyField4(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  /**
   * Local ID 5 is alternateWorkSoundName: 1 << 5 = 0x20.
   */
  public final boolean markDirtyField5(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }
  
  /**
   * Local ID 6 is halftimePlaySoundEnabled: 1 << 6 = 0x40.
   */
  public final boolean markDirtyField6(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
      return true;
    } 
  }
  
  /**
   * Local ID 7 is alternateWorkVisibility: 1 << 7 = 0x80.
   */
  public final boolean markDirtyField7(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
      return true;
    } 
  }
  
  /**
   * Local ID 8 is timeLeftSoundRowEnabled: 1 << 8 = 0x100.
   */
  public final boolean markDirtyField8(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
      return true;
    } 
  }
  
  /**
   * Local ID 9 is everySecondsPlaySoundEnabled: 1 << 9 = 0x200.
   */
  public final boolean markDirtyField9(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
      return true;
    } 
  }
  
  /**
   * Swaps in a new view model, and null is accepted. Bit 20 makes the next executeBindings re-read
   * all twenty LiveData sources from the new object and re-register them, which replaces the
   * observers on the old object's sources. Listeners stay attached, because bit 21 is not set.
   */
  @Override
  public final void setViewModel(AdditionalSignalSettingsViewModel paramAdditionalSignalSettingsViewModel) {
    this.viewModel = paramAdditionalSignalSettingsViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x100000L;
    } 
    // Tells observers of this binding that the view model property changed, before the rebind is
    // requested.
    notifyPropertyChanged(24);
    requestRebind();
  }
}
