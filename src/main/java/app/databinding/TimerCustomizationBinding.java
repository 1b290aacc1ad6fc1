/*
 * Holds the view references of a timer customization settings layout, made up of a spinner, many
 * switches and ten dividers. It also holds a TimerCustomizationSettingsViewModel variable whose
 * abstract setter a subclass implements. The super call reserves fifteen observable slots for
 * whatever the subclass observes. Every view field is final and is set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationSettingsViewModel;

public abstract class TimerCustomizationBinding extends ViewDataBinding {
  /**
   * Unlike the view fields, this one is not final: a subclass's setter replaces it, and it may be
   * null until that setter is called.
   */
  public TimerCustomizationSettingsViewModel timerCustomizationViewModel;
  public final View dividerSeventh;
  public final View dividerFirst;
  public final View dividerFourth;
  public final View dividerNinth;
  public final View dividerSixth;
  public final View dividerSecond;
  public final View dividerThird;
  public final View dividerEighth;
  public final View dividerTenth;
  public final View dividerFifth;
  public final SwitchCompat switchAutoStart;
  public final SwitchCompat switchRepeat;
  public final ConstraintLayout timerCustomizationRoot;
  public final SwitchCompat switchSound;
  public final AppCompatSpinner soundSpinner;
  public final SwitchCompat switchHaptic;
  public final SwitchCompat switchPause;
  public final SwitchCompat switchCountdown;
  public final SwitchCompat switchWarmup;
  public final SwitchCompat switchNotification;
  public final SwitchCompat switchVibration;
  public final SwitchCompat switchVoice;
  public final SwitchCompat switchCooldown;
  public final SwitchCompat switchKeepScreenOn;
  public final SwitchCompat switchBeep;

  /**
   * Arguments are positional, and their order differs from the field declarations. The order is
   * the root layout, then the spinner, then the switches from sound to cooldown, then divider1 to
   * divider10, which land in dividerFirst to dividerTenth. Swapping two switch arguments of the
   * same type still compiles but wires the wrong views.
   */
  public TimerCustomizationBinding(Object _bindingComponent, View _root,
      ConstraintLayout timerCustomizationRoot, AppCompatSpinner soundSpinner,
      SwitchCompat switchSound, SwitchCompat switchVibration, SwitchCompat switchVoice,
      SwitchCompat switchAutoStart, SwitchCompat switchCountdown, SwitchCompat switchKeepScreenOn,
      SwitchCompat switchPause, SwitchCompat switchRepeat, SwitchCompat switchBeep,
      SwitchCompat switchHaptic, SwitchCompat switchNotification, SwitchCompat switchWarmup,
      SwitchCompat switchCooldown, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7, View divider8, View divider9, View divider10) {
    // Fifteen is only the observable slot count; it does not limit how many views are held.
    super(15, _root, _bindingComponent);
    this.timerCustomizationRoot = timerCustomizationRoot;
    this.soundSpinner = soundSpinner;
    this.switchSound = switchSound;
    this.switchVibration = switchVibration;
    this.switchVoice = switchVoice;
    this.switchAutoStart = switchAutoStart;
    this.switchCountdown = switchCountdown;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.switchPause = switchPause;
    this.switchRepeat = switchRepeat;
    this.switchBeep = switchBeep;
    this.switchHaptic = switchHaptic;
    this.switchNotification = switchNotification;
    this.switchWarmup = switchWarmup;
    this.switchCooldown = switchCooldown;
    this.dividerFirst = divider1;
    this.dividerSecond = divider2;
    this.dividerThird = divider3;
    this.dividerFourth = divider4;
    this.dividerFifth = divider5;
    this.dividerSixth = divider6;
    this.dividerSeventh = divider7;
    this.dividerEighth = divider8;
    this.dividerNinth = divider9;
    this.dividerTenth = divider10;
  }

  public abstract void setTimerCustomizationViewModel(
      TimerCustomizationSettingsViewModel timerCustomizationViewModel);
}
