/*
 * Supplies the ViewPager2 pages of onboarding, one fragment for each position up to the fixed page
 * count.
 */
package com.fentabex.intervaltimer.onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The onboarding pages: one for each menu section, then the last page.
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public OnboardingPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // Shares PAGE_COUNT with the fragment, which shows its button only at the last index,
        // PAGE_COUNT - 1.
        return OnboardingPageFragment.PAGE_COUNT;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // A new fragment for each position; the position reaches it through its arguments.
        return OnboardingPageFragment.newInstance(position);
    }
}
