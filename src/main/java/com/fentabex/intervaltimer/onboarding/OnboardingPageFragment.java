package com.fentabex.intervaltimer.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ButtonsPanelBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * One onboarding page: a title and a text for a menu section; the last page also offers the
 * button that opens the app's system settings.
 */
public final class OnboardingPageFragment extends Fragment {
    /**
     * PAGE_ICONS and both string arrays need at least this many entries, or the page past their
     * end throws on the index.
     */
    public static final int PAGE_COUNT = 5;
    public static final String ARG_POSITION = "ARG_POSITION";
    /** The picture of each page: the menu section it tells of, the app icon on the last. */
    private static final int[] PAGE_ICONS = {R.drawable.ic_play, R.drawable.ic_exercises, R.drawable.ic_bar_chart,
            R.drawable.ic_menu_settings, R.drawable.ic_notification_small};

    /**
     * The position goes through the arguments, so a fragment the system recreates still knows its
     * page.
     */
    public static OnboardingPageFragment newInstance(int position) {
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws when the fragment was made without newInstance, because there are no arguments
        // then.
        int position = requireArguments().getInt(ARG_POSITION);
        ButtonsPanelBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
        // imageFirst is the page picture, textSecond the title, textFirst the text (see OnboardingContentBindingImpl).
        binding.imageFirst.setImageResource(PAGE_ICONS[position]);
        binding.textSecond.setText(getResources().getStringArray(R.array.onboarding_titles)[position]);
        binding.textFirst.setText(getResources().getStringArray(R.array.onboarding_texts)[position]);
        // Only the last page shows the settings button.
        binding.button.setVisibility(position == PAGE_COUNT - 1 ? View.VISIBLE : View.GONE);
        // Opens this app's own page in system settings; the package URI names the app.
        binding.button.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null))));
        return binding.getRoot();
    }
}
