package com.fentabex.intervaltimer.onboarding;

import android.view.View;

/**
 * End action of the bottom bar's fade-out: applies the visibility the bar ends with.
 */
public final class HideBottomBarAction implements Runnable {
    public final View view;
    public final int visibility;

    public HideBottomBarAction(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        // Set only once the fade ends, so the bar stays visible for the whole animation instead of
        // vanishing at its start.
        this.view.setVisibility(this.visibility);
    }
}
