/*
 * Runs a paged onboarding flow: a ViewPager2 with a tab indicator, a bottom bar that tracks the
 * selected page, and a finish button. onCreate inflates the data-binding layout, installs a back
 * handler, attaches the pager adapter and tab mediator, then registers a page callback. The page
 * callback relabels the button, fades the bottom bar out on the last page and back in when leaving
 * it, using currentPage as the page being left. binding must be assigned first in onCreate; each
 * later access throws an uninitialized-property exception if it is still null.
 */
package com.fentabex.intervaltimer.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.OnboardingBinding2;

import com.google.android.material.tabs.TabLayoutMediator;

import d3.NavigationClickListener;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActivity extends AppCompatActivity {
    /**
     * Passed to the bottom bar before any page callback is registered.
     */
    public static final int START_PAGE = 0;
    /**
     * Null until onCreate assigns it from the inflated layout.
     */
    public OnboardingBinding2 binding;
    /**
     * Holds the last page reported to onPageSelected, starting at 0; it is read before being
     * overwritten to learn which page is being left.
     */
    public int currentPage;
    /**
     * Resolved on first access through OnboardingActivityPreferencesLookup.
     */
    public final Lazy preferences = LazyKt.lazy(new OnboardingActivityPreferencesLookup(this));

    /* Fades the bottom bar in for 0, otherwise fades it out and applies the given visibility at the end. */
    public static final void animateBottomBar(OnboardingActivity onboardingActivity, int i) {
        OnboardingBinding2 onboardingBinding2 = onboardingActivity.binding;
        if (onboardingBinding2 != null) {
            View view = onboardingBinding2.includedBottom.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.onboardingBottomBar.root");
            // For a nonzero code the bar is first made fully opaque and visible, so the fade-out
            // always starts from a visible state; the requested code, such as 4, goes to the end
            // action together with the view and takes effect after the 350 ms fade.
            if (i != 0) {
                view.setAlpha(1.0f);
                view.setVisibility(View.VISIBLE);
                view.animate().alpha(0.0f).setDuration(350).withEndAction(new HideBottomBarAction(view, i)).start();
                return;
            }
            // The fade-in resets alpha to 0 before showing the bar, so it does not flash at full
            // opacity.
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(350).start();
            return;
        }
        // Reached only while binding is still null, that is, before onCreate has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must run before anything else reads binding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_onboarding)");
        this.binding = (OnboardingBinding2) contentView;
        // Enabled from the start; addCallback below ties it to this activity's lifecycle.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (OnboardingActivity.this.binding != null) {
                    OnboardingActivity onboardingActivity = OnboardingActivity.this;
                    OnboardingBinding2 onboardingBinding = onboardingActivity.binding;
                    if (onboardingBinding != null) {
                        // On the first page, back leaves the flow: a task root is moved to the
                        // background instead of being destroyed; otherwise the activity finishes.
                        if (onboardingBinding.viewPager.getCurrentItem() == 0) {
                            if (onboardingActivity.isTaskRoot()) {
                                onboardingActivity.moveTaskToBack(false);
                            } else {
                                onboardingActivity.finish();
                            }
                            return;
                        }
                        OnboardingActivity onboardingActivity2 = OnboardingActivity.this;
                        OnboardingBinding2 onboardingBinding2 = onboardingActivity2.binding;
                        if (onboardingBinding2 != null) {
                            // On any other page, back steps one page back; for example, from page
                            // 2 it goes to page 1, which fires onPageSelected.
                            onboardingBinding2.viewPager.setCurrentItem(onboardingBinding2.viewPager.getCurrentItem() - 1);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(this);
        OnboardingBinding2 onboardingBinding = this.binding;
        // This value is passed only to NavigationClickListener below; the onPageSelected parameter
        // of the same name shadows it and is unrelated.
        int i = 1;
        if (onboardingBinding != null) {
            onboardingBinding.viewPager.setAdapter(onboardingPagerAdapter);
            OnboardingBinding2 onboardingBinding2 = this.binding;
            if (onboardingBinding2 != null) {
                LayoutInflater from = LayoutInflater.from(this);
                // attach creates one tab per adapter page, styled through the inflater-backed
                // strategy; it has to follow setAdapter because the mediator reads the adapter.
                new TabLayoutMediator(onboardingBinding2.tabLayout, onboardingBinding2.viewPager, new OnboardingTabStrategy(from)).attach();
                OnboardingBinding2 onboardingBinding3 = this.binding;
                if (onboardingBinding3 != null) {
                    onboardingBinding3.includedBottom.setSelectedTab(Integer.valueOf(START_PAGE));
                    OnboardingBinding2 onboardingBinding4 = this.binding;
                    if (onboardingBinding4 != null) {
                        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public final void onPageSelected(int i) {
                                OnboardingActivity onboardingActivity = OnboardingActivity.this;
                                OnboardingBinding2 onboardingBinding = onboardingActivity.binding;
                                if (onboardingBinding != null) {
                                    onboardingBinding.includedBottom.setSelectedTab(Integer.valueOf(i));
                                    OnboardingBinding2 onboardingBinding2 = onboardingActivity.binding;
                                    if (onboardingBinding2 != null) {
                                        // The last page is the one whose index equals the tab
                                        // count minus one; with 4 tabs that is page 3.
                                        if (i == onboardingBinding2.tabLayout.getTabCount() - 1) {
                                            OnboardingBinding2 onboardingBinding3 = onboardingActivity.binding;
                                            if (onboardingBinding3 != null) {
                                                onboardingBinding3.finishButton.setText(onboardingActivity.getString(R.string.onboarding_button_finish));
                                                // 4 is View.INVISIBLE: the bar fades out but keeps
                                                // its layout space.
                                                OnboardingActivity.animateBottomBar(onboardingActivity, 4);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            OnboardingBinding2 onboardingBinding4 = onboardingActivity.binding;
                                            if (onboardingBinding4 != null) {
                                                onboardingBinding4.finishButton.setText(onboardingActivity.getString(R.string.next));
                                                // currentPage still holds the page being left,
                                                // because it is updated only at the end of this
                                                // callback.
                                                int previousPage = onboardingActivity.currentPage;
                                                OnboardingBinding2 onboardingBinding5 = onboardingActivity.binding;
                                                if (onboardingBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Leaving the last page brings the bottom bar back.
                                                if (previousPage == onboardingBinding5.tabLayout.getTabCount() - 1) {
                                                    OnboardingActivity.animateBottomBar(onboardingActivity, 0);
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        // Updated last so the check above compares against the
                                        // previous page.
                                        onboardingActivity.currentPage = i;
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        };
                        onboardingBinding4.viewPager.registerOnPageChangeCallback(pageChangeCallback);
                        OnboardingBinding2 onboardingBinding5 = this.binding;
                        if (onboardingBinding5 != null) {
                            // Clicks on the finish button go to NavigationClickListener, built
                            // from the value 1 and this activity.
                            onboardingBinding5.finishButton.setOnClickListener(new NavigationClickListener(i, this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
