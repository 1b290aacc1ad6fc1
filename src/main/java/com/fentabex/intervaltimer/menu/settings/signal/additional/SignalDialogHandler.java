/*
 * Turns each dialog request from the view model into a dialog shown on the activity's fragment
 * manager. The dialog is either a sound picker or a seconds picker for the time-left or
 * every-X-seconds value. Each picker gets a callback (SoundSelectedHandler, FirstValueListener or
 * SecondValueListener) that later writes the user's choice back to the view model and the
 * preferences.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;


import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Lambda;

import soundselection.SoundSelectionDialog;
import ui.signal.CountdownSelectionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignalDialogHandler extends Lambda<Unit> implements Function1<SignalSettingsDialogRequest, Unit> {
    public final AdditionalSignalSettingsActivity activity;

    public SignalDialogHandler(AdditionalSignalSettingsActivity additionalSignalSettingsActivity) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
    }

    @Override
    public final Unit invoke(SignalSettingsDialogRequest signalSettingsDialogRequest) {
        SignalSettingsDialogRequest request = signalSettingsDialogRequest;
        // A null request throws NullPointerException before any dialog is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "it");
        if (request instanceof SignalSettingsDialogRequest.ShowSoundSelectionDialog) {
            SignalSettingsDialogRequest.ShowSoundSelectionDialog showSoundSelectionDialog = (SignalSettingsDialogRequest.ShowSoundSelectionDialog) request;
            // The request itself goes to SoundSelectedHandler so that it can later read signalType
            // and know which sound slot to update.
            androidx.fragment.app.DialogFragment dialog = SoundSelectionDialog.Factory.newInstance(showSoundSelectionDialog.initialSelectedSound, 1, showSoundSelectionDialog.revalidateSounds, new SoundSelectedHandler(this.activity, request));
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            dialog.show(fragmentManager, "TAG_SOUND_SELECTION_DIALOG");
        } else if (request instanceof SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog) {
            SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog showTimeLeftTimeSelectionDialog = (SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog) request;
            FirstValueListener firstValueListener = new FirstValueListener(this.activity);
            int initialSeconds = showTimeLeftTimeSelectionDialog.initialTimeSeconds;
            int minSeconds = showTimeLeftTimeSelectionDialog.minTimeSeconds;
            int maxSeconds = showTimeLeftTimeSelectionDialog.maxTimeSeconds;
            // The initial value and the bounds (10 to 600 seconds for time-left) come from the
            // request, and the callback is attached before show.
            CountdownSelectionDialog timeDialog = new CountdownSelectionDialog();
            timeDialog.defaultSeconds = initialSeconds;
            timeDialog.minSeconds = minSeconds;
            timeDialog.maxSeconds = maxSeconds;
            timeDialog.onTimeSelected = firstValueListener;
            FragmentManager fragmentManager2 = this.activity.getSupportFragmentManager();
            timeDialog.show(fragmentManager2, "TAG_TIME_SECONDS_SELECTION_DIALOG");
        } else if (request instanceof SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog) {
            SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog showEverySecondsTimeSelectionDialog = (SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog) request;
            SecondValueListener secondValueListener = new SecondValueListener(this.activity);
            int initialSeconds2 = showEverySecondsTimeSelectionDialog.initialTimeSeconds;
            int minSeconds2 = showEverySecondsTimeSelectionDialog.minTimeSeconds;
            int maxSeconds2 = showEverySecondsTimeSelectionDialog.maxTimeSeconds;
            // Same steps as the time-left branch, but with the every-seconds bounds (1 to 600) and
            // SecondValueListener. Both seconds pickers share one fragment tag.
            CountdownSelectionDialog timeDialog2 = new CountdownSelectionDialog();
            timeDialog2.defaultSeconds = initialSeconds2;
            timeDialog2.minSeconds = minSeconds2;
            timeDialog2.maxSeconds = maxSeconds2;
            timeDialog2.onTimeSelected = secondValueListener;
            FragmentManager fragmentManager3 = this.activity.getSupportFragmentManager();
            timeDialog2.show(fragmentManager3, "TAG_TIME_SECONDS_SELECTION_DIALOG");
        }
        // Request types not matched above open no dialog.
        return Unit.INSTANCE;
    }
}
