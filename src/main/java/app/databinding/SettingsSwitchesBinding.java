package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

/**
 * Binding for a settings screen made of eleven switches, one header icon, one title and eleven
 * dividers. The switch fields are named by position, so their meaning comes only from the order in
 * the layout.
 */
public abstract class SettingsSwitchesBinding extends ViewDataBinding {
  public final ImageView iconHeader;

  public final ConstraintLayout container;

  public final SwitchCompat switchFirst;

  public final SwitchCompat switchSecond;

  public final SwitchCompat switchThird;

  public final SwitchCompat switchFourth;

  public final SwitchCompat switchFifth;

  public final SwitchCompat switchSixth;

  public final SwitchCompat switchSeventh;

  public final SwitchCompat switchEighth;

  public final SwitchCompat switchNinth;

  public final SwitchCompat switchTenth;

  public final SwitchCompat switchEleventh;

  public final TextView labelTitle;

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

  /**
   * Set through setViewModel. Until then it is null and the switches carry no bound state.
   */
  public SettingsViewModel mViewModel;

  /**
   * Parameters are positional. The switches run first through eleventh in the same order as the
   * fields, so any reorder in the layout must be mirrored here.
   */
  public SettingsSwitchesBinding(Object _bindingComponent, View _root,
      ImageView iconHeader, ConstraintLayout container, SwitchCompat switchFirst, SwitchCompat switchSecond,
      SwitchCompat switchThird, SwitchCompat switchFourth, SwitchCompat switchFifth, SwitchCompat switchSixth,
      SwitchCompat switchSeventh, SwitchCompat switchEighth, SwitchCompat switchNinth,
      SwitchCompat switchTenth, SwitchCompat switchEleventh, TextView labelTitle, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      View divider9, View divider10, View divider11) {
    // Fixed per layout and forwarded to the base class unchanged.
    super(13, _root, _bindingComponent);
    this.iconHeader = iconHeader;
    this.container = container;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.switchFourth = switchFourth;
    this.switchFifth = switchFifth;
    this.switchSixth = switchSixth;
    this.switchSeventh = switchSeventh;
    this.switchEighth = switchEighth;
    this.switchNinth = switchNinth;
    this.switchTenth = switchTenth;
    this.switchEleventh = switchEleventh;
    this.labelTitle = labelTitle;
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
  }

  public abstract void setViewModel(SettingsViewModel viewModel);
}
