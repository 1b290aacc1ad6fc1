/*
 * Works with a TabLayoutMediator and labels each tab from the WorkoutTab that the fragment's pager
 * adapter holds at that position.
 */
package app.tabs;

import androidx.annotation.NonNull;

import app.workouts.WorkoutTab;
import app.workouts.WorkoutsFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each tab of the Workouts section the title and icon of its WorkoutTab.
 */
public final class WorkoutTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final WorkoutsFragment fragment;

    public WorkoutTabConfigurationStrategy(WorkoutsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The mediator's position indexes the same tab list the pager pages use, so each tab's
        // title and icon match its page.
        WorkoutTab workoutTab = fragment.pagerAdapter.getTab(position);
        tab.setText(workoutTab.titleRes);
        tab.setIcon(workoutTab.iconRes);
    }
}
