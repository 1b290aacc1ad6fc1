/*
 * Abstract base for the timer screen. The constructor stores 37 references (buttons, icons, text
 * views, layouts and two included bindings), and a TimerViewModel variable is left for a subclass
 * to bind through setTimer. No view is updated here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.fentabex.intervaltimer.timer.TimerViewModel;

public abstract class TimerBinding extends ViewDataBinding {
  /**
   * Ten of the buttons are AppCompatImageButton; only finishButton is a MaterialButton.
   */
  public final AppCompatImageButton startButton;

  public final AppCompatImageButton pauseButton;

  public final AppCompatImageButton resumeButton;

  public final AppCompatImageButton stopButton;

  public final AppCompatImageButton skipButton;

  public final AppCompatImageButton nextButton;

  public final AppCompatImageButton previousButton;

  public final AppCompatImageButton lockButton;

  public final AppCompatImageButton muteButton;

  public final MaterialButton finishButton;

  public final AppCompatImageButton settingsButton;

  /**
   * Four ImageViews with ordinal names; nothing in this class assigns them images.
   */
  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final LinearLayout controlsLayout;

  /**
   * Included layouts arrive as nested bindings, MediaBinding and TimerNotesBinding, rather than as
   * Views, so their views are reached through these bindings.
   */
  public final MediaBinding mediaInclude;

  public final TimerNotesBinding notesInclude;

  /**
   * Fourteen TextViews, from timeText to statusText, each a direct reference whose text this class
   * never sets.
   */
  public final TextView timeText;

  public final TextView phaseText;

  public final TextView intervalText;

  public final TextView elapsedText;

  public final TextView remainingText;

  public final TextView totalText;

  public final TextView iterationText;

  public final TextView workText;

  public final TextView restText;

  public final TextView cooldownText;

  public final TextView countdownText;

  public final TextView nameText;

  public final TextView hintText;

  public final TextView statusText;

  /**
   * notesLayout is a LinearLayout and a separate reference from the notesInclude binding.
   */
  public final LinearLayout notesLayout;

  public final View dividerView;

  /**
   * contentLayout and rootContent are both ConstraintLayouts; their types alone do not tell them
   * apart, so match them by constructor position.
   */
  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  public final ConstraintLayout rootContent;

  /**
   * Not final and not set by the constructor, so it is null until assigned elsewhere.
   */
  public TimerViewModel mTimer;

  public TimerBinding(Object _bindingComponent, View _root, AppCompatImageButton startButton,
      AppCompatImageButton pauseButton, AppCompatImageButton resumeButton,
      AppCompatImageButton stopButton, AppCompatImageButton skipButton,
      AppCompatImageButton nextButton, AppCompatImageButton previousButton,
      AppCompatImageButton lockButton, AppCompatImageButton muteButton,
      MaterialButton finishButton, AppCompatImageButton settingsButton, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      LinearLayout controlsLayout, MediaBinding mediaInclude, TimerNotesBinding notesInclude,
      TextView timeText, TextView phaseText, TextView intervalText, TextView elapsedText,
      TextView remainingText, TextView totalText, TextView iterationText, TextView workText,
      TextView restText, TextView cooldownText, TextView countdownText, TextView nameText,
      TextView hintText, TextView statusText, LinearLayout notesLayout, View dividerView,
      ConstraintLayout contentLayout, LinearLayout footerLayout, ConstraintLayout rootContent) {
    // The constructor copies each of its 37 parameters after _root into the field of the same
    // name, in declaration order, with no null checks.
    super(51, _root, _bindingComponent);
    this.startButton = startButton;
    this.pauseButton = pauseButton;
    this.resumeButton = resumeButton;
    this.stopButton = stopButton;
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.lockButton = lockButton;
    this.muteButton = muteButton;
    this.finishButton = finishButton;
    this.settingsButton = settingsButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.controlsLayout = controlsLayout;
    this.mediaInclude = mediaInclude;
    this.notesInclude = notesInclude;
    this.timeText = timeText;
    this.phaseText = phaseText;
    this.intervalText = intervalText;
    this.elapsedText = elapsedText;
    this.remainingText = remainingText;
    this.totalText = totalText;
    this.iterationText = iterationText;
    this.workText = workText;
    this.restText = restText;
    this.cooldownText = cooldownText;
    this.countdownText = countdownText;
    this.nameText = nameText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.notesLayout = notesLayout;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.rootContent = rootContent;
  }

  /**
   * Declared for the concrete binding to implement; this class neither stores the model nor binds
   * views.
   */
  public abstract void setTimer(TimerViewModel timer);
}
