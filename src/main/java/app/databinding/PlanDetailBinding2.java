/*
 * Connects the plan detail screen's views to a PlanDetailViewModel: it reads eleven LiveData
 * values into text, visibility, error and chip views, turns clicks into events posted on the view
 * model, and copies edits of the name field back. Changes are tracked in the dirtyFlags bit set.
 * LiveData callbacks and setPlanDetail set bits under the object lock and request a rebind, and
 * executeBindings takes and clears those bits, reads only the flagged values and updates only the
 * matching views. The included chip binding shares this binding's lifecycle owner, invalidation
 * and pending state, and is run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailEvent;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import listeners.PositionClickListener;
import app.obmetia.ObmeTiaItem;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlanDetailBinding2 extends PlanDetailBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Tells mapBindings which views come from another layout: the view at index 1 hosts
     * layout_chip_count_indicator, whose binding lands at index 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding tag, keyed by id to their slot in the bindings array (16
     * to 21).
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameRoot;
    /**
     * Binding of the included chip layout; its click listener, label, icon, count and visibility
     * are all set from this class.
     */
    public final ChipBinding2 chipCountIndicator;
    public final TextView prepareTimeText;
    public final TextView restTimeText;
    public final AppCompatImageButton menuButton;
    public final LinearLayout exerciseListHeader;
    public final ImageView timeIcon;
    public final TextView restHintText;
    /**
     * Each listener carries a source id that onPositionClick switches on: 1 for the chip, 2 for
     * rootLayout, 3 for headerLayout and 4 for menuButton, as wired in executeBindings.
     */
    public final PositionClickListener chipListener;
    public final PositionClickListener nameClickListener;
    public final PositionClickListener prepareClickListener;
    public final PositionClickListener restClickListener;
    /**
     * One bit per observed LiveData (0x1 to 0x400), 0x800 for the view model itself and 0x1000 for
     * the full first bind; 0x2000 and 0x4000 are set only inside executeBindings() from the chip branch.
     */
    public long dirtyFlags;

    static {
        // 22 slots, matching the array size passed to mapBindings; both counts must change
        // together if a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1,
                new String[]{"layout_chip_count_indicator"},
                new int[]{15},
                new int[]{R.layout.layout_chip_count_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planDetailContentContainer, 16);
        sViewsWithIds.put(R.id.textViewPlanPrepareTimeHint, 17);
        sViewsWithIds.put(R.id.viewDividerPlanPrepareTime, 18);
        sViewsWithIds.put(R.id.textViewPlanRestTimeHint, 19);
        sViewsWithIds.put(R.id.linearLayoutExerciseListHeader, 20);
        sViewsWithIds.put(R.id.recyclerViewPlanExercises, 21);
    }

    public PlanDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // binding slot, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PlanDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot order fixed by the layout, sIncludes and sViewsWithIds; a
        // mismatch fails here with a ClassCastException.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[21], (com.google.android.material.textfield.TextInputLayout) bindings[14], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (FrameLayout) bindings[1], (View) bindings[18]);
        // All bits set, so the first executeBindings() pass counts every observed value and the one-time setup
        // as changed.
        this.dirtyFlags = -1;
        // Removes the marker tags that mapBindings used to find these views, so they carry no
        // lookup data afterwards.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.chipCountIndicator = (ChipBinding2) bindings[15];
        // Guards the include slot; when present, the child is registered as contained in this
        // binding.
        if (this.chipCountIndicator != null) {
            setContainedBinding(this.chipCountIndicator);
        }
        this.prepareTimeText = (TextView) bindings[10];
        this.prepareTimeText.setTag(null);
        this.restTimeText = (TextView) bindings[11];
        this.restTimeText.setTag(null);
        this.menuButton = (AppCompatImageButton) bindings[12];
        this.menuButton.setTag(null);
        this.exerciseListHeader = (LinearLayout) bindings[13];
        this.exerciseListHeader.setTag(null);
        this.timeIcon = (ImageView) bindings[6];
        this.timeIcon.setTag(null);
        this.restHintText = (TextView) bindings[9];
        this.restHintText.setTag(null);
        this.nameInputLayout.setTag(null);
        this.descriptionInputLayout.setTag(null);
        this.nameInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyContainer.setTag(null);
        // Lets the binding be found again from the root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        this.chipListener = new PositionClickListener(this, 1);
        this.nameClickListener = new PositionClickListener(this, 2);
        this.prepareClickListener = new PositionClickListener(this, 3);
        this.restClickListener = new PositionClickListener(this, 4);
        // Sets dirtyFlags to 0x1000, replacing the -1 above; every mask in executeBindings
        // contains 0x1000, so the first pass still reads all values and runs the one-time setup.
        invalidateAll();
    }

    // Click callbacks, dispatched by the source id given to each PositionClickListener.
    @Override
    public final void onPositionClick(int sourceId) {
        // Each case reads planDetail once into a local and does nothing when no view model is set;
        // events are posted with setValue, so this must run on the main thread.
        switch (sourceId) {
            case 1: {
                PlanDetailViewModel vmPlanDetail = planDetail;
                if (vmPlanDetail != null) {
                    ObmeTiaItem vmSinglePrepare = vmPlanDetail.singlePrepare;
                    // Case 1 asks to open the item held in singlePrepare.
                    PlanDetailEvent.OpenObmeTiaEvent openObmeTiaEvent = new PlanDetailEvent.OpenObmeTiaEvent(vmSinglePrepare);
                    vmPlanDetail.removedExerciseEvent.setValue(openObmeTiaEvent);
                }
                break;
            }
            case 2: {
                PlanDetailViewModel vmPlanDetail = planDetail;
                if (vmPlanDetail != null) {
                    java.lang.String prepareTitle = vmPlanDetail.resourceResolver.getString(R.string.plan_config_prepare_plan);
                    // A prepare time not yet set is sent as 0: a null value yields an event with
                    // 0, the prepare title string and the useFirstExercisePrepareTime flag.
                    java.lang.Integer planDetailPlanPrepareTimeGetValue = vmPlanDetail.planPrepareTime.getValue();
                    int planDetailPlanPrepareTimeGetValueInt0 = planDetailPlanPrepareTimeGetValue != null ? planDetailPlanPrepareTimeGetValue : 0;
                    boolean prepareDialogFlag = vmPlanDetail.useFirstExercisePrepareTime;
                    PlanDetailEvent.PrepareTimeConfigDialogEvent prepareConfigDialogEvent = new PlanDetailEvent.PrepareTimeConfigDialogEvent(planDetailPlanPrepareTimeGetValueInt0, prepareTitle, prepareDialogFlag);
                    vmPlanDetail.removedExerciseEvent.setValue(prepareConfigDialogEvent);
                }
                break;
            }
            case 3: {
                PlanDetailViewModel vmPlanDetail = planDetail;
                if (vmPlanDetail != null) {
                    java.lang.String planDetailRestRJavaLangStringPlanConfigRest = vmPlanDetail.resourceResolver.getString(R.string.plan_config_rest_plan);
                    java.lang.Integer planDetailPlanRestTimeGetValue = vmPlanDetail.planRestTime.getValue();
                    // Same null-to-0 rule for the rest time; this event takes the title first,
                    // then the value.
                    int planDetailPlanRestTimeGetValueInt0 = planDetailPlanRestTimeGetValue != null ? planDetailPlanRestTimeGetValue : 0;
                    PlanDetailEvent.PlanTimeConfigDialogEvent __invokePlanTimeConfigDialogEvent = new PlanDetailEvent.PlanTimeConfigDialogEvent(planDetailRestRJavaLangStringPlanConfigRest, planDetailPlanRestTimeGetValueInt0);
                    vmPlanDetail.removedExerciseEvent.setValue(__invokePlanTimeConfigDialogEvent);
                }
                break;
            }
            case 4: {
                PlanDetailViewModel vmPlanDetail = planDetail;
                if (vmPlanDetail != null) {
                    // Case 4 carries no data, so the shared INSTANCE is posted.
                    vmPlanDetail.removedExerciseEvent.setValue(PlanDetailEvent.ShowAddExerciseEvent.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // This local shadows the field; the pass works only on the snapshot.
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the onChange methods use, so a change arriving
        // mid-pass sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanDetailViewModel vmPlanDetail = planDetail;
        // Defaults for values whose branch is skipped; each is applied to a view only under the
        // same mask that read it, so a default never overwrites a view.
        java.lang.String planDetailName = null;
        java.lang.String exerciseCountGetValue = null;
        int emptyListVisibilityValue = 0;
        java.lang.String nameErrorGetValue = null;
        int lastRestVisibilityValue = 0;
        java.lang.Integer vmPlanPrepareTimeGetValue = null;
        java.lang.String durationLabelGetValue = null;
        java.lang.Integer vmPlanRestTimeGetValue = null;
        java.lang.String exercisesErrorGetValue = null;
        int firstPrepareVisibilityValue = 0;
        java.lang.Integer singlePrepareVisibilityGetValue = null;
        int chipVisibility = 0;

        // 0x1fff is the union of bits 0x1 to 0x1000, which covers every per-value mask below.
        if ((0x1fffL & dirtyFlags) != 0) {
            // Each mask is the value's own bit plus 0x800 (view model replaced) and 0x1000 (full
            // bind). Example: after setPlanDetail only 0x800 is set, and 0x800 & 0x1801 is
            // non-zero, so name is re-read and re-registered.
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<java.lang.String> vmName = null;
                if (vmPlanDetail != null) {
                    vmName = vmPlanDetail.name;
                }
                // y() registers slot 0 with the current LiveData, or with null when there is no
                // view model. onFieldChange() then maps changes from that slot back to bit 0x1.
                updateLiveDataRegistration(0, vmName);
                if (vmName != null) {
                    planDetailName = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<java.lang.String> vmExerciseCount = null;
                if (vmPlanDetail != null) {
                    vmExerciseCount = vmPlanDetail.exerciseCount;
                }
                updateLiveDataRegistration(1, vmExerciseCount);
                if (vmExerciseCount != null) {
                    exerciseCountGetValue = vmExerciseCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<java.lang.Integer> vmEmptyListVisibility = null;
                if (vmPlanDetail != null) {
                    vmEmptyListVisibility = vmPlanDetail.emptyListVisibility;
                }
                updateLiveDataRegistration(2, vmEmptyListVisibility);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE.
                emptyListVisibilityValue = ViewDataBinding.safeUnbox(vmEmptyListVisibility != null ? vmEmptyListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableLiveData<java.lang.String> vmNameError = null;
                if (vmPlanDetail != null) {
                    vmNameError = vmPlanDetail.nameError;
                }
                updateLiveDataRegistration(3, vmNameError);
                if (vmNameError != null) {
                    nameErrorGetValue = vmNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<java.lang.Integer> vmLastRestVisibility = null;
                if (vmPlanDetail != null) {
                    vmLastRestVisibility = vmPlanDetail.lastRestVisibility;
                }
                updateLiveDataRegistration(4, vmLastRestVisibility);
                lastRestVisibilityValue = ViewDataBinding.safeUnbox(vmLastRestVisibility != null ? vmLastRestVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<java.lang.Integer> vmPlanPrepareTime = null;
                if (vmPlanDetail != null) {
                    vmPlanPrepareTime = vmPlanDetail.planPrepareTime;
                }
                updateLiveDataRegistration(5, vmPlanPrepareTime);
                if (vmPlanPrepareTime != null) {
                    vmPlanPrepareTimeGetValue = vmPlanPrepareTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<java.lang.String> vmDurationLabel = null;
                if (vmPlanDetail != null) {
                    vmDurationLabel = vmPlanDetail.durationLabel;
                }
                updateLiveDataRegistration(6, vmDurationLabel);
                if (vmDurationLabel != null) {
                    durationLabelGetValue = vmDurationLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<java.lang.Integer> vmPlanRestTime = null;
                if (vmPlanDetail != null) {
                    vmPlanRestTime = vmPlanDetail.planRestTime;
                }
                updateLiveDataRegistration(7, vmPlanRestTime);
                if (vmPlanRestTime != null) {
                    vmPlanRestTimeGetValue = vmPlanRestTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableLiveData<java.lang.String> vmExercisesError = null;
                if (vmPlanDetail != null) {
                    vmExercisesError = vmPlanDetail.exercisesError;
                }
                updateLiveDataRegistration(8, vmExercisesError);
                if (vmExercisesError != null) {
                    exercisesErrorGetValue = vmExercisesError.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<java.lang.Integer> vmFirstPrepareVisibility = null;
                if (vmPlanDetail != null) {
                    vmFirstPrepareVisibility = vmPlanDetail.firstPrepareVisibility;
                }
                updateLiveDataRegistration(9, vmFirstPrepareVisibility);
                firstPrepareVisibilityValue = ViewDataBinding.safeUnbox(vmFirstPrepareVisibility != null ? vmFirstPrepareVisibility.getValue() : null);
            }
            // 0x1c00 is 0x1000 | 0x800 | 0x400, the chip's own bit being 0x400.
            long singlePrepareFlags = dirtyFlags & 0x1c00L;
            if (singlePrepareFlags != 0) {
                MutableLiveData<java.lang.Integer> vmSinglePrepareVisibility = null;
                if (vmPlanDetail != null) {
                    vmSinglePrepareVisibility = vmPlanDetail.singlePrepareVisibility;
                }
                updateLiveDataRegistration(10, vmSinglePrepareVisibility);
                if (vmSinglePrepareVisibility != null) {
                    singlePrepareVisibilityGetValue = vmSinglePrepareVisibility.getValue();
                }
                // The chip is only shown for a positive count.
                boolean hasSinglePrepare = ViewDataBinding.safeUnbox(singlePrepareVisibilityGetValue) > 0;
                if (singlePrepareFlags != 0) {
                    dirtyFlags |= hasSinglePrepare ? 0x4000L : 0x2000L;
                }
                // 8 is View.GONE. A null count unboxes to 0 and hides the chip; a count of 3 shows
                // it.
                chipVisibility = hasSinglePrepare ? 0 : 8;
            }
        }

        // Listeners, the chip's icon and label, and the text-change and layout hooks are set only
        // on a full bind, because none of them holds view-model data: the click callbacks read
        // planDetail when they fire, and setPlanDetail alone does not reach this block.
        if ((dirtyFlags & 0x1000) != 0) {
            this.rootLayout.setOnClickListener(this.nameClickListener);
            this.headerLayout.setOnClickListener(this.prepareClickListener);
            this.chipCountIndicator.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_menu_settings));
            this.chipCountIndicator.setClickListener(this.chipListener);
            this.chipCountIndicator.setLabel(this.getRoot().getResources().getString(R.string.option_plan_settings));
            BindingAdaptersKt.bindTextChangeListener(this.prepareTimeText);
            BindingAdaptersKt.bindTextChangeListener(this.restTimeText);
            this.menuButton.setOnClickListener(this.restClickListener);
            BindingAdaptersKt.bindGlobalLayoutListener(this.timeIcon);
            BindingAdaptersKt.bindGlobalLayoutListener(this.restHintText);
            // Installs planNameWatcher so edits in nameInput flow back to the name LiveData.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, planNameWatcher);
            BindingAdaptersKt.bindTextChangeListener(this.titleText);
            BindingAdaptersKt.bindTextChangeListener(this.subtitleText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.chipCountIndicator.getRoot().setVisibility(chipVisibility);
            // Passes the boxed value on, so the chip receives null when no view model or count is
            // set.
            this.chipCountIndicator.setCount(singlePrepareVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.prepareTimeText, exerciseCountGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.restTimeText, durationLabelGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.exerciseListHeader.setVisibility(emptyListVisibilityValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.timeIcon.setVisibility(firstPrepareVisibilityValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.restHintText.setVisibility(lastRestVisibilityValue);
        }
        // nameInputLayout shows exercisesError and descriptionInputLayout shows nameError; a null
        // value clears the shown error.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextInputLayout inputLayoutV = this.nameInputLayout;
            inputLayoutV.setError(exercisesErrorGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextInputLayout inputLayoutV = this.descriptionInputLayout;
            inputLayoutV.setError(nameErrorGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so planNameWatcher's write-back does not loop into the field again.
            TextViewBindingAdapter.setText(this.nameInput, planDetailName);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Integers go through setIntegerText, which receives null when the value is unset.
            BindingAdaptersKt.setIntegerText(this.titleText, vmPlanPrepareTimeGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdaptersKt.setIntegerText(this.subtitleText, vmPlanRestTimeGetValue);
        }

        // Runs the chip binding's own pending work after its setters above, so its count, icon and
        // label are applied in the same pass.
        executeBindingsOn(chipCountIndicator);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // bit, e.g. slot 5 (planPrepareTime) sets 0x20. Returning true lets the base class
        // schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                // LiveData observers report with field id 0; any other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeExerciseCount(fieldId);
            }
            case 2: {
                return onChangeEmptyListVisibility(fieldId);
            }
            case 3: {
                return onChangeNameError(fieldId);
            }
            case 4: {
                return onChangeLastRestVisibility(fieldId);
            }
            case 5: {
                return onChangePlanPrepareTime(fieldId);
            }
            case 6: {
                return onChangeDurationLabel(fieldId);
            }
            case 7: {
                return onChangePlanRestTime(fieldId);
            }
            case 8: {
                return onChangeExercisesError(fieldId);
            }
            case 9: {
                return onChangeFirstPrepareVisibility(fieldId);
            }
            case 10: {
                return onChangeSinglePrepareVisibility(fieldId);
            }
        }
        return false;
    }

    /**
     * Every helper follows one pattern: set its own bit under the lock and return true only for
     * field id 0.
     */
    public final boolean onChangeLastRestVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyListVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExercisesError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExerciseCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDurationLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSinglePrepareVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlanPrepareTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlanRestTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstPrepareVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writers; the chip's pending state counts as well, since
        // executeBindingsOn runs it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chipCountIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: 0x1000 alone is enough, because every branch mask
            // includes it.
            dirtyFlags = 0x1000;
        }
        chipCountIndicator.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the chip binding observe its LiveData under the same owner.
        chipCountIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPlanDetail(PlanDetailViewModel PlanDetail) {
        // Bit 0x800 is part of every per-value mask, so the next pass re-reads and re-registers
        // all eleven LiveData against the new view model, or registers null for them when it is
        // null; the 0x1000 setup is not repeated.
        this.planDetail = PlanDetail;
        synchronized (this) {
            dirtyFlags |= 0x800;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // Writes the edited plan name back into the view model.
    public final InverseBindingListener planNameWatcher
            = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text at the moment of the change.
            java.lang.String nameInputandroidTextAttrChangedJavaLangString = ((android.widget.TextView) nameInput).getText().toString();
            PlanDetailViewModel vmPlanDetail = planDetail;
            // Drops the edit when no view model or name LiveData is set; setValue requires the
            // main thread, where text watchers run.
            if (vmPlanDetail != null) {
                MutableLiveData<java.lang.String> vmName = vmPlanDetail.name;
                if (vmName != null) {
                    vmName.setValue(nameInputandroidTextAttrChangedJavaLangString);
                }
            }
        }
    };
}
