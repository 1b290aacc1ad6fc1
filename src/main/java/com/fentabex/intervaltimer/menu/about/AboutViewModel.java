/*
 * Holds the about screen's state. The actions event is one-shot, and the activity both posts to it
 * and observes it. The version text is formatted once, at construction, from a string resource
 * filled with the literal "2.00".
 */
package com.fentabex.intervaltimer.menu.about;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

import app.resources.ResourceResolver;

import kotlin.jvm.internal.Intrinsics;

public final class AboutViewModel
extends ViewModel {
    public final SingleLiveEvent<AboutAction> actions = new SingleLiveEvent<>();
    public final MutableLiveData<String> versionInfo = new MutableLiveData<>();

    public AboutViewModel(ResourceResolver resourceResolver) {
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        this.versionInfo.setValue(resourceResolver.getFormattedString(R.string.about_app_version_info, new Object[]{"2.00"}));
    }
}
