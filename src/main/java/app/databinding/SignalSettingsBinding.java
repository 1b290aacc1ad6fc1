/*
 * Abstract base that holds the views of a signal settings screen, each set once in the
 * constructor. It also holds a SignalSettingsViewModel variable, which a concrete subclass binds
 * through setSignal. It performs no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel;

public abstract class SignalSettingsBinding extends ViewDataBinding {
  /**
   * The first six fields are ConstraintLayout containers; the constructor parameters that fill
   * them drop the container prefix, for example countdownLayout becomes containerCountdown.
   */
  public final ConstraintLayout containerCountdown;

  public final ConstraintLayout containerTime;

  public final ConstraintLayout containerIterations;

  public final ConstraintLayout containerRest;

  public final ConstraintLayout containerWork;

  public final ConstraintLayout containerCooldown;

  public final ImageView imageViewCountdown;

  public final ImageView imageViewTime;

  public final ImageView imageViewIterations;

  /**
   * These three fields are filled from parameters named signalRowLayout, signalRowTwoLayout and
   * signalRowThreeLayout; the names differ, so match them by position in the constructor.
   */
  public final ConstraintLayout signalUserChoiceLayout;

  public final ConstraintLayout signalTimeRowLayout;

  public final ConstraintLayout timePeriodRowLayout;

  /**
   * Filled from the contentLayout parameter, and the next field from footerLayout.
   */
  public final LinearLayout timePeriodRowLayout2;

  public final LinearLayout viewPlaySoundSignalBtn;

  /**
   * There are four switches but five text views; textWork has no switch field of the same name.
   */
  public final SwitchCompat switchCountdown;

  public final SwitchCompat switchTime;

  public final SwitchCompat switchIterations;

  public final SwitchCompat switchRest;

  public final TextView textCountdown;

  public final TextView textTime;

  public final TextView textIterations;

  public final TextView textRest;

  public final TextView textWork;

  /**
   * This field and the next are filled from parameters dividerCountdown and dividerTime, in that
   * order.
   */
  public final View viewDividerCountDownStart;

  public final View viewDividerCountDownEnd;

  public final View dividerIterations;

  public final View dividerRest;

  public final View dividerWork;

  public final View dividerCooldown;

  public final View dividerTop;

  public final View dividerBottom;

  public final View dividerExtra;

  public final View dividerEnd;

  /**
   * Not final and not set by the constructor, so it is null until assigned elsewhere.
   */
  public SignalSettingsViewModel signal;

  public SignalSettingsBinding(Object _bindingComponent, View _root,
      ConstraintLayout countdownLayout, ConstraintLayout timeLayout,
      ConstraintLayout iterationsLayout, ConstraintLayout restLayout, ConstraintLayout workLayout,
      ConstraintLayout cooldownLayout, ImageView iconCountdown, ImageView iconTime,
      ImageView iconIterations, ConstraintLayout signalRowLayout,
      ConstraintLayout signalRowTwoLayout, ConstraintLayout signalRowThreeLayout,
      LinearLayout contentLayout, LinearLayout footerLayout, SwitchCompat switchCountdown,
      SwitchCompat switchTime, SwitchCompat switchIterations, SwitchCompat switchRest,
      TextView textCountdown, TextView textTime, TextView textIterations, TextView textRest,
      TextView textWork, View dividerCountdown, View dividerTime, View dividerIterations,
      View dividerRest, View dividerWork, View dividerCooldown, View dividerTop,
      View dividerBottom, View dividerExtra, View dividerEnd) {
    // The body copies each of the 33 parameters after _root into a field, with no null checks.
    super(15, _root, _bindingComponent);
    this.containerCountdown = countdownLayout;
    this.containerTime = timeLayout;
    this.containerIterations = iterationsLayout;
    this.containerRest = restLayout;
    this.containerWork = workLayout;
    this.containerCooldown = cooldownLayout;
    this.imageViewCountdown = iconCountdown;
    this.imageViewTime = iconTime;
    this.imageViewIterations = iconIterations;
    this.signalUserChoiceLayout = signalRowLayout;
    this.signalTimeRowLayout = signalRowTwoLayout;
    this.timePeriodRowLayout = signalRowThreeLayout;
    this.timePeriodRowLayout2 = contentLayout;
    this.viewPlaySoundSignalBtn = footerLayout;
    this.switchCountdown = switchCountdown;
    this.switchTime = switchTime;
    this.switchIterations = switchIterations;
    this.switchRest = switchRest;
    this.textCountdown = textCountdown;
    this.textTime = textTime;
    this.textIterations = textIterations;
    this.textRest = textRest;
    this.textWork = textWork;
    this.viewDividerCountDownStart = dividerCountdown;
    this.viewDividerCountDownEnd = dividerTime;
    this.dividerIterations = dividerIterations;
    this.dividerRest = dividerRest;
    this.dividerWork = dividerWork;
    this.dividerCooldown = dividerCooldown;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerExtra = dividerExtra;
    this.dividerEnd = dividerEnd;
  }

  /**
   * Declared for the concrete binding to implement; this class neither stores the argument nor
   * refreshes views.
   */
  public abstract void setSignal(SignalSettingsViewModel signal);
}
