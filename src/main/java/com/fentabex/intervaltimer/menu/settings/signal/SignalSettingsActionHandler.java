/*
 * Observer body that turns each SignalSettingsAction into UI. A sound request opens
 * SoundSelectionDialog, the two countdown requests each open a CountdownSelectionDialog configured
 * from the action's fields, and an additional-settings request starts
 * AdditionalSignalSettingsActivity. Each dialog listener is built from the same activity and
 * action, so when it runs it can read the action's fields and reach the view model through the
 * activity. An action of any other type falls through all the checks, and the call just returns
 * Unit.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import android.content.Intent;

import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsActivity;

import ui.signal.CountdownSelectionDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.settings.SignalSettingsTypes;

import soundselection.SoundSelectionDialog;

public final class SignalSettingsActionHandler extends Lambda implements Function1 {
    public final SignalSettingsActivity activity;

    @Override
    public final Object invoke(Object o) {
        SignalSettingsAction action = (SignalSettingsAction) o;
        boolean isSoundSelection = action instanceof SignalSettingsAction.ShowSoundSelectionDialog;
        SignalSettingsActivity activity = this.activity;
        if (isSoundSelection) {
            SignalSettingsAction.ShowSoundSelectionDialog soundAction = (SignalSettingsAction.ShowSoundSelectionDialog) action;
            SoundSelectedHandler soundListener = new SoundSelectedHandler(activity, action);
            // The sound dialog is added to the activity's fragment manager under a fixed tag, with
            // the action's preselected sound and revalidate flag.
            SoundSelectionDialog.Factory
                    .newInstance(soundAction.initialSelectedSound, 2, soundAction.revalidateSounds, soundListener)
                    .show(activity.getSupportFragmentManager(), "TAG_SOUND_SELECTION_DIALOG");
        } else {
            Function1<Integer, Unit> countdownListener;
            CountdownSelectionDialog dialog;
            int maxTimeSeconds;
            if (action instanceof SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) {
                String title = activity.getString(R.string.setting_signal_countdown_start_title);
                String detail = activity.getString(R.string.setting_signal_countdown_start_description);
                SignalSettingsAction.ShowCountDownStartTimeSelectionDialog startAction =
                        (SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) action;
                // Writes the chosen start seconds back into the view model and the preferences,
                // keyed by the action's signal type.
                countdownListener = new CountdownSelectedHandler(activity, action);
                // All dialog fields are set before show, so the picker opens with the action's
                // default value, its bounds and its listener.
                dialog = new CountdownSelectionDialog();
                dialog.title = title;
                dialog.inputText = detail;
                dialog.defaultSeconds = startAction.initialTimeSeconds;
                dialog.minSeconds = startAction.minTimeSeconds;
                maxTimeSeconds = startAction.maxTimeSeconds;
                dialog.maxSeconds = maxTimeSeconds;
                dialog.onTimeSelected = countdownListener;
                // Both countdown dialogs share one fragment tag.
                dialog.show(activity.getSupportFragmentManager(), "TAG_COUNTDOWN_SELECTION_DIALOG");
            } else if (action instanceof SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) {
                String title = activity.getString(R.string.setting_signal_countdown_end_title);
                String detail = activity.getString(R.string.setting_signal_countdown_end_description);
                SignalSettingsAction.ShowCountDownEndTimeSelectionDialog endAction =
                        (SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) action;
                // End-time picks go to SignalSettingsValueListener rather than
                // CountdownSelectedHandler.
                countdownListener = new SignalSettingsValueListener(activity, action);
                dialog = new CountdownSelectionDialog();
                dialog.title = title;
                dialog.inputText = detail;
                dialog.defaultSeconds = endAction.initialTimeSeconds;
                dialog.minSeconds = endAction.minTimeSeconds;
                maxTimeSeconds = endAction.maxTimeSeconds;
                dialog.maxSeconds = maxTimeSeconds;
                dialog.onTimeSelected = countdownListener;
                dialog.show(activity.getSupportFragmentManager(), "TAG_COUNTDOWN_SELECTION_DIALOG");
            } else if (action instanceof SignalSettingsAction.ShowAdditionalSignalSettings) {
                SignalSettingsAction.ShowAdditionalSignalSettings settingsAction =
                        (SignalSettingsAction.ShowAdditionalSignalSettings) action;
                int signalSettingsType = settingsAction.signalSettingsType;
                // Opens a separate activity rather than a dialog; startActivity is used, so no
                // result is requested back.
                Intent intent = new Intent(activity, AdditionalSignalSettingsActivity.class);
                // The type crosses the intent as its name and is read back with fromName, so both
                // sides must use the same naming.
                intent.putExtra("EXTRA_SIGNAL_TYPE", SignalSettingsTypes.toKey(signalSettingsType));
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }

    public SignalSettingsActionHandler(SignalSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
