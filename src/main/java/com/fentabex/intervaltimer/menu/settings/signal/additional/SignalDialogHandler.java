package com.fentabex.intervaltimer.menu.settings.signal.additional;

import ab.l_2;

import androidx.fragment.app.y_2;

import bb.m_2;

import soundselection.SoundSelectionDialog;

import pa.j_2;

/**
 * Turns each dialog request from the view model into the matching dialog shown on the activity's
 * fragment manager.
 */
public final class SignalDialogHandler extends m_2 implements l_2<SignalSettingsDialogRequest, j_2> {
    public final AdditionalSignalSettingsActivity activity;

    public SignalDialogHandler(AdditionalSignalSettingsActivity additionalSignalSettingsActivity) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
    }

    @Override
    public final j_2 invoke(SignalSettingsDialogRequest signalSettingsDialogRequest) {
        SignalSettingsDialogRequest request = signalSettingsDialogRequest;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "it");
        // Requests of any other subclass are ignored.
        if (request instanceof SignalSettingsDialogRequest.ShowSoundSelectionDialog) {
            int i = SoundSelectionDialog.DEFAULT_VALUE;
            SignalSettingsDialogRequest.ShowSoundSelectionDialog showSoundSelectionDialog = (SignalSettingsDialogRequest.ShowSoundSelectionDialog) request;
            // The 1 is passed through unchanged; the sound handler keeps the request so it knows
            // which signal the chosen sound belongs to.
            androidx.fragment.app.m_2 dialog = SoundSelectionDialog.Companion.newInstance(showSoundSelectionDialog.initialSelectedSound, 1, showSoundSelectionDialog.revalidateSounds, new SoundSelectedHandler(this.activity, request));
            y_2 fragmentManager = this.activity.o();
            dialog.i0(fragmentManager, "TAG_SOUND_SELECTION_DIALOG");
        } else if (request instanceof SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog) {
            int i2 = TimeSecondsSelectionDialog.DEFAULT_VALUE;
            SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog showTimeLeftTimeSelectionDialog = (SignalSettingsDialogRequest.ShowTimeLeftTimeSelectionDialog) request;
            // Time-left results go to FirstValueListener, which writes the time-left preference
            // for the current signal type.
            FirstValueListener firstValueListener = new FirstValueListener(this.activity);
            int initialSeconds = showTimeLeftTimeSelectionDialog.initialTimeSeconds;
            int minSeconds = showTimeLeftTimeSelectionDialog.minTimeSeconds;
            int maxSeconds = showTimeLeftTimeSelectionDialog.maxTimeSeconds;
            // Bounds and start value come from the request, so the dialog's range is fixed by the
            // request class, not here.
            TimeSecondsSelectionDialog timeDialog = new TimeSecondsSelectionDialog();
            timeDialog.defaultSeconds = initialSeconds;
            timeDialog.minSeconds = minSeconds;
            timeDialog.maxSeconds = maxSeconds;
            timeDialog.onSecondsSelected = firstValueListener;
            y_2 fragmentManager2 = this.activity.o();
            timeDialog.i0(fragmentManager2, "TAG_TIME_SECONDS_SELECTION_DIALOG");
        } else if (request instanceof SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog) {
            int i3 = TimeSecondsSelectionDialog.DEFAULT_VALUE;
            SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog showEverySecondsTimeSelectionDialog = (SignalSettingsDialogRequest.ShowEverySecondsTimeSelectionDialog) request;
            // Every-seconds results go to SecondValueListener instead.
            SecondValueListener secondValueListener = new SecondValueListener(this.activity);
            int initialSeconds2 = showEverySecondsTimeSelectionDialog.initialTimeSeconds;
            int minSeconds2 = showEverySecondsTimeSelectionDialog.minTimeSeconds;
            int maxSeconds2 = showEverySecondsTimeSelectionDialog.maxTimeSeconds;
            TimeSecondsSelectionDialog timeDialog2 = new TimeSecondsSelectionDialog();
            timeDialog2.defaultSeconds = initialSeconds2;
            timeDialog2.minSeconds = minSeconds2;
            timeDialog2.maxSeconds = maxSeconds2;
            timeDialog2.onSecondsSelected = secondValueListener;
            y_2 fragmentManager3 = this.activity.o();
            // Both time dialogs use the same tag, so code looking a dialog up by tag cannot tell
            // them apart.
            timeDialog2.i0(fragmentManager3, "TAG_TIME_SECONDS_SELECTION_DIALOG");
        }
        return j_2.a;
    }
}
