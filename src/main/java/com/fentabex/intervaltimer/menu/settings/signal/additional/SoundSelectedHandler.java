package com.fentabex.intervaltimer.menu.settings.signal.additional;

import ab.l_2;

import androidx.lifecycle.v_2;

import bb.k_2;
import bb.m_2;

import pa.j_2;

import app.prefs.PreferenceStore;

import app.sound.Sound;


/**
 * Applies a chosen sound to the view model and persists its id under the key for both the signal
 * kind and the screen's type.
 */
public final class SoundSelectedHandler extends m_2 implements l_2<Sound, j_2> {
    public final SignalSettingsDialogRequest request;
    public final AdditionalSignalSettingsActivity activity;

    public SoundSelectedHandler(AdditionalSignalSettingsActivity additionalSignalSettingsActivity, SignalSettingsDialogRequest signalSettingsDialogRequest) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
        this.request = signalSettingsDialogRequest;
    }

    @Override
    public final j_2 invoke(Sound sound) {
        Sound sound2 = sound;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sound2, "sound");
        int i = AdditionalSignalSettingsActivity.DEFAULT_VALUE;
        SignalAdditionalViewModel viewModel = this.activity.getViewModel();
        // The request is cast unchecked, so this handler must only be built for a
        // ShowSoundSelectionDialog.
        int signalType = ((SignalSettingsDialogRequest.ShowSoundSelectionDialog) this.request).signalType;
        if (signalType == 0) throw new NullPointerException("signalType");
        PreferenceStore preferenceStore = viewModel.preferences;
        // Ordinal 0 is the main sound, which has one key shared by all types; ordinals 1..3 are
        // halfway, time-left and every-seconds, stored per type.
        int ordinal = (signalType - 1);
        if (ordinal == 0) {
            v_2<String> soundName = viewModel.mainSoundName;
            String str = sound2.title;
            viewModel.mainSound = sound2;
            soundName.k(str);
            // The view model keeps the whole Sound while only its id is stored.
            preferenceStore.setMainSound(sound2.id);
        } else if (ordinal == 1) {
            v_2<String> soundName2 = viewModel.halfwaySoundName;
            viewModel.halfwaySound = sound2;
            soundName2.k(sound2.title);
            // Types with ordinal 4 or above update the screen but persist nothing.
            int ordinal2 = (viewModel.signalSettingsType - 1);
            if (ordinal2 == 0) {
                preferenceStore.setPrepareHalfwaySound(sound2.id);
            } else if (ordinal2 == 1) {
                preferenceStore.setWorkHalfwaySound(sound2.id);
            } else if (ordinal2 == 2) {
                preferenceStore.setRestHalfwaySound(sound2.id);
            } else if (ordinal2 == 3) {
                preferenceStore.setRestPlanHalfwaySound(sound2.id);
            }
        } else if (ordinal == 2) {
            v_2<String> soundName3 = viewModel.timeLeftSoundName;
            viewModel.timeLeftSound = sound2;
            soundName3.k(sound2.title);
            int ordinal3 = (viewModel.signalSettingsType - 1);
            if (ordinal3 == 0) {
                preferenceStore.setPrepareTimeLeftSound(sound2.id);
            } else if (ordinal3 == 1) {
                preferenceStore.setWorkTimeLeftSound(sound2.id);
            } else if (ordinal3 == 2) {
                preferenceStore.setRestTimeLeftSound(sound2.id);
            } else if (ordinal3 == 3) {
                preferenceStore.setRestPlanTimeLeftSound(sound2.id);
            }
        } else if (ordinal == 3) {
            v_2<String> soundName4 = viewModel.everySecondsSoundName;
            viewModel.everySecondsSound = sound2;
            soundName4.k(sound2.title);
            int ordinal4 = (viewModel.signalSettingsType - 1);
            if (ordinal4 == 0) {
                preferenceStore.setPrepareEverySecondsSound(sound2.id);
            } else if (ordinal4 == 1) {
                preferenceStore.setWorkEverySecondsSound(sound2.id);
            } else if (ordinal4 == 2) {
                preferenceStore.setRestEverySecondsSound(sound2.id);
            } else if (ordinal4 == 3) {
                preferenceStore.setRestPlanEverySecondsSound(sound2.id);
            }
        }
        return j_2.a;
    }
}
