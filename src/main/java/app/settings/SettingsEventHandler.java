package app.settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.enums.OptionsProvider;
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

/**
 * Carries out each SettingsEvent on the fragment; the request codes used here must match the
 * fragment's result handling.
 */
public final class SettingsEventHandler extends bb.m_2 implements ab.l_2 {
    public final SettingsFragment fragment;

    public SettingsEventHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsEvent settingsEvent = (SettingsEvent) obj;
        bb.l_2.e(settingsEvent, "it");
        boolean isOpenAppSettings = settingsEvent instanceof SettingsEvent.OpenAppSettings;
        SettingsFragment settingsFragment = this.fragment;
        if (isOpenAppSettings) {
            SettingsNavigator.openAppSettings(settingsFragment.W());
        } else if (settingsEvent instanceof SettingsEvent.OpenNotificationSettings) {
            Context context = settingsFragment.W();
            try {
                // Some devices lack this settings screen; on failure the app settings page opens
                // instead.
                context.startActivity(SettingsNavigator.notificationSettingsIntent(context, true));
                return pa.j_2.a;
            }
            catch (Exception e) {
                wc.a_2.a.c(e, "Could not open notification settings");
                SettingsNavigator.openAppSettings(context);
            }
        } else if (settingsEvent instanceof SettingsEvent.ShowSignalSettings) {
            int noAction = SignalSettingsActivity.NO_ACTION;
            Context context = settingsFragment.W();
            int signalSettingsType = ((SettingsEvent.ShowSignalSettings) settingsEvent).signalSettingsType;
            bb.k_2.e(signalSettingsType, "signalSettingsType");
            Intent intent = new Intent(context, SignalSettingsActivity.class);
            intent.putExtra("EXTRA_SIGNAL_TYPE", SignalSettingsTypes.toKey(signalSettingsType));
            // Maps the ordinal to codes 1 to 5: ordinal 0 gives 1, ordinal 4 gives 5. Any further
            // type throws.
            int ordinal = OptionsProvider.toOrdinal(signalSettingsType);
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
                    throw new pa.c_2();
            }
            settingsFragment.f(intent, requestCode);
        } else if (settingsEvent instanceof SettingsEvent.OpenVoiceAssistantSettings) {
            int requestCodeField = VoiceAssistantSettingsActivity.REQUEST_CODE;
            Context context = settingsFragment.W();
            // Request codes 6 and 7 follow the five signal codes; 8 and 9 are used by import and
            // export.
            settingsFragment.f(new Intent(context, VoiceAssistantSettingsActivity.class), 6);
        } else if (settingsEvent instanceof SettingsEvent.OpenColorSettings) {
            int initCode = ColorSettingsActivity.INIT_CODE;
            Context context = settingsFragment.W();
            settingsFragment.f(new Intent(context, ColorSettingsActivity.class), 7);
        } else if (settingsEvent instanceof SettingsEvent.OpenTimerCustomizationSettings) {
            int requestCodeField = TimerCustomizationSettingsActivity.REQUEST_CODE;
            Context context = settingsFragment.W();
            // Started without a request code, so no result comes back to the fragment.
            settingsFragment.c0(new Intent(context, TimerCustomizationSettingsActivity.class));
        } else if (settingsEvent instanceof SettingsEvent.OpenWorkoutExportSelection) {
            WorkoutExportListener workoutExportListener = new WorkoutExportListener(settingsFragment);
            WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = new WorkoutExportTypeDialogFragment();
            // The listener is set in memory only and is not kept in arguments.
            workoutExportTypeDialogFragment.dialogState = workoutExportListener;
            workoutExportTypeDialogFragment.i0(settingsFragment.k(), "TAG_WORKOUTS_EXPORT_TYPE_SELECTION_DIALOG");
        } else if (settingsEvent instanceof SettingsEvent.CreateExportFile) {
            int none = SettingsFragment.NONE;
            settingsFragment.getClass();
            Intent createIntent = new Intent("android.intent.action.CREATE_DOCUMENT");
            createIntent.addCategory("android.intent.category.OPENABLE");
            // The generic application MIME type lets the picker accept any application file.
            createIntent.setType("application/*");
            createIntent.putExtra("android.intent.extra.TITLE", ((SettingsEvent.CreateExportFile) settingsEvent).fileName);
            settingsFragment.f(createIntent, 9);
        } else if (bb.l_2.a(settingsEvent, SettingsEvent.PickImportFile.INSTANCE)) {
            int none = SettingsFragment.NONE;
            settingsFragment.getClass();
            Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
            pickIntent.addCategory("android.intent.category.OPENABLE");
            pickIntent.setType("application/*");
            settingsFragment.f(pickIntent, 8);
        } else if (settingsEvent instanceof SettingsEvent.ShowWorkoutExportSuccess) {
            // The export loading dialog may already be gone, so a missing tag is skipped.
            Fragment exportDialog = settingsFragment.k().D("TAG_EXPORT_LOADING_DIALOG");
            if (exportDialog != null) {
                ((DialogFragment) exportDialog).d0();
            }
            if (((SettingsEvent.ShowWorkoutExportSuccess) settingsEvent).showMessage) {
                Snackbar.h(settingsFragment.X(), settingsFragment.s(R.string.setting_workout_export_success), -1).j();
            }
        } else if (bb.l_2.a(settingsEvent, SettingsEvent.ShowImportLoading.INSTANCE)) {
            int none = LoadingDialogFragment.NONE;
            LoadingDialogFragment.Factory.newInstance(settingsFragment.s(R.string.import_status_importing)).i0(settingsFragment.k(), "TAG_IMPORT_LOADING_DIALOG");
        } else if (bb.l_2.a(settingsEvent, SettingsEvent.ShowExportLoading.INSTANCE)) {
            int none = LoadingDialogFragment.NONE;
            LoadingDialogFragment.Factory.newInstance(settingsFragment.s(R.string.export_status_exporting)).i0(settingsFragment.k(), "TAG_EXPORT_LOADING_DIALOG");
        } else if (bb.l_2.a(settingsEvent, SettingsEvent.HideImportLoading.INSTANCE)) {
            // Import finished: close the loader, then reload both lists so imported workouts
            // appear before the snackbar.
            Fragment importDialog = settingsFragment.k().D("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog != null) {
                ((DialogFragment) importDialog).d0();
            }
            ((ExerciseListViewModel) settingsFragment.timerViewModel.getValue()).reload();
            ((PlanListViewModel) settingsFragment.signalViewModel.getValue()).refresh();
            Snackbar.h(settingsFragment.X(), settingsFragment.s(R.string.setting_workout_import_success), -1).j();
        } else if (bb.l_2.a(settingsEvent, SettingsEvent.ReloadWorkouts.INSTANCE)) {
            ExerciseListViewModel exerciseListViewModel = (ExerciseListViewModel) settingsFragment.timerViewModel.getValue();
            exerciseListViewModel.reload();
            // Also calls update(true), which the import path does not.
            exerciseListViewModel.update(true);
            ((PlanListViewModel) settingsFragment.signalViewModel.getValue()).refresh();
        } else if (bb.l_2.a(settingsEvent, SettingsEvent.RefreshList.INSTANCE)) {
            ((PlanListViewModel) settingsFragment.signalViewModel.getValue()).refresh();
        } else if (settingsEvent instanceof SettingsEvent.ShowErrorDialog) {
            // Either an import or an export may be in progress, so both loaders are closed before
            // the error shows.
            Fragment importDialog = settingsFragment.k().D("TAG_IMPORT_LOADING_DIALOG");
            if (importDialog != null) {
                ((DialogFragment) importDialog).d0();
            }
            Fragment exportDialog = settingsFragment.k().D("TAG_EXPORT_LOADING_DIALOG");
            if (exportDialog != null) {
                ((DialogFragment) exportDialog).d0();
            }
            int none = ErrorDialog.NONE;
            SettingsEvent.ShowErrorDialog showErrorDialog = (SettingsEvent.ShowErrorDialog) settingsEvent;
            ErrorDialog.Factory.create(showErrorDialog.title, showErrorDialog.errorText).i0(settingsFragment.k(), "TAG_ERROR_DIALOG");
        } else if (settingsEvent instanceof SettingsEvent.StartBillingFlow) {
            int none = SettingsFragment.NONE;
            ((BillingService) settingsFragment.coreService.getValue()).launchBillingFlow(settingsFragment.V(), ((SettingsEvent.StartBillingFlow) settingsEvent).productDetails, new BillingResultHandler(settingsFragment, settingsEvent));
        } else if (settingsEvent instanceof SettingsEvent.ShowPurchaseSuccessDialog) {
            int defaultRequestCode = PurchaseSuccessDialog.defaultRequestCode;
            PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog();
            purchaseSuccessDialog.pendingPurchase = ((SettingsEvent.ShowPurchaseSuccessDialog) settingsEvent).purchasePending;
            purchaseSuccessDialog.i0(settingsFragment.k(), "TAG_PURCHASE_SUCCESS_DIALOG");
            return pa.j_2.a;
        }
        return pa.j_2.a;
    }
}
