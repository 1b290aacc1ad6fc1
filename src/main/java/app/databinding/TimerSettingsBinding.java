/*
 * Binds an exercise setup screen to an ExerciseViewModel. Four LiveData values fill four summary
 * value texts. Five click listeners, all calling back into this binding, turn card and button taps
 * into dialog events on the view model. setViewModel and LiveData changes only OR bits into
 * mDirtyFlags; executeBindings takes them under the lock and updates just the views whose bits are
 * set. A full rebind also attaches the click and text listeners. Each card's click and its value
 * text map to the same view-model property, for example summaryCardTwo and summaryValueTwo to
 * prepareTime.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.workout.ui.ExerciseViewModel;
import app.workout.ui.DialogEvent;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.PositionClickListener;
import androidx.lifecycle.MutableLiveData;

public final class TimerSettingsBinding extends SummaryCardsBinding implements PositionClickListener.PositionClickCallback {
    /**
     * Slots 10 to 18, the card icons, titles and a content container, are found by resource ID;
     * the other slots come from binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        final SparseIntArray viewIdValues = new SparseIntArray();
        VIEW_IDS = viewIdValues;
        viewIdValues.put(R.id.startMenuContentContainer, 10);
        viewIdValues.put(R.id.imageViewPrepare, 11);
        viewIdValues.put(R.id.textViewPrepareTitle, 12);
        viewIdValues.put(R.id.imageViewWork, 13);
        viewIdValues.put(R.id.textViewWorkTitle, 14);
        viewIdValues.put(R.id.imageViewRest, 15);
        viewIdValues.put(R.id.textViewRestTitle, 16);
        viewIdValues.put(R.id.imageViewIterations, 17);
        viewIdValues.put(R.id.textViewIterationsTitle, 18);
    }
    // views
    public final MaterialButton startButton;
    // listeners
    public final PositionClickListener iterationsClickListener;
    public final PositionClickListener workClickListener;
    public final PositionClickListener prepareClickListener;
    public final PositionClickListener startClickListener;
    public final PositionClickListener restClickListener;
    public long mDirtyFlags = -1;
    public TimerSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root ScrollView is at 0, cards at 1, 3, 5 and 7, value texts at 2,
        // 4, 6 and 8, and the start button at 9, followed by the ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }
    private TimerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[7]
            , (CardView) bindings[1]
            , (CardView) bindings[5]
            , (CardView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.startButton = (MaterialButton) bindings[9];
        // Clearing each tag removes the marker mapBindings used to find the bound view.
        this.startButton.setTag(null);
        this.summaryCardOne.setTag(null);
        this.summaryCardTwo.setTag(null);
        this.summaryCardThree.setTag(null);
        this.summaryCardFour.setTag(null);
        final ScrollView view1 = (ScrollView) bindings[0];
        view1.setTag(null);
        this.summaryValueOne.setTag(null);
        this.summaryValueTwo.setTag(null);
        this.summaryValueThree.setTag(null);
        this.summaryValueFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        iterationsClickListener = new PositionClickListener(this, 4);
        workClickListener = new PositionClickListener(this, 2);
        prepareClickListener = new PositionClickListener(this, 1);
        startClickListener = new PositionClickListener(this, 5);
        restClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit and matches every mask in executeBindings, so the first
            // pass reads all four values and attaches every listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setViewModel(ExerciseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's property 24. Bit 0x10 makes the next pass reread
        // all four LiveData values from the new view model.
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 prepareTime (bit 0x1), 1
        // workText (0x2), 2 iterationsText (0x4) and 3 restTime (0x8). Only fieldId 0 sets a bit
        // and returns true.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeWorkText(fieldId);
            case 2 :
                return onChangeIterationsText(fieldId);
            case 3 :
                return onChangeRestTime(fieldId);
        }
        return false;
    }
    public final boolean onChangeIterationsText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRestTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWorkText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock leaves any change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel viewModel = this.mViewModel;
        Integer viewModelPrepareTimeGetValue = null;
        String viewModelWorkTextGetValue = null;
        String viewModelIterationsTextGetValue = null;
        Integer viewModelRestTimeGetValue = null;
        MutableLiveData<Integer> viewModelPrepareTime = null;
        MutableLiveData<String> viewModelWorkText = null;
        MutableLiveData<String> viewModelIterationsText = null;
        MutableLiveData<Integer> viewModelRestTime = null;

        // Each mask combines a value's bit with 0x10 and 0x20. A prepareTime change leaves 0x1,
        // which passes only 0x31, so only summaryValueTwo is updated. 0x10 from setViewModel
        // passes all four masks.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.prepareTime
                    viewModelPrepareTime = (viewModel != null) ? viewModel.prepareTime : null;
                    // Registering the current LiveData, or null without a view model, moves the
                    // observer so later changes arrive as local field 0.
                    updateLiveDataRegistration(0, viewModelPrepareTime);


                if (viewModelPrepareTime != null) {
                    // read viewModel.prepareTime.getValue()
                    viewModelPrepareTimeGetValue = viewModelPrepareTime.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.workText
                    viewModelWorkText = (viewModel != null) ? viewModel.workText : null;
                    updateLiveDataRegistration(1, viewModelWorkText);


                if (viewModelWorkText != null) {
                    // read viewModel.workText.getValue()
                    viewModelWorkTextGetValue = viewModelWorkText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.iterationsText
                    viewModelIterationsText = (viewModel != null) ? viewModel.iterationsText : null;
                    updateLiveDataRegistration(2, viewModelIterationsText);


                if (viewModelIterationsText != null) {
                    // read viewModel.iterationsText.getValue()
                    viewModelIterationsTextGetValue = viewModelIterationsText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.restTime
                    viewModelRestTime = (viewModel != null) ? viewModel.restTime : null;
                    updateLiveDataRegistration(3, viewModelRestTime);


                if (viewModelRestTime != null) {
                    // read viewModel.restTime.getValue()
                    viewModelRestTimeGetValue = viewModelRestTime.getValue();
                }
            }
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.startButton.setOnClickListener(startClickListener);
            this.summaryCardOne.setOnClickListener(iterationsClickListener);
            this.summaryCardTwo.setOnClickListener(prepareClickListener);
            this.summaryCardThree.setOnClickListener(restClickListener);
            this.summaryCardFour.setOnClickListener(workClickListener);
            BindingAdaptersKt.bindTextChangeListener(this.summaryValueOne);
            BindingAdaptersKt.bindTextChangeListener(this.summaryValueTwo);
            BindingAdaptersKt.bindTextChangeListener(this.summaryValueThree);
            BindingAdaptersKt.bindTextChangeListener(this.summaryValueFour);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValueOne, viewModelIterationsTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersKt.setIntegerText(this.summaryValueTwo, viewModelPrepareTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersKt.setIntegerText(this.summaryValueThree, viewModelRestTimeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValueFour, viewModelWorkTextGetValue);
        }
    }
    // source ids: 1 prepare, 2 work, 3 rest, 4 iterations, 5 start
    @Override
    public final void onPositionClick(int flag) {
        // Ids other than 1 to 5 do nothing. Each case also does nothing without a view model or
        // while isEditingEnabled is false. Otherwise it posts one event with setValue on the main
        // thread, where clicks arrive.
        switch(flag) {
            case 1: {
                ExerciseViewModel vm = mViewModel;
                if (vm != null && vm.isEditingEnabled) {
                    // An empty prepareTime is sent as 0. With prepareTime 10 the event carries the
                    // title, 1 and 10.
                    Integer prepareTime = vm.prepareTime.getValue();
                    DialogEvent.ShowTimeConfigDialog event = new DialogEvent.ShowTimeConfigDialog(vm.getConfigTitle(1), 1,
                            (prepareTime != null ? prepareTime : 0));
                    vm.dialogEvents.setValue(event);
                }
                break;
            }
            case 2: {
                ExerciseViewModel vm2 = mViewModel;
                if (vm2 != null && vm2.isEditingEnabled) {
                    // Repetition mode sends 15 then workAmount; otherwise it sends workAmount then
                    // 0. With workAmount 20, repetitions give (15, 20, true) and time gives (20,
                    // 0, false).
                    boolean repetitionWorkUnit = vm2.isRepetitionWorkUnit;
                    DialogEvent.ShowWorkTimeRepetitionsConfigDialog event = new DialogEvent.ShowWorkTimeRepetitionsConfigDialog(
                            vm2.getConfigTitle(2), repetitionWorkUnit ? 15 : vm2.workAmount,
                            repetitionWorkUnit ? vm2.workAmount : 0, repetitionWorkUnit);
                    vm2.dialogEvents.setValue(event);
                }
                break;
            }
            case 3: {
                ExerciseViewModel vm3 = mViewModel;
                if (vm3 != null && vm3.isEditingEnabled) {
                    // Works like the prepare case with id 3; an empty restTime is sent as 0.
                    Integer restTime = vm3.restTime.getValue();
                    DialogEvent.ShowTimeConfigDialog event = new DialogEvent.ShowTimeConfigDialog(vm3.getConfigTitle(3), 3,
                            (restTime != null ? restTime : 0));
                    vm3.dialogEvents.setValue(event);
                }
                break;
            }
            case 4: {
                ExerciseViewModel vm4 = mViewModel;
                if (vm4 != null && vm4.isEditingEnabled) {
                    String title = vm4.context.getString(R.string.exercise_config_iterations);
                    boolean timeWorkUnit = vm4.iterationsAsTime;
                    LiveData<String> iterationsText = vm4.iterationsText;
                    // Defaults: 3 iterations when the iterations are a time, and a duration of
                    // 60 when they are not.
                    int iterations = 3;
                    if (!timeWorkUnit) {
                        String text = iterationsText.getValue();
                        // Text that is not a plain integer makes parseInt throw
                        // NumberFormatException. Text "5" gives 5 iterations, and duration then
                        // becomes 60.
                        iterations = text != null ? Integer.parseInt(text) : 1;
                    }
                    int duration = 1;
                    // In time mode, duration is the parsed text, or stays 1 when the text is null.
                    if (vm4.iterationsAsTime) {
                        String text = iterationsText.getValue();
                        if (text != null) {
                            duration = androidx.lifecycle.AppHelpers.parseTime(text);
                        }
                    } else {
                        duration = 60;
                    }
                    DialogEvent.ShowIterationsConfigDialog event = new DialogEvent.ShowIterationsConfigDialog(iterations, duration,
                            title, vm4.iterationsAsTime);
                    vm4.dialogEvents.setValue(event);
                }
                break;
            }
            case 5: {
                ExerciseViewModel vm5 = mViewModel;
                if((vm5) != (null)) {
                    if(vm5.isEditingEnabled) {
                        // The exercise is built and the start event posted only when
                        // checkStartTimeExercise returns true.
                        if(vm5.checkStartTimeExercise()) {
                            DialogEvent.StartExercise event = new DialogEvent.StartExercise(vm5.buildExercise(""));
                            vm5.dialogEvents.setValue(event);
                        }
                    }
                }
                break;
            }
        }
    }
}
