/*
 * Holds direct references to the views of a signal settings screen and to the view model they
 * show, so callers reach each row, icon, switch, label and divider through a typed field instead
 * of looking it up by id. Every view field is final and filled once by the constructor. Only the
 * view model field can change afterwards, through the abstract setter that a concrete subclass
 * must implement. The constructor copies its arguments strictly by position, so argument order,
 * not parameter names, decides which field receives each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsViewModel;

public abstract class AdditionalSignalSettingsBinding extends ViewDataBinding {
  public final ConstraintLayout signalContainer;

  public final TextView signalTitle;

  public final LinearLayout buttonBar;

  /**
   * The six icon fields take the six image arguments in order, so the first image argument,
   * iconStart, lands in iconAlternateWork and the sixth, iconRemove, lands in iconCountdown.
   */
  public final ImageView iconAlternateWork;

  public final ImageView iconHalftime;

  public final ImageView iconTimeLeft;

  public final ImageView iconEverySeconds;

  public final ImageView iconAutoStart;

  public final ImageView iconCountdown;

  /**
   * The six row fields are matched by position too; for example the third row argument,
   * rowCountdown, is stored in rowTimeLeftTime.
   */
  public final ConstraintLayout rowAlternateWork;

  public final ConstraintLayout rowHalftime;

  public final ConstraintLayout rowTimeLeftTime;

  public final ConstraintLayout rowEverySeconds;

  public final ConstraintLayout rowAutoStartSound;

  public final ConstraintLayout rowTtsLanguage;

  /**
   * The ten switch fields follow parameter order; for example the fifth switch argument,
   * switchHaptic, goes to switchAutoStartMute, and the seventh, switchMute, goes to
   * switchAutoStartHaptic.
   */
  public final SwitchCompat switchAlternateWorkEnable;

  public final SwitchCompat switchHalftimeEnable;

  public final SwitchCompat switchCountdownEnable;

  public final SwitchCompat switchEverySecondsEnable;

  public final SwitchCompat switchAutoStartMute;

  public final SwitchCompat switchKeepScreenOn;

  public final SwitchCompat switchAutoStartHaptic;

  public final SwitchCompat switchEverySecondsPlaySound;

  public final SwitchCompat switchEverySecondsTts;

  public final SwitchCompat switchAutoStartFullscreen;

  /**
   * The six label fields are filled by position as well; for example the fifth label argument,
   * labelLanguage, is stored in labelAutoStartSound.
   */
  public final TextView labelAlternateWorkEnable;

  public final TextView labelHalftimeEnable;

  public final TextView labelCountdownEnable;

  public final TextView labelEverySecondsEnable;

  public final TextView labelAutoStartSound;

  public final TextView labelAutoStartHaptic;

  /**
   * Each of the twelve divider fields takes the divider argument with the same number.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View divider9;

  public final View divider10;

  public final View divider11;

  public final View divider12;

  /**
   * No constructor assigns this field, so it is null until something sets it, such as the
   * subclass's setter.
   */
  public AdditionalSignalSettingsViewModel viewModel;

  public AdditionalSignalSettingsBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView titleText, LinearLayout buttonBar, ImageView iconStart,
      ImageView iconEnd, ImageView iconTop, ImageView iconBottom, ImageView iconAdd, ImageView iconRemove,
      ConstraintLayout rowSound, ConstraintLayout rowVibration, ConstraintLayout rowCountdown,
      ConstraintLayout rowRestart, ConstraintLayout rowLanguage, ConstraintLayout rowTheme,
      SwitchCompat switchSound, SwitchCompat switchVibration, SwitchCompat switchCountdown,
      SwitchCompat switchAutoStart, SwitchCompat switchHaptic, SwitchCompat switchKeepScreenOn,
      SwitchCompat switchMute, SwitchCompat switchLoop, SwitchCompat switchTts,
      SwitchCompat switchFullscreen, TextView labelSound, TextView labelVibration, TextView labelCountdown,
      TextView labelRestart, TextView labelLanguage, TextView labelTheme, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      View divider9, View divider10, View divider11, View divider12) {
    // The view fields below are assigned only after this base constructor returns, so any code
    // that runs inside it sees them as null.
    super(20, _root, _bindingComponent);
    this.signalContainer = container;
    this.signalTitle = titleText;
    this.buttonBar = buttonBar;
    this.iconAlternateWork = iconStart;
    this.iconHalftime = iconEnd;
    this.iconTimeLeft = iconTop;
    this.iconEverySeconds = iconBottom;
    this.iconAutoStart = iconAdd;
    this.iconCountdown = iconRemove;
    this.rowAlternateWork = rowSound;
    this.rowHalftime = rowVibration;
    this.rowTimeLeftTime = rowCountdown;
    this.rowEverySeconds = rowRestart;
    this.rowAutoStartSound = rowLanguage;
    this.rowTtsLanguage = rowTheme;
    this.switchAlternateWorkEnable = switchSound;
    this.switchHalftimeEnable = switchVibration;
    this.switchCountdownEnable = switchCountdown;
    this.switchEverySecondsEnable = switchAutoStart;
    this.switchAutoStartMute = switchHaptic;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.switchAutoStartHaptic = switchMute;
    this.switchEverySecondsPlaySound = switchLoop;
    this.switchEverySecondsTts = switchTts;
    this.switchAutoStartFullscreen = switchFullscreen;
    this.labelAlternateWorkEnable = labelSound;
    this.labelHalftimeEnable = labelVibration;
    this.labelCountdownEnable = labelCountdown;
    this.labelEverySecondsEnable = labelRestart;
    this.labelAutoStartSound = labelLanguage;
    this.labelAutoStartHaptic = labelTheme;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
  }

  /**
   * The concrete subclass decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(AdditionalSignalSettingsViewModel viewModel);
}
