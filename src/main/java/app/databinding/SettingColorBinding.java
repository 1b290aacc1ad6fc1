/*
 * Binds a color settings layout to a ColorSettingsViewModel: eight LiveData colors from the view
 * model tint eight FrameLayouts, and twelve clickable views report taps back to the view model.
 * Views come from mapBindings as an indexed array. Each clickable view gets a
 * PositionClickListener carrying its own position code, and onPositionClick turns that code into
 * either applyColorTheme with a TimerPhase or emitColorSetting with a number. One dirtyFlags bit
 * mask, guarded by synchronizing on the binding, is shared by the change callbacks, setColorItem,
 * invalidateAll and executeBindings: the first three set bits, and executeBindings takes and
 * clears the mask, then refreshes only the colors whose bits are set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsViewModel;

import app.timer.TimerPhase;
import listeners.PositionClickListener;
import androidx.lifecycle.MutableLiveData;

/**
 * colorItem and colorOption1 to colorOption8 are inherited; this class adds the containers,
 * buttons and click listeners and implements the position callback they call into.
 */
public final class SettingColorBinding extends ColorPickerBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps the layout ids of views that have an id but no bound expression to their slot in the
     * array mapBindings returns. They take slots 21 to 33, after slots 0 to 20 that the
     * constructor reads, which is why mapBindings is asked for 34 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each click handler pairs this binding with a fixed position code. To find which view a code
     * belongs to, follow the wiring in executeBindings rather than the handler name; e.g.
     * trainingButton gets finishRestClickHandler, code 4.
     */
    @NonNull
    public final PositionClickListener cancelClickHandler;

    @NonNull
    public final PositionClickListener finishClickHandler;

    @NonNull
    public final PositionClickListener finishRestClickHandler;

    @NonNull
    public final PositionClickListener finishTrainingClickHandler;

    @NonNull
    public final PositionClickListener pauseClickHandler;

    @NonNull
    public final PositionClickListener prepareClickHandler;

    /**
     * Taps go through code 1 to applyColorTheme(TimerPhase.PREPARE).
     */
    @NonNull
    public final MaterialButton prepareButton;

    /**
     * Background tint follows finishForegroundColor, LiveData slot 1.
     */
    @NonNull
    public final FrameLayout prepareContainer;

    /**
     * Background tint follows workBackgroundColor, LiveData slot 3.
     */
    @NonNull
    public final FrameLayout pauseContainer;

    @NonNull
    public final PositionClickListener restClickHandler;

    /**
     * Taps go through code 7 to applyColorTheme(TimerPhase.REST).
     */
    @NonNull
    public final MaterialButton restButton;

    /**
     * Background tint follows workForegroundColor, LiveData slot 7.
     */
    @NonNull
    public final FrameLayout restContainer;

    @NonNull
    public final PositionClickListener resetClickHandler;

    /**
     * Background tint follows prepareBackgroundColor, LiveData slot 0.
     */
    @NonNull
    public final FrameLayout settingContainer;

    @NonNull
    public final PositionClickListener settingClickHandler;

    @NonNull
    public final PositionClickListener stopClickHandler;

    /**
     * Background tint follows prepareForegroundColor, LiveData slot 2.
     */
    @NonNull
    public final FrameLayout colorContainer;

    /**
     * Taps go through code 4 to applyColorTheme(TimerPhase.WORK).
     */
    @NonNull
    public final MaterialButton trainingButton;

    @NonNull
    public final PositionClickListener trainingClickHandler;

    /**
     * Background tint follows restBackgroundColor, LiveData slot 5.
     */
    @NonNull
    public final FrameLayout trainingContainer;

    /**
     * Taps go through code 10 to applyColorTheme(TimerPhase.FINISHED).
     */
    @NonNull
    public final MaterialButton finishButton;

    /**
     * Background tint follows finishBackgroundColor, LiveData slot 6.
     */
    @NonNull
    public final FrameLayout finishContainer;

    @NonNull
    public final PositionClickListener workClickHandler;

    /**
     * Background tint follows restForegroundColor, LiveData slot 4.
     */
    @NonNull
    public final FrameLayout workContainer;

    /**
     * Bit mask of pending work. Bits 0x1 to 0x80 mark LiveData slots 0 to 7 as changed, 0x100
     * marks a new view model, and 0x200 marks a full rebind that also attaches click listeners.
     * The initial -1 sets every bit, but the constructor's invalidateAll replaces it with 0x200
     * before any binding runs. The methods here touch it only inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        // Static, so the id table is built once when the class loads and shared by every instance.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.container, 21);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.settingColorPrepareContainer, 22);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.colorPrepareTitleContainer, 23);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewColorPrepareTitle, 24);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.settingColorTrainingContainer, 25);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.colorTrainingTitleContainer, 26);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewColorTrainingTitle, 27);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.settingColorRestContainer, 28);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.colorRestTitleContainer, 29);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewColorRestTitle, 30);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.settingColorFinishContainer, 31);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.colorFinishTitleContainer, 32);
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewColorFinishTitle, 33);
    }

    /**
     * mapBindings walks the inflated view tree and fills 34 slots, both from the views' binding
     * tags and from the ids listed in sViewsWithIds.
     */
    public SettingColorBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 34, null, sViewsWithIds));
    }

    // Takes the views already mapped from the layout, indexed by their binding position.
    private SettingColorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The LinearLayouts at slots 17, 2, 12, 7, 19, 4, 14 and 9 go to the superclass
        // constructor in that order. A layout change that moves a slot must update this list and
        // the casts below together.
        super(dataBindingComponent, view,
                (LinearLayout) objArr[17], (LinearLayout) objArr[2], (LinearLayout) objArr[12],
                (LinearLayout) objArr[7], (LinearLayout) objArr[19], (LinearLayout) objArr[4],
                (LinearLayout) objArr[14], (LinearLayout) objArr[9]);
        ((ScrollView) objArr[0]).setTag((Object) null);
        // mapBindings has already used each view's tag to place it in its slot, so the tag is set
        // to null here; the root ScrollView in slot 0 is cleared the same way just above.
        this.prepareButton = (MaterialButton) objArr[1];
        this.prepareButton.setTag((Object) null);
        this.restContainer = (FrameLayout) objArr[10];
        this.restContainer.setTag((Object) null);
        this.restButton = (MaterialButton) objArr[11];
        this.restButton.setTag((Object) null);
        this.trainingContainer = (FrameLayout) objArr[13];
        this.trainingContainer.setTag((Object) null);
        this.workContainer = (FrameLayout) objArr[15];
        this.workContainer.setTag((Object) null);
        this.finishButton = (MaterialButton) objArr[16];
        this.finishButton.setTag((Object) null);
        this.finishContainer = (FrameLayout) objArr[18];
        this.finishContainer.setTag((Object) null);
        this.prepareContainer = (FrameLayout) objArr[20];
        this.prepareContainer.setTag((Object) null);
        this.settingContainer = (FrameLayout) objArr[3];
        this.settingContainer.setTag((Object) null);
        this.colorContainer = (FrameLayout) objArr[5];
        this.colorContainer.setTag((Object) null);
        this.trainingButton = (MaterialButton) objArr[6];
        this.trainingButton.setTag((Object) null);
        this.pauseContainer = (FrameLayout) objArr[8];
        this.pauseContainer.setTag((Object) null);
        // The inherited colorOption views have their tags cleared like the views above.
        this.colorOption1.setTag((Object) null);
        this.colorOption2.setTag((Object) null);
        this.colorOption3.setTag((Object) null);
        this.colorOption4.setTag((Object) null);
        this.colorOption5.setTag((Object) null);
        this.colorOption6.setTag((Object) null);
        this.colorOption7.setTag((Object) null);
        this.colorOption8.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, the key
        // DataBindingUtil.getBinding looks up, so the binding can be found again from the view.
        view.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
        // Each listener holds this callback and a position code from 1 to 12 that onPositionClick
        // switches on. The listeners are only created here; they are attached in executeBindings
        // when the 0x200 bit is set.
        this.cancelClickHandler = new PositionClickListener(this, 11);
        this.restClickHandler = new PositionClickListener(this, 7);
        this.pauseClickHandler = new PositionClickListener(this, 6);
        this.prepareClickHandler = new PositionClickListener(this, 1);
        this.stopClickHandler = new PositionClickListener(this, 12);
        this.resetClickHandler = new PositionClickListener(this, 8);
        this.trainingClickHandler = new PositionClickListener(this, 2);
        this.finishClickHandler = new PositionClickListener(this, 9);
        this.workClickHandler = new PositionClickListener(this, 3);
        this.finishTrainingClickHandler = new PositionClickListener(this, 10);
        this.settingClickHandler = new PositionClickListener(this, 5);
        this.finishRestClickHandler = new PositionClickListener(this, 4);
        // Sets dirtyFlags to 0x200 and requests a rebind, so the first executeBindings reads all
        // eight colors and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 to 7,
        // and fieldId 0 (BR._all) means the whole value changed. Returning true tells
        // ViewDataBinding to schedule a rebind. For example, a change to workBackgroundColor (slot
        // 3) goes to onChangeObservable3 and sets 0x8.
        switch (localFieldId) {
            case 7: {
                return this.onChangeObservable7(fieldId);
            }
            case 6: {
                return this.onChangeObservable6(fieldId);
            }
            case 5: {
                return this.onChangeObservable5(fieldId);
            }
            case 4: {
                return this.onChangeObservable4(fieldId);
            }
            case 3: {
                return this.onChangeObservable3(fieldId);
            }
            case 2: {
                return this.onChangeObservable2(fieldId);
            }
            case 1: {
                return this.onChangeObservable1(fieldId);
            }
            case 0: {
                // Slot 0 is handled inline with the same rule as the helpers: bit 0x1 is set only
                // for fieldId 0.
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Unknown slots report no change, so no rebind follows.
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 6, finishBackgroundColor: sets 0x40 so the next pass re-reads it and retints
     * finishContainer. Like every helper below, any fieldId other than 0 is ignored and returns
     * false.
     */
    public final boolean onChangeObservable6(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, restBackgroundColor: sets 0x20 so trainingContainer is retinted.
     */
    public final boolean onChangeObservable5(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, workBackgroundColor: sets 0x8 so pauseContainer is retinted.
     */
    public final boolean onChangeObservable3(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, finishForegroundColor: sets 0x2 so prepareContainer is retinted.
     */
    public final boolean onChangeObservable1(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, prepareForegroundColor: sets 0x4 so colorContainer is retinted.
     */
    public final boolean onChangeObservable2(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, restForegroundColor: sets 0x10 so workContainer is retinted.
     */
    public final boolean onChangeObservable4(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, workForegroundColor: sets 0x80 so restContainer is retinted.
     */
    public final boolean onChangeObservable7(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(final int n) {
        // Codes 1, 4, 7 and 10 pass PREPARE, WORK, REST and FINISHED to applyColorTheme; the other
        // eight codes each send a distinct number from 1 to 8 through emitColorSetting. Each case
        // does nothing while colorItem is null, and codes outside 1 to 12 fall to default and are
        // ignored.
        switch (n) {
            default: {
                return;
            }
            // By view, the emitted numbers are colorOption1 to 8, and colorOption8 to 3,
            // colorOption2 to 2, colorOption3 to 6, colorOption4 to 4, colorOption5 to 7,
            // colorOption6 to 1, colorOption7 to 5. For example, colorOption5 carries code 12, so
            // a tap calls emitColorSetting(7).
            case 12: {
                // colorItem is read once into a local, so the null check and the call both see the
                // same object even if setColorItem runs in between.
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(7);
                }
                return;
            }
            case 11: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(8);
                }
                return;
            }
            case 10: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.applyColorTheme(TimerPhase.FINISHED);
                }
                return;
            }
            case 9: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(5);
                }
                return;
            }
            case 8: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(6);
                }
                return;
            }
            case 7: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.applyColorTheme(TimerPhase.REST);
                }
                return;
            }
            case 6: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(3);
                }
                return;
            }
            case 5: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(4);
                }
                return;
            }
            case 4: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.applyColorTheme(TimerPhase.WORK);
                }
                return;
            }
            case 3: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(1);
                }
                return;
            }
            case 2: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.emitColorSetting(2);
                }
                return;
            }
            case 1: {
                final ColorSettingsViewModel viewModel = this.colorItem;
                if (viewModel != null) {
                    viewModel.applyColorTheme(TimerPhase.PREPARE);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, when the flags hold
            // 0x200.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it: 0x200 is part of every color mask and
            // of the listener check, so this bit alone forces a full pass.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final void setColorItem(@Nullable final ColorSettingsViewModel colorItem) {
        this.colorItem = colorItem;
        synchronized (this) {
            // 0x100 is part of each of the eight color masks, so a new view model makes the next
            // pass re-register all eight LiveData slots against it and re-read their values; click
            // listeners are not reattached. With null, every slot is registered with null and
            // every tint becomes 0.
            this.dirtyFlags |= 256L;
        }
        // Property id 24 is reported to observers of this binding before the rebind is requested.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step, so bits set by callbacks while binding
        // runs stay in place for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ColorSettingsViewModel colorItem = this.colorItem;
        int prepareBackground;
        int finishForeground;
        int prepareForeground;
        int workBackground;
        int restForeground;
        int restBackground;
        int finishBackground;
        int workForeground;
        // Skips all LiveData work when no bit in 0x3FF is set, leaving every color at 0; the tint
        // checks below test the same bits, so those zeros are never applied.
        if ((0x3FFL & dirtyFlags) != 0L) {
            // Each block tests its own slot bit plus 0x300, the new view model and full rebind
            // bits. Example: only workBackgroundColor changed, so dirtyFlags is 0x8; only the
            // 0x308 block runs, it reads slot 3, and later only pauseContainer is retinted.
            if ((dirtyFlags & 0x301L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.prepareBackgroundColor;
                } else {
                    color = null;
                }
                // Registers this LiveData as local slot 0, so its later changes come back through
                // onFieldChange with localFieldId 0; registering again replaces whatever LiveData
                // the slot held before.
                this.updateLiveDataRegistration(0, color);
                // safeUnbox turns a missing view model or a null value into 0.
                prepareBackground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                prepareBackground = 0;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.finishForegroundColor;
                } else {
                    color = null;
                }
                // The same pattern repeats for slots 1 to 7; each slot number must match the bit
                // its onChangeObservable helper sets and the mask this block tests.
                this.updateLiveDataRegistration(1, color);
                finishForeground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                finishForeground = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.prepareForegroundColor;
                } else {
                    color = null;
                }
                this.updateLiveDataRegistration(2, color);
                prepareForeground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                prepareForeground = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.workBackgroundColor;
                } else {
                    color = null;
                }
                this.updateLiveDataRegistration(3, color);
                workBackground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                workBackground = 0;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.restForegroundColor;
                } else {
                    color = null;
                }
                this.updateLiveDataRegistration(4, color);
                restForeground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                restForeground = 0;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.restBackgroundColor;
                } else {
                    color = null;
                }
                this.updateLiveDataRegistration(5, color);
                restBackground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                restBackground = 0;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.finishBackgroundColor;
                } else {
                    color = null;
                }
                this.updateLiveDataRegistration(6, color);
                finishBackground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                finishBackground = 0;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                MutableLiveData<Integer> color;
                if (colorItem != null) {
                    color = colorItem.workForegroundColor;
                } else {
                    color = null;
                }
                this.updateLiveDataRegistration(7, color);
                workForeground = ViewDataBinding.safeUnbox(color != null ? color.getValue() : null);
            } else {
                workForeground = 0;
            }
        } else {
            prepareBackground = 0;
            finishForeground = 0;
            finishBackground = 0;
            prepareForeground = 0;
            workBackground = 0;
            restForeground = 0;
            restBackground = 0;
            workForeground = 0;
        }
        // Click listeners are attached only on the first binding pass.
        if ((dirtyFlags & 0x200L) != 0L) {
            // Views and codes: prepareButton 1, restButton 7, finishButton 10, trainingButton 4,
            // then colorOption1 to colorOption8 get codes 11, 2, 8, 5, 12, 3, 9 and 6.
            this.prepareButton.setOnClickListener((View.OnClickListener) this.prepareClickHandler);
            this.restButton.setOnClickListener((View.OnClickListener) this.restClickHandler);
            this.finishButton.setOnClickListener((View.OnClickListener) this.finishTrainingClickHandler);
            this.trainingButton.setOnClickListener((View.OnClickListener) this.finishRestClickHandler);
            this.colorOption1.setOnClickListener((View.OnClickListener) this.cancelClickHandler);
            this.colorOption2.setOnClickListener((View.OnClickListener) this.trainingClickHandler);
            this.colorOption3.setOnClickListener((View.OnClickListener) this.resetClickHandler);
            this.colorOption4.setOnClickListener((View.OnClickListener) this.settingClickHandler);
            this.colorOption5.setOnClickListener((View.OnClickListener) this.stopClickHandler);
            this.colorOption6.setOnClickListener((View.OnClickListener) this.workClickHandler);
            this.colorOption7.setOnClickListener((View.OnClickListener) this.finishClickHandler);
            this.colorOption8.setOnClickListener((View.OnClickListener) this.pauseClickHandler);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the containers keep
        // their layout background. Each container takes the color read under the same mask above.
        if ((dirtyFlags & 0x380L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.restContainer.setBackgroundTintList(ColorStateList.valueOf(workForeground));
        }
        if ((dirtyFlags & 0x320L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.trainingContainer.setBackgroundTintList(ColorStateList.valueOf(restBackground));
        }
        if ((dirtyFlags & 0x310L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.workContainer.setBackgroundTintList(ColorStateList.valueOf(restForeground));
        }
        if ((0x340L & dirtyFlags) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.finishContainer.setBackgroundTintList(ColorStateList.valueOf(finishBackground));
        }
        if ((dirtyFlags & 0x302L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.prepareContainer.setBackgroundTintList(ColorStateList.valueOf(finishForeground));
        }
        if ((dirtyFlags & 0x301L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.settingContainer.setBackgroundTintList(ColorStateList.valueOf(prepareBackground));
        }
        if ((0x304L & dirtyFlags) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.colorContainer.setBackgroundTintList(ColorStateList.valueOf(prepareForeground));
        }
        if ((dirtyFlags & 0x308L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.pauseContainer.setBackgroundTintList(ColorStateList.valueOf(workBackground));
        }
    }
}
