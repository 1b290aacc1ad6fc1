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
import resources.ContextDrawableHelper;

/**
 * Binds the workout search screen: two included icon-info layouts plus a divider, results list and
 * keyboard FAB. Dirty bits: 0x1 empty-state LiveData, 0x2 results LiveData, 0x4 view model, 0x8
 * full rebind.
 */
public final class WorkoutSearchBinding2 extends WorkoutSearchBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    public final FrameLayout container;
    public final TitleIconBinding searchIconInfo;
    public final TitleIconBinding noItemsIconInfo;
    public long dirtyFlags = -1;

    static {
        // Six bound slots: 0 is the root, 1 and 2 the two included icon-info layouts, 3 to 5 the
        // views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.a(0, new String[] { "layout_icon_info",  "layout_icon_info" }, new int[] { 1,  2 },
            new int[] { R.layout.layout_icon_info,  R.layout.layout_icon_info });
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.topListDivider, 3);
        sparseViewIds.put(R.id.recyclerViewWorkouts, 4);
        sparseViewIds.put(R.id.fabSearchKeyboard, 5);
    }

    public WorkoutSearchBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The indices in the bindings array match the slot numbers given in the static block, so
        // the casts below depend on that table.
        final Object[] bindings = q(bindingComponent, view, 6, includedLayouts, sparseViewIds);
        super(bindingComponent, view, (FloatingActionButton) bindings[5], (RecyclerView) bindings[4], (View) bindings[3]);
        this.searchIconInfo = (TitleIconBinding) bindings[1];
        if (this.searchIconInfo != null) {
            // Links each included binding back to this one so that its updates are driven through
            // the parent.
            this.searchIconInfo.y = this;
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.noItemsIconInfo = (TitleIconBinding) bindings[2];
        if (this.noItemsIconInfo != null) {
            this.noItemsIconInfo.y = this;
        }
        view.setTag(R.id.dataBinding, (Object) this);
        // Sets dirty to 0x8 so the first pass applies the static icons and text as well as both
        // visibilities.
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer emptyStateVisibilityViewModelValue = null;
        SearchViewModel viewModel = this.viewModel;
        int emptyStateVisibility = 0;
        Integer resultsVisibilityViewModelValue = null;
        int resultsVisibility = 0;

        // 0xf covers all four bits; the view model is read only when something changed.
        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xd is bits 0x1, 0x4 and 0x8: the empty-state LiveData changed, the view model was
            // replaced, or a full rebind is due.
            if ((dirtyFlags & 0xdL) != 0L) {

                        androidx.lifecycle.t_2<Integer> emptyStateVisibilityViewModel = null;
                        if (viewModel != null) {
                            // read viewModel.emptyStateVisibility
                            emptyStateVisibilityViewModel = viewModel.emptyStateVisibility;
                        }
                        // Registers the LiveData as observed field 0 (unregisters it when null),
                        // so that its changes come back through r with localFieldId 0.
                        y(0, emptyStateVisibilityViewModel);


                        if (emptyStateVisibilityViewModel != null) {
                            // read viewModel.emptyStateVisibility.getValue()
                            emptyStateVisibilityViewModelValue = emptyStateVisibilityViewModel.d();
                        }


                        // A null view model or null value gives 0 here, which is View.VISIBLE.
                        emptyStateVisibility = ViewDataBinding.v(emptyStateVisibilityViewModelValue);
            }
            // 0xe is bits 0x2, 0x4 and 0x8, the same pattern for the results LiveData at field 1.
            if ((dirtyFlags & 0xeL) != 0L) {

                        androidx.lifecycle.t_2<Integer> resultsVisibilityViewModel = null;
                        if (viewModel != null) {
                            // read viewModel.resultsVisibility
                            resultsVisibilityViewModel = viewModel.resultsVisibility;
                        }
                        y(1, resultsVisibilityViewModel);


                        if (resultsVisibilityViewModel != null) {
                            // read viewModel.resultsVisibility.getValue()
                            resultsVisibilityViewModelValue = resultsVisibilityViewModel.d();
                        }


                        resultsVisibility = ViewDataBinding.v(resultsVisibilityViewModelValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.searchIconInfo.s.setVisibility(emptyStateVisibility);
        }
        // Icons, backgrounds and subtitles never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchIconInfo.setIconDrawable(ContextDrawableHelper.getDrawable(s.getContext(), R.drawable.ic_search));
            this.searchIconInfo.setBackgroundDrawable(ContextDrawableHelper.getDrawable(s.getContext(), R.drawable.ic_search));
            this.searchIconInfo.setSubtitle(s.getResources().getString(R.string.workouts_search_info_title));
            this.noItemsIconInfo.setIconDrawable(ContextDrawableHelper.getDrawable(s.getContext(), R.drawable.ic_info));
            this.noItemsIconInfo.setBackgroundDrawable(ContextDrawableHelper.getDrawable(s.getContext(), R.drawable.ic_info));
            this.noItemsIconInfo.setSubtitle(s.getResources().getString(R.string.workouts_search_no_items_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.noItemsIconInfo.s.setVisibility(resultsVisibility);
        }
        // Each included binding runs its own pending updates after this one's.
        this.searchIconInfo.f();
        this.noItemsIconInfo.f();
    }

    @Override
    public final boolean m() {
        // Pending work in either included layout also counts as pending for this binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchIconInfo.m()) {
            return true;
        }
        if (this.noItemsIconInfo.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void o() {
        synchronized (this) {
            // Replaces rather than ORs, so all earlier bits are dropped in favour of a full
            // rebind.
            this.dirtyFlags = 0x8L;
        }
        this.searchIconInfo.o();
        this.noItemsIconInfo.o();
        t();
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to y in e; fieldId 0 means the whole value changed.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.t_2 emptyStateVisibility = (androidx.lifecycle.t_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.lifecycle.t_2 resultsVisibility = (androidx.lifecycle.t_2) object;
                return onVisibilityChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Marks the results visibility (bit 0x2) dirty; it returns true only for fieldId 0.
     */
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
    public final void x(androidx.lifecycle.o_2 lifecycleOwner) {
        // The included bindings need the lifecycle owner too, or their LiveData would not be
        // observed.
        super.x(lifecycleOwner);
        this.searchIconInfo.x(lifecycleOwner);
        this.noItemsIconInfo.x(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes both visibility blocks in e read the new model again.
            this.dirtyFlags |= 0x4L;
        }
        d(24);
        super.t();
    }

}
