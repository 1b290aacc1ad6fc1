/*
 * Applies a sound picked in the sound dialog. The request's signalType decides which view model
 * fields get the sound object and its title. The sound id is then saved in PreferenceStore under
 * the key for the phase being edited. The alternate-work sound is the exception: it has a single
 * key that ignores the phase.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.prefs.PreferenceStore;

import app.sound.Sound;


public final class SoundSelectedHandler extends Lambda<Unit> implements Function1<Sound, Unit> {
    /**
     * invoke casts this to ShowSoundSelectionDialog to read signalType, so any other request type
     * fails with ClassCastException.
     */
    public final SignalSettingsDialogRequest request;
    public final AdditionalSignalSettingsActivity activity;

    public SoundSelectedHandler(AdditionalSignalSettingsActivity additionalSignalSettingsActivity, SignalSettingsDialogRequest signalSettingsDialogRequest) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
        this.request = signalSettingsDialogRequest;
    }

    @Override
    public final Unit invoke(Sound sound) {
        Sound sound2 = sound;
        // A null sound throws NullPointerException before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sound2, "sound");
        AdditionalSignalSettingsViewModel viewModel = this.activity.getViewModel();
        int signalType = ((SignalSettingsDialogRequest.ShowSoundSelectionDialog) this.request).signalType;
        if (signalType == 0) throw new NullPointerException("signalType");
        PreferenceStore preferenceStore = viewModel.preferences;
        int ordinal = (signalType - 1);
        // signalType 1 is the alternate work sound, saved to one key without looking at the phase.
        if (ordinal == 0) {
            MutableLiveData<String> soundName = viewModel.alternateWorkSoundName;
            String str = sound2.title;
            viewModel.alternateWorkSound = sound2;
            soundName.setValue(str);
            preferenceStore.setSoundWorkAlternate(sound2.id);
        } else if (ordinal == 1) {
            MutableLiveData<String> soundName2 = viewModel.halftimeSoundName;
            viewModel.halftimeSound = sound2;
            soundName2.setValue(sound2.title);
            // signalType 2 is the halftime sound. Phases 1 (prepare) through 4 (rest plan) each
            // have their own key, and the finish phase stores nothing.
            int ordinal2 = (viewModel.signalSettingsType - 1);
            if (ordinal2 == 0) {
                preferenceStore.setSoundPrepareHalftime(sound2.id);
            } else if (ordinal2 == 1) {
                preferenceStore.setSoundWorkHalftime(sound2.id);
            } else if (ordinal2 == 2) {
                preferenceStore.setSoundRestHalftime(sound2.id);
            } else if (ordinal2 == 3) {
                preferenceStore.setSoundRestPlanHalftime(sound2.id);
            }
        } else if (ordinal == 2) {
            // signalType 3 (time left) and 4 (every seconds) follow the same per-phase pattern as
            // halftime.
            MutableLiveData<String> soundName3 = viewModel.timeLeftSoundName;
            viewModel.timeLeftSound = sound2;
            soundName3.setValue(sound2.title);
            int ordinal3 = (viewModel.signalSettingsType - 1);
            if (ordinal3 == 0) {
                preferenceStore.setSoundPrepareTimeLeft(sound2.id);
            } else if (ordinal3 == 1) {
                preferenceStore.setSoundWorkTimeLeft(sound2.id);
            } else if (ordinal3 == 2) {
                preferenceStore.setSoundRestTimeLeft(sound2.id);
            } else if (ordinal3 == 3) {
                preferenceStore.setSoundRestPlanTimeLeft(sound2.id);
            }
        } else if (ordinal == 3) {
            MutableLiveData<String> soundName4 = viewModel.everySecondsSoundName;
            viewModel.everySecondsSound = sound2;
            soundName4.setValue(sound2.title);
            int ordinal4 = (viewModel.signalSettingsType - 1);
            if (ordinal4 == 0) {
                preferenceStore.setSoundPrepareEveryXSeconds(sound2.id);
            } else if (ordinal4 == 1) {
                preferenceStore.setSoundWorkEveryXSeconds(sound2.id);
            } else if (ordinal4 == 2) {
                preferenceStore.setSoundRestEveryXSeconds(sound2.id);
            } else if (ordinal4 == 3) {
                preferenceStore.setSoundRestPlanEveryXSeconds(sound2.id);
            }
        }
        // Any other signalType leaves the view model and preferences unchanged.
        return Unit.INSTANCE;
    }
}
