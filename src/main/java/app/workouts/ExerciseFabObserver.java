/*
 * Reshapes the shared FAB when the exercises list enters or leaves selection mode, and ignores
 * updates that arrive while the plans page is showing. In selection mode the FAB becomes extended
 * with the ic_play icon. Otherwise WorkoutsFragment.configureFab resets it.
 */
package app.workouts;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExerciseFabObserver extends Lambda implements Function1 {
    public final WorkoutsFragment owner;

    public ExerciseFabObserver(WorkoutsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean isSelectionActive = (Boolean) value;
        WorkoutTab currentTab = owner.pagerAdapter.getTabAt(owner.binding.viewPager.getCurrentItem());
        if (currentTab == WorkoutTab.EXERCISES) {
            if (isSelectionActive) {
                owner.binding.fab.extend();
                owner.binding.fab.setIconResource(R.drawable.ic_play);
            } else {
                // This is the same reset that WorkoutPageChangeListener applies after a page
                // change.
                WorkoutsFragment.configureFab(owner);
            }
        }
        return Unit.INSTANCE;
    }
}
