package app.exercise.settings;

import ab.Function1;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bb.Intrinsics;

import app.databinding.SpinnerFormBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;

import pa.Lazy;
import pa.Unit;

import y8.BaseDialogFragment2;

/**
 * The view model is built on first access, so callers must set initialSettings and
 * onSettingsChanged before the dialog is created.
 */
public final class ExerciseSettingsDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;
    public final Lazy viewModelLazy;
    public ExerciseSettingsItem initialSettings;
    public Function1<? super ExerciseSettingsItem, Unit> onSettingsChanged;

    @Override // y8.BaseDialogFragment2
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int staticValue = SpinnerFormBinding.h0;
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        SpinnerFormBinding spinnerFormBinding = (SpinnerFormBinding) ViewDataBinding.n(inflater, R.layout.dialog_exercise_settings, null);
        Intrinsics.d(spinnerFormBinding, "inflate(LayoutInflater.from(requireContext()))");
        spinnerFormBinding.setViewModel(getViewModel());
        spinnerFormBinding.x(this);
        // This must run before the adapters are created so the spinners bind to a view model that
        // already holds the caller's settings.
        getViewModel().applySettings(this.initialSettings);
        spinnerFormBinding.scrollView.smoothScrollTo(0, 0);
        // Each label list goes to a spinner whose position in the layout differs from its list
        // number, so the pairs must be kept together when edited.
        ArrayAdapter adapter = createAdapter(getViewModel().optionLabels1);
        spinnerFormBinding.secondSpinner.setAdapter(adapter);
        ArrayAdapter adapter2 = createAdapter(getViewModel().optionLabels2);
        spinnerFormBinding.firstSpinner.setAdapter(adapter2);
        ArrayAdapter adapter3 = createAdapter(getViewModel().optionLabels3);
        spinnerFormBinding.thirdSpinner.setAdapter(adapter3);
        ArrayAdapter adapter4 = createAdapter(getViewModel().optionLabels4);
        spinnerFormBinding.sixthSpinner.setAdapter(adapter4);
        ArrayAdapter adapter5 = createAdapter(getViewModel().optionLabels5);
        spinnerFormBinding.eleventhSpinner.setAdapter(adapter5);
        ArrayAdapter adapter6 = createAdapter(getViewModel().optionLabels6);
        spinnerFormBinding.tenthSpinner.setAdapter(adapter6);
        ArrayAdapter adapter7 = createAdapter(getViewModel().optionLabels7);
        spinnerFormBinding.eighthSpinner.setAdapter(adapter7);
        ArrayAdapter adapter8 = createAdapter(getViewModel().optionLabels8);
        spinnerFormBinding.fourthSpinner.setAdapter(adapter8);
        ArrayAdapter adapter9 = createAdapter(getViewModel().optionLabels9);
        spinnerFormBinding.ninthSpinner.setAdapter(adapter9);
        ArrayAdapter adapter10 = createAdapter(getViewModel().optionLabels10);
        spinnerFormBinding.seventhSpinner.setAdapter(adapter10);
        ArrayAdapter adapter11 = createAdapter(getViewModel().optionLabels11);
        spinnerFormBinding.twelfthSpinner.setAdapter(adapter11);
        ArrayAdapter adapter12 = createAdapter(getViewModel().optionLabels12);
        spinnerFormBinding.fifthSpinner.setAdapter(adapter12);
        // Close dismisses with no action, and dismissal alone reports the current values through
        // onDismiss.
        p7.b_2 builder = new p7.b_2(V()).setTitle(s(R.string.option_exercise_settings)).setView(spinnerFormBinding.s);
        builder.c(s(R.string.close), null);
        // Reset changes the view model's state, and the dismiss that follows reports the reset
        // values.
        builder.b(s(R.string.reset), new ResetClickListener(this));
        return builder.create();
    }

    @Override // y8.BaseDialogFragment2, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.e(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // With no listener set, nothing is reported and all edits are dropped.
        Function1<? super ExerciseSettingsItem, Unit> listener = this.onSettingsChanged;
        if (listener != null) {
            ExerciseSettingsViewModel viewModel = getViewModel();
            OverrideSettings overrideSettings = viewModel.fallbackSettings;
            // It is true if any of option1 to option10 is non-null; when all ten are null, the
            // overrides are stored as null instead of as an empty object.
            boolean hasOverrides = (overrideSettings.option1 == null && overrideSettings.option2 == null && overrideSettings.option3 == null && overrideSettings.option4 == null && overrideSettings.option5 == null && overrideSettings.option6 == null && overrideSettings.option7 == null && overrideSettings.option8 == null && overrideSettings.option9 == null && overrideSettings.option10 == null) ? false : true;
            // This changes the view model's own item in place, so the listener receives that same
            // instance, not a copy.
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
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        // The view model is built once, on first getViewModel call, from the fragment's own store.
        this.viewModelLazy = o6.a_2.d(new ViewModelLazyInitializer(this, viewModelStoreProvider));
    }

    public final ExerciseSettingsViewModel getViewModel() {
        return (ExerciseSettingsViewModel) this.viewModelLazy.getValue();
    }

    public final ArrayAdapter<String> createAdapter(ArrayList<String> arrayList) {
        return new ArrayAdapter<>(requireContext(), R.layout.list_item_simple_text, arrayList);
    }
}
