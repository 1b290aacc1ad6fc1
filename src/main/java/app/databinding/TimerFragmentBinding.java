/*
 * Keeps the timer screen's views in step with a TimerViewModel and sends their clicks back to it.
 * Each observed LiveData, and each of the two included bindings, owns one local field id n and the
 * matching bit n of mDirtyFlags (0 to 50). setTimer adds bit 51 and invalidateAll adds bit 52. A
 * change reaches onFieldChange, which sets the bit so the base class schedules executeBindings;
 * that pass reads only the values whose bits are set, re-registers their LiveData, writes the
 * views and finally runs both included bindings. Clicks go through one PositionClickListener per
 * control, and onPositionClick maps each position to a view-model action; until setTimer supplies
 * a view model, every click does nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import livedata.SingleLiveEvent;
import com.google.android.material.button.MaterialButton;
import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.timer.TimerEffect;
import com.fentabex.intervaltimer.timer.TimerViewModel;
import listeners.PositionClickListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class TimerFragmentBinding extends TimerBinding implements PositionClickListener.PositionClickCallback {
  /**
   * Include table handed to mapBindings so the two included layouts come back as nested binding
   * objects rather than plain views.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps view ids that carry no binding expression to fixed slots so mapBindings can still record
   * them in the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // 62 is the number of slots mapBindings fills, indices 0 to 61 of the array the private
    // constructor receives.
    INCLUDES = new ViewDataBinding.IncludedLayouts(62);
    // Slot 16, the LinearLayout the constructor passes to the base class from that index, holds
    // both includes; their bindings land in slots 53 and 54, which the constructor casts to
    // MediaBinding and TimerNotesBinding.
    INCLUDES.setIncludes(16, new String[] {"layout_timer_media", "layout_timer_notes"},
        new int[] {53, 54},
        new int[] {fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_timer_media, fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_timer_notes});
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 55 to 61, after the two include slots; slot 55 is the View the
    // constructor passes to the base class.
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.trainingContainerTop, 55);
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.trainingContainerTime, 56);
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.timerGuidelineBottom, 57);
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.trainingContainerPlan, 58);
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.trainingContainerBottom, 59);
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.linearLayoutTimerContentFinish, 60);
    sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.linearLayoutTimerContentRewardedVideo, 61);
  }

  // state
  public long mDirtyFlags = -1L;

  // views
  public final FrameLayout timerFrame;

  /**
   * The views from here down exist only in this class and come from fixed slots of the mapped
   * array; each is recoloured by accentColor or secondaryColor, or shown and hidden by one
   * LiveData visibility in executeBindings.
   */
  public final TextView timerLabel;

  public final ImageView timerIconLeft;

  public final ImageView timerIconRight;

  /**
   * Shares mediaVisibility with the media include's root view, so the two appear and disappear
   * together.
   */
  public final FrameLayout timerFrameSecondary;

  public final LinearLayout timerRowStart;

  public final ImageView timerImageOne;

  public final TextView timerTextOne;

  public final LinearLayout timerRowTwo;

  public final ImageView timerImageTwo;

  public final TextView timerTextTwo;

  public final MaterialButton timerButtonOne;

  public final LinearLayout timerRowThree;

  public final MaterialButton timerButtonTwo;

  /**
   * timerDividerOne, timerTextThree, timerButtonThree and timerDividerTwo all take the same
   * dividerSectionVisibility value and behave as one section.
   */
  public final View timerDividerOne;

  public final TextView timerTextThree;

  public final MaterialButton timerButtonThree;

  public final View timerDividerTwo;

  /**
   * Visibility comes from getPlanMenuVisibility, the enabled state from getSkipEnabled, and clicks
   * arrive at onPositionClick as position 2.
   */
  public final AppCompatImageButton timerImageButton;

  // listeners
  public final PositionClickListener clickCallback3;

  /**
   * Each listener is built once in the constructor with a fixed position; the number in its field
   * name is the position onPositionClick receives.
   */
  public final PositionClickListener clickCallback15;

  public final PositionClickListener clickCallback4;

  public final PositionClickListener clickCallback1;

  public final PositionClickListener clickCallback13;

  public final PositionClickListener clickCallback14;

  public final PositionClickListener clickCallback2;

  public final PositionClickListener clickCallback11;

  public final PositionClickListener clickCallback12;

  public final PositionClickListener clickCallback9;

  public final PositionClickListener clickCallback10;

  public final PositionClickListener clickCallback6;

  public final PositionClickListener clickCallback18;

  public final PositionClickListener clickCallback8;

  public final PositionClickListener clickCallback7;

  public final PositionClickListener clickCallback16;

  public final PositionClickListener clickCallback17;

  public final PositionClickListener clickCallback5;

  /**
   * mapBindings walks the inflated root once and returns the 62-slot array that the private
   * constructor then splits into typed views and nested bindings.
   */
  public TimerFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, INCLUDES, sViewsWithIds));
  }

  private TimerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the base class constructor's parameter order. A wrong index either
    // fails the cast at inflation or binds values to the wrong widget.
    super(bindingComponent, root,
        (AppCompatImageButton) bindings[35],
        (AppCompatImageButton) bindings[34],
        (AppCompatImageButton) bindings[14],
        (AppCompatImageButton) bindings[43],
        (AppCompatImageButton) bindings[42],
        (AppCompatImageButton) bindings[12],
        (AppCompatImageButton) bindings[41],
        (AppCompatImageButton) bindings[39],
        (AppCompatImageButton) bindings[40],
        (MaterialButton) bindings[51],
        (AppCompatImageButton) bindings[52],
        (ImageView) bindings[46],
        (ImageView) bindings[30],
        (ImageView) bindings[32],
        (ImageView) bindings[31],
        (LinearLayout) bindings[8],
        (MediaBinding) bindings[53],
        (TimerNotesBinding) bindings[54],
        (TextView) bindings[38],
        (TextView) bindings[7],
        (TextView) bindings[37],
        (TextView) bindings[45],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[28],
        (TextView) bindings[11],
        (TextView) bindings[33],
        (TextView) bindings[26],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[36],
        (TextView) bindings[25],
        (LinearLayout) bindings[16],
        (View) bindings[55],
        (ConstraintLayout) bindings[44],
        (LinearLayout) bindings[1],
        (ConstraintLayout) bindings[2]);
    // Clears the marker tag that mapBindings used to locate each bound view, so the tag is free
    // again once the view is mapped.
    this.startButton.setTag(null);
    this.pauseButton.setTag(null);
    this.resumeButton.setTag(null);
    this.stopButton.setTag(null);
    this.skipButton.setTag(null);
    this.nextButton.setTag(null);
    this.previousButton.setTag(null);
    this.lockButton.setTag(null);
    this.muteButton.setTag(null);
    this.finishButton.setTag(null);
    this.settingsButton.setTag(null);
    this.iconFirst.setTag(null);
    this.iconSecond.setTag(null);
    this.iconThird.setTag(null);
    this.iconFourth.setTag(null);
    this.controlsLayout.setTag(null);
    // Links each included binding to this one so rebinds it requests are routed through this
    // binding; this is skipped when the include slot is empty.
    ViewDataBinding binding = this.mediaInclude;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ViewDataBinding binding1 = this.notesInclude;
    if (binding1 != null) {
      setContainedBinding(binding1);
    }
    this.timerFrame = (FrameLayout) bindings[0];
    this.timerFrame.setTag(null);
    this.timerLabel = (TextView) bindings[10];
    this.timerLabel.setTag(null);
    this.timerIconLeft = (ImageView) bindings[13];
    this.timerIconLeft.setTag(null);
    this.timerIconRight = (ImageView) bindings[15];
    this.timerIconRight.setTag(null);
    this.timerFrameSecondary = (FrameLayout) bindings[17];
    this.timerFrameSecondary.setTag(null);
    this.timerRowStart = (LinearLayout) bindings[18];
    this.timerRowStart.setTag(null);
    this.timerImageOne = (ImageView) bindings[19];
    this.timerImageOne.setTag(null);
    this.timerTextOne = (TextView) bindings[20];
    this.timerTextOne.setTag(null);
    this.timerRowTwo = (LinearLayout) bindings[21];
    this.timerRowTwo.setTag(null);
    this.timerImageTwo = (ImageView) bindings[22];
    this.timerImageTwo.setTag(null);
    this.timerTextTwo = (TextView) bindings[23];
    this.timerTextTwo.setTag(null);
    this.timerButtonOne = (MaterialButton) bindings[24];
    this.timerButtonOne.setTag(null);
    this.timerRowThree = (LinearLayout) bindings[27];
    this.timerRowThree.setTag(null);
    this.timerButtonTwo = (MaterialButton) bindings[29];
    this.timerButtonTwo.setTag(null);
    this.timerDividerOne = (View) bindings[47];
    this.timerDividerOne.setTag(null);
    this.timerTextThree = (TextView) bindings[48];
    this.timerTextThree.setTag(null);
    this.timerButtonThree = (MaterialButton) bindings[49];
    this.timerButtonThree.setTag(null);
    this.timerDividerTwo = (View) bindings[50];
    this.timerDividerTwo.setTag(null);
    this.timerImageButton = (AppCompatImageButton) bindings[9];
    this.timerImageButton.setTag(null);
    this.timeText.setTag(null);
    this.phaseText.setTag(null);
    this.intervalText.setTag(null);
    this.elapsedText.setTag(null);
    this.remainingText.setTag(null);
    this.totalText.setTag(null);
    this.iterationText.setTag(null);
    this.workText.setTag(null);
    this.restText.setTag(null);
    this.cooldownText.setTag(null);
    this.countdownText.setTag(null);
    this.nameText.setTag(null);
    this.hintText.setTag(null);
    this.statusText.setTag(null);
    this.notesLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.rootContent.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up again from the
    // view.
    root.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
    // listeners
    this.clickCallback3 = new PositionClickListener(this, 3);
    // Positions 1 to 18 each get one listener, and all of them call back into onPositionClick on
    // this binding. Because that method reads mTimer at click time, the listeners never have to be
    // replaced when setTimer swaps the view model.
    this.clickCallback15 = new PositionClickListener(this, 15);
    this.clickCallback4 = new PositionClickListener(this, 4);
    this.clickCallback1 = new PositionClickListener(this, 1);
    this.clickCallback13 = new PositionClickListener(this, 13);
    this.clickCallback14 = new PositionClickListener(this, 14);
    this.clickCallback2 = new PositionClickListener(this, 2);
    this.clickCallback11 = new PositionClickListener(this, 11);
    this.clickCallback12 = new PositionClickListener(this, 12);
    this.clickCallback9 = new PositionClickListener(this, 9);
    this.clickCallback10 = new PositionClickListener(this, 10);
    this.clickCallback6 = new PositionClickListener(this, 6);
    this.clickCallback18 = new PositionClickListener(this, 18);
    this.clickCallback8 = new PositionClickListener(this, 8);
    this.clickCallback7 = new PositionClickListener(this, 7);
    this.clickCallback16 = new PositionClickListener(this, 16);
    this.clickCallback17 = new PositionClickListener(this, 17);
    this.clickCallback5 = new PositionClickListener(this, 5);
    // Replaces the initial all-ones mDirtyFlags with the single full-refresh bit and schedules the
    // first executeBindings, which is also the pass that attaches these listeners.
    invalidateAll();
  }

  /**
   * Turns the position of whichever PositionClickListener fired into one view-model call or one
   * effect posted on timer.effects. mTimer is read once, so a click that arrives before setTimer,
   * or after it is set to null, returns without doing anything. Several positions share an action:
   * 1 and 2 call onExercisesClick, 3 and 6 toggle the notes, 4 and 5 toggle the media slot, and 7,
   * 8 and 14 post SkipEvent. Any other number falls to default and returns.
   */
  @Override
  public final void onPositionClick(int callbackArg_1) {
    TimerViewModel timer = this.mTimer;
    switch (callbackArg_1) {
      // Position 1 comes from controlsLayout, wired through setOnClick together with the
      // getSkipEnabled flag; position 2 comes from timerImageButton.
      case 1: {
        if (timer != null) {
          timer.onExercisesClick();
        }
        return;
      }
      case 2: {
        if (timer != null) {
          timer.onExercisesClick();
        }
        return;
      }
      // Position 3 is nextButton. Position 6 is the click handler given to the notes include, so
      // both reach the same toggle.
      case 3: {
        if (timer != null) {
          timer.toggleNotesHidden();
        }
        return;
      }
      // Position 4 is resumeButton; position 5 is the click listener handed to the media include.
      case 4: {
        if (timer != null) {
          timer.toggleMediaSlot();
        }
        return;
      }
      case 5: {
        if (timer != null) {
          timer.toggleMediaSlot();
        }
        return;
      }
      case 6: {
        if (timer != null) {
          timer.toggleNotesHidden();
        }
        return;
      }
      // Positions 7 and 8 are timerButtonOne and timerButtonTwo; position 14 is skipButton.
      case 7: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.SkipEvent.INSTANCE);
        }
        return;
      }
      case 8: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.SkipEvent.INSTANCE);
        }
        return;
      }
      // Position 9 is pauseButton.
      case 9: {
        if (timer != null) {
          timer.toggleButtonsEnabled();
        }
        return;
      }
      // Position 10 is startButton, whose drawable comes from getSoundIcon.
      case 10: {
        if (timer != null) {
          timer.toggleSoundEnabled();
        }
        return;
      }
      // Position 11 is lockButton. Position 12, muteButton, posts StopEvent instead.
      case 11: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.NextExerciseEvent.INSTANCE);
        }
        return;
      }
      case 12: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.StopEvent.INSTANCE);
        }
        return;
      }
      // Position 13 is previousButton, whose drawable comes from getPlayPauseIcon.
      case 13: {
        if (timer != null) {
          timer.togglePlayPause();
        }
        return;
      }
      case 14: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.SkipEvent.INSTANCE);
        }
        return;
      }
      // Position 15 is stopButton.
      case 15: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.PreviousExerciseEvent.INSTANCE);
        }
        return;
      }
      // Position 16 is timerButtonThree.
      case 16: {
        if (timer != null) {
          timer.effects.setValue(TimerEffect.HideRateDialog.INSTANCE);
        }
        return;
      }
      // Position 17 is finishButton, and it can post two effects in a row. ShowRateDialog goes out
      // only when canShowRate is true and completed is false; CancelEvent is posted in every case.
      // For example, canShowRate true with completed false posts ShowRateDialog and then
      // CancelEvent, while completed true posts only CancelEvent.
      case 17: {
        if (timer != null) {
          boolean extraEventEnabled = timer.canShowRate;
          SingleLiveEvent<TimerEffect> events = timer.effects;
          if (extraEventEnabled && !timer.completed) {
            events.setValue(TimerEffect.ShowRateDialog.INSTANCE);
          }
          events.setValue(TimerEffect.CancelEvent.INSTANCE);
        }
        return;
      }
      // Position 18 is settingsButton.
      case 18: {
        if (timer != null) {
          timer.close();
        }
        return;
      }
      default:
        return;
    }
  }

  /**
   * Called when an observed object changes. localFieldId is the slot number given to
   * updateLiveDataRegistration in executeBindings, or the include slot 23 or 46. Only fieldId 0,
   * the whole-object change that observers report, marks a bit; any other fieldId returns false
   * and nothing is rebound. Returning true tells the base class to schedule executeBindings.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      // Slot 0 (getPlanName) is handled inline rather than through a helper; bit 0 later refreshes
      // intervalText's text.
      case 0: {
        MutableLiveData liveData = (MutableLiveData) object;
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
        return onChangeConstraintLayoutOneVisibility(fieldId);
      }
      case 2: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextNineVisibility(fieldId);
      }
      case 3: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeImageFourVisibility(fieldId);
      }
      case 4: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextSix(fieldId);
      }
      case 5: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeRowTwoVisibility(fieldId);
      }
      case 6: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeTimerButtonsActive(fieldId);
      }
      case 7: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeTimerClickable(fieldId);
      }
      case 8: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeButtonScale(fieldId);
      }
      case 9: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeButtonsFourSevenVisibility(fieldId);
      }
      case 10: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextTwo(fieldId);
      }
      case 11: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeRowStartVisibility(fieldId);
      }
      case 12: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeLabelText(fieldId);
      }
      case 13: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextEleven(fieldId);
      }
      case 14: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeNotesButtonVisibility(fieldId);
      }
      case 15: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeImageButtonTwoVisibility(fieldId);
      }
      case 16: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeDividerSectionVisibility(fieldId);
      }
      case 17: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeImageButtonOneVisibility(fieldId);
      }
      case 18: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeMediaButtonVisibility(fieldId);
      }
      case 19: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextEightVisibility(fieldId);
      }
      case 20: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeMediaVisibility(fieldId);
      }
      case 21: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextNine(fieldId);
      }
      case 22: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeButtonText(fieldId);
      }
      // Slot 23 is the media include itself, not a LiveData. Its change marks bit 23, which
      // executeBindings answers only by rebinding that include.
      case 23: {
        MediaBinding binding = (MediaBinding) object;
        return onChangeMediaBinding(fieldId);
      }
      case 24: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeRowIcon(fieldId);
      }
      case 25: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeControlsEnabled(fieldId);
      }
      case 26: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeAccentColor(fieldId);
      }
      case 27: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTimerImageButtonVisibility(fieldId);
      }
      case 28: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextThirteen(fieldId);
      }
      case 29: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextFourteen(fieldId);
      }
      case 30: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeNotesVisibility(fieldId);
      }
      case 31: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeImageButtonFiveIcon(fieldId);
      }
      case 32: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeImageButtonFourEnabled(fieldId);
      }
      case 33: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextFive(fieldId);
      }
      case 34: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeImageButtonOneIcon(fieldId);
      }
      case 35: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeImageButtonTwoIcon(fieldId);
      }
      case 36: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeNotesText(fieldId);
      }
      case 37: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeTextThreeVisibility(fieldId);
      }
      case 38: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextEight(fieldId);
      }
      case 39: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeLabelVisibility(fieldId);
      }
      case 40: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeButtonsThreeSixVisibility(fieldId);
      }
      case 41: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextOneVisibility(fieldId);
      }
      case 42: {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onChangeImageButtonThreeEnabled(fieldId);
      }
      case 43: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTextOne(fieldId);
      }
      case 44: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeImageTwoVisibility(fieldId);
      }
      case 45: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeLinearLayoutOneVisibility(fieldId);
      }
      // Slot 46 is the notes include; like slot 23 it routes to a bit that triggers no view-model
      // reads.
      case 46: {
        TimerNotesBinding binding = (TimerNotesBinding) object;
        return onChangeMediaItemBinding(fieldId);
      }
      case 47: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeConstraintLayoutTwoVisibility(fieldId);
      }
      case 48: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeMedia(fieldId);
      }
      case 49: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeImageThreeVisibility(fieldId);
      }
      case 50: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeSecondaryColor(fieldId);
      }
      // Slots 51 and 52 never reach this method, because setTimer and invalidateAll set those bits
      // directly.
      default:
        return false;
    }
  }

  /**
   * Bit 23 (0x800000) lies outside the outer read mask in executeBindings. When only this bit is
   * set, no view-model value is read and the pass just reaches executeBindingsOn for the includes.
   */
  public final boolean onChangeMediaBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 46 (0x400000000000) is set for the notes include at slot 46; like bit 23 it is left out of
   * the outer read mask.
   */
  public final boolean onChangeMediaItemBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 25, the slot holding getLocked. The next pass sets the enabled state of startButton,
   * previousButton, lockButton and muteButton from it.
   */
  public final boolean onChangeControlsEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 34, the slot of getSoundIcon, whose drawable goes onto startButton.
   */
  public final boolean onChangeImageButtonOneIcon(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 17, the slot of getVolumeRowVisibility, which controls startButton's visibility.
   */
  public final boolean onChangeImageButtonOneVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 48, the slot of getExerciseMedia. The next pass hands the new object to
   * mediaInclude.setExerciseMedia.
   */
  public final boolean onChangeMedia(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 12, the slot of getExerciseName, which becomes timerLabel's text.
   */
  public final boolean onChangeLabelText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 39, the slot of getExerciseNameVisibility, which is applied to both timerLabel and
   * phaseText.
   */
  public final boolean onChangeLabelVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 36, the slot of getNotesText. The value is passed to the notes include through
   * setMediaUri.
   */
  public final boolean onChangeNotesText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 43, the slot of getExerciseCounterText, which is written to timeText.
   */
  public final boolean onChangeTextOne(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 22, the slot of getPhaseTimeText. One change rewrites four views: timerTextOne,
   * timerButtonOne, timerButtonTwo and cooldownText.
   */
  public final boolean onChangeButtonText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 11, the slot of getRepetitionRowVisibility, shared by timerRowStart and cooldownText.
   */
  public final boolean onChangeRowStartVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 1 (2L), the slot of getFinishedVisibility, which applies to contentLayout.
   */
  public final boolean onChangeConstraintLayoutOneVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 45, the slot of getLoadingVisibility, which applies to footerLayout.
   */
  public final boolean onChangeLinearLayoutOneVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 33, the slot of getIterationText, whose value is written to remainingText.
   */
  public final boolean onChangeTextFive(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 4 (0x10), the slot of getExerciseTitle, whose value is written to totalText.
   */
  public final boolean onChangeTextSix(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 35, the slot of getLockIcon, whose drawable goes onto pauseButton.
   */
  public final boolean onChangeImageButtonTwoIcon(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 15, the slot of getLockVisibility, which applies to pauseButton.
   */
  public final boolean onChangeImageButtonTwoVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 6, the slot of getTitleEnabled. It enables or disables timerButtonOne and timerButtonTwo
   * together.
   */
  public final boolean onChangeTimerButtonsActive(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 5, the slot of getRepetitionTextVisibility, shared by timerRowTwo and timerRowThree.
   */
  public final boolean onChangeRowTwoVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 10, the slot of getRepetitionText, whose value is written to both timerTextTwo and
   * iterationText.
   */
  public final boolean onChangeTextTwo(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 20, the slot of getMediaSlotVisibility. It drives the media include root,
   * timerFrameSecondary and the alpha of timerIconRight.
   */
  public final boolean onChangeMediaVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 42, the slot of getPauseEnabled, which sets stopButton's enabled state.
   */
  public final boolean onChangeImageButtonThreeEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 38, the slot of getNextExerciseText, which becomes workText's text.
   */
  public final boolean onChangeTextEight(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 19, the slot of getNextExerciseVisibility, which becomes workText's visibility.
   */
  public final boolean onChangeTextEightVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 32, the slot of getResumeEnabled, which sets skipButton's enabled state.
   */
  public final boolean onChangeImageButtonFourEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 21, the slot of getNextPhaseText, which becomes restText's text.
   */
  public final boolean onChangeTextNine(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 2 (4L), the slot of getExtraVisibility, which becomes restText's visibility.
   */
  public final boolean onChangeTextNineVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 30, the slot of getNotesHideVisibility. It drives the notes include root's visibility and
   * timerIconLeft's alpha.
   */
  public final boolean onChangeNotesVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 31, the slot of getPlayPauseIcon, whose drawable goes onto previousButton.
   */
  public final boolean onChangeImageButtonFiveIcon(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Applies every pending change in one pass. The dirty bits are taken and cleared under the lock;
   * then each set bit causes one value to be re-read from the view model; finally only the views
   * tied to set bits are written. Every block mask also includes bit 51 (setTimer) and bit 52
   * (invalidateAll), so a new view model or a full invalidation re-reads everything. Example:
   * getExtraVisibility holds View.GONE (8), so bit 2 is set and only the 0x18000000000004 blocks
   * run, ending in restText.setVisibility(8).
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The snapshot and the clear happen under the same lock the onChange methods use. A change
    // that lands while views are being written therefore sets a fresh bit and triggers another
    // pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // mTimer is read once for the whole pass. When it is null, each block below registers null for
    // its slot, which drops any earlier observer there, and yields null, 0 or false.
    TimerViewModel timer = this.mTimer;
    // Only assigned inside the notes-visibility block. The 0.0 start value never reaches a view,
    // because the alpha setter uses that block's mask.
    float notesButtonIconAlpha = 0.0F;
    int imageThreeVisibility;
    Drawable imageButtonFiveIcon;
    String textThreeValue;
    int textNineVisibility;
    int constraintLayoutOneVisibility;
    String textSixValue;
    boolean mainButtonEnabled;
    boolean timerClickable;
    int notesVisibility;
    float buttonScale;
    String labelText;
    String textElevenValue;
    int imageButtonTwoVisibility;
    int imageButtonOneVisibility;
    int textEightVisibility;
    int buttonsFourSevenVisibility;
    String textNineValue;
    boolean controlsEnabled;
    int accentColor;
    int timerImageButtonVisibility;
    String textThirteenValue;
    String textFourteenValue;
    float mediaButtonIconAlpha;
    String textFiveValue;
    Drawable imageButtonOneIcon;
    Drawable imageButtonTwoIcon;
    String notesText;
    int textThreeVisibility;
    String textEightValue;
    int buttonsThreeSixVisibility;
    boolean imageButtonThreeEnabled;
    String textOneValue;
    int imageTwoVisibility;
    int linearLayoutOneVisibility;
    int constraintLayoutTwoVisibility;
    ExerciseMedia media;
    int imageFourVisibility;
    int mediaButtonVisibility;
    boolean imageButtonFourEnabled;
    int notesButtonVisibility;
    int mediaVisibility;
    int labelVisibility;
    int secondaryColor;
    int rowStartVisibility;
    Drawable rowIcon;
    String buttonText;
    int rowTwoVisibility;
    String textTwoValue;
    boolean timerButtonsActive;
    int dividerSectionVisibility;
    int textOneVisibility;
    // This mask covers bits 0 to 52 except 23 and 46, the two include bits, which need no
    // view-model reads. When none of its bits are set, the else branch fills defaults that no
    // setter below uses, because every setter mask is built only from bits this mask covers.
    if ((0x1fbfffff7fffffL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x18000000000001L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getPlanName();
        } else {
          liveData = null;
        }
        // Points slot 0 at the current LiveData. If getPlanName returns a different object than
        // last time, the old one stops notifying this binding and the new one, or nothing when it
        // is null, takes its place. Every block below follows the same pattern with its own slot
        // number.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          textThreeValue = liveData.getValue();
        } else {
          textThreeValue = null;
        }
      } else {
        textThreeValue = null;
      }
      if ((dirtyFlags & 0x18000000000002L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getFinishedVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(1, liveData);
        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing value
        // shows contentLayout rather than hiding it; the other visibility slots behave the same
        // way.
        constraintLayoutOneVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        constraintLayoutOneVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000000004L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getExtraVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(2, liveData);
        textNineVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        textNineVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000000008L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getWorkVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(3, liveData);
        imageFourVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageFourVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000000010L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getExerciseTitle();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(4, liveData);
        if (liveData != null) {
          textSixValue = liveData.getValue();
        } else {
          textSixValue = null;
        }
      } else {
        textSixValue = null;
      }
      if ((dirtyFlags & 0x18000000000020L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getRepetitionTextVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(5, liveData);
        rowTwoVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        rowTwoVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000000040L) != 0L) {
        MediatorLiveData<Boolean> liveData;
        if (timer != null) {
          liveData = timer.getTitleEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(6, liveData);
        // A null Boolean unboxes to false, so timerButtonOne and timerButtonTwo stay disabled
        // until getTitleEnabled holds true.
        timerButtonsActive = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        timerButtonsActive = false;
      }
      if ((dirtyFlags & 0x18000000000080L) != 0L) {
        MediatorLiveData<Boolean> liveData;
        if (timer != null) {
          liveData = timer.getSkipEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(7, liveData);
        Boolean clickableValue;
        if (liveData != null) {
          clickableValue = liveData.getValue();
        } else {
          clickableValue = null;
        }
        // One Boolean drives two outputs, controlsLayout's clickability and timerImageButton's
        // enabled state, so the two always match.
        timerClickable = ViewDataBinding.safeUnbox(clickableValue);
        mainButtonEnabled = ViewDataBinding.safeUnbox(clickableValue);
      } else {
        mainButtonEnabled = false;
        timerClickable = false;
      }
      if ((dirtyFlags & 0x18000000000100L) != 0L) {
        MutableLiveData<Float> liveData;
        if (timer != null) {
          liveData = timer.getIconAlpha();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(8, liveData);
        // The Float from getIconAlpha is used as the scale factor of stopButton and lockButton. A
        // null value unboxes to 0.0 and scales both buttons to zero size.
        buttonScale = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        buttonScale = 0.0F;
      }
      if ((dirtyFlags & 0x18000000000200L) != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getSecondaryVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(9, liveData);
        buttonsFourSevenVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        buttonsFourSevenVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000000400L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getRepetitionText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(10, liveData);
        if (liveData != null) {
          textTwoValue = liveData.getValue();
        } else {
          textTwoValue = null;
        }
      } else {
        textTwoValue = null;
      }
      if ((dirtyFlags & 0x18000000000800L) != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getRepetitionRowVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(11, liveData);
        rowStartVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        rowStartVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000001000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getExerciseName();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(12, liveData);
        if (liveData != null) {
          labelText = liveData.getValue();
        } else {
          labelText = null;
        }
      } else {
        labelText = null;
      }
      if ((dirtyFlags & 0x18000000002000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getRemainingTimeText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(13, liveData);
        if (liveData != null) {
          textElevenValue = liveData.getValue();
        } else {
          textElevenValue = null;
        }
      } else {
        textElevenValue = null;
      }
      if ((dirtyFlags & 0x18000000004000L) != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getNotesVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(14, liveData);
        notesButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        notesButtonVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000008000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getLockVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(15, liveData);
        imageButtonTwoVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageButtonTwoVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000010000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getRepeatVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(16, liveData);
        dividerSectionVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        dividerSectionVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000020000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getVolumeRowVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(17, liveData);
        imageButtonOneVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageButtonOneVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000040000L) != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getMediaVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(18, liveData);
        mediaButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        mediaButtonVisibility = 0;
      }
      if ((dirtyFlags & 0x18000000080000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getNextExerciseVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(19, liveData);
        textEightVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        textEightVisibility = 0;
      }
      long mediaFlags = dirtyFlags & 0x18000000100000L;
      if (mediaFlags != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getMediaSlotVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(20, liveData);
        mediaVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        // the toggle icon is dimmed while the media panel is visible
        boolean mediaShown = mediaVisibility == 0;
        if (mediaFlags != 0L) {
          dirtyFlags |= mediaShown ? 18014398509481984L : 9007199254740992L;
        }
        // Example: mediaVisibility 0 (View.VISIBLE) gives 0.6 and 8 (View.GONE) gives 1.0; the
        // result is later set as timerIconRight's alpha.
        if (mediaShown) {
          mediaButtonIconAlpha = 0.6F;
        } else {
          mediaButtonIconAlpha = 1.0F;
        }
      } else {
        // These defaults are not applied, because the setters that read mediaVisibility and
        // mediaButtonIconAlpha use the same mask as this block.
        mediaVisibility = 0;
        mediaButtonIconAlpha = 0.0F;
      }
      if ((dirtyFlags & 0x18000000200000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getNextPhaseText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(21, liveData);
        if (liveData != null) {
          textNineValue = liveData.getValue();
        } else {
          textNineValue = null;
        }
      } else {
        textNineValue = null;
      }
      if ((dirtyFlags & 0x18000000400000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getPhaseTimeText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(22, liveData);
        if (liveData != null) {
          buttonText = liveData.getValue();
        } else {
          buttonText = null;
        }
      } else {
        buttonText = null;
      }
      if ((dirtyFlags & 0x18000001000000L) != 0L) {
        MutableLiveData<Drawable> liveData;
        if (timer != null) {
          liveData = timer.getPhaseIcon();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(24, liveData);
        if (liveData != null) {
          rowIcon = liveData.getValue();
        } else {
          rowIcon = null;
        }
      } else {
        rowIcon = null;
      }
      if ((dirtyFlags & 0x18000002000000L) != 0L) {
        MutableLiveData<Boolean> liveData;
        if (timer != null) {
          liveData = timer.getLocked();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(25, liveData);
        // getLocked feeds the enabled state of four buttons directly; a null value unboxes to
        // false and disables all four.
        controlsEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        controlsEnabled = false;
      }
      if ((dirtyFlags & 0x18000004000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getRightIconRes();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(26, liveData);
        // The Integer from getRightIconRes is used as a color int for text colors, tints, ripples,
        // strokes and divider backgrounds. A null value unboxes to 0, which as an ARGB color is
        // fully transparent.
        accentColor = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        accentColor = 0;
      }
      if ((dirtyFlags & 0x18000008000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getPlanMenuVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(27, liveData);
        timerImageButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        timerImageButtonVisibility = 0;
      }
      if ((dirtyFlags & 0x18000010000000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getTotalPlanTimeText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(28, liveData);
        if (liveData != null) {
          textThirteenValue = liveData.getValue();
        } else {
          textThirteenValue = null;
        }
      } else {
        textThirteenValue = null;
      }
      if ((dirtyFlags & 0x18000020000000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getIntervalTitle();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(29, liveData);
        if (liveData != null) {
          textFourteenValue = liveData.getValue();
        } else {
          textFourteenValue = null;
        }
      } else {
        textFourteenValue = null;
      }
      long notesFlags = dirtyFlags & 0x18000040000000L;
      if (notesFlags != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getNotesHideVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(30, liveData);
        notesVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        // the toggle icon is dimmed while the notes panel is visible
        boolean notesShown = notesVisibility == 0;
        if (notesFlags != 0L) {
          dirtyFlags |= notesShown ? 72057594037927936L : 36028797018963968L;
        }
        // Example: notesVisibility 0 gives 0.6 and 4 (View.INVISIBLE) gives 1.0; timerIconLeft
        // receives the value.
        notesButtonIconAlpha = notesShown ? 0.6F : 1.0F;
      } else {
        // notesButtonIconAlpha keeps its 0.0 start value here, and its setter, which shares this
        // mask, does not run.
        notesVisibility = 0;
      }
      if ((dirtyFlags & 0x18000080000000L) != 0L) {
        MediatorLiveData<Drawable> liveData;
        if (timer != null) {
          liveData = timer.getPlayPauseIcon();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(31, liveData);
        if (liveData != null) {
          imageButtonFiveIcon = liveData.getValue();
        } else {
          imageButtonFiveIcon = null;
        }
      } else {
        imageButtonFiveIcon = null;
      }
      if ((dirtyFlags & 0x18000100000000L) != 0L) {
        MediatorLiveData<Boolean> liveData;
        if (timer != null) {
          liveData = timer.getResumeEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(32, liveData);
        imageButtonFourEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageButtonFourEnabled = false;
      }
      if ((dirtyFlags & 0x18000200000000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getIterationText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(33, liveData);
        if (liveData != null) {
          textFiveValue = liveData.getValue();
        } else {
          textFiveValue = null;
        }
      } else {
        textFiveValue = null;
      }
      if ((dirtyFlags & 0x18000400000000L) != 0L) {
        MediatorLiveData<Drawable> liveData;
        if (timer != null) {
          liveData = timer.getSoundIcon();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(34, liveData);
        if (liveData != null) {
          imageButtonOneIcon = liveData.getValue();
        } else {
          imageButtonOneIcon = null;
        }
      } else {
        imageButtonOneIcon = null;
      }
      if ((dirtyFlags & 0x18000800000000L) != 0L) {
        MediatorLiveData<Drawable> liveData;
        if (timer != null) {
          liveData = timer.getLockIcon();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(35, liveData);
        if (liveData != null) {
          imageButtonTwoIcon = liveData.getValue();
        } else {
          imageButtonTwoIcon = null;
        }
      } else {
        imageButtonTwoIcon = null;
      }
      if ((dirtyFlags & 0x18001000000000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getNotesText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(36, liveData);
        if (liveData != null) {
          notesText = liveData.getValue();
        } else {
          notesText = null;
        }
      } else {
        notesText = null;
      }
      if ((dirtyFlags & 0x18002000000000L) != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getPlanTitleVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(37, liveData);
        textThreeVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        textThreeVisibility = 0;
      }
      if ((dirtyFlags & 0x18004000000000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getNextExerciseText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(38, liveData);
        if (liveData != null) {
          textEightValue = liveData.getValue();
        } else {
          textEightValue = null;
        }
      } else {
        textEightValue = null;
      }
      if ((dirtyFlags & 0x18008000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getExerciseNameVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(39, liveData);
        labelVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        labelVisibility = 0;
      }
      if ((dirtyFlags & 0x18010000000000L) != 0L) {
        MediatorLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getVolumeVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(40, liveData);
        buttonsThreeSixVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        buttonsThreeSixVisibility = 0;
      }
      if ((dirtyFlags & 0x18020000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getPlanNameVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(41, liveData);
        textOneVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        textOneVisibility = 0;
      }
      if ((dirtyFlags & 0x18040000000000L) != 0L) {
        MediatorLiveData<Boolean> liveData;
        if (timer != null) {
          liveData = timer.getPauseEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(42, liveData);
        imageButtonThreeEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageButtonThreeEnabled = false;
      }
      if ((dirtyFlags & 0x18080000000000L) != 0L) {
        MutableLiveData<String> liveData;
        if (timer != null) {
          liveData = timer.getExerciseCounterText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(43, liveData);
        if (liveData != null) {
          textOneValue = liveData.getValue();
        } else {
          textOneValue = null;
        }
      } else {
        textOneValue = null;
      }
      if ((dirtyFlags & 0x18100000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getPrepareVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(44, liveData);
        imageTwoVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageTwoVisibility = 0;
      }
      if ((dirtyFlags & 0x18200000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getLoadingVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(45, liveData);
        linearLayoutOneVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        linearLayoutOneVisibility = 0;
      }
      if ((dirtyFlags & 0x18800000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getCountdownVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(47, liveData);
        constraintLayoutTwoVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        constraintLayoutTwoVisibility = 0;
      }
      // The three tail masks (prefixes 0x19, 0x1a and 0x1c) each combine bits 51 and 52 with one
      // value bit: 48, 49 and 50 in turn.
      if ((dirtyFlags & 0x19000000000000L) != 0L) {
        MutableLiveData<ExerciseMedia> liveData;
        if (timer != null) {
          liveData = timer.getExerciseMedia();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(48, liveData);
        if (liveData != null) {
          // The ExerciseMedia object is handed to the media include unchanged; how it is shown
          // depends on the include's own bindings, which run at the end of this pass.
          media = liveData.getValue();
        } else {
          media = null;
        }
      } else {
        media = null;
      }
      if ((dirtyFlags & 0x1a000000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getRestVisibility();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(49, liveData);
        imageThreeVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        imageThreeVisibility = 0;
      }
      if ((dirtyFlags & 0x1c000000000000L) != 0L) {
        MutableLiveData<Integer> liveData;
        if (timer != null) {
          liveData = timer.getLeftIconRes();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(50, liveData);
        secondaryColor = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
      } else {
        secondaryColor = 0;
      }
    } else {
      // Reached only when the dirty bits are zero or limited to 23 and 46. None of these values
      // are then written to any view.
      notesButtonVisibility = 0;
      accentColor = 0;
      imageButtonOneVisibility = 0;
      controlsEnabled = false;
      imageButtonTwoVisibility = 0;
      imageButtonFourEnabled = false;
      mediaButtonVisibility = 0;
      buttonsThreeSixVisibility = 0;
      imageButtonThreeEnabled = false;
      buttonsFourSevenVisibility = 0;
      buttonScale = 0.0F;
      imageButtonTwoIcon = null;
      imageButtonOneIcon = null;
      imageFourVisibility = 0;
      imageThreeVisibility = 0;
      imageTwoVisibility = 0;
      imageButtonFiveIcon = null;
      timerClickable = false;
      mainButtonEnabled = false;
      mediaVisibility = 0;
      notesVisibility = 0;
      labelVisibility = 0;
      secondaryColor = 0;
      rowStartVisibility = 0;
      rowTwoVisibility = 0;
      timerButtonsActive = false;
      dividerSectionVisibility = 0;
      timerImageButtonVisibility = 0;
      textOneVisibility = 0;
      textThreeVisibility = 0;
      textEightVisibility = 0;
      textNineVisibility = 0;
      constraintLayoutOneVisibility = 0;
      linearLayoutOneVisibility = 0;
      constraintLayoutTwoVisibility = 0;
      media = null;
      notesText = null;
      labelText = null;
      rowIcon = null;
      buttonText = null;
      textTwoValue = null;
      textOneValue = null;
      textThreeValue = null;
      textFiveValue = null;
      textSixValue = null;
      textEightValue = null;
      textNineValue = null;
      textElevenValue = null;
      textThirteenValue = null;
      textFourteenValue = null;
      mediaButtonIconAlpha = 0.0F;
      notesButtonIconAlpha = 0.0F;
    }
    // Fires on bit 26 or either refresh bit. A new accent color repaints every control that uses
    // it in the same pass.
    if ((dirtyFlags & 0x18000004000000L) != 0L) {
      // setBackgroundTintList on View exists from API 21 on; older builds skip only these
      // background tints and still run the rest of the block.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.startButton.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        this.pauseButton.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        this.resumeButton.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        this.nextButton.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        this.timerButtonTwo.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        this.timerImageButton.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
      }
      BindingAdaptersKt.setImageTint(this.startButton, accentColor);
      BindingAdaptersKt.setImageTint(this.pauseButton, accentColor);
      BindingAdaptersKt.setImageTint(this.resumeButton, accentColor);
      BindingAdaptersKt.setImageTint(this.stopButton, accentColor);
      BindingAdaptersKt.setImageTint(this.skipButton, accentColor);
      BindingAdaptersKt.setImageTint(this.nextButton, accentColor);
      BindingAdaptersKt.setImageTint(this.previousButton, accentColor);
      BindingAdaptersKt.setImageTint(this.lockButton, accentColor);
      BindingAdaptersKt.setImageTint(this.muteButton, accentColor);
      // finishButton, and timerButtonThree further down, take their text, icon, ripple and stroke
      // color from the same value.
      this.finishButton.setTextColor(accentColor);
      this.finishButton.setIconTint(Converters.convertColorToColorStateList(accentColor));
      this.finishButton.setRippleColor(Converters.convertColorToColorStateList(accentColor));
      this.finishButton.setStrokeColor(Converters.convertColorToColorStateList(accentColor));
      BindingAdaptersKt.setImageTint(this.settingsButton, accentColor);
      BindingAdaptersKt.setImageTint(this.iconFirst, accentColor);
      BindingAdaptersKt.setImageTint(this.iconSecond, accentColor);
      BindingAdaptersKt.setImageTint(this.iconThird, accentColor);
      BindingAdaptersKt.setImageTint(this.iconFourth, accentColor);
      this.timerLabel.setTextColor(accentColor);
      this.timerTextOne.setTextColor(accentColor);
      this.timerTextTwo.setTextColor(accentColor);
      this.timerButtonOne.setTextColor(accentColor);
      BindingAdaptersKt.setImageTint(this.timerImageOne, accentColor);
      BindingAdaptersKt.setImageTint(this.timerImageTwo, accentColor);
      ViewBindingAdapter.setBackground(this.timerDividerOne, Converters.convertColorToDrawable(accentColor));
      this.timerTextThree.setTextColor(accentColor);
      this.timerButtonThree.setTextColor(accentColor);
      this.timerButtonThree.setIconTint(Converters.convertColorToColorStateList(accentColor));
      this.timerButtonThree.setRippleColor(Converters.convertColorToColorStateList(accentColor));
      this.timerButtonThree.setStrokeColor(Converters.convertColorToColorStateList(accentColor));
      ViewBindingAdapter.setBackground(this.timerDividerTwo, Converters.convertColorToDrawable(accentColor));
      BindingAdaptersKt.setImageTint(this.timerImageButton, accentColor);
      this.timeText.setTextColor(accentColor);
      this.phaseText.setTextColor(accentColor);
      this.intervalText.setTextColor(accentColor);
      this.elapsedText.setTextColor(accentColor);
      this.remainingText.setTextColor(accentColor);
      this.totalText.setTextColor(accentColor);
      this.iterationText.setTextColor(accentColor);
      this.workText.setTextColor(accentColor);
      this.restText.setTextColor(accentColor);
      this.cooldownText.setTextColor(accentColor);
      this.countdownText.setTextColor(accentColor);
      this.nameText.setTextColor(accentColor);
      this.hintText.setTextColor(accentColor);
      this.statusText.setTextColor(accentColor);
    }
    // This is bit 52 alone, so listeners are attached only after invalidateAll, which the
    // constructor triggers once. setTimer does not need to reattach them, because each listener
    // looks up mTimer when it is clicked.
    if ((dirtyFlags & 0x10000000000000L) != 0L) {
      // Click positions by control: startButton 10, pauseButton 9, resumeButton 4, stopButton 15,
      // skipButton 14, nextButton 3, previousButton 13, lockButton 11, muteButton 12, finishButton
      // 17, settingsButton 18.
      this.startButton.setOnClickListener(clickCallback10);
      this.pauseButton.setOnClickListener(clickCallback9);
      this.resumeButton.setOnClickListener(clickCallback4);
      this.stopButton.setOnClickListener(clickCallback15);
      this.skipButton.setOnClickListener(clickCallback14);
      this.nextButton.setOnClickListener(clickCallback3);
      this.previousButton.setOnClickListener(clickCallback13);
      this.lockButton.setOnClickListener(clickCallback11);
      this.muteButton.setOnClickListener(clickCallback12);
      this.finishButton.setOnClickListener(clickCallback17);
      this.settingsButton.setOnClickListener(clickCallback18);
      // The includes receive positions 5 and 6 through their own variables, so clicks inside them
      // also end in onPositionClick.
      this.mediaInclude.setClickListener(clickCallback5);
      this.notesInclude.setClickHandler(clickCallback6);
      // timerButtonOne gets 7, timerButtonTwo 8, timerButtonThree 16 and timerImageButton 2.
      // controlsLayout gets position 1 further down, together with its clickable flag.
      this.timerButtonOne.setOnClickListener(clickCallback7);
      this.timerButtonTwo.setOnClickListener(clickCallback8);
      this.timerButtonThree.setOnClickListener(clickCallback16);
      this.timerImageButton.setOnClickListener(clickCallback2);
    }
    if ((dirtyFlags & 0x18000400000000L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.startButton, imageButtonOneIcon);
    }
    if ((dirtyFlags & 0x18000000020000L) != 0L) {
      this.startButton.setVisibility(imageButtonOneVisibility);
    }
    if ((dirtyFlags & 0x18000002000000L) != 0L) {
      // startButton, previousButton, lockButton and muteButton all follow one getLocked value.
      BindingAdaptersKt.setAppCompatButtonEnabled(this.startButton, controlsEnabled);
      BindingAdaptersKt.setAppCompatButtonEnabled(this.previousButton, controlsEnabled);
      BindingAdaptersKt.setAppCompatButtonEnabled(this.lockButton, controlsEnabled);
      BindingAdaptersKt.setAppCompatButtonEnabled(this.muteButton, controlsEnabled);
    }
    if ((dirtyFlags & 0x18000800000000L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.pauseButton, imageButtonTwoIcon);
    }
    if ((dirtyFlags & 0x18000000008000L) != 0L) {
      this.pauseButton.setVisibility(imageButtonTwoVisibility);
    }
    if ((dirtyFlags & 0x18000000040000L) != 0L) {
      // resumeButton and timerIconRight share getMediaVisibility.
      this.resumeButton.setVisibility(mediaButtonVisibility);
      this.timerIconRight.setVisibility(mediaButtonVisibility);
    }
    // setScaleX and setScaleY need API 11; below that level the scale value is dropped.
    if ((dirtyFlags & 0x18000000000100L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.stopButton.setScaleX(buttonScale);
      this.stopButton.setScaleY(buttonScale);
      this.lockButton.setScaleX(buttonScale);
      this.lockButton.setScaleY(buttonScale);
    }
    if ((dirtyFlags & 0x18010000000000L) != 0L) {
      // stopButton and lockButton share getVolumeVisibility, and skipButton and muteButton share
      // getSecondaryVisibility below.
      this.stopButton.setVisibility(buttonsThreeSixVisibility);
      this.lockButton.setVisibility(buttonsThreeSixVisibility);
    }
    if ((dirtyFlags & 0x18040000000000L) != 0L) {
      BindingAdaptersKt.setAppCompatButtonEnabled(this.stopButton, imageButtonThreeEnabled);
    }
    if ((dirtyFlags & 0x18000000000200L) != 0L) {
      this.skipButton.setVisibility(buttonsFourSevenVisibility);
      this.muteButton.setVisibility(buttonsFourSevenVisibility);
    }
    if ((dirtyFlags & 0x18000100000000L) != 0L) {
      BindingAdaptersKt.setAppCompatButtonEnabled(this.skipButton, imageButtonFourEnabled);
    }
    if ((dirtyFlags & 0x18000000004000L) != 0L) {
      // nextButton and timerIconLeft share getNotesVisibility.
      this.nextButton.setVisibility(notesButtonVisibility);
      this.timerIconLeft.setVisibility(notesButtonVisibility);
    }
    if ((dirtyFlags & 0x18000080000000L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.previousButton, imageButtonFiveIcon);
    }
    if ((dirtyFlags & 0x18100000000000L) != 0L) {
      this.iconSecond.setVisibility(imageTwoVisibility);
    }
    if ((0x1a000000000000L & dirtyFlags) != 0L) {
      this.iconThird.setVisibility(imageThreeVisibility);
    }
    if ((dirtyFlags & 0x18000000000008L) != 0L) {
      this.iconFourth.setVisibility(imageFourVisibility);
    }
    if ((dirtyFlags & 0x18000000000080L) != 0L) {
      // setOnClick installs clickCallback1 and makes controlsLayout clickable or not from the same
      // getSkipEnabled value.
      ViewBindingAdapter.setOnClick(this.controlsLayout, clickCallback1, timerClickable);
      BindingAdaptersKt.setAppCompatButtonEnabled(this.timerImageButton, mainButtonEnabled);
    }
    if ((0x18000000100000L & dirtyFlags) != 0L) {
      // The media include root and timerFrameSecondary share one visibility, and timerIconRight's
      // alpha follows it.
      this.mediaInclude.getRoot().setVisibility(mediaVisibility);
      this.timerFrameSecondary.setVisibility(mediaVisibility);
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.timerIconRight.setAlpha(mediaButtonIconAlpha);
      }
    }
    if ((0x19000000000000L & dirtyFlags) != 0L) {
      // Values pushed into the includes here are applied by the executeBindingsOn calls at the end
      // of this method.
      this.mediaInclude.setExerciseMedia(media);
    }
    if ((0x18000040000000L & dirtyFlags) != 0L) {
      this.notesInclude.getRoot().setVisibility(notesVisibility);
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.timerIconLeft.setAlpha(notesButtonIconAlpha);
      }
    }
    if ((0x18001000000000L & dirtyFlags) != 0L) {
      // The notes text reaches the notes include through its setMediaUri variable.
      this.notesInclude.setMediaUri(notesText);
    }
    if ((0x18000000001000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.timerLabel, labelText);
    }
    if ((0x18008000000000L & dirtyFlags) != 0L) {
      // timerLabel and phaseText share getExerciseNameVisibility.
      this.timerLabel.setVisibility(labelVisibility);
      this.phaseText.setVisibility(labelVisibility);
    }
    if ((0x1c000000000000L & dirtyFlags) != 0L) {
      // secondaryColor tints both side icons, colours timerButtonTwo and fills the backgrounds of
      // contentLayout and rootContent; accentColor, applied earlier, also sets timerButtonTwo's
      // background tint.
      BindingAdaptersKt.setImageTint(this.timerIconLeft, secondaryColor);
      BindingAdaptersKt.setImageTint(this.timerIconRight, secondaryColor);
      this.timerButtonTwo.setTextColor(secondaryColor);
      this.timerButtonTwo.setIconTint(Converters.convertColorToColorStateList(secondaryColor));
      this.timerButtonTwo.setRippleColor(Converters.convertColorToColorStateList(secondaryColor));
      ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(secondaryColor));
      ViewBindingAdapter.setBackground(this.rootContent, Converters.convertColorToDrawable(secondaryColor));
    }
    if ((0x18000000000800L & dirtyFlags) != 0L) {
      this.timerRowStart.setVisibility(rowStartVisibility);
      this.cooldownText.setVisibility(rowStartVisibility);
    }
    if ((0x18000001000000L & dirtyFlags) != 0L) {
      // Both row images show the same getPhaseIcon drawable.
      ImageViewBindingAdapter.setImageDrawable(this.timerImageOne, rowIcon);
      ImageViewBindingAdapter.setImageDrawable(this.timerImageTwo, rowIcon);
    }
    if ((0x18000000400000L & dirtyFlags) != 0L) {
      // getPhaseTimeText feeds four views at once: timerTextOne, timerButtonOne, timerButtonTwo
      // and cooldownText.
      TextViewBindingAdapter.setText(this.timerTextOne, buttonText);
      TextViewBindingAdapter.setText(this.timerButtonOne, buttonText);
      TextViewBindingAdapter.setText(this.timerButtonTwo, buttonText);
      TextViewBindingAdapter.setText(this.cooldownText, buttonText);
    }
    if ((dirtyFlags & 0x18000000000020L) != 0L) {
      this.timerRowTwo.setVisibility(rowTwoVisibility);
      this.timerRowThree.setVisibility(rowTwoVisibility);
    }
    if ((0x18000000000400L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.timerTextTwo, textTwoValue);
      TextViewBindingAdapter.setText(this.iterationText, textTwoValue);
    }
    if ((dirtyFlags & 0x18000000000040L) != 0L) {
      BindingAdaptersKt.setMaterialButtonEnabled(this.timerButtonOne, timerButtonsActive);
      BindingAdaptersKt.setMaterialButtonEnabled(this.timerButtonTwo, timerButtonsActive);
    }
    if ((0x18000000010000L & dirtyFlags) != 0L) {
      // One visibility shows or hides the whole divider section: both dividers, timerTextThree and
      // timerButtonThree.
      this.timerDividerOne.setVisibility(dividerSectionVisibility);
      this.timerTextThree.setVisibility(dividerSectionVisibility);
      this.timerButtonThree.setVisibility(dividerSectionVisibility);
      this.timerDividerTwo.setVisibility(dividerSectionVisibility);
    }
    if ((0x18000008000000L & dirtyFlags) != 0L) {
      this.timerImageButton.setVisibility(timerImageButtonVisibility);
    }
    if ((0x18020000000000L & dirtyFlags) != 0L) {
      // timeText and hintText share getPlanNameVisibility, while their texts come from separate
      // slots.
      this.timeText.setVisibility(textOneVisibility);
      this.hintText.setVisibility(textOneVisibility);
    }
    if ((0x18080000000000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.timeText, textOneValue);
    }
    if ((dirtyFlags & 0x18000000000001L) != 0L) {
      TextViewBindingAdapter.setText(this.intervalText, textThreeValue);
    }
    if ((0x18002000000000L & dirtyFlags) != 0L) {
      this.intervalText.setVisibility(textThreeVisibility);
    }
    if ((0x18000200000000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.remainingText, textFiveValue);
    }
    if ((dirtyFlags & 0x18000000000010L) != 0L) {
      TextViewBindingAdapter.setText(this.totalText, textSixValue);
    }
    if ((0x18004000000000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.workText, textEightValue);
    }
    if ((0x18000000080000L & dirtyFlags) != 0L) {
      this.workText.setVisibility(textEightVisibility);
    }
    if ((0x18000000200000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.restText, textNineValue);
    }
    if ((dirtyFlags & 0x18000000000004L) != 0L) {
      this.restText.setVisibility(textNineVisibility);
    }
    if ((0x18000000002000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.countdownText, textElevenValue);
    }
    if ((0x18000010000000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.hintText, textThirteenValue);
    }
    if ((0x18000020000000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, textFourteenValue);
    }
    if ((dirtyFlags & 0x18000000000002L) != 0L) {
      this.contentLayout.setVisibility(constraintLayoutOneVisibility);
    }
    if ((0x18200000000000L & dirtyFlags) != 0L) {
      this.footerLayout.setVisibility(linearLayoutOneVisibility);
    }
    if ((dirtyFlags & 0x18800000000000L) != 0L) {
      this.rootContent.setVisibility(constraintLayoutTwoVisibility);
    }
    // The included bindings run last so they see the variables set above in this same pass.
    ViewDataBinding.executeBindingsOn(this.mediaInclude);
    ViewDataBinding.executeBindingsOn(this.notesInclude);
  }

  /**
   * Bit 24, the slot of getPhaseIcon, whose drawable is shown in both timerImageOne and
   * timerImageTwo.
   */
  public final boolean onChangeRowIcon(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 37, the slot of getPlanTitleVisibility, which applies to intervalText.
   */
  public final boolean onChangeTextThreeVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 41, the slot of getPlanNameVisibility, shared by timeText and hintText.
   */
  public final boolean onChangeTextOneVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 44, the slot of getPrepareVisibility, which applies to iconSecond.
   */
  public final boolean onChangeImageTwoVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 49, the slot of getRestVisibility, which applies to iconThird. Its mask 0x1a000000000000
   * is bits 49, 51 and 52.
   */
  public final boolean onChangeImageThreeVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 16, the slot of getRepeatVisibility, which applies to the four views of the divider
   * section.
   */
  public final boolean onChangeDividerSectionVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 18, the slot of getMediaVisibility, shared by resumeButton and timerIconRight.
   */
  public final boolean onChangeMediaButtonVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 14, the slot of getNotesVisibility, shared by nextButton and timerIconLeft.
   */
  public final boolean onChangeNotesButtonVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Reports true while this binding or either include still has unapplied changes. Its own bits
   * are checked under the lock; each include is asked through its own method.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (mediaInclude.hasPendingBindings()) {
      return true;
    }
    if (notesInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Bit 8, the slot of getIconAlpha, whose value scales stopButton and lockButton.
   */
  public final boolean onChangeButtonScale(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 40, the slot of getVolumeVisibility, shared by stopButton and lockButton.
   */
  public final boolean onChangeButtonsThreeSixVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Requests a full refresh. mDirtyFlags is overwritten, not ORed, with bit 52 (4503599627370496
   * is 2^52), which every block in executeBindings tests. Both includes are then invalidated and a
   * rebind is scheduled. Bits pending before the call are dropped; bit 52 re-reads every value
   * they covered, and the include bits are covered by invalidating the includes.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4503599627370496L;
    }
    mediaInclude.invalidateAll();
    notesInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Bit 9, the slot of getSecondaryVisibility, shared by skipButton and muteButton.
   */
  public final boolean onChangeButtonsFourSevenVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 7, the slot of getSkipEnabled. It sets controlsLayout's clickability and
   * timerImageButton's enabled state.
   */
  public final boolean onChangeTimerClickable(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 27, the slot of getPlanMenuVisibility, which applies to timerImageButton.
   */
  public final boolean onChangeTimerImageButtonVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 50, the slot of getLeftIconRes, read as secondaryColor. Its mask 0x1c000000000000 is bits
   * 50, 51 and 52.
   */
  public final boolean onChangeSecondaryColor(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 26, the slot of getRightIconRes. It triggers the accentColor block, which repaints most
   * controls.
   */
  public final boolean onChangeAccentColor(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 13, the slot of getRemainingTimeText, whose value is written to countdownText.
   */
  public final boolean onChangeTextEleven(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 28, the slot of getTotalPlanTimeText, whose value is written to hintText.
   */
  public final boolean onChangeTextThirteen(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 29, the slot of getIntervalTitle, whose value is written to statusText.
   */
  public final boolean onChangeTextFourteen(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 47, the slot of getCountdownVisibility, which applies to rootContent.
   */
  public final boolean onChangeConstraintLayoutTwoVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800000000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Passes the owner on to both includes, so their LiveData observation follows the same lifecycle
   * as this binding's.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mediaInclude.setLifecycleOwner(lifecycleOwner);
    notesInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bit 3 (8L), the slot of getWorkVisibility, which applies to iconFourth.
   */
  public final boolean onChangeImageFourVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Stores the view model in mTimer, then sets bit 51, which every value block and view setter in
   * executeBindings tests; only the click-listener block ignores it. notifyPropertyChanged(24)
   * announces the change to property listeners, and requestRebind schedules the pass that
   * re-registers all 49 LiveData slots on the new object.
   */
  @Override
  public final void setTimer(TimerViewModel timer) {
    this.mTimer = timer;
    synchronized (this) {
      mDirtyFlags |= 0x8000000000000L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }
}
