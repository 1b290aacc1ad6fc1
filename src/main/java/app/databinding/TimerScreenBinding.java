/*
 * Binds a timer screen layout to a TimerViewModel. The constructor pulls typed views out of the
 * inflated tree and builds eighteen PositionClickListener instances, which route clicks back into
 * onPositionClick; that method turns each click into a view-model call or a TimerEffect value.
 * executeBindings copies the model's LiveData values into texts, icons, tints, enablement and
 * visibility, registering each source under a local field id. A later change on a source arrives
 * in onFieldChange, which sets that id's bit in mDirtyFlags. setTimer and invalidateAll set bits
 * 51 and 52, which every read branch also tests. Each pass snapshots and clears the flags under
 * the lock, touches only views whose mask matches, then runs the media and notes include bindings.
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

import listeners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.timer.TimerEffect;
import com.fentabex.intervaltimer.timer.TimerViewModel;
import livedata.SingleLiveEvent;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class TimerScreenBinding extends TimerBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Sixty-two slots in the array that mapBindings fills. The constructor reads layout views from
     * slots below 53, the two included bindings from 53 and 54, and id-mapped views from slot 55
     * onward.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(62);

    /**
     * Maps seven view ids to slots 55 to 61, so mapBindings can place those views by id. Of these
     * slots, the constructor reads only slot 55.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    /**
     * Dirty bits, one per source. Bits 0 to 50 match the local field id under which
     * executeBindings registers each LiveData, setTimer sets bit 51 and invalidateAll sets bit 52.
     * Writes go through synchronized(this), and a pass reads and zeroes the field in one locked
     * step. executeBindings may OR bits 53 to 56 into its local copy only.
     */
    public long mDirtyFlags;

    /**
     * Slot 0, the root of the inflated layout. Only its tag is cleared here; no value is bound to
     * it.
     */
    public final FrameLayout rootLayout;

    /**
     * Shows the getExerciseTitle string, with foregroundColor as its text color.
     */
    public final TextView timeView;

    /**
     * Shows the getIterationText string in foregroundColor.
     */
    public final TextView timeLabelView;

    /**
     * Follows getNotesVisibility together with nextButton. Its alpha drops to 0.6 while the notes
     * include is shown and is 1.0 otherwise, and its tint comes from backgroundColor.
     */
    public final ImageView notesIndicator;

    /**
     * Follows getMediaVisibility together with resumeButton. Its alpha is 0.6 while the media
     * include is visible and 1.0 otherwise, and its tint comes from backgroundColor.
     */
    public final ImageView mediaIndicator;

    /**
     * Shown and hidden together with the media include root; both take getMediaSlotVisibility.
     */
    public final FrameLayout mediaContainer;

    /**
     * Visibility comes from getRepetitionRowVisibility, which cooldownText shares.
     */
    public final LinearLayout finishTitleLayout;

    /**
     * Shows the getPhaseIcon drawable, the same one set on finishImageViewAlt, tinted with
     * foregroundColor.
     */
    public final ImageView finishImageView;

    /**
     * Shows getPhaseTimeText, the same string that is set on both finish buttons and on
     * cooldownText.
     */
    public final TextView finishTitleView;

    /**
     * Visibility comes from getRepetitionTextVisibility, and the same value is applied to
     * finishContentAlt.
     */
    public final LinearLayout finishContent;

    /**
     * Second view for the getPhaseIcon drawable, tinted with foregroundColor like finishImageView.
     */
    public final ImageView finishImageViewAlt;

    /**
     * Shows getRepetitionText; the inherited iterationText view gets the same string.
     */
    public final TextView finishMessageView;

    /**
     * Hides the superclass field of the same name. This one comes from slot 24, while
     * super.finishButton is slot 51. The two get different click ids (7 here, 17 there) and
     * different styling in executeBindings. This button's label is getPhaseTimeText and its
     * enabled state follows getTitleEnabled.
     */
    public final MaterialButton finishButton;

    /**
     * Takes the same getRepetitionTextVisibility value as finishContent, so the two always switch
     * together.
     */
    public final LinearLayout finishContentAlt;

    /**
     * Click id 8 posts SkipEvent, like the slot 24 finishButton. Its background tint follows
     * foregroundColor, while its text, icon and ripple follow backgroundColor.
     */
    public final MaterialButton finishButtonAlt;

    /**
     * Only its text color is bound, to foregroundColor; no text is set on it here.
     */
    public final TextView titleView;

    /**
     * Shows getRemainingTimeText in foregroundColor.
     */
    public final TextView subtitleView;

    /**
     * Background is a color drawable built from foregroundColor. It shares getRepeatVisibility
     * with the rate prompt text, button and bottom divider.
     */
    public final View ratePromptTopDivider;

    /**
     * Text colored with foregroundColor; shown or hidden with the rest of the rate prompt group.
     */
    public final TextView ratePromptView;

    /**
     * Click id 16 posts HideRateDialog. Its text, icon, ripple and stroke all take
     * foregroundColor.
     */
    public final MaterialButton ratePromptButton;

    /**
     * Visibility comes from getExerciseNameVisibility, shared with headerTextView.
     */
    public final TextView headerLabelView;

    /**
     * Mirrors the top divider: a foregroundColor background and getRepeatVisibility.
     */
    public final View ratePromptBottomDivider;

    /**
     * Click id 2 calls onExercisesClick. getSkipEnabled enables it and getPlanMenuVisibility shows
     * it. Both its background tint and image tint come from foregroundColor.
     */
    public final AppCompatImageButton headerButton;

    /**
     * Shows getExerciseName; its visibility and color match headerLabelView.
     */
    public final TextView headerTextView;

    /**
     * Attached to startButton; id 10 calls toggleSoundEnabled on the model.
     */
    public final PositionClickListener clickCallback10;

    /**
     * Attached to lockButton; id 11 posts NextExerciseEvent on the effects stream.
     */
    public final PositionClickListener clickCallback11;

    /**
     * Attached to skipButton; id 14 posts SkipEvent, the same effect as ids 7 and 8.
     */
    public final PositionClickListener clickCallback14;

    /**
     * Attached to headerButton; id 2 shares the onExercisesClick branch with id 1.
     */
    public final PositionClickListener clickCallback2;

    /**
     * Attached to nextButton; id 3 calls toggleNotesHidden, the same branch as id 6.
     */
    public final PositionClickListener clickCallback3;

    /**
     * Attached to previousButton; id 15 posts PreviousExerciseEvent.
     */
    public final PositionClickListener clickCallback15;

    /**
     * Attached to stopButton; id 12 posts StopEvent.
     */
    public final PositionClickListener clickCallback12;

    /**
     * Set on controlsLayout through ViewBindingAdapter.setOnClick, whose clickable flag follows
     * getSkipEnabled; id 1 calls onExercisesClick.
     */
    public final PositionClickListener clickCallback1;

    /**
     * Attached to muteButton; id 13 calls togglePlayPause.
     */
    public final PositionClickListener clickCallback13;

    /**
     * Attached to settingsButton; id 18 calls close on the model.
     */
    public final PositionClickListener clickCallback18;

    /**
     * Handed to the notes include through setClickHandler; id 6 calls toggleNotesHidden.
     */
    public final PositionClickListener clickCallback6;

    /**
     * Attached to the slot 24 finishButton; id 7 posts SkipEvent.
     */
    public final PositionClickListener clickCallback7;

    /**
     * Attached to ratePromptButton; id 16 posts HideRateDialog.
     */
    public final PositionClickListener clickCallback16;

    /**
     * Attached to resumeButton; id 4 calls toggleMediaSlot, the same branch as id 5.
     */
    public final PositionClickListener clickCallback4;

    /**
     * Handed to the media include through setClickListener; id 5 calls toggleMediaSlot.
     */
    public final PositionClickListener clickCallback5;

    /**
     * Attached to the slot 51 super.finishButton; id 17 may post ShowRateDialog and then posts
     * CancelEvent.
     */
    public final PositionClickListener clickCallback17;

    /**
     * Attached to finishButtonAlt; id 8 posts SkipEvent.
     */
    public final PositionClickListener clickCallback8;

    /**
     * Attached to pauseButton; id 9 calls toggleButtonsEnabled.
     */
    public final PositionClickListener clickCallback9;

    static {
        // The two included layouts sit inside the view in slot 16. mapBindings stores their
        // bindings in slots 53 and 54, which the constructor casts to MediaBinding and
        // TimerNotesBinding.
        INCLUDES.setIncludes(16, new String[]{"layout_timer_media", "layout_timer_notes"}, new int[]{53, 54},
                new int[]{R.layout.layout_timer_media, R.layout.layout_timer_notes});
        // Built once in the static block and shared by every instance, since each constructor
        // passes the same map to mapBindings.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.trainingContainerTop, 55);
        VIEW_INDEX_MAP.put(R.id.trainingContainerTime, 56);
        VIEW_INDEX_MAP.put(R.id.timerGuidelineBottom, 57);
        VIEW_INDEX_MAP.put(R.id.trainingContainerPlan, 58);
        VIEW_INDEX_MAP.put(R.id.trainingContainerBottom, 59);
        VIEW_INDEX_MAP.put(R.id.linearLayoutTimerContentFinish, 60);
        VIEW_INDEX_MAP.put(R.id.linearLayoutTimerContentRewardedVideo, 61);
    }

    /**
     * Public entry point. mapBindings walks the given root once and returns the 62-slot array that
     * the private constructor unpacks; the array lives only for that call.
     */
    public TimerScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 62, INCLUDES, VIEW_INDEX_MAP));
    }

    /**
     * Hands the superclass its views in a fixed positional order, then fills this class's own view
     * fields. A slot holding a view of another type fails at its cast with a ClassCastException.
     */
    private TimerScreenBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view,
                (AppCompatImageButton) os[35],
                (AppCompatImageButton) os[34],
                (AppCompatImageButton) os[14],
                (AppCompatImageButton) os[43],
                (AppCompatImageButton) os[42],
                (AppCompatImageButton) os[12],
                (AppCompatImageButton) os[41],
                (AppCompatImageButton) os[39],
                (AppCompatImageButton) os[40],
                (MaterialButton) os[51],
                (AppCompatImageButton) os[52],
                (ImageView) os[46],
                (ImageView) os[30],
                (ImageView) os[32],
                (ImageView) os[31],
                (LinearLayout) os[6],
                (MediaBinding) os[53],
                (TimerNotesBinding) os[54],
                (TextView) os[38],
                null,
                (TextView) os[37],
                (TextView) os[45],
                null,
                null,
                (TextView) os[28],
                (TextView) os[9],
                (TextView) os[33],
                (TextView) os[26],
                null,
                null,
                (TextView) os[36],
                (TextView) os[25],
                (LinearLayout) os[16],
                (View) os[55],
                (ConstraintLayout) os[44],
                (LinearLayout) os[1],
                (ConstraintLayout) os[2]
        );
        // All bits set marks the binding wholly dirty while fields are being assigned.
        // invalidateAll at the end of the constructor replaces this value with bit 52 alone.
        this.mDirtyFlags = -1L;
        // Clears each bound view's tag once mapBindings has located it, for the inherited views
        // and, further down, for this class's own.
        this.startButton.setTag(null);
        this.pauseButton.setTag(null);
        this.resumeButton.setTag(null);
        this.previousButton.setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.muteButton.setTag(null);
        this.lockButton.setTag(null);
        this.stopButton.setTag(null);
        // super.finishButton is the inherited field from slot 51. this.finishButton, assigned
        // below from slot 24, is a different view.
        super.finishButton.setTag(null);
        this.settingsButton.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.controlsLayout.setTag(null);
        // Registers the media and notes bindings as contained by this one, which lets them route
        // their rebind requests through this parent.
        setContainedBinding(this.mediaInclude);
        setContainedBinding(this.notesInclude);
        // This class's own fields are final, so each is assigned exactly once here, after the
        // super call has set the inherited ones.
        this.rootLayout = (FrameLayout) os[0];
        this.rootLayout.setTag(null);
        this.timeView = (TextView) os[10];
        this.timeView.setTag(null);
        this.timeLabelView = (TextView) os[11];
        this.timeLabelView.setTag(null);
        this.notesIndicator = (ImageView) os[13];
        this.notesIndicator.setTag(null);
        this.mediaIndicator = (ImageView) os[15];
        this.mediaIndicator.setTag(null);
        this.mediaContainer = (FrameLayout) os[17];
        this.mediaContainer.setTag(null);
        this.finishTitleLayout = (LinearLayout) os[18];
        this.finishTitleLayout.setTag(null);
        this.finishImageView = (ImageView) os[19];
        this.finishImageView.setTag(null);
        this.finishTitleView = (TextView) os[20];
        this.finishTitleView.setTag(null);
        this.finishContent = (LinearLayout) os[21];
        this.finishContent.setTag(null);
        this.finishImageViewAlt = (ImageView) os[22];
        this.finishImageViewAlt.setTag(null);
        this.finishMessageView = (TextView) os[23];
        this.finishMessageView.setTag(null);
        this.finishButton = (MaterialButton) os[24];
        this.finishButton.setTag(null);
        this.finishContentAlt = (LinearLayout) os[27];
        this.finishContentAlt.setTag(null);
        this.finishButtonAlt = (MaterialButton) os[29];
        this.finishButtonAlt.setTag(null);
        this.titleView = (TextView) os[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) os[4];
        this.subtitleView.setTag(null);
        this.ratePromptTopDivider = (View) os[47];
        this.ratePromptTopDivider.setTag(null);
        this.ratePromptView = (TextView) os[48];
        this.ratePromptView.setTag(null);
        this.ratePromptButton = (MaterialButton) os[49];
        this.ratePromptButton.setTag(null);
        this.headerLabelView = (TextView) os[5];
        this.headerLabelView.setTag(null);
        this.ratePromptBottomDivider = (View) os[50];
        this.ratePromptBottomDivider.setTag(null);
        this.headerButton = (AppCompatImageButton) os[7];
        this.headerButton.setTag(null);
        this.headerTextView = (TextView) os[8];
        this.headerTextView.setTag(null);
        this.timeText.setTag(null);
        this.intervalText.setTag(null);
        this.elapsedText.setTag(null);
        this.iterationText.setTag(null);
        this.workText.setTag(null);
        this.restText.setTag(null);
        this.cooldownText.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.notesLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootContent.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key the data binding library
        // uses to find a binding from its view.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries this binding and a fixed id, and onPositionClick switches on that
        // id, so listeners that share an id behave alike. They are built before invalidateAll
        // because the pass it schedules attaches them under bit 52.
        this.clickCallback10 = new PositionClickListener(this, 10);
        this.clickCallback11 = new PositionClickListener(this, 11);
        this.clickCallback14 = new PositionClickListener(this, 14);
        this.clickCallback2 = new PositionClickListener(this, 2);
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback15 = new PositionClickListener(this, 15);
        this.clickCallback12 = new PositionClickListener(this, 12);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback13 = new PositionClickListener(this, 13);
        this.clickCallback18 = new PositionClickListener(this, 18);
        this.clickCallback6 = new PositionClickListener(this, 6);
        this.clickCallback7 = new PositionClickListener(this, 7);
        this.clickCallback16 = new PositionClickListener(this, 16);
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.clickCallback5 = new PositionClickListener(this, 5);
        this.clickCallback17 = new PositionClickListener(this, 17);
        this.clickCallback8 = new PositionClickListener(this, 8);
        this.clickCallback9 = new PositionClickListener(this, 9);
        // Comes last because it sets bit 52 and requests a rebind. The pass it schedules reads
        // every view field and listener assigned above.
        invalidateAll();
    }

    /**
     * Routes a click by callback id. Every branch re-reads mTimer and does nothing when it is
     * null, so clicks before setTimer or after it is cleared are dropped.
     */
    @Override
    public final void onPositionClick(int sourceId) {
        // Ids are tied to the constructor and to the listener assignments in executeBindings, so
        // renumbering one side alone sends a click to another action. Pairs 1/2, 3/6, 4/5 and 7/8
        // share branches, and id 14 repeats the SkipEvent of 7 and 8.
        switch (sourceId) {
            // Id 1 comes from controlsLayout and id 2 from headerButton; both call
            // onExercisesClick.
            case 1:
            case 2: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.onExercisesClick();
                }
                break;
            }
            // Id 3 is nextButton and id 6 is the notes include; both call toggleNotesHidden.
            case 3:
            case 6: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.toggleNotesHidden();
                }
                break;
            }
            // Id 4 is resumeButton and id 5 is the media include; both call toggleMediaSlot.
            case 4:
            case 5: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.toggleMediaSlot();
                }
                break;
            }
            // Id 7 is the slot 24 finishButton and id 8 is finishButtonAlt. Both set SkipEvent on
            // the effects SingleLiveEvent instead of calling a model method.
            case 7:
            case 8: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.effects.setValue(TimerEffect.SkipEvent.INSTANCE);
                }
                break;
            }
            // pauseButton's click, despite the button's name, toggles button enablement.
            case 9: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.toggleButtonsEnabled();
                }
                break;
            }
            // startButton's click toggles sound; the same button's icon comes from getSoundIcon.
            case 10: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.toggleSoundEnabled();
                }
                break;
            }
            // lockButton's click posts NextExerciseEvent.
            case 11: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.effects.setValue(TimerEffect.NextExerciseEvent.INSTANCE);
                }
                break;
            }
            // stopButton's click posts StopEvent; its visibility is shared with skipButton.
            case 12: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.effects.setValue(TimerEffect.StopEvent.INSTANCE);
                }
                break;
            }
            // muteButton's click toggles play and pause; its icon comes from getPlayPauseIcon.
            case 13: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.togglePlayPause();
                }
                break;
            }
            // skipButton's click posts SkipEvent, enabled through getResumeEnabled.
            case 14: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.effects.setValue(TimerEffect.SkipEvent.INSTANCE);
                }
                break;
            }
            // previousButton's click posts PreviousExerciseEvent, enabled through getPauseEnabled.
            case 15: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.effects.setValue(TimerEffect.PreviousExerciseEvent.INSTANCE);
                }
                break;
            }
            // ratePromptButton's click posts HideRateDialog.
            case 16: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.effects.setValue(TimerEffect.HideRateDialog.INSTANCE);
                }
                break;
            }
            case 17: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    // Both flags are read at click time. Example: canShowRate true and completed
                    // false give show true, so ShowRateDialog is set and then CancelEvent. With
                    // completed true, show is false and only CancelEvent is set.
                    boolean show = timerViewModel.canShowRate && !timerViewModel.completed;
                    SingleLiveEvent<TimerEffect> events = timerViewModel.effects;
                    if (show) {
                        events.setValue(TimerEffect.ShowRateDialog.INSTANCE);
                    }
                    // Runs whatever show was, so each id 17 click with a model present sets
                    // CancelEvent, after ShowRateDialog when that was set.
                    events.setValue(TimerEffect.CancelEvent.INSTANCE);
                }
                break;
            }
            // settingsButton's click calls close on the model.
            case 18: {
                final TimerViewModel timerViewModel = this.mTimer;
                if (timerViewModel != null) {
                    timerViewModel.close();
                }
                break;
            }
            // Ids outside 1 to 18 are ignored.
            default:
                break;
        }
    }

    /**
     * Called by the base class when a registered source changes; localFieldId names the source,
     * and only fieldId 0 marks a bit. A true return tells the base class the change counts.
     * Unknown local ids and other field ids return false and leave the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool;
        bool = false;

        switch (localFieldId) {
            // Field 0 is getPlanName. It is handled inline with the same pattern the markChanged
            // methods use: OR bit 0 into mDirtyFlags under the lock.
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        bool = true;
                    }
                }
                return bool;
            }
            // Cases 1 to 50 each forward to markChangedN, which sets bit N. Example: a change on
            // getLocked, registered as field 25, calls markChanged25 and sets 33554432 (1L << 25).
            // The next pass sees bit 25 inside mask 0x18000002000000 and re-applies enablement on
            // the start, mute, lock and stop buttons.
            case 1: {
                bool = markChanged1(fieldId);
                return bool;
            }
            case 2: {
                bool = markChanged2(fieldId);
                return bool;
            }
            case 3: {
                bool = markChanged3(fieldId);
                return bool;
            }
            case 4: {
                bool = markChanged4(fieldId);
                return bool;
            }
            case 5: {
                bool = markChanged5(fieldId);
                return bool;
            }
            case 6: {
                bool = markChanged6(fieldId);
                return bool;
            }
            case 7: {
                bool = markChanged7(fieldId);
                return bool;
            }
            case 8: {
                bool = markChanged8(fieldId);
                return bool;
            }
            case 9: {
                bool = markChanged9(fieldId);
                return bool;
            }
            case 10: {
                bool = markChanged10(fieldId);
                return bool;
            }
            case 11: {
                bool = markChanged11(fieldId);
                return bool;
            }
            case 12: {
                bool = markChanged12(fieldId);
                return bool;
            }
            case 13: {
                bool = markChanged13(fieldId);
                return bool;
            }
            case 14: {
                bool = markChanged14(fieldId);
                return bool;
            }
            case 15: {
                bool = markChanged15(fieldId);
                return bool;
            }
            case 16: {
                bool = markChanged16(fieldId);
                return bool;
            }
            case 17: {
                bool = markChanged17(fieldId);
                return bool;
            }
            case 18: {
                bool = markChanged18(fieldId);
                return bool;
            }
            case 19: {
                bool = markChanged19(fieldId);
                return bool;
            }
            case 20: {
                bool = markChanged20(fieldId);
                return bool;
            }
            case 21: {
                bool = markChanged21(fieldId);
                return bool;
            }
            case 22: {
                bool = markChanged22(fieldId);
                return bool;
            }
            case 23: {
                bool = markChanged23(fieldId);
                return bool;
            }
            case 24: {
                bool = markChanged24(fieldId);
                return bool;
            }
            case 25: {
                bool = markChanged25(fieldId);
                return bool;
            }
            case 26: {
                bool = markChanged26(fieldId);
                return bool;
            }
            case 27: {
                bool = markChanged27(fieldId);
                return bool;
            }
            case 28: {
                bool = markChanged28(fieldId);
                return bool;
            }
            case 29: {
                bool = markChanged29(fieldId);
                return bool;
            }
            case 30: {
                bool = markChanged30(fieldId);
                return bool;
            }
            case 31: {
                bool = markChanged31(fieldId);
                return bool;
            }
            case 32: {
                bool = markChanged32(fieldId);
                return bool;
            }
            case 33: {
                bool = markChanged33(fieldId);
                return bool;
            }
            case 34: {
                bool = markChanged34(fieldId);
                return bool;
            }
            case 35: {
                bool = markChanged35(fieldId);
                return bool;
            }
            case 36: {
                bool = markChanged36(fieldId);
                return bool;
            }
            case 37: {
                bool = markChanged37(fieldId);
                return bool;
            }
            case 38: {
                bool = markChanged38(fieldId);
                return bool;
            }
            case 39: {
                bool = markChanged39(fieldId);
                return bool;
            }
            case 40: {
                bool = markChanged40(fieldId);
                return bool;
            }
            case 41: {
                bool = markChanged41(fieldId);
                return bool;
            }
            case 42: {
                bool = markChanged42(fieldId);
                return bool;
            }
            case 43: {
                bool = markChanged43(fieldId);
                return bool;
            }
            case 44: {
                bool = markChanged44(fieldId);
                return bool;
            }
            case 45: {
                bool = markChanged45(fieldId);
                return bool;
            }
            case 46: {
                bool = markChanged46(fieldId);
                return bool;
            }
            case 47: {
                bool = markChanged47(fieldId);
                return bool;
            }
            case 48: {
                bool = markChanged48(fieldId);
                return bool;
            }
            case 49: {
                bool = markChanged49(fieldId);
                return bool;
            }
            case 50: {
                bool = markChanged50(fieldId);
                return bool;
            }
            default: {
                return bool;
            }
        }
    }

    /**
     * Sets bit 1 (getFinishedVisibility) when fieldId is 0. Each markChangedN below has this shape
     * with 1L << N. That constant has to stay that power of two, since executeBindings tests bit N
     * to decide which source to re-read.
     */
    public final boolean markChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged15(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged16(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged17(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged18(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged19(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged20(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged21(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged22(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged23(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged24(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged25(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged26(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged27(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged28(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged29(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged30(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
                return true;
            }
        }
        return false;
    }

    /**
     * 2147483648L is 1L << 31, one past the largest int, so the L suffix keeps it a long. From
     * here on the constants fit only in a long.
     */
    public final boolean markChanged31(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged32(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged33(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged34(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged35(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 34359738368L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged36(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 68719476736L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged37(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 137438953472L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged38(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 274877906944L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged39(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 549755813888L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged40(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1099511627776L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged41(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2199023255552L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged42(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4398046511104L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged43(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8796093022208L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged44(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 17592186044416L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged45(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 35184372088832L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged46(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 70368744177664L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged47(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 140737488355328L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged48(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 281474976710656L;
                return true;
            }
        }
        return false;
    }

    public final boolean markChanged49(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 562949953421312L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 50 is the last source bit. Bits 51 and 52 belong to setTimer and invalidateAll, and bits
     * 53 to 56 are used by the local alpha choices in executeBindings.
     */
    public final boolean markChanged50(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1125899906842624L;
                return true;
            }
        }
        return false;
    }

    /**
     * True when this binding has any dirty bit or either include still has work pending. Only the
     * check of this binding's own flags takes the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so an include's state is read without holding this
        // binding's monitor.
        if (this.mediaInclude.hasPendingBindings()) {
            return true;
        }
        if (this.notesInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so afterwards mDirtyFlags is exactly 4503599627370496 (1L << 52).
     * Every read branch in executeBindings tests bit 52, so the next pass re-reads every source
     * and re-attaches the listeners, which also covers any source bits this assignment replaced.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4503599627370496L;
        }
        // The includes are invalidated too, so their next executeBindingsOn redoes all of their
        // own views.
        this.mediaInclude.invalidateAll();
        this.notesInclude.invalidateAll();
        // Schedules the pass; setting the flags alone updates no view.
        requestRebind();
    }

    /**
     * Stores the model and sets bit 51, 0x8000000000000 or 2251799813685248. Every read branch
     * tests that bit, so the next pass re-reads each LiveData from the new model and moves each
     * registration to it. Listeners are not re-attached under bit 51.
     */
    @Override
    public final void setTimer(TimerViewModel vModel) {
        // Written before the flag and the rebind request, so the pass that follows reads this
        // model. A null model makes each value fall back to null, 0, 0f or false.
        this.mTimer = vModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        // Signals property id 24 to observers of this binding, then asks for the rebind that
        // applies the new model.
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Forwards the owner to both includes so their LiveData observation follows the same lifecycle
     * as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mediaInclude.setLifecycleOwner(owner);
        this.notesInclude.setLifecycleOwner(owner);
    }

    /**
     * Each read block pairs a source bit with bits 51 and 52, and the matching view setter is
     * guarded by the same mask. A value is therefore written to a view only in a pass that also
     * read it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step. A change arriving mid-pass sets a fresh bit that
        // leads to another pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so a setTimer during the pass cannot mix two models in one
        // update.
        final TimerViewModel viewModel = mTimer;
        // Given a value here because the inner notes else-branch leaves it unassigned, and Java
        // requires a definite value before the setter reads it.
        float notesIndicatorAlpha = 0.0F;
        int rightIndicatorVisibility;
        Drawable toggleIcon;
        String detailText;
        int planTextVisibility;
        int overlayVisibility;
        String timeText;
        boolean headerButtonEnabled;
        boolean headerClickable;
        int notesVisibility;
        float navigationButtonScale;
        String headerText;
        String subtitleText;
        int secondaryActionVisibility;
        int mainActionVisibility;
        int statusTextVisibility;
        int skipButtonVisibility;
        String planText;
        boolean controlsEnabled;
        int foregroundColor;
        int headerButtonVisibility;
        String infoValueText;
        String exerciseName;
        float mediaIndicatorAlpha;
        String timeLabel;
        Drawable mainActionIcon;
        Drawable secondaryActionIcon;
        String notes;
        int detailTextVisibility;
        String statusText;
        int previousButtonVisibility;
        boolean previousButtonEnabled;
        String infoLabelText;
        int leftIndicatorVisibility;
        int contentVisibility;
        int resultVisibility;
        ExerciseMedia media;
        int centerIndicatorVisibility;
        int mediaButtonVisibility;
        boolean skipButtonEnabled;
        int notesButtonVisibility;
        int mediaVisibility;
        int backgroundColor;
        int finishTitleVisibility;
        Drawable finishImage;
        String finishTitle;
        int finishContentVisibility;
        String finishMessage;
        boolean finishButtonEnabled;
        int ratePromptVisibility;
        int headerVisibility;
        int infoVisibility;

        // The outer mask is the union of all masks tested in the read branches: bits 0 to 52
        // except 23 and 46. When none is set, the else branch gives every value its default.
        // Because each setter mask below lies inside this one, no view setter then runs.
        if ((0x1fbfffff7fffffL & dirtyFlags) != 0L) {
            // Each read follows one shape: fetch the LiveData from the model, or null without one,
            // and register it under its field id. Later changes then call onFieldChange with that
            // id, and the current value is taken last. Passing null drops whatever was registered
            // under the id.
            if ((dirtyFlags & 0x18000000000001L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getPlanName() : null;
                updateLiveDataRegistration(0, liveData);
                detailText = liveData != null ? liveData.getValue() : null;
            } else {
                detailText = null;
            }
            if ((dirtyFlags & 0x18000000000002L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getFinishedVisibility() : null;
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null Integer into 0. With no model, or no value yet,
                // footerLayout therefore gets visibility 0.
                overlayVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                overlayVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000000004L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getExtraVisibility() : null;
                updateLiveDataRegistration(2, liveData);
                planTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                planTextVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000000008L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getWorkVisibility() : null;
                updateLiveDataRegistration(3, liveData);
                centerIndicatorVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                centerIndicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000000010L) != 0L) {
                // getExerciseTitle's string is held in the local timeText, which is written to
                // timeView, not to the inherited timeText view.
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getExerciseTitle() : null;
                updateLiveDataRegistration(4, liveData);
                timeText = liveData != null ? liveData.getValue() : null;
            } else {
                timeText = null;
            }
            if ((dirtyFlags & 0x18000000000020L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getRepetitionTextVisibility() : null;
                updateLiveDataRegistration(5, liveData);
                finishContentVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                finishContentVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000000040L) != 0L) {
                MediatorLiveData<Boolean> liveData = viewModel != null ? viewModel.getTitleEnabled() : null;
                updateLiveDataRegistration(6, liveData);
                finishButtonEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                finishButtonEnabled = false;
            }
            if ((dirtyFlags & 0x18000000000080L) != 0L) {
                MediatorLiveData<Boolean> liveData = viewModel != null ? viewModel.getSkipEnabled() : null;
                updateLiveDataRegistration(7, liveData);
                // One getSkipEnabled value drives both the clickable flag on controlsLayout and
                // the enabled state of headerButton. A null value makes both false.
                Boolean headerClickableValue = liveData != null ? liveData.getValue() : null;
                headerClickable = ViewDataBinding.safeUnbox(headerClickableValue);
                headerButtonEnabled = ViewDataBinding.safeUnbox(headerClickableValue);
            } else {
                headerButtonEnabled = false;
                headerClickable = false;
            }
            if ((dirtyFlags & 0x18000000000100L) != 0L) {
                MutableLiveData<Float> liveData = viewModel != null ? viewModel.getIconAlpha() : null;
                updateLiveDataRegistration(8, liveData);
                // getIconAlpha's Float is used as scaleX and scaleY on previousButton and
                // lockButton. Example: 0.5 draws both at half size, while a null value unboxes to
                // 0f and scales them to nothing.
                navigationButtonScale = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                navigationButtonScale = 0.0F;
            }
            if ((dirtyFlags & 0x18000000000200L) != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getSecondaryVisibility() : null;
                updateLiveDataRegistration(9, liveData);
                skipButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                skipButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000000400L) != 0L) {
                // getRepetitionText feeds finishMessageView and the inherited iterationText view.
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getRepetitionText() : null;
                updateLiveDataRegistration(10, liveData);
                finishMessage = liveData != null ? liveData.getValue() : null;
            } else {
                finishMessage = null;
            }
            if ((dirtyFlags & 0x18000000000800L) != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getRepetitionRowVisibility() : null;
                updateLiveDataRegistration(11, liveData);
                finishTitleVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                finishTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000001000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getExerciseName() : null;
                updateLiveDataRegistration(12, liveData);
                headerText = liveData != null ? liveData.getValue() : null;
            } else {
                headerText = null;
            }
            if ((dirtyFlags & 0x18000000002000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getRemainingTimeText() : null;
                updateLiveDataRegistration(13, liveData);
                subtitleText = liveData != null ? liveData.getValue() : null;
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x18000000004000L) != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getNotesVisibility() : null;
                updateLiveDataRegistration(14, liveData);
                notesButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                notesButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000008000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getLockVisibility() : null;
                updateLiveDataRegistration(15, liveData);
                secondaryActionVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                secondaryActionVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000010000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getRepeatVisibility() : null;
                updateLiveDataRegistration(16, liveData);
                ratePromptVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                ratePromptVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000020000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getVolumeRowVisibility() : null;
                updateLiveDataRegistration(17, liveData);
                mainActionVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                mainActionVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000040000L) != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getMediaVisibility() : null;
                updateLiveDataRegistration(18, liveData);
                mediaButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                mediaButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000080000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getNextExerciseVisibility() : null;
                updateLiveDataRegistration(19, liveData);
                statusTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                statusTextVisibility = 0;
            }
            long mediaFlags = dirtyFlags & 0x18000000100000L;
            if (mediaFlags != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getMediaSlotVisibility() : null;
                updateLiveDataRegistration(20, liveData);
                mediaVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                // a visibility of 0 is View.VISIBLE
                boolean mediaShown = mediaVisibility == 0;
                if (mediaFlags != 0L) {
                    // The chosen bit goes only into this pass's local copy, not into mDirtyFlags:
                    // 1L << 54 when the slot is shown, 1L << 53 otherwise.
                    dirtyFlags |= mediaShown ? 18014398509481984L : 9007199254740992L;
                }
                if (mediaShown) {
                    // Example: getMediaSlotVisibility 0 means shown, so mediaIndicator drops to
                    // alpha 0.6. A value of 8 (View.GONE) or 4 (View.INVISIBLE) gives 1.0.
                    mediaIndicatorAlpha = 0.6F;
                } else {
                    mediaIndicatorAlpha = 1.0F;
                }
            } else {
                // These defaults never reach a view, because the setter for media visibility and
                // alpha uses this same mask.
                mediaVisibility = 0;
                mediaIndicatorAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x18000000200000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getNextPhaseText() : null;
                updateLiveDataRegistration(21, liveData);
                planText = liveData != null ? liveData.getValue() : null;
            } else {
                planText = null;
            }
            if ((dirtyFlags & 0x18000000400000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getPhaseTimeText() : null;
                updateLiveDataRegistration(22, liveData);
                finishTitle = liveData != null ? liveData.getValue() : null;
            } else {
                finishTitle = null;
            }
            if ((dirtyFlags & 0x18000001000000L) != 0L) {
                MutableLiveData<Drawable> liveData = viewModel != null ? viewModel.getPhaseIcon() : null;
                updateLiveDataRegistration(24, liveData);
                finishImage = liveData != null ? liveData.getValue() : null;
            } else {
                finishImage = null;
            }
            if ((dirtyFlags & 0x18000002000000L) != 0L) {
                MutableLiveData<Boolean> liveData = viewModel != null ? viewModel.getLocked() : null;
                updateLiveDataRegistration(25, liveData);
                // getLocked's value, false when null, sets enablement on the start, mute, lock and
                // stop buttons together.
                controlsEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                controlsEnabled = false;
            }
            if ((dirtyFlags & 0x18000004000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getRightIconRes() : null;
                updateLiveDataRegistration(26, liveData);
                // getRightIconRes's Integer is used as a color int: the foregroundColor applied to
                // most texts, tints, strokes and dividers below. A null value gives 0, a fully
                // transparent color.
                foregroundColor = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                foregroundColor = 0;
            }
            if ((dirtyFlags & 0x18000008000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getPlanMenuVisibility() : null;
                updateLiveDataRegistration(27, liveData);
                headerButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                headerButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x18000010000000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getTotalPlanTimeText() : null;
                updateLiveDataRegistration(28, liveData);
                infoValueText = liveData != null ? liveData.getValue() : null;
            } else {
                infoValueText = null;
            }
            if ((dirtyFlags & 0x18000020000000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getIntervalTitle() : null;
                updateLiveDataRegistration(29, liveData);
                exerciseName = liveData != null ? liveData.getValue() : null;
            } else {
                exerciseName = null;
            }
            // Same pattern as media. A value of 0 from getNotesHideVisibility picks bit 56 and
            // alpha 0.6 for notesIndicator; any other value picks bit 55 and alpha 1.0.
            long notesFlags = dirtyFlags & 0x18000040000000L;
            if (notesFlags != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getNotesHideVisibility() : null;
                updateLiveDataRegistration(30, liveData);
                notesVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                // a visibility of 0 is View.VISIBLE
                boolean notesShown = notesVisibility == 0;
                if (notesFlags != 0L) {
                    dirtyFlags |= notesShown ? 72057594037927936L : 36028797018963968L;
                }
                notesIndicatorAlpha = notesShown ? 0.6F : 1.0F;
            } else {
                notesVisibility = 0;
            }
            if ((dirtyFlags & 0x18000080000000L) != 0L) {
                MediatorLiveData<Drawable> liveData = viewModel != null ? viewModel.getPlayPauseIcon() : null;
                updateLiveDataRegistration(31, liveData);
                toggleIcon = liveData != null ? liveData.getValue() : null;
            } else {
                toggleIcon = null;
            }
            if ((dirtyFlags & 0x18000100000000L) != 0L) {
                MediatorLiveData<Boolean> liveData = viewModel != null ? viewModel.getResumeEnabled() : null;
                updateLiveDataRegistration(32, liveData);
                skipButtonEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                skipButtonEnabled = false;
            }
            if ((dirtyFlags & 0x18000200000000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getIterationText() : null;
                updateLiveDataRegistration(33, liveData);
                timeLabel = liveData != null ? liveData.getValue() : null;
            } else {
                timeLabel = null;
            }
            if ((dirtyFlags & 0x18000400000000L) != 0L) {
                MediatorLiveData<Drawable> liveData = viewModel != null ? viewModel.getSoundIcon() : null;
                updateLiveDataRegistration(34, liveData);
                mainActionIcon = liveData != null ? liveData.getValue() : null;
            } else {
                mainActionIcon = null;
            }
            if ((dirtyFlags & 0x18000800000000L) != 0L) {
                MediatorLiveData<Drawable> liveData = viewModel != null ? viewModel.getLockIcon() : null;
                updateLiveDataRegistration(35, liveData);
                secondaryActionIcon = liveData != null ? liveData.getValue() : null;
            } else {
                secondaryActionIcon = null;
            }
            if ((dirtyFlags & 0x18001000000000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getNotesText() : null;
                updateLiveDataRegistration(36, liveData);
                notes = liveData != null ? liveData.getValue() : null;
            } else {
                notes = null;
            }
            if ((dirtyFlags & 0x18002000000000L) != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getPlanTitleVisibility() : null;
                updateLiveDataRegistration(37, liveData);
                detailTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                detailTextVisibility = 0;
            }
            if ((dirtyFlags & 0x18004000000000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getNextExerciseText() : null;
                updateLiveDataRegistration(38, liveData);
                statusText = liveData != null ? liveData.getValue() : null;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x18008000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getExerciseNameVisibility() : null;
                updateLiveDataRegistration(39, liveData);
                headerVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x18010000000000L) != 0L) {
                MediatorLiveData<Integer> liveData = viewModel != null ? viewModel.getVolumeVisibility() : null;
                updateLiveDataRegistration(40, liveData);
                previousButtonVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                previousButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x18020000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getPlanNameVisibility() : null;
                updateLiveDataRegistration(41, liveData);
                infoVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                infoVisibility = 0;
            }
            if ((dirtyFlags & 0x18040000000000L) != 0L) {
                MediatorLiveData<Boolean> liveData = viewModel != null ? viewModel.getPauseEnabled() : null;
                updateLiveDataRegistration(42, liveData);
                previousButtonEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                previousButtonEnabled = false;
            }
            if ((dirtyFlags & 0x18080000000000L) != 0L) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.getExerciseCounterText() : null;
                updateLiveDataRegistration(43, liveData);
                infoLabelText = liveData != null ? liveData.getValue() : null;
            } else {
                infoLabelText = null;
            }
            if ((dirtyFlags & 0x18100000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getPrepareVisibility() : null;
                updateLiveDataRegistration(44, liveData);
                leftIndicatorVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                leftIndicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x18200000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getLoadingVisibility() : null;
                updateLiveDataRegistration(45, liveData);
                contentVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x18800000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getCountdownVisibility() : null;
                updateLiveDataRegistration(47, liveData);
                resultVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                resultVisibility = 0;
            }
            // Bits 48, 49 and 50 use masks built on 0x19, 0x1a and 0x1c, which still hold bits 51
            // and 52 alongside the source bit.
            if ((dirtyFlags & 0x19000000000000L) != 0L) {
                MutableLiveData<ExerciseMedia> liveData = viewModel != null ? viewModel.getExerciseMedia() : null;
                updateLiveDataRegistration(48, liveData);
                media = liveData != null ? liveData.getValue() : null;
            } else {
                media = null;
            }
            if ((dirtyFlags & 0x1a000000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getRestVisibility() : null;
                updateLiveDataRegistration(49, liveData);
                rightIndicatorVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                rightIndicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x1c000000000000L) != 0L) {
                MutableLiveData<Integer> liveData = viewModel != null ? viewModel.getLeftIconRes() : null;
                updateLiveDataRegistration(50, liveData);
                // getLeftIconRes's Integer becomes backgroundColor. It is used for the indicator
                // tints, finishButtonAlt's text, icon and ripple, and the footerLayout and
                // rootContent backgrounds.
                backgroundColor = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                backgroundColor = 0;
            }
        } else {
            notesButtonVisibility = 0;
            foregroundColor = 0;
            mainActionVisibility = 0;
            controlsEnabled = false;
            secondaryActionVisibility = 0;
            skipButtonEnabled = false;
            mediaButtonVisibility = 0;
            previousButtonVisibility = 0;
            previousButtonEnabled = false;
            skipButtonVisibility = 0;
            navigationButtonScale = 0.0F;
            secondaryActionIcon = null;
            mainActionIcon = null;
            centerIndicatorVisibility = 0;
            rightIndicatorVisibility = 0;
            leftIndicatorVisibility = 0;
            toggleIcon = null;
            headerClickable = false;
            headerButtonEnabled = false;
            mediaVisibility = 0;
            notesVisibility = 0;
            backgroundColor = 0;
            finishTitleVisibility = 0;
            finishContentVisibility = 0;
            finishButtonEnabled = false;
            ratePromptVisibility = 0;
            headerVisibility = 0;
            headerButtonVisibility = 0;
            infoVisibility = 0;
            detailTextVisibility = 0;
            statusTextVisibility = 0;
            planTextVisibility = 0;
            overlayVisibility = 0;
            contentVisibility = 0;
            resultVisibility = 0;
            media = null;
            notes = null;
            timeText = null;
            timeLabel = null;
            finishImage = null;
            finishTitle = null;
            finishMessage = null;
            subtitleText = null;
            headerText = null;
            infoLabelText = null;
            detailText = null;
            statusText = null;
            planText = null;
            infoValueText = null;
            exerciseName = null;
            mediaIndicatorAlpha = 0.0F;
            notesIndicatorAlpha = 0.0F;
        }
        // Bit 26 (getRightIconRes) repaints everything that takes foregroundColor in one block, so
        // giving another view this color means adding it here.
        if ((dirtyFlags & 0x18000004000000L) != 0L) {
            // The guard covers View.setBackgroundTintList, which needs API 21. The image tints
            // after this block run at any level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.startButton.setBackgroundTintList(Converters.convertColorToColorStateList(foregroundColor));
                this.pauseButton.setBackgroundTintList(Converters.convertColorToColorStateList(foregroundColor));
                this.resumeButton.setBackgroundTintList(Converters.convertColorToColorStateList(foregroundColor));
                this.nextButton.setBackgroundTintList(Converters.convertColorToColorStateList(foregroundColor));
                this.finishButtonAlt.setBackgroundTintList(Converters.convertColorToColorStateList(foregroundColor));
                this.headerButton.setBackgroundTintList(Converters.convertColorToColorStateList(foregroundColor));
            }
            BindingAdaptersKt.setImageTint(this.startButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.pauseButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.resumeButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.previousButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.skipButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.nextButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.muteButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.lockButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.stopButton, foregroundColor);
            // The slot 51 finishButton gets text color, icon tint, ripple and stroke. The slot 24
            // this.finishButton further down gets text color only.
            super.finishButton.setTextColor(foregroundColor);
            super.finishButton.setIconTint(Converters.convertColorToColorStateList(foregroundColor));
            super.finishButton.setRippleColor(Converters.convertColorToColorStateList(foregroundColor));
            super.finishButton.setStrokeColor(Converters.convertColorToColorStateList(foregroundColor));
            BindingAdaptersKt.setImageTint(this.settingsButton, foregroundColor);
            BindingAdaptersKt.setImageTint(this.iconFirst, foregroundColor);
            BindingAdaptersKt.setImageTint(this.iconSecond, foregroundColor);
            BindingAdaptersKt.setImageTint(this.iconThird, foregroundColor);
            BindingAdaptersKt.setImageTint(this.iconFourth, foregroundColor);
            this.timeView.setTextColor(foregroundColor);
            this.finishTitleView.setTextColor(foregroundColor);
            this.finishMessageView.setTextColor(foregroundColor);
            // this.finishButton is the slot 24 view declared in this class, distinct from
            // super.finishButton above.
            this.finishButton.setTextColor(foregroundColor);
            BindingAdaptersKt.setImageTint(this.finishImageView, foregroundColor);
            BindingAdaptersKt.setImageTint(this.finishImageViewAlt, foregroundColor);
            this.timeLabelView.setTextColor(foregroundColor);
            this.titleView.setTextColor(foregroundColor);
            this.subtitleView.setTextColor(foregroundColor);
            ViewBindingAdapter.setBackground(this.ratePromptTopDivider, Converters.convertColorToDrawable(foregroundColor));
            this.ratePromptView.setTextColor(foregroundColor);
            this.ratePromptButton.setTextColor(foregroundColor);
            this.ratePromptButton.setIconTint(Converters.convertColorToColorStateList(foregroundColor));
            this.ratePromptButton.setRippleColor(Converters.convertColorToColorStateList(foregroundColor));
            this.ratePromptButton.setStrokeColor(Converters.convertColorToColorStateList(foregroundColor));
            this.headerLabelView.setTextColor(foregroundColor);
            ViewBindingAdapter.setBackground(this.ratePromptBottomDivider, Converters.convertColorToDrawable(foregroundColor));
            BindingAdaptersKt.setImageTint(this.headerButton, foregroundColor);
            this.headerTextView.setTextColor(foregroundColor);
            // this.timeText and, below, this.statusText are inherited TextViews. Without the this.
            // prefix, those names resolve to the local Strings of the same names declared at the
            // top of the method.
            this.timeText.setTextColor(foregroundColor);
            this.intervalText.setTextColor(foregroundColor);
            this.elapsedText.setTextColor(foregroundColor);
            this.iterationText.setTextColor(foregroundColor);
            this.workText.setTextColor(foregroundColor);
            this.restText.setTextColor(foregroundColor);
            this.cooldownText.setTextColor(foregroundColor);
            this.hintText.setTextColor(foregroundColor);
            this.statusText.setTextColor(foregroundColor);
        }
        // Listeners are attached only under bit 52, the invalidate-all bit, and not when the view
        // model changes. Each callback reads mTimer at click time, so one attachment serves
        // every later view model.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            this.startButton.setOnClickListener(this.clickCallback10);
            this.pauseButton.setOnClickListener(this.clickCallback9);
            this.resumeButton.setOnClickListener(this.clickCallback4);
            this.previousButton.setOnClickListener(this.clickCallback15);
            this.skipButton.setOnClickListener(this.clickCallback14);
            this.nextButton.setOnClickListener(this.clickCallback3);
            this.muteButton.setOnClickListener(this.clickCallback13);
            this.lockButton.setOnClickListener(this.clickCallback11);
            this.stopButton.setOnClickListener(this.clickCallback12);
            // Slot 51 view with id 17. The slot 24 this.finishButton gets id 7 further down.
            super.finishButton.setOnClickListener(this.clickCallback17);
            this.settingsButton.setOnClickListener(this.clickCallback18);
            // The includes receive their listeners through their own setters rather than through a
            // view's setOnClickListener.
            this.mediaInclude.setClickListener(this.clickCallback5);
            this.notesInclude.setClickHandler(this.clickCallback6);
            this.finishButton.setOnClickListener(this.clickCallback7);
            this.finishButtonAlt.setOnClickListener(this.clickCallback8);
            this.ratePromptButton.setOnClickListener(this.clickCallback16);
            this.headerButton.setOnClickListener(this.clickCallback2);
        }
        // getSoundIcon's drawable goes on startButton, whose click (id 10) calls
        // toggleSoundEnabled.
        if ((dirtyFlags & 0x18000400000000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.startButton, mainActionIcon);
        }
        if ((dirtyFlags & 0x18000000020000L) != 0L) {
            this.startButton.setVisibility(mainActionVisibility);
        }
        // getLocked gates four buttons at once, and a null value disables all four.
        if ((dirtyFlags & 0x18000002000000L) != 0L) {
            BindingAdaptersKt.setAppCompatButtonEnabled(this.startButton, controlsEnabled);
            BindingAdaptersKt.setAppCompatButtonEnabled(this.muteButton, controlsEnabled);
            BindingAdaptersKt.setAppCompatButtonEnabled(this.lockButton, controlsEnabled);
            BindingAdaptersKt.setAppCompatButtonEnabled(this.stopButton, controlsEnabled);
        }
        if ((dirtyFlags & 0x18000800000000L) != 0L) {
            // getLockIcon's drawable goes on pauseButton; getLockVisibility shows or hides it.
            ImageViewBindingAdapter.setImageDrawable(this.pauseButton, secondaryActionIcon);
        }
        if ((dirtyFlags & 0x18000000008000L) != 0L) {
            this.pauseButton.setVisibility(secondaryActionVisibility);
        }
        if ((dirtyFlags & 0x18000000040000L) != 0L) {
            // getMediaVisibility shows or hides resumeButton and mediaIndicator together.
            this.resumeButton.setVisibility(mediaButtonVisibility);
            this.mediaIndicator.setVisibility(mediaButtonVisibility);
        }
        // The API 11 check guards setScaleX and setScaleY, which need that level.
        if ((dirtyFlags & 0x18000000000100L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.previousButton.setScaleX(navigationButtonScale);
            this.previousButton.setScaleY(navigationButtonScale);
            this.lockButton.setScaleX(navigationButtonScale);
            this.lockButton.setScaleY(navigationButtonScale);
        }
        // getVolumeVisibility shows or hides previousButton and lockButton together.
        if ((dirtyFlags & 0x18010000000000L) != 0L) {
            this.previousButton.setVisibility(previousButtonVisibility);
            this.lockButton.setVisibility(previousButtonVisibility);
        }
        if ((dirtyFlags & 0x18040000000000L) != 0L) {
            BindingAdaptersKt.setAppCompatButtonEnabled(this.previousButton, previousButtonEnabled);
        }
        if ((dirtyFlags & 0x18000000000200L) != 0L) {
            // getSecondaryVisibility shows or hides skipButton and stopButton together.
            this.skipButton.setVisibility(skipButtonVisibility);
            this.stopButton.setVisibility(skipButtonVisibility);
        }
        if ((dirtyFlags & 0x18000100000000L) != 0L) {
            BindingAdaptersKt.setAppCompatButtonEnabled(this.skipButton, skipButtonEnabled);
        }
        if ((dirtyFlags & 0x18000000004000L) != 0L) {
            this.nextButton.setVisibility(notesButtonVisibility);
            this.notesIndicator.setVisibility(notesButtonVisibility);
        }
        if ((dirtyFlags & 0x18000080000000L) != 0L) {
            // getPlayPauseIcon's drawable goes on muteButton, whose click (id 13) calls
            // togglePlayPause.
            ImageViewBindingAdapter.setImageDrawable(this.muteButton, toggleIcon);
        }
        if ((dirtyFlags & 0x18100000000000L) != 0L) {
            this.iconSecond.setVisibility(leftIndicatorVisibility);
        }
        if ((0x1a000000000000L & dirtyFlags) != 0L) {
            this.iconThird.setVisibility(rightIndicatorVisibility);
        }
        if ((dirtyFlags & 0x18000000000008L) != 0L) {
            this.iconFourth.setVisibility(centerIndicatorVisibility);
        }
        if ((dirtyFlags & 0x18000000000080L) != 0L) {
            // ViewBindingAdapter.setOnClick attaches clickCallback1 and sets the layout's
            // clickable flag from getSkipEnabled. Unlike the listeners above, it re-runs whenever
            // bit 7 is set.
            ViewBindingAdapter.setOnClick(this.controlsLayout, this.clickCallback1, headerClickable);
            BindingAdaptersKt.setAppCompatButtonEnabled(this.headerButton, headerButtonEnabled);
        }
        if ((0x18000000100000L & dirtyFlags) != 0L) {
            // The media include's root and mediaContainer share one visibility. Alpha is set only
            // from API 11 on, where View.setAlpha exists.
            this.mediaInclude.getRoot().setVisibility(mediaVisibility);
            this.mediaContainer.setVisibility(mediaVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mediaIndicator.setAlpha(mediaIndicatorAlpha);
            }
        }
        if ((0x19000000000000L & dirtyFlags) != 0L) {
            // The media include receives the ExerciseMedia value here and applies it in its own
            // pass, which runs at the end of this method.
            this.mediaInclude.setExerciseMedia(media);
        }
        if ((0x18000040000000L & dirtyFlags) != 0L) {
            // The notes include's root takes getNotesHideVisibility; notesIndicator's alpha
            // follows it as picked above.
            this.notesInclude.getRoot().setVisibility(notesVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.notesIndicator.setAlpha(notesIndicatorAlpha);
            }
        }
        if ((0x18001000000000L & dirtyFlags) != 0L) {
            // getNotesText's string goes to the notes include through its setMediaUri setter.
            this.notesInclude.setMediaUri(notes);
        }
        if ((dirtyFlags & 0x18000000000010L) != 0L) {
            // The androidx setText adapter skips the call when the content matches what the view
            // already shows, so re-running it under bit 51 or 52 leaves unchanged text alone.
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        if ((0x18000200000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.timeLabelView, timeLabel);
        }
        if ((0x1c000000000000L & dirtyFlags) != 0L) {
            // backgroundColor comes from getLeftIconRes. footerLayout and rootContent get color
            // drawables, so 0 from a null value makes both transparent.
            BindingAdaptersKt.setImageTint(this.notesIndicator, backgroundColor);
            BindingAdaptersKt.setImageTint(this.mediaIndicator, backgroundColor);
            this.finishButtonAlt.setTextColor(backgroundColor);
            this.finishButtonAlt.setIconTint(Converters.convertColorToColorStateList(backgroundColor));
            this.finishButtonAlt.setRippleColor(Converters.convertColorToColorStateList(backgroundColor));
            ViewBindingAdapter.setBackground(this.footerLayout, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.rootContent, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((0x18000000000800L & dirtyFlags) != 0L) {
            // getRepetitionRowVisibility shows or hides finishTitleLayout and cooldownText
            // together.
            this.finishTitleLayout.setVisibility(finishTitleVisibility);
            this.cooldownText.setVisibility(finishTitleVisibility);
        }
        if ((0x18000001000000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.finishImageView, finishImage);
            ImageViewBindingAdapter.setImageDrawable(this.finishImageViewAlt, finishImage);
        }
        if ((0x18000000400000L & dirtyFlags) != 0L) {
            // getPhaseTimeText goes on four views: the finish title, the slot 24 and slot 29
            // finish buttons, and cooldownText.
            TextViewBindingAdapter.setText(this.finishTitleView, finishTitle);
            TextViewBindingAdapter.setText(this.finishButton, finishTitle);
            TextViewBindingAdapter.setText(this.finishButtonAlt, finishTitle);
            TextViewBindingAdapter.setText(this.cooldownText, finishTitle);
        }
        if ((dirtyFlags & 0x18000000000020L) != 0L) {
            this.finishContent.setVisibility(finishContentVisibility);
            this.finishContentAlt.setVisibility(finishContentVisibility);
        }
        if ((0x18000000000400L & dirtyFlags) != 0L) {
            // getRepetitionText goes on finishMessageView and the inherited iterationText view.
            TextViewBindingAdapter.setText(this.finishMessageView, finishMessage);
            TextViewBindingAdapter.setText(this.iterationText, finishMessage);
        }
        if ((dirtyFlags & 0x18000000000040L) != 0L) {
            // getTitleEnabled drives the finish buttons in slots 24 and 29; the slot 51
            // finishButton is not touched here.
            BindingAdaptersKt.setMaterialButtonEnabled(this.finishButton, finishButtonEnabled);
            BindingAdaptersKt.setMaterialButtonEnabled(this.finishButtonAlt, finishButtonEnabled);
        }
        if ((0x18000000002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((0x18000000010000L & dirtyFlags) != 0L) {
            // The four rate prompt views share getRepeatVisibility.
            this.ratePromptTopDivider.setVisibility(ratePromptVisibility);
            this.ratePromptView.setVisibility(ratePromptVisibility);
            this.ratePromptButton.setVisibility(ratePromptVisibility);
            this.ratePromptBottomDivider.setVisibility(ratePromptVisibility);
        }
        if ((0x18008000000000L & dirtyFlags) != 0L) {
            this.headerLabelView.setVisibility(headerVisibility);
            this.headerTextView.setVisibility(headerVisibility);
        }
        if ((0x18000008000000L & dirtyFlags) != 0L) {
            this.headerButton.setVisibility(headerButtonVisibility);
        }
        if ((0x18000000001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
        }
        if ((0x18080000000000L & dirtyFlags) != 0L) {
            // getExerciseCounterText goes on the inherited timeText view. getPlanNameVisibility,
            // next, controls timeText and hintText together.
            TextViewBindingAdapter.setText(this.timeText, infoLabelText);
        }
        if ((0x18020000000000L & dirtyFlags) != 0L) {
            this.timeText.setVisibility(infoVisibility);
            this.hintText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x18000000000001L) != 0L) {
            // getPlanName's text goes on intervalText, whose visibility follows
            // getPlanTitleVisibility.
            TextViewBindingAdapter.setText(this.intervalText, detailText);
        }
        if ((0x18002000000000L & dirtyFlags) != 0L) {
            this.intervalText.setVisibility(detailTextVisibility);
        }
        if ((0x18004000000000L & dirtyFlags) != 0L) {
            // The local statusText holds getNextExerciseText and is written to workText. The
            // inherited statusText view gets getIntervalTitle further down.
            TextViewBindingAdapter.setText(this.workText, statusText);
        }
        if ((0x18000000080000L & dirtyFlags) != 0L) {
            this.workText.setVisibility(statusTextVisibility);
        }
        if ((0x18000000200000L & dirtyFlags) != 0L) {
            // getNextPhaseText goes on restText, whose visibility follows getExtraVisibility.
            TextViewBindingAdapter.setText(this.restText, planText);
        }
        if ((dirtyFlags & 0x18000000000004L) != 0L) {
            this.restText.setVisibility(planTextVisibility);
        }
        if ((0x18000010000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, infoValueText);
        }
        if ((0x18000020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, exerciseName);
        }
        if ((dirtyFlags & 0x18000000000002L) != 0L) {
            // getFinishedVisibility controls footerLayout, whose background also follows
            // backgroundColor.
            this.footerLayout.setVisibility(overlayVisibility);
        }
        if ((0x18200000000000L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x18800000000000L) != 0L) {
            // getCountdownVisibility controls rootContent, while getLoadingVisibility above
            // controls contentLayout.
            this.rootContent.setVisibility(resultVisibility);
        }
        // Runs the included bindings' pending work now, after this binding has handed them media,
        // notes and listeners, so both layers update in the same pass.
        ViewDataBinding.executeBindingsOn(this.mediaInclude);
        ViewDataBinding.executeBindingsOn(this.notesInclude);
    }
}
