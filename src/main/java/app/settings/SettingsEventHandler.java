/*
 * Function object that takes each SettingsEvent from the settings view model and carries out its
 * effect on the fragment. It launches settings activities and system pickers with fixed request
 * codes, shows and dismisses dialogs found by tag in the child fragment manager, reloads list view
 * models and starts the billing flow. Dispatch is a chain of type or singleton-identity checks, so
 * each event runs at most one branch and an event with no branch is ignored. Every path returns
 * Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.exercise.ExerciseListViewModel;
import app.planlist.PlanListViewModel;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.error.ErrorDialog;
import app.util.SettingsNavigator;
import billing.BillingService;
import com.google.android.material.snackbar.Snackbar;
import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsActivity;
import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsActivity;
import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationSettingsActivity;
import com.fentabex.intervaltimer.menu.settings.voiceassistant.VoiceAssistantSettingsActivity;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SettingsEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsFragment fragment;

    public SettingsEventHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsEvent settingsEvent = (SettingsEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsEvent, "it");
        boolean isOpenAppSettings = settingsEvent instanceof SettingsEvent.OpenAppSettings;
        SettingsFragment settingsFragment = this.fragment;
        if (isOpenAppSettings) {
            SettingsNavigator.openAppSettings(settingsFragment.requireContext());
        } else if (settingsEvent instanceof SettingsEvent.OpenNotificationSettings) {
            Context context = settingsFragment.requireContext();
            // If the notification settings intent cannot be started, the error is logged and the
            // general app settings page opens instead, so the user still reaches a settings
            // screen.
            try {
                context.startActivity(SettingsNavigator.notificationSettingsIntent(context, true));
                // Returning here on success skips the fallback in the catch block.
                return kotlin.Unit.INSTANCE;
            }
            catch (Exception e) {
                timber.log.Timber.Forest.e(e, "Could not open notification settings");
                SettingsNavigator.openAppSettings(context);
            }
        } else if (settingsEvent instanceof SettingsEvent.ShowSignalSettings) {
            Context context = settingsFragment.requireContext();
            int signalSettingsType = ((SettingsEvent.ShowSignalSettings) settingsEvent).signalSettingsType;
            // Repeats the event constructor's check, so a zero type fails here before the intent
            // is built.
            if (signalSettingsType == 0) throw new NullPointerException("signalSettingsType");
            Intent intent = new Intent(context, SignalSettingsActivity.class);
            // The activity receives the type as its string key, not as the int.
            intent.putExtra("EXTRA_SIGNAL_TYPE", SignalSettingsTypes.toKey(signalSettingsType));
            // Converts the type to a position counted from 0; for example type 4 gives position 3
            // and request code 4, and any type outside 1 to 5 throws NoWhenBranchMatchedException.
            int ordinal = (signalSettingsType - 1);
            // Each signal type has its own request code, 1 to 5
            int requestCode;
            switch (ordinal) {
                case 0:
                    requestCode = 1;
                    break;
                case 1:
                    requestCode = 2;
                    break;
                case 2:
                    requestCode = 3;
                    break;
                case 3:
                    requestCode = 4;
                    break;
                case 4:
                    requestCode = 5;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The request code comes back with the activity result and identifies which signal
            // screen closed.
            settingsFragment.startActivityForResult(intent, requestCode);
        } else if (settingsEvent instanceof SettingsEvent.OpenVoiceAssistantSettings) {
            Context context = settingsFragment.requireContext();
            // Request code 6 marks results from the voice assistant screen.
            settingsFragment.startActivityForResult(new Intent(context, VoiceAssistantSettingsActivity.class), 6);
        } else if (settingsEvent instanceof SettingsEvent.OpenColorSettings) {
            Context context = settingsFragment.requireContext();
            // Request code 7 marks results from the color screen.
            settingsFragment.startActivityForResult(new Intent(context, ColorSettingsActivity.class), 7);
        } else if (settingsEvent instanceof SettingsEvent.OpenTimerCustomizationSettings) {
            Context context = settingsFragment.requireContext();
            // Started without a result, unlike the other settings screens.
            settingsFragment.startActivity(new Intent(context, TimerCustomizationSettingsActivity.class));
        } else if (settingsEvent instanceof SettingsEvent.OpenWorkoutExportSelection) {
            // Wraps this fragment so the dialog's choices start export coroutines on its
            // SettingsViewModel.
            WorkoutExportListener workoutExportListener = new WorkoutExportListener(settingsFragment);
            WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = new WorkoutExportTypeDialogFragment();
            // Set before show(); a dialog with no listener still dismisses but triggers no export.
            workoutExportTypeDialogFragment.dialogState = workoutExportListener;
            workoutExportTypeDialogFragment.show(settingsFragment.getChildFragmentManager(), "TAG_WORKOUTS_EXPORT_TYPE_SELECTION_DIALOG");
        } else if (settingsEvent instanceof SettingsEvent.CreateExportFile) {
            settingsFragment.getClass();
            // CREATE_DOCUMENT with the OPENABLE category lets the user choose where to save; the
            // event's fileName is the suggested title and any application MIME subtype is
            // accepted.
            Intent createIntent = new Intent("android.intent.action.CREATE_DOCUMENT");
            createIntent.addCategory("android.intent.category.OPENABLE");
            createIntent.setType("application/*");
            createIntent.putExtra("android.intent.extra.TITLE", ((SettingsEvent.CreateExportFile) settingsEvent).fileName);
            // Request code 9 identifies the chosen export location when the result arrives.
            settingsFragment.startActivityForResult(createIntent, 9);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(settingsEvent, SettingsEvent.PickImportFile.INSTANCE)) {
            settingsFragment.getClass();
            // GET_CONTENT lets the user pick an existing openable file of any application type;
            // the result comes back under request code 8.
            Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
            pickIntent.addCategory("android.intent.category.OPENABLE");
            pickIntent.setType("application/*");
            settingsFragment.startActivityForResult(pickIntent, 8);
        } else if (settingsEvent instanceof SettingsEvent.ShowWorkoutExportSuccess) {
            // Closes the export loading dialog first if it is still attached; it may be absent, so
            // null is checked.
            Fragment exportDialog = settingsFragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
            if (exportDialog != null) {
                ((DialogFragment) exportDialog).dismiss();
            }
            // With showMessage false the loading dialog still closes, but no snackbar appears.
            if (((SettingsEvent.ShowWorkoutExportSuccess) settingsEvent).showMessage) {
                Snackbar.make(settingsFragment.requireView(), settingsFragment.getString(R.string.setting_workout_export_success), Snackbar.LENGTH_SHORT).show();
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(settingsEvent, SettingsEvent.ShowImportLoading.INSTANCE)) {
            // This tag must match the lookups in HideImportLoading and ShowErrorDialog, which
            // dismiss this dialog.
            LoadingDialogFragment.Factory.newInstance(settingsFragment.getString(R.string.import_status_importing)).show(settingsFragment.getChildFragmentManager(), "TAG_IMPORT_LOADING_DIALOG");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(settingsEvent, SettingsEvent.ShowExportLoading.INSTANCE)) {
            // This tag must match the lookups in ShowWorkoutExportSuccess and ShowErrorDialog.
            LoadingDialogFragment.Factory.newInstance(settingsFragment.getString(R.string.export_status_exporting)).show(settingsFragment.getChildFragmentManager(), "TAG_EXPORT_LOADING_DIALOG");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(settingsEvent, SettingsEvent.HideImportLoading.INSTANCE)) {
            Fragment importDialog = settingsFragment.getChildFragmentManager().findFragmentByTag("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog != null) {
                ((DialogFragment) importDialog).dismiss();
            }
            ((ExerciseListViewModel) settingsFragment.timerViewModel.getValue()).loadExercises();
            ((PlanListViewModel) settingsFragment.signalViewModel.getValue()).loadPlans();
            Snackbar.make(settingsFragment.requireView(), settingsFragment.getString(R.string.setting_workout_import_success), Snackbar.LENGTH_SHORT).show();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(settingsEvent, SettingsEvent.ReloadWorkouts.INSTANCE)) {
            ExerciseListViewModel exerciseListViewModel = (ExerciseListViewModel) settingsFragment.timerViewModel.getValue();
            exerciseListViewModel.loadExercises();
            // Also calls loadExercisePresets(true), which the import path does not.
            exerciseListViewModel.loadExercisePresets(true);
            ((PlanListViewModel) settingsFragment.signalViewModel.getValue()).loadPlans();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(settingsEvent, SettingsEvent.RefreshList.INSTANCE)) {
            ((PlanListViewModel) settingsFragment.signalViewModel.getValue()).loadPlans();
        } else if (settingsEvent instanceof SettingsEvent.ShowErrorDialog) {
            Fragment importDialog = settingsFragment.getChildFragmentManager().findFragmentByTag("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog != null) {
                ((DialogFragment) importDialog).dismiss();
            }
            Fragment exportDialog = settingsFragment.getChildFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
            if (exportDialog != null) {
                ((DialogFragment) exportDialog).dismiss();
            }
            SettingsEvent.ShowErrorDialog showErrorDialog = (SettingsEvent.ShowErrorDialog) settingsEvent;
            // Only the text is passed; the title argument is null.
            ErrorDialog.newInstance(showErrorDialog.errorText, null).show(settingsFragment.getChildFragmentManager(), "TAG_ERROR_DIALOG");
        } else if (settingsEvent instanceof SettingsEvent.StartBillingFlow) {
            ((BillingService) settingsFragment.coreService.getValue()).showPurchaseFlow(settingsFragment.requireActivity(), ((SettingsEvent.StartBillingFlow) settingsEvent).productDetails, new BillingResultHandler(settingsFragment, settingsEvent));
        } else if (settingsEvent instanceof SettingsEvent.ShowPurchaseSuccessDialog) {
            int defaultRequestCode = PurchaseSuccessDialog.defaultRequestCode;
            PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog();
            // Set before show(), because the dialog reads it while creating its view.
            purchaseSuccessDialog.pendingPurchase = ((SettingsEvent.ShowPurchaseSuccessDialog) settingsEvent).purchasePending;
            purchaseSuccessDialog.show(settingsFragment.getChildFragmentManager(), "TAG_PURCHASE_SUCCESS_DIALOG");
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
