package com.fentabex.intervaltimer.menu.settings.signal;

import ab.l_2;

import android.content.Intent;

import bb.m_2;

import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsActivity;

import countdown.CountdownSelectionDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import pa.j_2;

import app.settings.SignalSettingsTypes;

import soundselection.SoundSelectionDialog;

/**
 * Turns each SignalSettingsAction into a dialog or a new screen. Actions of any other type are
 * ignored.
 */
public final class SignalSettingsActionHandler extends m_2 implements l_2 {
    public final SignalSettingsActivity activity;

    @Override
    public final Object invoke(Object o) {
        SignalSettingsAction action = (SignalSettingsAction) o;
        boolean isSoundSelection = action instanceof SignalSettingsAction.ShowSoundSelectionDialog;
        SignalSettingsActivity activity = this.activity;
        if (isSoundSelection) {
            int noAction = SoundSelectionDialog.NO_ACTION;
            SignalSettingsAction.ShowSoundSelectionDialog soundAction = (SignalSettingsAction.ShowSoundSelectionDialog) action;
            SoundSelectedHandler soundListener = new SoundSelectedHandler(activity, action);
            // The sound dialog is given the action itself, so the handler can tell whether the
            // main sound or the alternate sound was chosen.
            SoundSelectionDialog.Companion
                    .newInstance(soundAction.initialSelectedSound, 2, soundAction.revalidateSounds, soundListener)
                    .i0(activity.o(), "TAG_SOUND_SELECTION_DIALOG");
        } else {
            l_2<Integer, j_2> countdownListener;
            CountdownSelectionDialog dialog;
            int maxTimeSeconds;
            // The start and end dialogs share one fragment tag. The start handler casts its action
            // to the start type, so each listener must be paired with its own action class.
            if (action instanceof SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) {
                int noAction = CountdownSelectionDialog.NO_ACTION;
                String title = activity.getString(R.string.setting_signal_countdown_start_title);
                String detail = activity.getString(R.string.setting_signal_countdown_start_description);
                SignalSettingsAction.ShowCountDownStartTimeSelectionDialog startAction =
                        (SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) action;
                countdownListener = new CountdownSelectedHandler(activity, action);
                dialog = new CountdownSelectionDialog();
                dialog.title = title;
                dialog.description = detail;
                dialog.initialTimeSeconds = startAction.initialTimeSeconds;
                dialog.minTimeSeconds = startAction.minTimeSeconds;
                maxTimeSeconds = startAction.maxTimeSeconds;
                dialog.maxTimeSeconds = maxTimeSeconds;
                dialog.onTimeSelected = countdownListener;
                // The dialog takes its bounds from the action, which always gives 0..59 seconds.
                dialog.i0(activity.o(), "TAG_COUNTDOWN_SELECTION_DIALOG");
            } else if (action instanceof SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) {
                int noAction = CountdownSelectionDialog.NO_ACTION;
                String title = activity.getString(R.string.setting_signal_countdown_end_title);
                String detail = activity.getString(R.string.setting_signal_countdown_end_description);
                SignalSettingsAction.ShowCountDownEndTimeSelectionDialog endAction =
                        (SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) action;
                countdownListener = new SignalSettingsValueListener(activity, action);
                dialog = new CountdownSelectionDialog();
                dialog.title = title;
                dialog.description = detail;
                dialog.initialTimeSeconds = endAction.initialTimeSeconds;
                dialog.minTimeSeconds = endAction.minTimeSeconds;
                maxTimeSeconds = endAction.maxTimeSeconds;
                dialog.maxTimeSeconds = maxTimeSeconds;
                dialog.onTimeSelected = countdownListener;
                dialog.i0(activity.o(), "TAG_COUNTDOWN_SELECTION_DIALOG");
            } else if (action instanceof SignalSettingsAction.ShowAdditionalSignalSettings) {
                int noAction = AdditionalSignalSettingsActivity.NO_ACTION;
                SignalSettingsAction.ShowAdditionalSignalSettings settingsAction =
                        (SignalSettingsAction.ShowAdditionalSignalSettings) action;
                int signalSettingsType = settingsAction.signalSettingsType;
                Intent intent = new Intent(activity, AdditionalSignalSettingsActivity.class);
                // The type crosses the intent as its name and is read back with valueOf, so both
                // sides must use the same naming.
                intent.putExtra("EXTRA_SIGNAL_TYPE", SignalSettingsTypes.toKey(signalSettingsType));
                activity.startActivity(intent);
            }
        }
        return j_2.a;
    }

    public SignalSettingsActionHandler(SignalSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
