package com.fentabex.intervaltimer.menu.settings.signal;

import ab.l_2;

import bb.m_2;

import pa.j_2;

import app.prefs.PreferenceStore;

import app.sound.Sound;


/**
 * Saves a chosen sound for either the screen's main signal or the rest plan alternate, updating
 * the model before the store.
 */
public final class SoundSelectedHandler extends m_2 implements l_2 {
    public final SignalSettingsActivity activity;
    public final SignalSettingsAction action;

    @Override
    public final Object invoke(Object o) {
        Sound sound = (Sound) o;
        int noAction = SignalSettingsActivity.NO_ACTION;
        SignalSettingsViewModel viewModel = this.activity.getViewModel();
        boolean alternateSignal = ((SignalSettingsAction.ShowSoundSelectionDialog) this.action).alternateSignal;
        PreferenceStore preferences = viewModel.preferences;
        String title = sound.title;
        String key = sound.key;
        if (alternateSignal) {
            viewModel.alternateSound = sound;
            viewModel.alternateSoundTitle.k(title);
            // The alternate section only appears on the rest screen, so an alternate choice always
            // saves as the rest plan sound.
            preferences.setRestPlanSound(key);
        } else {
            viewModel.sound = sound;
            viewModel.soundTitle.k(title);
            int signalSettingsType = viewModel.signalSettingsType;
            int ordinal = (signalSettingsType - 1);
            if (ordinal == 0) {
                preferences.setPrepareSound(key);
            } else if (ordinal == 1) {
                preferences.setWorkSound(key);
            } else if (ordinal == 2) {
                preferences.setRestSound(key);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    preferences.setFinishSound(key);
                }
            } else {
                preferences.setRestPlanSound(key);
            }
        }
        return j_2.a;
    }

    public SoundSelectedHandler(SignalSettingsActivity activity, SignalSettingsAction action) {
        super(1);
        this.activity = activity;
        this.action = action;
    }
}
