/*
 * Binds an exercise detail screen's views to ExerciseDetailViewModel LiveData and turns its clicks
 * into view-model events. Eighteen LiveData sources register under ids 0 to 17, and onFieldChange
 * turns a change in one of them into bit (1 << id) of dirtyFlags. requestRebind then schedules
 * executeBindings, which re-reads only the sources whose bits are set and pushes their values into
 * the views and into three included chip bindings. Two inverse listeners write the switch state
 * and the name text back into the view model, which closes the two-way bindings. Nine
 * PositionClickListener instances call onPositionClick, which builds a dialog event from current
 * view-model values and posts it to events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailEvent;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

public final class ExerciseDetailBinding3 extends ExerciseDetailBinding2 implements PositionClickListener.PositionClickCallback {
    /**
     * Tells mapBindings that slot 1 holds three included layouts whose bindings go into slots 24,
     * 25 and 26. The constructor casts those slots to settingsItem, mediaItem and notesItem, so
     * the two tables must agree.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expressions to slots 27 to 35. Of these,
     * slots 27, 29, 31 and 33 are handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;

    public final ChipBinding2 settingsItem;

    public final ChipBinding mediaItem;

    public final ChipBinding notesItem;

    public final TextView iterationsText;

    public final TextView restTimeValue;

    public final ImageView iconPreview;

    public final TextView workTimeValue;

    public final TextView prepareTimeValue;

    public final AppCompatImageButton moreButton;

    public final LinearLayout choicesLayout;

    public final ConstraintLayout contentLayout;

    public final TextView repetitionsValue;

    public final TextView iterationsValue;

    public final PositionClickListener onWorkTimeClick;

    public final PositionClickListener onMediaClick;

    public final PositionClickListener onDeleteClick;

    public final PositionClickListener onRestTimeClick;

    public final PositionClickListener onSettingsClick;

    public final PositionClickListener onIterationsClick;

    public final PositionClickListener onPrepareTimeClick;

    public final PositionClickListener onExerciseTypeClick;

    public final PositionClickListener onNotesClick;
    /**
     * Inverse half of the switch's two-way binding. The checked state is copied into
     * isCustomInterval, and that change comes back through registration id 8 and bit 256 to set
     * the switch again. Nothing is written when the view model or that LiveData is null.
     */
    public final InverseBindingListener switchChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the state at the moment of the change, not a cached copy, so the view model
            // always receives what the user last toggled.
            boolean checked = reminderSwitch.isChecked();
            ExerciseDetailViewModel viewModel = ExerciseDetailBinding3.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> isCustomInterval = viewModel.isCustomInterval;
                if ((isCustomInterval != null)) {
                    isCustomInterval.setValue(checked);
                }
            }
        }
    };
    /**
     * Inverse half of the name field's two-way binding. Each text change is written to nameInput,
     * which returns through id 1 and bit 2 as setText on this same field. A null view model or
     * null LiveData drops the edit.
     */
    public final InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String nameText = ((TextView)exerciseNameInput).getText().toString();
            ExerciseDetailViewModel viewModel = ExerciseDetailBinding3.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> nameInput = viewModel.nameInput;
                if ((nameInput != null)) {
                    nameInput.setValue(nameText);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0 to 17 stand for the LiveData sources, 18 for a new view model and 19
     * for a full rebind. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with bit 19 alone. Every read and write of it happens under the instance lock.
     */
    public long dirtyFlags = -1L;

    /**
     * 36 is the number of binding slots and matches the tables built in the static block.
     * mapBindings fills an array with the views and included bindings it locates, and the private
     * constructor takes them from there by index.
     */
    public ExerciseDetailBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Each index below must match the layout's tagged views and the static tables. A slot holding
     * a different view type fails here with a ClassCastException.
     */
    private ExerciseDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SwitchCompat) bindings[4], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[27], (LinearLayout) bindings[17], (RecyclerView) bindings[21], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[23], (TextInputLayout) bindings[2], (TextView) bindings[15],
                (FlexboxLayout) bindings[1], (View) bindings[29],
                (View) bindings[33], (View) bindings[31]);
        // The views were located by their tags; each tag is reset to null once the view's
        // reference is held.
        this.reminderSwitch.setTag(null);
        this.cooldownContainer.setTag(null);
        this.exerciseContainer.setTag(null);
        this.restContainer.setTag(null);
        this.setupContainer.setTag(null);
        this.soundContainer.setTag(null);
        this.exerciseListContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Included bindings are registered as contained bindings, with this binding as their
        // container. executeBindings later drives them explicitly through executeBindingsOn.
        this.settingsItem = (ChipBinding2) bindings[24];
        setContainedBinding(this.settingsItem);
        this.mediaItem = (ChipBinding) bindings[25];
        setContainedBinding(this.mediaItem);
        this.iterationsText = (TextView) bindings[11];
        this.iterationsText.setTag(null);
        this.notesItem = (ChipBinding) bindings[26];
        setContainedBinding(this.notesItem);
        this.restTimeValue = (TextView) bindings[13];
        this.restTimeValue.setTag(null);
        this.iconPreview = (ImageView) bindings[16];
        this.iconPreview.setTag(null);
        this.workTimeValue = (TextView) bindings[18];
        this.workTimeValue.setTag(null);
        this.prepareTimeValue = (TextView) bindings[19];
        this.prepareTimeValue.setTag(null);
        this.moreButton = (AppCompatImageButton) bindings[20];
        this.moreButton.setTag(null);
        this.choicesLayout = (LinearLayout) bindings[22];
        this.choicesLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.repetitionsValue = (TextView) bindings[7];
        this.repetitionsValue.setTag(null);
        this.iterationsValue = (TextView) bindings[9];
        this.iterationsValue.setTag(null);
        this.exerciseRecyclerView.setTag(null);
        this.exerciseNameInput.setTag(null);
        this.exerciseNameLayout.setTag(null);
        this.exerciseDurationLayout.setTag(null);
        this.summaryText.setTag(null);
        this.tagsLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the root view be mapped
        // back to its binding.
        view.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
        // The second argument is the number that onPositionClick switches on. executeBindings
        // attaches these listeners to views, for example restContainer gets 6 and setupContainer
        // gets 5. A number, its switch case and its view assignment therefore have to change
        // together.
        this.onWorkTimeClick = new PositionClickListener(this, 6);
        this.onMediaClick = new PositionClickListener(this, 2);
        this.onDeleteClick = new PositionClickListener(this, 9);
        this.onRestTimeClick = new PositionClickListener(this, 5);
        this.onSettingsClick = new PositionClickListener(this, 1);
        this.onIterationsClick = new PositionClickListener(this, 8);
        this.onPrepareTimeClick = new PositionClickListener(this, 4);
        this.onExerciseTypeClick = new PositionClickListener(this, 7);
        this.onNotesClick = new PositionClickListener(this, 3);
        // Sets only the full-rebind bit and schedules the first pass. That pass is what attaches
        // the listeners, chip icons and labels, so it must run before any click can arrive.
        this.invalidateAll();
    }

    /**
     * Receives the number of the clicked listener and reads mViewModel at call time, so a later
     * setViewModel takes effect without re-attaching anything. When a view model is set, it posts
     * one ExerciseDetailEvent built from the values held at that moment. With no view model, or a
     * number outside 1 to 9, nothing happens.
     */
    @Override
    public final void onPositionClick(int position) {
        // Fallbacks for missing values: 0 stands in for an absent repetitions or sets count. The
        // iterations dialog gets 3 or 60 for whichever of its two values the view model does not
        // supply.
        Number defaultValue = 0;
        int iterations = 3;
        int iterationsTime = 60;
        switch (position) {
            case 1: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    // Settings chip (number 1): forwards voiceAssistantState as it is.
                    ExerciseDetailEvent.OpenExerciseSettings openSettings = new ExerciseDetailEvent.OpenExerciseSettings(viewModel1.voiceAssistantState);
                    viewModel1.events.setValue(openSettings);
                }
                break;
            }
            case 2: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    // Media chip (number 2): passes the current description, which may be null.
                    ExerciseDetailEvent.ShowMediaDialog showMedia = new ExerciseDetailEvent.ShowMediaDialog(viewModel1.descriptionData.getValue());
                    viewModel1.events.setValue(showMedia);
                }
                break;
            }
            case 3: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    // Notes chip (number 3): passes the current notes, which may be null.
                    ExerciseDetailEvent.ShowNotesDialog showNotes = new ExerciseDetailEvent.ShowNotesDialog(viewModel1.notesData.getValue());
                    viewModel1.events.setValue(showNotes);
                }
                break;
            }
            case 4: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    Number repetitionsNumber;
                    // Container number 4: a null repetitionsData value becomes 0 instead of
                    // failing on unboxing. For example, no value yields a dialog for phase 1 with
                    // count 0.
                    ExerciseDetailEvent.ShowTimeConfigDialog showTime = new ExerciseDetailEvent.ShowTimeConfigDialog(
                            viewModel1.phaseLabel(1), 1, ((repetitionsNumber = (Integer) viewModel1.repetitionsData.getValue()) != null ? repetitionsNumber : defaultValue).intValue());
                    viewModel1.events.setValue(showTime);
                }
                break;
            }
            case 5: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    boolean isRepetitionsTime;
                    // Values are chosen by isRepetitionsTime. When it is true the dialog gets 15
                    // first and defaultDuration second. When it is false it gets defaultDuration
                    // first and 0 second. For example, defaultDuration 30 with false gives (label,
                    // 30, 0, false).
                    ExerciseDetailEvent.ShowTimeRepetitionsConfigDialog showTimeRepetitions = new ExerciseDetailEvent.ShowTimeRepetitionsConfigDialog(
                            viewModel1.phaseLabel(2), (isRepetitionsTime = viewModel1.isRepetitionsTime) ? 15 : viewModel1.defaultDuration,
                            isRepetitionsTime ? viewModel1.defaultDuration : 0, isRepetitionsTime);
                    viewModel1.events.setValue(showTimeRepetitions);
                }
                break;
            }
            case 6: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    Number setsNumber;
                    // Container number 6: same shape as case 4, but for phase 3, and it reads
                    // setsData with the same 0 fallback.
                    ExerciseDetailEvent.ShowTimeConfigDialog showTime = new ExerciseDetailEvent.ShowTimeConfigDialog(
                            viewModel1.phaseLabel(3), 3, ((setsNumber = (Integer) viewModel1.setsData.getValue()) != null ? setsNumber : defaultValue).intValue());
                    viewModel1.events.setValue(showTime);
                }
                break;
            }
            case 7: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    String dialogTitle = viewModel1.resourceResolver.getString(R.string.exercise_config_iterations);
                    boolean isRepetitionsWork = viewModel1.isRepetitionsWork;
                    // Only one of the two dialog values comes from repetitionsText. Text "12" with
                    // isRepetitionsWork false gives iterations 12 and time 60. With it true,
                    // iterations stays 3 and the text goes through AppHelpers.parseTime. A null
                    // text yields 1 in either branch. Non-numeric text makes Integer.parseInt
                    // throw NumberFormatException.
                    LiveData repetitionsText = viewModel1.repetitionsText;
                    if (!isRepetitionsWork) {
                        String repetitionsTextValue = (String) repetitionsText.getValue();
                        iterations = repetitionsTextValue != null ? Integer.parseInt(repetitionsTextValue) : 1;
                    }
                    if (viewModel1.isRepetitionsWork) {
                        String repetitionsTextValue = (String) repetitionsText.getValue();
                        iterationsTime = repetitionsTextValue != null ? AppHelpers.parseTime(repetitionsTextValue) : 1;
                    }
                    boolean isRepetitionsWorkValue = viewModel1.isRepetitionsWork;
                    ExerciseDetailEvent.ShowIterationsConfigDialog iterationsConfig = new ExerciseDetailEvent.ShowIterationsConfigDialog(
                            iterations, iterationsTime, dialogTitle, isRepetitionsWorkValue);
                    viewModel1.events.setValue(iterationsConfig);
                }
                break;
            }
            case 8: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    String dialogTitle = viewModel1.resourceResolver.getString(R.string.exercise_config_custom_interval_repetitions);
                    boolean isCustomRepetitionsEnabled = viewModel1.isCustomRepetitionsEnabled;
                    // Both values come from repetitionsTextList, and isCustomRepetitionsEnabled
                    // decides how. When it is false, the count is parsed from the text (1 if null)
                    // and the time is 60. When it is true, the count is 1 and the time is parsed
                    // (1 if null). For example, text "4" with the flag false gives count 4 and
                    // time 60.
                    LiveData repetitionsTextList = viewModel1.repetitionsTextList;
                    String repetitionsTextValue;
                    int initialRepetitions;
                    if (!isCustomRepetitionsEnabled && (repetitionsTextValue = (String) repetitionsTextList.getValue()) != null) {
                        initialRepetitions = Integer.parseInt(repetitionsTextValue);
                    } else {
                        initialRepetitions = 1;
                    }
                    int initialTime;
                    if (viewModel1.isCustomRepetitionsEnabled) {
                        String initialTimeText = (String) repetitionsTextList.getValue();
                        initialTime = initialTimeText != null ? AppHelpers.parseTime(initialTimeText) : 1;
                    } else {
                        initialTime = 60;
                    }
                    boolean customRepetitionsEnabled = viewModel1.isCustomRepetitionsEnabled;
                    // The skip flag is forwarded unchanged, alongside the enable flag that decided
                    // the two values above.
                    boolean isLastRestSkipped = viewModel1.isLastRestSkipped;
                    ExerciseDetailEvent.ShowIntervalRepetitionsConfigDialog showIntervalRepetitions = new ExerciseDetailEvent.ShowIntervalRepetitionsConfigDialog(
                            dialogTitle, initialRepetitions, initialTime, customRepetitionsEnabled, isLastRestSkipped);
                    viewModel1.events.setValue(showIntervalRepetitions);
                }
                break;
            }
            case 9: {
                ExerciseDetailViewModel viewModel1 = mViewModel;
                if ((viewModel1 != null)) {
                    Integer pendingIndexValue;
                    CustomIntervalPhaseType currentPhaseType;
                    ExerciseDetailEvent.ShowCustomIntervalDialog showCustomInterval;
                    // Opens the dialog with two nulls, defaultSeconds, the pending index (0 when
                    // there is none) and the current phase type. The last flag is true only for a
                    // WORK phase with a pending index. For example, WORK with index 2 gives (…, 2,
                    // WORK, true), while WORK with no index gives (…, 0, WORK, false).
                    showCustomInterval = new ExerciseDetailEvent.ShowCustomIntervalDialog(null, null, viewModel1.defaultSeconds,
                            (pendingIndexValue = viewModel1.pendingIndex) != null ? pendingIndexValue.intValue() : 0, currentPhaseType = viewModel1.currentPhaseType,
                            currentPhaseType == CustomIntervalPhaseType.WORK && viewModel1.pendingIndex != null);
                    viewModel1.events.setValue(showCustomInterval);
                }
                break;
            }
            // Numbers outside 1 to 9 are ignored.
            default: {
            }
        }
    }

    /**
     * Runs one binding pass. It takes and clears the pending bits under the lock, so changes that
     * arrive mid-pass mark bits for a later pass. It then reads and re-registers each source whose
     * bits match, and finally writes only to views whose masks match.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final ExerciseDetailViewModel viewModel = this.mViewModel;
        // Defaults for sources that are not read in this pass: 0 (View.VISIBLE) for visibilities
        // and null for values. Each is written to a view only under the same mask that would have
        // filled it, so a default never overwrites a view.
        int contentVisibility = 0;
        String nameText = null;
        boolean notesSelected = false;
        Integer repetitions = null;
        String nameErrorValue = null;
        String timeLabelText = null;
        String intervalCountText = null;
        Integer setsCount = null;
        Boolean customInterval = null;
        boolean hasDescription = false;
        int choicesVisibility = 0;
        int listVisibility = 0;
        int iconVisibility = 0;
        String intervalsErrorValue = null;
        String repetitionsListText = null;
        String repetitionsTextValue = null;
        String durationSummaryText = null;
        Integer changeCount = null;
        int settingsVisibility = 0;
        // Bits 0-17 mark changed view model fields, bit 18 a new view model, bit 19 a full rebind.
        if ((flags & 1048575L) != 0L) {
            // Each mask is the source's own bit plus bits 18 and 19, which together make 786432;
            // for example, 786433 is bit 0 plus both. A new view model or a full rebind therefore
            // re-reads every source and moves its registration to the new object. A null view
            // model registers null, which removes the old observation.
            if ((flags & 786433L) != 0L) {
                MediatorLiveData<Integer> totalDurationMinutes = null;
                if ((viewModel != null)) {
                    totalDurationMinutes = viewModel.totalDurationMinutes;
                }
                // The registration id (0 here, 1 to 17 below) is the localFieldId that onFieldChange() later
                // receives, and bit (1 << id) is what it sets. Ids, bits and the cases in onFieldChange() must
                // stay in step.
                updateLiveDataRegistration(0, totalDurationMinutes);
                // safeUnbox turns a null Integer into 0, so an unset value leaves contentLayout
                // visible. The value is passed straight to setVisibility further down.
                contentVisibility = ViewDataBinding.safeUnbox(totalDurationMinutes != null ? totalDurationMinutes.getValue() : null);
            }
            if ((flags & 786434L) != 0L) {
                MutableLiveData<String> nameInput = null;
                if ((viewModel != null)) {
                    nameInput = viewModel.nameInput;
                }
                updateLiveDataRegistration(1, nameInput);
                if ((nameInput != null)) {
                    nameText = nameInput.getValue();
                }
            }
            if ((flags & 786436L) != 0L) {
                MutableLiveData<String> notesData = null;
                if ((viewModel != null)) {
                    notesData = viewModel.notesData;
                }
                updateLiveDataRegistration(2, notesData);
                String note = null;
                if ((notesData != null)) {
                    note = notesData.getValue();
                }
                // The notes chip is selected only when the note is non-null and contains a
                // non-whitespace character. Both "" and "   " give false.
                notesSelected = !(note == null || StringsKt.isBlank(note));
            }
            if ((flags & 786440L) != 0L) {
                MutableLiveData<Integer> repetitionsData = null;
                if ((viewModel != null)) {
                    repetitionsData = viewModel.repetitionsData;
                }
                updateLiveDataRegistration(3, repetitionsData);
                if ((repetitionsData != null)) {
                    repetitions = repetitionsData.getValue();
                }
            }
            if ((flags & 786448L) != 0L) {
                MutableLiveData<String> nameError = null;
                if ((viewModel != null)) {
                    nameError = viewModel.nameError;
                }
                updateLiveDataRegistration(4, nameError);
                if ((nameError != null)) {
                    nameErrorValue = nameError.getValue();
                }
            }
            if ((flags & 786464L) != 0L) {
                MutableLiveData<String> timeLabel = null;
                if ((viewModel != null)) {
                    timeLabel = viewModel.timeLabel;
                }
                updateLiveDataRegistration(5, timeLabel);
                if ((timeLabel != null)) {
                    timeLabelText = timeLabel.getValue();
                }
            }
            if ((flags & 786496L) != 0L) {
                MediatorLiveData<String> intervalCount = null;
                if ((viewModel != null)) {
                    intervalCount = viewModel.intervalCount;
                }
                updateLiveDataRegistration(6, intervalCount);
                if ((intervalCount != null)) {
                    intervalCountText = intervalCount.getValue();
                }
            }
            if ((flags & 786560L) != 0L) {
                MutableLiveData<Integer> setsData = null;
                if ((viewModel != null)) {
                    setsData = viewModel.setsData;
                }
                updateLiveDataRegistration(7, setsData);
                if ((setsData != null)) {
                    setsCount = setsData.getValue();
                }
            }
            if ((flags & 786688L) != 0L) {
                MutableLiveData<Boolean> isCustomInterval = null;
                if ((viewModel != null)) {
                    isCustomInterval = viewModel.isCustomInterval;
                }
                updateLiveDataRegistration(8, isCustomInterval);
                if ((isCustomInterval != null)) {
                    customInterval = isCustomInterval.getValue();
                }
            }
            if ((flags & 786944L) != 0L) {
                MutableLiveData<String> descriptionData = null;
                if ((viewModel != null)) {
                    descriptionData = viewModel.descriptionData;
                }
                updateLiveDataRegistration(9, descriptionData);
                // Any non-null description, even an empty one, marks the media chip selected.
                hasDescription = (descriptionData != null ? descriptionData.getValue() : null) != null;
            }
            if ((flags & 787456L) != 0L) {
                MediatorLiveData<Integer> workTotalSeconds = null;
                if ((viewModel != null)) {
                    workTotalSeconds = viewModel.workTotalSeconds;
                }
                updateLiveDataRegistration(10, workTotalSeconds);
                // The Integer is used directly as a View visibility constant, and null becomes 0,
                // which is visible.
                choicesVisibility = ViewDataBinding.safeUnbox(workTotalSeconds != null ? workTotalSeconds.getValue() : null);
            }
            if ((flags & 788480L) != 0L) {
                MediatorLiveData<Integer> totalDuration = null;
                if ((viewModel != null)) {
                    totalDuration = viewModel.totalDuration;
                }
                updateLiveDataRegistration(11, totalDuration);
                // This one value later drives the visibility of three views: soundContainer,
                // exerciseListContainer and exerciseRecyclerView.
                listVisibility = ViewDataBinding.safeUnbox(totalDuration != null ? totalDuration.getValue() : null);
            }
            if ((flags & 790528L) != 0L) {
                MutableLiveData<Integer> restVisibility = null;
                if ((viewModel != null)) {
                    restVisibility = viewModel.restVisibility;
                }
                updateLiveDataRegistration(12, restVisibility);
                iconVisibility = ViewDataBinding.safeUnbox(restVisibility != null ? restVisibility.getValue() : null);
            }
            if ((flags & 794624L) != 0L) {
                MutableLiveData<String> intervalsError = null;
                if ((viewModel != null)) {
                    intervalsError = viewModel.intervalsError;
                }
                updateLiveDataRegistration(13, intervalsError);
                if ((intervalsError != null)) {
                    intervalsErrorValue = intervalsError.getValue();
                }
            }
            if ((flags & 802816L) != 0L) {
                MutableLiveData<String> repetitionsTextList = null;
                if ((viewModel != null)) {
                    repetitionsTextList = viewModel.repetitionsTextList;
                }
                updateLiveDataRegistration(14, repetitionsTextList);
                if ((repetitionsTextList != null)) {
                    repetitionsListText = repetitionsTextList.getValue();
                }
            }
            if ((flags & 819200L) != 0L) {
                MutableLiveData<String> repetitionsText = null;
                if ((viewModel != null)) {
                    repetitionsText = viewModel.repetitionsText;
                }
                updateLiveDataRegistration(15, repetitionsText);
                if ((repetitionsText != null)) {
                    repetitionsTextValue = repetitionsText.getValue();
                }
            }
            if ((flags & 851968L) != 0L) {
                MediatorLiveData<String> durationSummary = null;
                if ((viewModel != null)) {
                    durationSummary = viewModel.durationSummary;
                }
                updateLiveDataRegistration(16, durationSummary);
                if ((durationSummary != null)) {
                    durationSummaryText = durationSummary.getValue();
                }
            }
            // Mask for the count source: bit 17 plus bits 18 and 19.
            long changeCountFlags = flags & 917504L;
            if (changeCountFlags != 0L) {
                MutableLiveData<Integer> changeCountData = null;
                if ((viewModel != null)) {
                    changeCountData = viewModel.changeCount;
                }
                updateLiveDataRegistration(17, changeCountData);
                if ((changeCountData != null)) {
                    changeCount = changeCountData.getValue();
                }
                // A count above 0 shows the settings chip; 0, a negative count or null (unboxed to
                // 0) gives visibility 8, which is View.GONE. For example, 3 shows the chip with
                // count 3.
                boolean settingsVisible = ViewDataBinding.safeUnbox(changeCount) > 0;
                if (changeCountFlags != 0L) {
                    if (settingsVisible) {
                        flags |= 2097152L;
                    } else {
                        flags |= 1048576L;
                    }
                }
                if (!settingsVisible) {
                    settingsVisibility = 8;
                } else {
                    settingsVisibility = 0;
                }
            }
        }
        // In the first pass bit 19 covers both steps. The switch therefore receives its value
        // before its inverse listener is attached just below, so setting the initial value cannot
        // reach that listener.
        if ((flags & 786688L) != 0L) {
            BindingAdaptersKt.setSwitchChecked(this.reminderSwitch, customInterval);
        }
        // Full-rebind-only work: listeners, click handlers, chip icons and labels are attached
        // once per invalidateAll. They are not re-attached on field changes or on setViewModel.
        if ((flags & 524288L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, this.switchChangeListener);
            // Pairs containers with click numbers: cooldownContainer 7, exerciseContainer 4,
            // restContainer 6, setupContainer 5 and soundContainer 8.
            this.cooldownContainer.setOnClickListener(this.onExerciseTypeClick);
            this.exerciseContainer.setOnClickListener(this.onPrepareTimeClick);
            this.restContainer.setOnClickListener(this.onWorkTimeClick);
            this.setupContainer.setOnClickListener(this.onRestTimeClick);
            this.soundContainer.setOnClickListener(this.onIterationsClick);
            // Chip drawables and strings are resolved through the root view's context and
            // resources.
            this.settingsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_menu_settings));
            this.settingsItem.setClickListener(this.onSettingsClick);
            this.settingsItem.setLabel(getRoot().getResources().getString(R.string.option_exercise_settings));
            this.mediaItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_photo_album));
            this.mediaItem.setClickListener(this.onMediaClick);
            this.mediaItem.setText(getRoot().getResources().getString(R.string.exercise_detail_media_button));
            BindingAdaptersKt.bindTextChangeListener(this.iterationsText);
            this.notesItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_receipt_long));
            this.notesItem.setClickListener(this.onNotesClick);
            this.notesItem.setText(getRoot().getResources().getString(R.string.exercise_detail_notes_hint));
            BindingAdaptersKt.bindTextChangeListener(this.restTimeValue);
            BindingAdaptersKt.bindGlobalLayoutListener(this.iconPreview);
            BindingAdaptersKt.bindTextChangeListener(this.workTimeValue);
            BindingAdaptersKt.bindTextChangeListener(this.prepareTimeValue);
            this.moreButton.setOnClickListener(this.onDeleteClick);
            BindingAdaptersKt.bindTextChangeListener(this.repetitionsValue);
            BindingAdaptersKt.bindTextChangeListener(this.iterationsValue);
            // Only the after-text-changed slot is filled; it carries the inverse listener that
            // feeds nameInput.
            TextViewBindingAdapter.setTextWatcher(this.exerciseNameInput, null, null, null, this.textChangeListener);
            BindingAdaptersKt.bindTextChangeListener(this.summaryText);
        }
        if ((flags & 788480L) != 0L) {
            this.soundContainer.setVisibility(listVisibility);
            this.exerciseListContainer.setVisibility(listVisibility);
            this.exerciseRecyclerView.setVisibility(listVisibility);
        }
        if ((flags & 917504L) != 0L) {
            // The count is handed to the chip even while the chip is GONE.
            this.settingsItem.getRoot().setVisibility(settingsVisibility);
            this.settingsItem.setCount(changeCount);
        }
        if ((flags & 786944L) != 0L) {
            this.mediaItem.setSelected(hasDescription);
        }
        if ((flags & 786560L) != 0L) {
            BindingAdaptersKt.setIntegerText(this.iterationsText, setsCount);
        }
        if ((flags & 786436L) != 0L) {
            this.notesItem.setSelected(notesSelected);
        }
        if ((flags & 819200L) != 0L) {
            // restTimeValue shows repetitionsText, which is the same LiveData that case 7 of
            // onPositionClick parses.
            TextViewBindingAdapter.setText(this.restTimeValue, repetitionsTextValue);
        }
        if ((flags & 790528L) != 0L) {
            this.iconPreview.setVisibility(iconVisibility);
        }
        if ((flags & 786496L) != 0L) {
            TextViewBindingAdapter.setText(this.workTimeValue, intervalCountText);
        }
        if ((flags & 851968L) != 0L) {
            TextViewBindingAdapter.setText(this.prepareTimeValue, durationSummaryText);
        }
        if ((flags & 787456L) != 0L) {
            this.choicesLayout.setVisibility(choicesVisibility);
        }
        if ((flags & 786433L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((flags & 786440L) != 0L) {
            BindingAdaptersKt.setIntegerText(this.repetitionsValue, repetitions);
        }
        if ((flags & 786464L) != 0L) {
            TextViewBindingAdapter.setText(this.iterationsValue, timeLabelText);
        }
        if ((flags & 786434L) != 0L) {
            // The text comes from nameInput, and textChangeListener fills nameInput from this same
            // field.
            TextViewBindingAdapter.setText(this.exerciseNameInput, nameText);
        }
        if ((flags & 794624L) != 0L) {
            // exerciseNameLayout shows intervalsError (bit 13), while exerciseDurationLayout below
            // shows nameError (bit 4). A null value is passed through as well.
            this.exerciseNameLayout.setError(intervalsErrorValue);
        }
        if ((flags & 786448L) != 0L) {
            this.exerciseDurationLayout.setError(nameErrorValue);
        }
        if ((flags & 802816L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, repetitionsListText);
        }
        // Included chips run their own pass last, after the setters above have given them new
        // values, so those values are applied in this same pass.
        executeBindingsOn(this.settingsItem);
        executeBindingsOn(this.mediaItem);
        executeBindingsOn(this.notesItem);
    }

    /**
     * Reports pending work when any bit of this binding is set or any included chip has pending
     * work of its own. The lock covers only the read of dirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        if ((settingsItem.hasPendingBindings())) {
            return true;
        }
        if ((mediaItem.hasPendingBindings())) {
            return true;
        }
        if ((notesItem.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending bits with bit 19 instead of adding to them. Because every mask includes
     * bit 19, no pending change is lost. The chips are invalidated too, and then a pass is
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 524288L;
        }
        settingsItem.invalidateAll();
        mediaItem.invalidateAll();
        notesItem.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to the chips, so their LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsItem.setLifecycleOwner(lifecycleOwner);
        mediaItem.setLifecycleOwner(lifecycleOwner);
        notesItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered source changes; localFieldId is its registration id. A true result
     * asks for a rebind. Id 0 is handled inline, and each other id goes to a handler that sets bit
     * (1 << id). Unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MediatorLiveData observable = (MediatorLiveData) object;
                // Only fieldId 0 marks the source dirty. Any other fieldId returns false and
                // leaves the flags untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeExerciseName(fieldId);
            }
            case 2: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeNotes(fieldId);
            }
            case 3: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeRestTime(fieldId);
            }
            case 4: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeRestError(fieldId);
            }
            case 5: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeIterationsHint(fieldId);
            }
            case 6: {
                MediatorLiveData observable = (MediatorLiveData) object;
                return onChangeWorkLabel(fieldId);
            }
            case 7: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeRepetitions(fieldId);
            }
            case 8: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeCustomEnabled(fieldId);
            }
            case 9: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeSelectedType(fieldId);
            }
            case 10: {
                MediatorLiveData observable = (MediatorLiveData) object;
                return onChangePrepareTime(fieldId);
            }
            case 11: {
                MediatorLiveData observable = (MediatorLiveData) object;
                return onChangeRestLabel(fieldId);
            }
            case 12: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeIconVisibility(fieldId);
            }
            case 13: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeNameError(fieldId);
            }
            case 14: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeNotesHint(fieldId);
            }
            case 15: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeRestHint(fieldId);
            }
            case 16: {
                MediatorLiveData observable = (MediatorLiveData) object;
                return onChangePrepareLabel(fieldId);
            }
            case 17: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeCustomVisibility(fieldId);
            } default: {
                return false;
            }
        }
    }

    /**
     * Sets value 2 (bit 1) for nameInput when fieldId is 0. Every handler below follows the same
     * pattern, turning registration id n into 1 << n; for example, id 10 becomes 1024 and id 17
     * becomes 131072.
     */
    public final boolean onChangeExerciseName(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNotes(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRestTime(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRestError(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIterationsHint(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWorkLabel(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRepetitions(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCustomEnabled(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedType(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrepareTime(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRestLabel(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIconVisibility(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNameError(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNotesHint(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 16384L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRestHint(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrepareLabel(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 65536L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCustomVisibility(int object) {
        if (object == 0) {
            synchronized (this) {
                dirtyFlags |= 131072L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and sets bit 18, so every source is re-read and re-registered against the
     * new model. It then notifies property observers and schedules a pass. Listeners attached
     * under bit 19 stay as they are, because they read mViewModel each time they fire.
     */
    @Override
    public final void setViewModel(ExerciseDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 262144L;
        }
        notifyPropertyChanged(0x18);
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The two check-indicator entries share one layout resource but land in separate slots, 25
        // and 26, which become mediaItem and notesItem.
        sIncludes.setIncludes(1, new String[]{"layout_chip_count_indicator", "layout_chip_check_indicator", "layout_chip_check_indicator"}, new int[]{0x18, 0x19, 0x1a}, new int[]{R.layout.layout_chip_count_indicator, R.layout.layout_chip_check_indicator, R.layout.layout_chip_check_indicator});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so each gets a slot between 27 and 35.
        sViewsWithIds.put(R.id.exerciseDetailContentContainer, 0x1b);
        sViewsWithIds.put(R.id.textViewExercisePrepareTimeHint, 0x1c);
        sViewsWithIds.put(R.id.viewDividerExercisePrepareTime, 0x1d);
        sViewsWithIds.put(R.id.textViewExerciseWorkTimeHint, 0x1e);
        sViewsWithIds.put(R.id.viewDividerExerciseWorkTime, 0x1f);
        sViewsWithIds.put(R.id.textViewExerciseRestTimeHint, 0x20);
        sViewsWithIds.put(R.id.viewDividerExerciseRestTime, 0x21);
        sViewsWithIds.put(R.id.textViewExerciseIterationsHint, 0x22);
        sViewsWithIds.put(R.id.textViewIntervalRepetitionsHint, 0x23);
    }
}
