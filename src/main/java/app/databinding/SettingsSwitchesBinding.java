/*
 * Holds references to a settings block with a header icon, a title, eleven switches and eleven
 * dividers inside a constraint container, plus a settings view model set through an abstract
 * setter. The view fields are final and filled by position in the constructor; only the view model
 * field can change later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class SettingsSwitchesBinding extends ViewDataBinding {
  public final ImageView iconHeader;

  public final ConstraintLayout container;

  /**
   * The eleven switch fields run from switchTt to switchTt11 and are filled in parameter order, so
   * switchFirst goes to switchTt and switchEleventh goes to switchTt11.
   */
  public final SwitchCompat switchTt;

  public final SwitchCompat switchTt2;

  public final SwitchCompat switchTt3;

  public final SwitchCompat switchTt4;

  public final SwitchCompat switchTt5;

  public final SwitchCompat switchTt6;

  public final SwitchCompat switchTt7;

  public final SwitchCompat switchTt8;

  public final SwitchCompat switchTt9;

  public final SwitchCompat switchTt10;

  public final SwitchCompat switchTt11;

  /**
   * Comes from the labelTitle argument, which follows all eleven switch arguments in the parameter
   * list.
   */
  public final TextView title;

  /**
   * Each of the eleven divider fields takes the divider argument with the same number.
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

  /**
   * No constructor assigns this field, so it stays null until something sets it.
   */
  public SettingsViewModel viewModel;

  public SettingsSwitchesBinding(Object _bindingComponent, View _root,
      ImageView iconHeader, ConstraintLayout container, SwitchCompat switchFirst, SwitchCompat switchSecond,
      SwitchCompat switchThird, SwitchCompat switchFourth, SwitchCompat switchFifth, SwitchCompat switchSixth,
      SwitchCompat switchSeventh, SwitchCompat switchEighth, SwitchCompat switchNinth,
      SwitchCompat switchTenth, SwitchCompat switchEleventh, TextView labelTitle, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      View divider9, View divider10, View divider11) {
    super(13, _root, _bindingComponent);
    this.iconHeader = iconHeader;
    this.container = container;
    // Assignment follows position, not name, so reordering the switch parameters changes which
    // field each switch lands in.
    this.switchTt = switchFirst;
    this.switchTt2 = switchSecond;
    this.switchTt3 = switchThird;
    this.switchTt4 = switchFourth;
    this.switchTt5 = switchFifth;
    this.switchTt6 = switchSixth;
    this.switchTt7 = switchSeventh;
    this.switchTt8 = switchEighth;
    this.switchTt9 = switchNinth;
    this.switchTt10 = switchTenth;
    this.switchTt11 = switchEleventh;
    this.title = labelTitle;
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
