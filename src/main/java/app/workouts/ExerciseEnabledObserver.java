/*
 * Mirrors the exercises list's enabled flag onto the shared FAB, but only while the exercises page
 * is visible, so the plans page keeps its own FAB state.
 */
package app.workouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExerciseEnabledObserver extends Lambda implements Function1 {
    public final WorkoutsFragment owner;

    public ExerciseEnabledObserver(WorkoutsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean isEnabled = (Boolean) value;
        // The visible tab is read from the pager's current item on every update rather than
        // cached, since the user can change pages between updates.
        WorkoutTab currentTab = owner.pagerAdapter.getTabAt(owner.binding.viewPager.getCurrentItem());
        if (currentTab == WorkoutTab.EXERCISES) {
            owner.binding.fab.setEnabled(isEnabled);
        }
        return Unit.INSTANCE;
    }
}
