/*
 * Used by TabLayoutMediator to give every onboarding tab the same custom indicator view, whatever
 * its position.
 */
package com.fentabex.intervaltimer.onboarding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Gives each onboarding page's tab the page-indicator view.
 */
public final class OnboardingTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Inflater used for each tab view.
     */
    public final LayoutInflater inflater;

    public OnboardingTabStrategy(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Inflated with no parent and without attaching, so the tab takes the view as its own; a
        // new view is made for each tab.
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.custom_tab_onboarding, null, false);
        tab.setCustomView(binding.getRoot());
    }
}
