/*
 * Supplies the activity's lazy preferences: when invoked, it asks the Koin container reachable
 * from the captured component callbacks for a PreferenceStore. The lookup is by class alone, with
 * no qualifier and no parameters, which is what the two nulls pass.
 */
package com.fentabex.intervaltimer.onboarding;

import android.content.ComponentCallbacks;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/* Resolves the preference store from the root dependency scope. */
public final class OnboardingActivityPreferencesLookup extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public OnboardingActivityPreferencesLookup(ComponentCallbacks callbacks) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }
}
