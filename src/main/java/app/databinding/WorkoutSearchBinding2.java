/*
 * Binds the workout search screen: a root container with two included icon-info layouts, one for
 * the search prompt and one for the no-results message, plus the workout RecyclerView, a divider
 * and a keyboard FAB. The SearchViewModel's emptyStateVisibility and resultsVisibility LiveData
 * set the visibility of the two included layouts, while their icons, backgrounds and subtitles are
 * set only on a full refresh. Each pass also flushes the included bindings, and invalidation,
 * pending checks and the lifecycle owner are forwarded to them. Dirty bits: 0x1
 * emptyStateVisibility changed, 0x2 resultsVisibility changed, 0x4 view model replaced, 0x8 full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

public final class WorkoutSearchBinding2 extends WorkoutSearchBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    public final FrameLayout container;
    public final TitleIconBinding searchIconInfo;
    public final TitleIconBinding noItemsIconInfo;
    public long dirtyFlags = -1;

    static {
        // Six slots: slot 0 is the root, whose includes fill slots 1 and 2 with layout_icon_info
        // bindings; slots 3 to 5 come from view ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] { "layout_icon_info",  "layout_icon_info" }, new int[] { 1,  2 },
            new int[] { R.layout.layout_icon_info,  R.layout.layout_icon_info });
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.topListDivider, 3);
        sparseViewIds.put(R.id.recyclerViewWorkouts, 4);
        sparseViewIds.put(R.id.fabSearchKeyboard, 5);
    }

    public WorkoutSearchBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, sparseViewIds));
    }

    private WorkoutSearchBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The superclass gets the FAB, the RecyclerView and the divider from slots 5, 4 and 3.
        super(bindingComponent, view, (FloatingActionButton) bindings[5], (RecyclerView) bindings[4], (View) bindings[3]);
        this.searchIconInfo = (TitleIconBinding) bindings[1];
        // setContainedBinding ties the included binding to this one, so the included binding's
        // rebind requests go through this binding.
        if (this.searchIconInfo != null) {
            setContainedBinding(this.searchIconInfo);
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.noItemsIconInfo = (TitleIconBinding) bindings[2];
        if (this.noItemsIconInfo != null) {
            setContainedBinding(this.noItemsIconInfo);
        }
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer emptyStateVisibilityViewModelValue = null;
        SearchViewModel viewModel = this.mViewModel;
        int emptyStateVisibility = 0;
        Integer resultsVisibilityViewModelValue = null;
        int resultsVisibility = 0;

        // 0xf covers every bit; the inner masks split it so that a change to one LiveData rereads
        // only that one.
        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xd is 0x1, 0x4 and 0x8: the empty-state LiveData is reread when it changed, when
            // the model was replaced or on a full refresh, but not when only resultsVisibility
            // changed.
            if ((dirtyFlags & 0xdL) != 0L) {

                        MediatorLiveData<Integer> emptyStateVisibilityViewModel = null;
                        if (viewModel != null) {
                            // read viewModel.emptyStateVisibility
                            emptyStateVisibilityViewModel = viewModel.emptyStateVisibility;
                        }
                        // Local field 0 follows emptyStateVisibility; null drops the registration.
                        updateLiveDataRegistration(0, emptyStateVisibilityViewModel);


                        if (emptyStateVisibilityViewModel != null) {
                            // read viewModel.emptyStateVisibility.getValue()
                            emptyStateVisibilityViewModelValue = emptyStateVisibilityViewModel.getValue();
                        }


                        // A null model or null value unboxes to 0, View.VISIBLE.
                        emptyStateVisibility = ViewDataBinding.safeUnbox(emptyStateVisibilityViewModelValue);
            }
            // 0xe is 0x2, 0x4 and 0x8. Example: a resultsVisibility update alone sets 0x2; 0x2 &
            // 0xd is 0 and 0x2 & 0xe is nonzero, so only noItemsIconInfo's visibility is
            // rewritten.
            if ((dirtyFlags & 0xeL) != 0L) {

                        MediatorLiveData<Integer> resultsVisibilityViewModel = null;
                        if (viewModel != null) {
                            // read viewModel.resultsVisibility
                            resultsVisibilityViewModel = viewModel.resultsVisibility;
                        }
                        // Local field 1 follows resultsVisibility.
                        updateLiveDataRegistration(1, resultsVisibilityViewModel);


                        if (resultsVisibilityViewModel != null) {
                            // read viewModel.resultsVisibility.getValue()
                            resultsVisibilityViewModelValue = resultsVisibilityViewModel.getValue();
                        }


                        resultsVisibility = ViewDataBinding.safeUnbox(resultsVisibilityViewModelValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.searchIconInfo.getRoot().setVisibility(emptyStateVisibility);
        }
        // Only bit 0x8, which invalidateAll sets, reloads the drawables and subtitle strings, so
        // they load once per full refresh and not on every LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchIconInfo.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_search));
            this.searchIconInfo.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_search));
            this.searchIconInfo.setSubtitle(getRoot().getResources().getString(R.string.workouts_search_info_title));
            this.noItemsIconInfo.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            this.noItemsIconInfo.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            this.noItemsIconInfo.setSubtitle(getRoot().getResources().getString(R.string.workouts_search_no_items_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.noItemsIconInfo.getRoot().setVisibility(resultsVisibility);
        }
        // Flushes the included bindings in the same pass so the values just set on them appear
        // now.
        this.searchIconInfo.executePendingBindings();
        this.noItemsIconInfo.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding has its own.
        if (this.searchIconInfo.hasPendingBindings()) {
            return true;
        }
        if (this.noItemsIconInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Invalidating the included layouts as well makes a full refresh cover their bindings.
        this.searchIconInfo.invalidateAll();
        this.noItemsIconInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MediatorLiveData emptyStateVisibility = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MediatorLiveData resultsVisibility = (MediatorLiveData) object;
                // Local field 1 is handled by onVisibilityChanged, which marks bit 0x2.
                return onVisibilityChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onVisibilityChanged(int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
            this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchIconInfo.setLifecycleOwner(lifecycleOwner);
        this.noItemsIconInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls within both 0xd and 0xe, so a new model rereads both LiveData values
            // and moves both registrations to the new LiveData.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

}
