/*
 * Binds an exercise-settings layout of twelve spinners, their labels and two included section
 * headers to an ExerciseSettingsViewModel in both directions. Outward, executeBindings reads the
 * view model's LiveData positions and enabled flags and pushes them into the spinners and text
 * views, guided by the bits in dirtyFlags. Inward, each spinner selection goes to a
 * ForwardingPositionListener, which leads to onIndexedChange writing a boolean into the view
 * model's settings objects. The same selection also goes to an InverseBindingListener, which
 * writes the position back into the matching LiveData. LiveData changes come back through
 * onFieldChange, which sets one dirty bit per source so the next pass refreshes only the affected
 * views, while setViewModel and invalidateAll set the two high bits that force a full recompute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.ForwardingPositionListener;
import app.exercise.settings.ExerciseSettingsViewModel;

public final class ExerciseSettingsBinding extends SpinnerFormBinding implements
        ForwardingPositionListener.IndexedCallback {
    /**
     * Records that slot 1 hosts two included header layouts stored at binding slots 23 and 24;
     * mapBindings uses this to create them as child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 25 to 51, so mapBindings
     * can still place them in the bindings array and the constructor can pass some of them to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads spinnerAmount's current position and stores it in mainOption2;
     * AdapterViewBindingAdapter calls onChange after each item selection once executeBindings has
     * installed it. A null view model or null LiveData drops the write. The LiveData write comes
     * back through onFieldChange as bit 0x8, and the following setSelectedItemPosition leaves the
     * spinner alone because the position already matches, so no loop forms.
     */
    public final InverseBindingListener spinnerCountUpTimerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerAmount.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.mainOption2;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same pattern for spinnerBk into mainOption1, which reports back as dirty bit 0x2 and drives
     * spinnerBk's selection in executeBindings.
     */
    public final InverseBindingListener spinnerDoLastRestListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerBk.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.mainOption1;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerBkRound into overrideOption1, tracked as bit 0x800; this value also decides, through
     * the position-2 test in executeBindings, whether textViewReadExerciseName and
     * spinnerFormCardio are enabled.
     */
    public final InverseBindingListener spinnerEnableVoiceAssistantListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerBkRound.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption1;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerBkSelection into overrideOption6, tracked as bit 0x8000.
     */
    public final InverseBindingListener spinnerReadCountdownListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerBkSelection.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption6;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormBarbell into overrideOption10, tracked as bit 0x4000.
     */
    public final InverseBindingListener spinnerReadEverySecondsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormBarbell.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption10;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormCardio into overrideOption2, tracked as bit 0x10.
     */
    public final InverseBindingListener spinnerReadExerciseNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormCardio.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption2;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormCommon into overrideOption8, tracked as bit 0x1.
     */
    public final InverseBindingListener spinnerReadHalftimeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormCommon.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption8;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormEcc into overrideOption5, tracked as bit 0x20.
     */
    public final InverseBindingListener spinnerReadIterationListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormEcc.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption5;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormEccAp into overrideOption7, tracked as bit 0x200.
     */
    public final InverseBindingListener spinnerReadNotesListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormEccAp.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption7;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormPos into overrideOption4, tracked as bit 0x2000.
     */
    public final InverseBindingListener spinnerReadPhaseDurationListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormPos.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption4;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormRarm into overrideOption3, tracked as bit 0x80.
     */
    public final InverseBindingListener spinnerReadPhaseNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormRarm.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption3;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * spinnerFormTempo into overrideOption9, tracked as bit 0x400.
     */
    public final InverseBindingListener spinnerReadTimeLeftListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = spinnerFormTempo.getSelectedItemPosition();
            ExerciseSettingsViewModel exerciseSettingsViewModel = mViewModel;
            if (exerciseSettingsViewModel != null) {
                MutableLiveData<Integer> liveData = exerciseSettingsViewModel.overrideOption9;
                if (liveData != null) {
                    liveData.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Set of pending-work bits, guarded by synchronized(this). Bits 0x1 through 0x8000 each belong
     * to one LiveData local id, the bit being 1 shifted left by that id. Bit 0x10000 means the
     * view model was replaced, and 0x20000 means everything must be redone, including listener
     * installation and header labels. executeBindings takes and clears the whole value in one
     * locked step.
     */
    public long dirtyFlags;
    /**
     * Label text views for the voice options. executeBindings switches most of them on or off from
     * primaryOverrideEnabled, textViewReadExerciseName from the overrideOption1 position, and
     * textViewReadPhaseDuration from overrideEnabled.
     */
    public final TextView textViewReadIteration;
    public final TextView textViewReadCountdown;
    public final TextView textViewReadNotes;
    public final TextView textViewReadHalftime;
    public final TextView textViewReadTimeLeft;
    public final TextView textViewReadEverySeconds;
    public final TextView textViewReadExerciseName;
    public final TextView textViewReadPhaseName;
    public final TextView textViewReadPhaseDuration;
    /**
     * One position listener per spinner; the number in each name is the id given to its
     * constructor and the case onIndexedChange runs for it. They are paired with spinners only in
     * the 0x20000 block of executeBindings, for example callback1 with spinnerBk and callback12
     * with spinnerFormBarbell.
     */
    public final ForwardingPositionListener callback8;
    public final ForwardingPositionListener callback9;
    public final ForwardingPositionListener callback2;
    public final ForwardingPositionListener callback5;
    public final ForwardingPositionListener callback7;
    public final ForwardingPositionListener callback6;
    public final ForwardingPositionListener callback12;
    public final ForwardingPositionListener callback3;
    public final ForwardingPositionListener callback1;
    public final ForwardingPositionListener callback4;
    public final ForwardingPositionListener callback10;
    public final ForwardingPositionListener callback11;

    static {
        // 52 is the size of the bindings array; it must equal the count passed to mapBindings in
        // the public constructor and cover slot 51, the highest index used below.
        final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(52);
        sIncludes = includedLayouts;
        String headerLayout = "layout_settings_section_header";
        String[] includeLayoutNames = {headerLayout, headerLayout};
        int[] includeIndexes = {23, 24};
        int[] includeLayoutIds = {R.layout.layout_settings_section_header, R.layout.layout_settings_section_header};
        // Slot 1 is the ConstraintLayout that holds both includes; both slots use the same header
        // layout, so the two headers are separate instances of one layout that executeBindings
        // labels differently.
        includedLayouts.setIncludes(1, includeLayoutNames, includeIndexes, includeLayoutIds);
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 25 to 51 come after slots 0 to 24, which hold tagged views and includes; the
        // constructor reads slot 25 (the ScrollView) and the divider views from among these, for
        // example 29 and 50.
        viewsWithIds.put(R.id.svExerciseSettings, 25);
        viewsWithIds.put(R.id.exerciseSettingDoLastRestContainer, 26);
        viewsWithIds.put(R.id.textViewExerciseSettingDoLastRest, 27);
        viewsWithIds.put(R.id.textViewExerciseSettingDoLastRestDescription, 28);
        viewsWithIds.put(R.id.viewDividerSettingDoLastRest, 29);
        viewsWithIds.put(R.id.exerciseSettingCountUpTimerContainer, 30);
        viewsWithIds.put(R.id.textViewExerciseSettingCountUpTimer, 31);
        viewsWithIds.put(R.id.textViewExerciseSettingCountUpTimerDescription, 32);
        viewsWithIds.put(R.id.exerciseSettingEnableVoiceAssistantContainer, 33);
        viewsWithIds.put(R.id.viewDividerSettingEnableVoiceAssistant, 34);
        viewsWithIds.put(R.id.exerciseSettingReadExerciseNameContainer, 35);
        viewsWithIds.put(R.id.viewDividerSettingReadExerciseName, 36);
        viewsWithIds.put(R.id.exerciseSettingReadPhaseNameContainer, 37);
        viewsWithIds.put(R.id.viewDividerSettingReadPhaseName, 38);
        viewsWithIds.put(R.id.exerciseSettingReadPhaseDurationContainer, 39);
        viewsWithIds.put(R.id.viewDividerSettingReadPhaseDuration, 40);
        viewsWithIds.put(R.id.exerciseSettingReadIterationContainer, 41);
        viewsWithIds.put(R.id.viewDividerSettingReadIteration, 42);
        viewsWithIds.put(R.id.exerciseSettingReadCountdownContainer, 43);
        viewsWithIds.put(R.id.viewDividerSettingReadCountdown, 44);
        viewsWithIds.put(R.id.exerciseSettingReadNotesContainer, 45);
        viewsWithIds.put(R.id.viewDividerSettingReadNotes, 46);
        viewsWithIds.put(R.id.exerciseSettingReadHalftimeContainer, 47);
        viewsWithIds.put(R.id.viewDividerSettingReadHalftime, 48);
        viewsWithIds.put(R.id.exerciseSettingReadTimeLeftContainer, 49);
        viewsWithIds.put(R.id.viewDividerSettingReadTime, 50);
        viewsWithIds.put(R.id.exerciseSettingReadEverySecondsContainer, 51);
    }

    public ExerciseSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 52-slot array by binding tag and by
        // the id table. The private constructor then casts slots to fixed types, so a changed
        // layout must keep these slot positions or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private ExerciseSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters: the two included
        // header bindings, then the twelve spinners from the even slots 2 to 22, the ScrollView at
        // 25 and ten divider views. The superclass keeps them in fields such as includedBodyweight
        // and spinnerAmount, which this class uses throughout.
        super(
                bindingComponent,
                root,
                (LabelBinding) bindings[23],
                (LabelBinding) bindings[24],
                (AppCompatSpinner) bindings[3],
                (AppCompatSpinner) bindings[2],
                (AppCompatSpinner) bindings[4],
                (AppCompatSpinner) bindings[14],
                (AppCompatSpinner) bindings[22],
                (AppCompatSpinner) bindings[6],
                (AppCompatSpinner) bindings[18],
                (AppCompatSpinner) bindings[12],
                (AppCompatSpinner) bindings[16],
                (AppCompatSpinner) bindings[10],
                (AppCompatSpinner) bindings[8],
                (AppCompatSpinner) bindings[20],
                (ScrollView) bindings[25],
                (View) bindings[29],
                (View) bindings[34],
                (View) bindings[44],
                (View) bindings[36],
                (View) bindings[48],
                (View) bindings[42],
                (View) bindings[46],
                (View) bindings[40],
                (View) bindings[38],
                (View) bindings[50]);
        // All bits stay set until invalidateAll at the end replaces the value with 0x20000, so a
        // pending-bindings check in between sees work pending.
        this.dirtyFlags = -1L;
        // Registers the included header bindings as children of this binding; executeBindings runs
        // them after its own updates.
        setContainedBinding(this.includedBodyweight);
        setContainedBinding(this.labelFormBk);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Text views sit at odd slots 5 to 21. Their tags, and the spinners' tags below, are
        // cleared because mapBindings used them only to locate the views.
        TextView textView = (TextView) bindings[11];
        this.textViewReadIteration = textView;
        textView.setTag(null);
        textView = (TextView) bindings[13];
        this.textViewReadCountdown = textView;
        textView.setTag(null);
        textView = (TextView) bindings[15];
        this.textViewReadNotes = textView;
        textView.setTag(null);
        textView = (TextView) bindings[17];
        this.textViewReadHalftime = textView;
        textView.setTag(null);
        textView = (TextView) bindings[19];
        this.textViewReadTimeLeft = textView;
        textView.setTag(null);
        textView = (TextView) bindings[21];
        this.textViewReadEverySeconds = textView;
        textView.setTag(null);
        textView = (TextView) bindings[5];
        this.textViewReadExerciseName = textView;
        textView.setTag(null);
        textView = (TextView) bindings[7];
        this.textViewReadPhaseName = textView;
        textView.setTag(null);
        textView = (TextView) bindings[9];
        this.textViewReadPhaseDuration = textView;
        textView.setTag(null);
        this.spinnerAmount.setTag(null);
        this.spinnerBk.setTag(null);
        this.spinnerBkRound.setTag(null);
        this.spinnerBkSelection.setTag(null);
        this.spinnerFormBarbell.setTag(null);
        this.spinnerFormCardio.setTag(null);
        this.spinnerFormCommon.setTag(null);
        this.spinnerFormEcc.setTag(null);
        this.spinnerFormEccAp.setTag(null);
        this.spinnerFormPos.setTag(null);
        this.spinnerFormRarm.setTag(null);
        this.spinnerFormTempo.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so the binding can later
        // be found from the view.
        root.setTag(R.id.dataBinding, this);
        // The callbacks are built after the superclass fields exist and before invalidateAll,
        // because the first executeBindings pass installs them on the spinners. Each one receives
        // this binding as the target of onIndexedChange, together with its own id.
        this.callback8 = new ForwardingPositionListener(this, 8);
        this.callback9 = new ForwardingPositionListener(this, 9);
        this.callback2 = new ForwardingPositionListener(this, 2);
        this.callback5 = new ForwardingPositionListener(this, 5);
        this.callback7 = new ForwardingPositionListener(this, 7);
        this.callback6 = new ForwardingPositionListener(this, 6);
        this.callback12 = new ForwardingPositionListener(this, 12);
        this.callback3 = new ForwardingPositionListener(this, 3);
        this.callback1 = new ForwardingPositionListener(this, 1);
        this.callback4 = new ForwardingPositionListener(this, 4);
        this.callback10 = new ForwardingPositionListener(this, 10);
        this.callback11 = new ForwardingPositionListener(this, 11);
        // Leaves only bit 0x20000 set and requests a rebind, so the first pass installs listeners
        // and header labels; the LiveData groups also run because every group test includes
        // 0x20000.
        this.invalidateAll();
    }

    // The callback id tells which spinner's selection is written back to the settings
    @Override
    public final void onIndexedChange(final int hmm, int index) {
        // index is the new spinner position. Each case maps it through {1, 2, 3}, so position 0
        // gives state 1 and position 2 gives state 3, and hands that state to
        // ExerciseSettingsViewModel.stateToBoolean. A position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException. With no view model the selection is ignored, and an id
        // outside 1 to 12 reaches default and does nothing. The result is a plain field
        // assignment, so this path sets no dirty bit.
        switch (hmm) {
            case 1:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Cases 1 and 2 write into settings and cases 3 to 12 write into
                        // fallbackSettings; case 1 is driven by callback1 on spinnerBk.
                        exerciseSettingsViewModel.settings.doLastRest = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 2:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback2 on spinnerAmount.
                        exerciseSettingsViewModel.settings.countUpTimer = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 3:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback3 on spinnerBkRound; the same selection also feeds
                        // overrideOption1, which gates the read-exercise-name controls.
                        exerciseSettingsViewModel.fallbackSettings.voiceAssistantEnabled = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 4:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback4 on spinnerFormCardio.
                        exerciseSettingsViewModel.fallbackSettings.readExerciseName = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 5:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback5 on spinnerFormRarm.
                        exerciseSettingsViewModel.fallbackSettings.readPhaseName = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 6:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback6 on spinnerFormPos.
                        exerciseSettingsViewModel.fallbackSettings.readPhaseDuration = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 7:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback7 on spinnerFormEcc.
                        exerciseSettingsViewModel.fallbackSettings.readIteration = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 8:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback8 on spinnerBkSelection.
                        exerciseSettingsViewModel.fallbackSettings.readCountdown = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 9:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback9 on spinnerFormEccAp.
                        exerciseSettingsViewModel.fallbackSettings.readNotes = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 10:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback10 on spinnerFormCommon.
                        exerciseSettingsViewModel.fallbackSettings.readHalftime = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 11:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback11 on spinnerFormTempo.
                        exerciseSettingsViewModel.fallbackSettings.readTimeLeft = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            case 12:
                {
                    ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
                    if ((exerciseSettingsViewModel != null ? 1 : 0) != 0) {
                        // Driven by callback12 on spinnerFormBarbell.
                        exerciseSettingsViewModel.fallbackSettings.readEverySeconds = ExerciseSettingsViewModel.stateToBoolean((new int[]{1, 2, 3})[index]);
                    }
                }
                return;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long w;
        // Snapshot and clear happen together inside the lock. A LiveData change arriving while
        // this pass runs sets a fresh bit that the next pass handles, instead of being wiped out
        // by a later clear.
        synchronized (this) {
            w = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once and may be null; then every group below registers null,
        // which drops its observer, and every value falls back to 0 or false.
        final ExerciseSettingsViewModel exerciseSettingsViewModel = this.mViewModel;
        int countUpTimerPosition;
        boolean phaseDurationEnabled;
        int enableVoiceAssistantPosition;
        boolean exerciseNameEnabled;
        int readPhaseNamePosition;
        int readTimeLeftPosition;
        boolean voiceOptionsEnabled;
        int readCountdownPosition;
        int readExerciseNamePosition;
        int readEverySecondsPosition;
        int readHalftimePosition;
        int doLastRestPosition;
        int readPhaseDurationPosition;
        int readNotesPosition;
        int readIterationPosition;

        // 0x3effb covers each bit this pass reads from LiveData (0x1, 0x2, 0x8 through 0x800,
        // 0x2000 through 0x8000) plus the two full-refresh bits. Every view update below is
        // guarded by bits from this same mask, so when it fails no view changes and only the
        // included headers are run.
        if ((0x3effbL & w) != 0L) {
            // Every group has the same shape. It runs when its own bit or either full-refresh bit
            // (0x30000) is set, re-registers its LiveData under a fixed local id so later changes
            // mark the matching bit, and reads the value. A null LiveData or null value unboxes to
            // 0. For example, a change to mainOption1 sets 0x2, so only the groups masked with
            // 0x30002 run and only spinnerBk's selection is pushed.
            if ((w & 0x30001L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption8;
                }
                // updateLiveDataRegistration binds local field id 0 to this LiveData so its
                // changes come back through onFieldChange(0, ...) and set bit 0x1; the id passed here must
                // match the case in r and the bit tested above.
                this.updateLiveDataRegistration(0, mutableLiveData);
                readHalftimePosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readHalftimePosition = 0;
            }
            if ((w & 0x30002L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.mainOption1;
                }
                this.updateLiveDataRegistration(1, mutableLiveData);
                doLastRestPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                doLastRestPosition = 0;
            }
            if ((w & 0x30008L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.mainOption2;
                }
                this.updateLiveDataRegistration(3, mutableLiveData);
                countUpTimerPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                countUpTimerPosition = 0;
            }
            if ((w & 0x30010L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption2;
                }
                this.updateLiveDataRegistration(4, mutableLiveData);
                readExerciseNamePosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readExerciseNamePosition = 0;
            }
            if ((w & 0x30020L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption5;
                }
                this.updateLiveDataRegistration(5, mutableLiveData);
                readIterationPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readIterationPosition = 0;
            }
            if ((w & 0x30040L) != 0L) {
                LiveData<Boolean> l = null;
                if (exerciseSettingsViewModel != null) {
                    l = exerciseSettingsViewModel.overrideEnabled;
                }
                // overrideEnabled is read as a boolean under id 6; a missing value gives false,
                // which disables textViewReadPhaseDuration and spinnerFormPos further down.
                this.updateLiveDataRegistration(6, l);
                phaseDurationEnabled = ViewDataBinding.safeUnbox(l != null ? l.getValue() : null);
            } else {
                phaseDurationEnabled = false;
            }
            if ((w & 0x30080L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption3;
                }
                this.updateLiveDataRegistration(7, mutableLiveData);
                readPhaseNamePosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readPhaseNamePosition = 0;
            }
            if ((w & 0x30100L) != 0L) {
                LiveData<Boolean> l = null;
                if (exerciseSettingsViewModel != null) {
                    l = exerciseSettingsViewModel.primaryOverrideEnabled;
                }
                // primaryOverrideEnabled under id 8 gates seven labels and seven spinners further
                // down; a missing value gives false and disables them all.
                this.updateLiveDataRegistration(8, l);
                voiceOptionsEnabled = ViewDataBinding.safeUnbox(l != null ? l.getValue() : null);
            } else {
                voiceOptionsEnabled = false;
            }
            if ((w & 0x30200L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption7;
                }
                this.updateLiveDataRegistration(9, mutableLiveData);
                readNotesPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readNotesPosition = 0;
            }
            if ((w & 0x30400L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption9;
                }
                this.updateLiveDataRegistration(10, mutableLiveData);
                readTimeLeftPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readTimeLeftPosition = 0;
            }
            // The masked flags are kept in a local because this group derives two results from one
            // LiveData: the spinnerBkRound position and whether the read-exercise-name controls
            // are enabled.
            long enableVoiceAssistantFlags = w & 0x30800L;
            if (enableVoiceAssistantFlags != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption1;
                }
                this.updateLiveDataRegistration(11, mutableLiveData);
                enableVoiceAssistantPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                // Only position 2 disables textViewReadExerciseName and spinnerFormCardio.
                // Positions 0 and 1 enable them, and so does a missing value, which unboxes to 0.
                // For example, overrideOption1 holding 2 gives exerciseNameEnabled false.
                boolean positionIsTwo = enableVoiceAssistantPosition == 2;
                if (enableVoiceAssistantFlags != 0L) {
                    if (positionIsTwo) {
                        w |= 0x80000L;
                    } else {
                        w |= 0x40000L;
                    }
                }
                exerciseNameEnabled = !positionIsTwo;
            } else {
                enableVoiceAssistantPosition = 0;
                exerciseNameEnabled = false;
            }
            if ((w & 0x32000L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption4;
                }
                // Id 13 pairs with bit 0x2000, and ids 14 and 15 below pair with 0x4000 and
                // 0x8000; onFieldChange must use the same pairs.
                this.updateLiveDataRegistration(13, mutableLiveData);
                readPhaseDurationPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readPhaseDurationPosition = 0;
            }
            if ((w & 0x34000L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption10;
                }
                this.updateLiveDataRegistration(14, mutableLiveData);
                readEverySecondsPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readEverySecondsPosition = 0;
            }
            if ((w & 0x38000L) != 0L) {
                MutableLiveData<Integer> mutableLiveData = null;
                if (exerciseSettingsViewModel != null) {
                    mutableLiveData = exerciseSettingsViewModel.overrideOption6;
                }
                this.updateLiveDataRegistration(15, mutableLiveData);
                readCountdownPosition = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            } else {
                readCountdownPosition = 0;
            }
        } else {
            // These defaults are never written to views, because each update below needs a bit
            // from the mask that just failed.
            readNotesPosition = 0;
            readPhaseDurationPosition = 0;
            voiceOptionsEnabled = false;
            doLastRestPosition = 0;
            readIterationPosition = 0;
            phaseDurationEnabled = false;
            readCountdownPosition = 0;
            countUpTimerPosition = 0;
            readEverySecondsPosition = 0;
            readHalftimePosition = 0;
            readExerciseNamePosition = 0;
            enableVoiceAssistantPosition = 0;
            exerciseNameEnabled = false;
            readPhaseNamePosition = 0;
            readTimeLeftPosition = 0;
        }
        // Runs only after invalidateAll, including the constructor's call, and not after
        // setViewModel. The listeners look up mViewModel when an event arrives, so they need no
        // reinstall when it changes. The library adapter calls each position callback first and
        // then the inverse listener's onChange, so one user choice updates both the settings field
        // and the LiveData.
        if ((w & 0x20000L) != 0L) {
            this.includedBodyweight.setLabel(getRoot().getResources().getString(R.string.setting_title_general));
            this.labelFormBk.setLabel(getRoot().getResources().getString(R.string.setting_title_voice_assistant));
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerAmount, this.callback2, null, this.spinnerCountUpTimerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerBk, this.callback1, null, this.spinnerDoLastRestListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerBkRound, this.callback3, null, this.spinnerEnableVoiceAssistantListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerBkSelection, this.callback8, null, this.spinnerReadCountdownListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormBarbell, this.callback12, null, this.spinnerReadEverySecondsListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormCardio, this.callback4, null, this.spinnerReadExerciseNameListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormCommon, this.callback10, null, this.spinnerReadHalftimeListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormEcc, this.callback7, null, this.spinnerReadIterationListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormEccAp, this.callback9, null, this.spinnerReadNotesListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormPos, this.callback6, null, this.spinnerReadPhaseDurationListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormRarm, this.callback5, null, this.spinnerReadPhaseNameListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFormTempo, this.callback11, null, this.spinnerReadTimeLeftListener);
        }
        // primaryOverrideEnabled gates every voice option except exercise name (tied to the
        // overrideOption1 position) and phase duration (tied to overrideEnabled). spinnerBkRound
        // itself is never disabled here.
        if ((w & 0x30100L) != 0L) {
            this.textViewReadIteration.setEnabled(voiceOptionsEnabled);
            this.textViewReadCountdown.setEnabled(voiceOptionsEnabled);
            this.textViewReadNotes.setEnabled(voiceOptionsEnabled);
            this.textViewReadHalftime.setEnabled(voiceOptionsEnabled);
            this.textViewReadTimeLeft.setEnabled(voiceOptionsEnabled);
            this.textViewReadEverySeconds.setEnabled(voiceOptionsEnabled);
            this.textViewReadPhaseName.setEnabled(voiceOptionsEnabled);
            this.spinnerBkSelection.setEnabled(voiceOptionsEnabled);
            this.spinnerFormBarbell.setEnabled(voiceOptionsEnabled);
            this.spinnerFormCommon.setEnabled(voiceOptionsEnabled);
            this.spinnerFormEcc.setEnabled(voiceOptionsEnabled);
            this.spinnerFormEccAp.setEnabled(voiceOptionsEnabled);
            this.spinnerFormRarm.setEnabled(voiceOptionsEnabled);
            this.spinnerFormTempo.setEnabled(voiceOptionsEnabled);
        }
        // Both results come from the single overrideOption1 read. setSelectedItemPosition calls
        // setSelection only when the position differs from the current one, which ends the round
        // trip started by the inverse listener.
        if ((w & 0x30800L) != 0L) {
            this.textViewReadExerciseName.setEnabled(exerciseNameEnabled);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerBkRound, enableVoiceAssistantPosition);
            this.spinnerFormCardio.setEnabled(exerciseNameEnabled);
        }
        if ((w & 0x30040L) != 0L) {
            this.textViewReadPhaseDuration.setEnabled(phaseDurationEnabled);
            this.spinnerFormPos.setEnabled(phaseDurationEnabled);
        }
        // Each remaining block pushes one LiveData position into its spinner, using the same mask
        // as the read above; for example 0x38000 pairs overrideOption6 with spinnerBkSelection.
        if ((w & 0x30008L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAmount, countUpTimerPosition);
        }
        if ((w & 0x30002L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerBk, doLastRestPosition);
        }
        if ((w & 0x38000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerBkSelection, readCountdownPosition);
        }
        if ((w & 0x34000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormBarbell, readEverySecondsPosition);
        }
        if ((w & 0x30010L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormCardio, readExerciseNamePosition);
        }
        if ((w & 0x30001L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormCommon, readHalftimePosition);
        }
        if ((w & 0x30020L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormEcc, readIterationPosition);
        }
        if ((w & 0x30200L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormEccAp, readNotesPosition);
        }
        if ((w & 0x32000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormPos, readPhaseDurationPosition);
        }
        if ((w & 0x30080L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormRarm, readPhaseNamePosition);
        }
        if ((w & 0x30400L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFormTempo, readTimeLeftPosition);
        }
        // The header bindings run after this binding's own updates, so labels set in the 0x20000
        // block show in the same pass.
        executeBindingsOn(this.includedBodyweight);
        executeBindingsOn(this.labelFormBk);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 15: {
                return this.markDirtyBit8000(fieldId);
            }
            case 14: {
                return this.markDirtyBit4000(fieldId);
            }
            case 13: {
                return this.markDirtyBit2000(fieldId);
            }
            case 12: {
                return this.markDirtyBit1000(fieldId);
            }
            case 11: {
                return this.markDirtyBit800(fieldId);
            }
            case 10: {
                return this.markDirtyBit400(fieldId);
            }
            case 9: {
                return this.markDirtyBit200(fieldId);
            }
            case 8: {
                return this.markDirtyBit100(fieldId);
            }
            case 7: {
                return this.markDirtyBit80(fieldId);
            }
            case 6: {
                return this.markDirtyBit40(fieldId);
            }
            case 5: {
                return this.markDirtyBit20(fieldId);
            }
            case 4: {
                return this.markDirtyBit10(fieldId);
            }
            case 3: {
                return this.markDirtyBit8(fieldId);
            }
            case 2: {
                return this.markDirtyBit4(fieldId);
            }
            case 1: {
                return this.markDirtyBit2(fieldId);
            }
            case 0: {
                // Id 0 is handled inline and sets bit 0x1, matching overrideOption8 and
                // spinnerFormCommon.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    /**
     * For local id 2: sets bit 0x4 under the lock and returns true so a rebind is requested; any
     * other fieldId leaves the flags as they are.
     */
    public final boolean markDirtyBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 12: sets bit 0x1000 in the same way.
     */
    public final boolean markDirtyBit1000(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 3, mainOption2: bit 0x8 drives spinnerAmount's selection.
     */
    public final boolean markDirtyBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 1, mainOption1: bit 0x2 drives spinnerBk's selection.
     */
    public final boolean markDirtyBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 11, overrideOption1: bit 0x800 drives spinnerBkRound and the read-exercise-name
     * enable state.
     */
    public final boolean markDirtyBit800(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 15, overrideOption6: bit 0x8000 drives spinnerBkSelection.
     */
    public final boolean markDirtyBit8000(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 14, overrideOption10: bit 0x4000 drives spinnerFormBarbell.
     */
    public final boolean markDirtyBit4000(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 4, overrideOption2: bit 0x10 drives spinnerFormCardio's selection.
     */
    public final boolean markDirtyBit10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 5, overrideOption5: bit 0x20 drives spinnerFormEcc.
     */
    public final boolean markDirtyBit20(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 9, overrideOption7: bit 0x200 drives spinnerFormEccAp.
     */
    public final boolean markDirtyBit200(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 6, overrideEnabled: bit 0x40 drives the phase-duration enable state.
     */
    public final boolean markDirtyBit40(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 13, overrideOption4: bit 0x2000 drives spinnerFormPos's selection.
     */
    public final boolean markDirtyBit2000(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 7, overrideOption3: bit 0x80 drives spinnerFormRarm.
     */
    public final boolean markDirtyBit80(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 10, overrideOption9: bit 0x400 drives spinnerFormTempo.
     */
    public final boolean markDirtyBit400(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * For local id 8, primaryOverrideEnabled: bit 0x100 drives the enable state of the gated voice
     * options.
     */
    public final boolean markDirtyBit100(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when any own bit is set or when either included header has pending work; only
        // the own-flag check is done under the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBodyweight.hasPendingBindings()) {
            return true;
        }
        if (this.labelFormBk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20000 alone already triggers every group. The
            // header bindings are invalidated too before the rebind request.
            this.dirtyFlags = 0x20000L;
        }
        this.includedBodyweight.invalidateAll();
        this.labelFormBk.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both headers. LiveData registered in executeBindings
        // is observed only while an owner is set, so without one no LiveData change reaches
        // onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBodyweight.setLifecycleOwner(lifecycleOwner);
        this.labelFormBk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final ExerciseSettingsViewModel viewModel) {
        // Stores the new view model without touching old registrations. Bit 0x10000 makes the next
        // pass re-register every LiveData against it, or drop them all when it is null. The
        // listeners use the new mViewModel from their next event on.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(24);
        requestRebind();
    }
}
