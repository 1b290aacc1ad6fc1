/*
 * Supplies ViewPager2 with one page per WorkoutTab constant, in declaration order. Positions index
 * the tabs list, which the tab-title strategy also reads through getTab.
 */
package app.workouts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.exercise.ExerciseListFragment;
import app.planlist.PlanListFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of the Workouts section: the exercise list and the plan list, one page per WorkoutTab.
 */
public final class WorkoutsPagerAdapter extends FragmentStateAdapter {
    public final Context context;
    public final Fragment fragment;
    /**
     * A fixed-size list built once from the enum, so the page count and the position mapping stay
     * the same while the adapter lives.
     */
    public final List<WorkoutTab> tabs = Arrays.asList(WorkoutTab.values());

    public WorkoutsPagerAdapter(Context context, Fragment fragment) {
        super(fragment);
        this.context = context;
        this.fragment = fragment;
    }

    public final WorkoutTab getTab(int position) {
        return tabs.get(position);
    }

    public final WorkoutTab getTabAt(int position) {
        return getTab(position);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // EXERCISES gives the exercise list, and every other tab gets the plan list.
        switch (getTab(position)) {
            case EXERCISES:
                return new ExerciseListFragment();
            default:
                return new PlanListFragment();
        }
    }
}
