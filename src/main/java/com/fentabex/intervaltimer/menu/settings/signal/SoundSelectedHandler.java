/*
 * Callback that receives the sound picked in the sound selection dialog. If the request had
 * alternateSignal set, the sound becomes the rest-plan sound; otherwise it becomes the sound of
 * the view model's current signal type. In both cases the view model field, the shown title and
 * the matching preference are updated, with the sound's id stored as the key.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.prefs.PreferenceStore;

import app.sound.Sound;


public final class SoundSelectedHandler extends Lambda implements Function1 {
    public final SignalSettingsActivity activity;
    public final SignalSettingsAction action;

    @Override
    public final Object invoke(Object o) {
        Sound sound = (Sound) o;
        SignalSettingsViewModel viewModel = this.activity.getViewModel();
        boolean alternateSignal = ((SignalSettingsAction.ShowSoundSelectionDialog) this.action).alternateSignal;
        PreferenceStore preferences = viewModel.preferences;
        String title = sound.title;
        String key = sound.id;
        // Type 4 reaching the else branch also writes setSoundRestPlan, but it updates
        // defaultSound and signalSound rather than the alternate pair.
        if (alternateSignal) {
            viewModel.alternateSound = sound;
            viewModel.restPlanSound.setValue(title);
            preferences.setSoundRestPlan(key);
        } else {
            viewModel.defaultSound = sound;
            viewModel.signalSound.setValue(title);
            int signalSettingsType = viewModel.signalSettingsType;
            int ordinal = (signalSettingsType - 1);
            if (ordinal == 0) {
                preferences.setSoundPrepare(key);
            } else if (ordinal == 1) {
                preferences.setSoundWork(key);
            } else if (ordinal == 2) {
                preferences.setSoundRest(key);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    preferences.setSoundFinish(key);
                }
            } else {
                preferences.setSoundRestPlan(key);
            }
        }
        return Unit.INSTANCE;
    }

    public SoundSelectedHandler(SignalSettingsActivity activity, SignalSettingsAction action) {
        super(1);
        this.activity = activity;
        this.action = action;
    }
}
