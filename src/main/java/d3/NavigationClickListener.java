package d3;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.OnboardingBinding2;
import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.onboarding.OnboardingActivity;

/**
 * Onboarding's next/finish button: moves to the next page; on the last page it marks the
 * onboarding as shown, opens the menu when onboarding started the app, and closes onboarding.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public NavigationClickListener(int kind, OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingBinding2 binding = this.activity.binding;
        ViewPager2 pager = binding.viewPager;
        // The last page index is tabCount - 1, so the tabs and the pages must agree. With 3 tabs,
        // pages 0 and 1 advance and page 2 finishes.
        if (pager.getCurrentItem() < binding.tabLayout.getTabCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return;
        }
        ((PreferenceStore) this.activity.preferences.getValue()).markOnboardingShown();
        // Only as task root is there no menu below to return to, so a second menu is not started
        // otherwise.
        if (this.activity.isTaskRoot()) {
            // The menu class is named by a string, so a rename or move is not caught at compile
            // time.
            this.activity.startActivity(new Intent().setClassName(this.activity, "com.fentabex.intervaltimer.menu.MenuActivity"));
        }
        this.activity.finish();
    }
}
