/*
 * Shows a Material alert dialog that edits one ExerciseSettingsItem through a lazily resolved view
 * model bound to an inflated form, and hands the edited item back through a callback when the
 * dialog goes away. The caller sets initialSettings and onSettingsChanged before the dialog is
 * created. onCreateDialog loads initialSettings into the view model, fills twelve spinners from
 * the view model's label lists, and adds Close and Reset buttons. Reset goes through
 * ResetClickListener into the same view model. onDismiss then merges the view model's override
 * settings into its settings item and passes that item to the callback.
 */
package app.exercise.settings;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SpinnerFormBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.base.BaseDialogFragment2;

public final class ExerciseSettingsDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;
    /**
     * Resolved on the first getViewModel call through ViewModelLazyInitializer, then cached, so
     * every spinner, the reset handler and onDismiss share one view model.
     */
    public final Lazy viewModelLazy;
    /**
     * Read only in onCreateDialog, so it has to be set before the dialog is shown; null is passed
     * to applySettings unchanged.
     */
    public ExerciseSettingsItem initialSettings;
    /**
     * Called only from onDismiss; when it is null, closing the dialog reports nothing.
     */
    public Function1<? super ExerciseSettingsItem, Unit> onSettingsChanged;

    @Override // y8.BaseDialogFragment2
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int staticValue = SpinnerFormBinding.sVersion;
        // No parent and no attach, because the root view is given to the dialog builder through
        // setView.
        SpinnerFormBinding spinnerFormBinding = (SpinnerFormBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_exercise_settings, null, false);
        Intrinsics.checkNotNullExpressionValue(spinnerFormBinding, "inflate(LayoutInflater.from(requireContext()))");
        spinnerFormBinding.setViewModel(getViewModel());
        // Gives the binding a lifecycle so its bound expressions follow the view model's
        // observable data while this fragment is alive.
        spinnerFormBinding.setLifecycleOwner(this);
        // Runs before any adapter is set, so the form starts from the caller's values.
        getViewModel().applySettings(this.initialSettings);
        spinnerFormBinding.svForm.smoothScrollTo(0, 0);
        // Each spinner gets its own label list, so a spinner's position indexes into the matching
        // optionLabels list.
        ArrayAdapter adapter = createAdapter(getViewModel().optionLabels1);
        spinnerFormBinding.spinnerAmount.setAdapter(adapter);
        ArrayAdapter adapter2 = createAdapter(getViewModel().optionLabels2);
        spinnerFormBinding.spinnerBk.setAdapter(adapter2);
        ArrayAdapter adapter3 = createAdapter(getViewModel().optionLabels3);
        spinnerFormBinding.spinnerBkRound.setAdapter(adapter3);
        ArrayAdapter adapter4 = createAdapter(getViewModel().optionLabels4);
        spinnerFormBinding.spinnerFormPos.setAdapter(adapter4);
        ArrayAdapter adapter5 = createAdapter(getViewModel().optionLabels5);
        spinnerFormBinding.spinnerFormTempo.setAdapter(adapter5);
        ArrayAdapter adapter6 = createAdapter(getViewModel().optionLabels6);
        spinnerFormBinding.spinnerFormCommon.setAdapter(adapter6);
        ArrayAdapter adapter7 = createAdapter(getViewModel().optionLabels7);
        spinnerFormBinding.spinnerBkSelection.setAdapter(adapter7);
        ArrayAdapter adapter8 = createAdapter(getViewModel().optionLabels8);
        spinnerFormBinding.spinnerFormCardio.setAdapter(adapter8);
        ArrayAdapter adapter9 = createAdapter(getViewModel().optionLabels9);
        spinnerFormBinding.spinnerFormEccAp.setAdapter(adapter9);
        ArrayAdapter adapter10 = createAdapter(getViewModel().optionLabels10);
        spinnerFormBinding.spinnerFormEcc.setAdapter(adapter10);
        ArrayAdapter adapter11 = createAdapter(getViewModel().optionLabels11);
        spinnerFormBinding.spinnerFormBarbell.setAdapter(adapter11);
        ArrayAdapter adapter12 = createAdapter(getViewModel().optionLabels12);
        spinnerFormBinding.spinnerFormRarm.setAdapter(adapter12);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(getString(R.string.option_exercise_settings)).setView(spinnerFormBinding.getRoot());
        // A null listener only closes the dialog; the settings are still reported, because every
        // close reaches onDismiss.
        builder.setPositiveButton(getString(R.string.close), null);
        // Alert dialog buttons close the dialog after their handler runs, so after Reset,
        // onDismiss reports the reset values.
        builder.setNeutralButton(getString(R.string.reset), new ResetClickListener(this));
        return builder.create();
    }

    @Override // y8.BaseDialogFragment2, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The base dismissal runs before the callback, so the callback sees an already dismissed
        // dialog.
        super.onDismiss(dialogInterface);
        Function1<? super ExerciseSettingsItem, Unit> listener = this.onSettingsChanged;
        if (listener != null) {
            ExerciseSettingsViewModel viewModel = getViewModel();
            OverrideSettings overrideSettings = viewModel.fallbackSettings;
            // It is true if any of the ten overrides is non-null; when all ten are null, the
            // overrides are stored as null instead of as an empty object.
            boolean hasOverrides = (overrideSettings.voiceAssistantEnabled == null && overrideSettings.readExerciseName == null && overrideSettings.readPhaseName == null && overrideSettings.readPhaseDuration == null && overrideSettings.readIteration == null && overrideSettings.readCountdown == null && overrideSettings.readNotes == null && overrideSettings.readHalftime == null && overrideSettings.readTimeLeft == null && overrideSettings.readEverySeconds == null) ? false : true;
            // The view model's item is changed in place, so the callback gets the same object the
            // view model holds, not a copy.
            ExerciseSettingsItem exerciseSettingsItem = viewModel.settings;
            if (hasOverrides) {
                exerciseSettingsItem.voiceAssistantSettings = overrideSettings;
            } else {
                exerciseSettingsItem.voiceAssistantSettings = null;
            }
            listener.invoke(exerciseSettingsItem);
        }
    }

    public ExerciseSettingsDialog() {
        // The provider is called only when the lazy first resolves, so the fragment's
        // ViewModelStore is not touched at construction time.
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLazyInitializer(this, viewModelStoreProvider));
    }

    public final ExerciseSettingsViewModel getViewModel() {
        return (ExerciseSettingsViewModel) this.viewModelLazy.getValue();
    }

    public final ArrayAdapter<String> createAdapter(ArrayList<String> arrayList) {
        return new ArrayAdapter<>(requireContext(), R.layout.list_item_simple_text, arrayList);
    }
}
