package com.fentabex.intervaltimer.onboarding;

import android.content.ComponentCallbacks;

import ab.Function0;

import bb.Lambda;
import bb.Reflection;

import com.google.android.gms.internal.ads.hi;

import app.prefs.PreferenceStore;

/* Resolves the preference store from the root dependency scope. */
public final class OnboardingActivityPreferencesLookup extends Lambda implements Function0 {
    /**
     * The component whose dependency scope is looked up.
     */
    public final ComponentCallbacks $this_inject;

    public OnboardingActivityPreferencesLookup(ComponentCallbacks callbacks) {
        super(0);
        this.$this_inject = callbacks;
    }

    /**
     * Runs only when the lazy preferences value is first read; the two null arguments pass no
     * qualifier and no parameters.
     */
    @Override
    public final Object invoke() {
        return hi.d(this.$this_inject).a.a().a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
    }
}
