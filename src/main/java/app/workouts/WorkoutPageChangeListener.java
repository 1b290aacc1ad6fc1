/*
 * Keeps the shared FAB and the options menu in step with the selected pager page. On each page
 * change it rebuilds the menu and sets the FAB's enabled state from that page's view model. It
 * then shows the extended ic_play button for exercise selection mode, or otherwise falls through
 * to WorkoutsFragment.configureFab.
 */
package app.workouts;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabPagerBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class WorkoutPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WorkoutsFragment owner;

    public WorkoutPageChangeListener(WorkoutsFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        // Makes the activity recreate its options menu so the menu items match the page now shown.
        owner.requireActivity().invalidateOptionsMenu();
        TabPagerBinding binding = owner.binding;
        switch (owner.pagerAdapter.getTabAt(position)) {
            case EXERCISES: {
                Boolean editable = owner.getExercisesViewModel().isEditable.getValue();
                // A null isEditable value, as before LiveData's first emission, leaves the FAB
                // disabled.
                binding.fab.setEnabled(editable != null ? editable : false);
                if (Boolean.TRUE.equals(owner.getExercisesViewModel().isSelectionMode.getValue())) {
                    binding.fab.extend();
                    binding.fab.setIconResource(R.drawable.ic_play);
                    // Returns early so configureFab does not undo the extended play button.
                    return;
                }
                break;
            }
            case PLANS: {
                Boolean enabled = owner.getPlansViewModel().fabEnabled.getValue();
                // The plans FAB is enabled from its view model, with null treated as false.
                binding.fab.setEnabled(enabled != null ? enabled : false);
                break;
            }
            default:
                return;
        }
        WorkoutsFragment.configureFab(owner);
    }
}
