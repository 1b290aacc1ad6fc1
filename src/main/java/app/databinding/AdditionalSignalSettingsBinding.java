package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.settings.signal.additional.SignalAdditionalViewModel;

/**
 * Binding for the additional signal settings screen. It holds one final reference per view: six
 * rows, ten switches, six labels and twelve dividers. All of them are assigned once in the
 * constructor.
 */
public abstract class AdditionalSignalSettingsBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView titleText;

  public final LinearLayout buttonBar;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final ImageView iconTop;

  public final ImageView iconBottom;

  public final ImageView iconAdd;

  public final ImageView iconRemove;

  public final ConstraintLayout rowSound;

  public final ConstraintLayout rowVibration;

  public final ConstraintLayout rowCountdown;

  public final ConstraintLayout rowRestart;

  public final ConstraintLayout rowLanguage;

  public final ConstraintLayout rowTheme;

  public final SwitchCompat switchSound;

  public final SwitchCompat switchVibration;

  public final SwitchCompat switchCountdown;

  public final SwitchCompat switchAutoStart;

  public final SwitchCompat switchHaptic;

  public final SwitchCompat switchKeepScreenOn;

  public final SwitchCompat switchMute;

  public final SwitchCompat switchLoop;

  public final SwitchCompat switchTts;

  public final SwitchCompat switchFullscreen;

  public final TextView labelSound;

  public final TextView labelVibration;

  public final TextView labelCountdown;

  public final TextView labelRestart;

  public final TextView labelLanguage;

  public final TextView labelTheme;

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
   * The view model is held in a public field and replaced only through setViewModel. Subclasses
   * decide how a new model reaches the views.
   */
  public SignalAdditionalViewModel mViewModel;

  /**
   * Views arrive in a fixed positional order, and each one is stored in the field with the same
   * name. Adding or removing a view in the layout means changing this signature and every call to
   * it together, or views will land in the wrong fields.
   */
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
    // The first argument is fixed per layout and passed to the base class unchanged. It must stay
    // in step with what the layout actually observes.
    super(20, _root, _bindingComponent);
    this.container = container;
    this.titleText = titleText;
    this.buttonBar = buttonBar;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconAdd = iconAdd;
    this.iconRemove = iconRemove;
    this.rowSound = rowSound;
    this.rowVibration = rowVibration;
    this.rowCountdown = rowCountdown;
    this.rowRestart = rowRestart;
    this.rowLanguage = rowLanguage;
    this.rowTheme = rowTheme;
    this.switchSound = switchSound;
    this.switchVibration = switchVibration;
    this.switchCountdown = switchCountdown;
    this.switchAutoStart = switchAutoStart;
    this.switchHaptic = switchHaptic;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.switchMute = switchMute;
    this.switchLoop = switchLoop;
    this.switchTts = switchTts;
    this.switchFullscreen = switchFullscreen;
    this.labelSound = labelSound;
    this.labelVibration = labelVibration;
    this.labelCountdown = labelCountdown;
    this.labelRestart = labelRestart;
    this.labelLanguage = labelLanguage;
    this.labelTheme = labelTheme;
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
   * Implementations store the model and are expected to refresh the bound views from it.
   */
  public abstract void setViewModel(SignalAdditionalViewModel viewModel);
}
