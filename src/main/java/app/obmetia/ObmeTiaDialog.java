/*
 * Shows a plan-settings dialog with a three-choice spinner and reports the resulting ObmeTiaItem
 * when it closes. The caller sets initialSettings and onDismissCallback before showing it.
 * onCreateDialog copies the settings reference into the Koin-provided view model and selects the
 * matching spinner index. onDismiss then hands the view model's settings to the callback.
 */
package app.obmetia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment2;
import app.databinding.SpinnerScrollBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObmeTiaDialog extends BaseDialogFragment2 {
    public static final int defaultIndex = 0;
    public ObmeTiaItem initialSettings;
    public Function1<? super ObmeTiaItem, Unit> onDismissCallback;
    public final Lazy viewModel;

    public ObmeTiaDialog() {
        ObmeTiaStoreProvider obmeTiaStoreProvider = new ObmeTiaStoreProvider(this);
        this.viewModel = LazyKt.lazy(new ObmeTiaViewModelProvider(this, obmeTiaStoreProvider));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        SpinnerScrollBinding binding = (SpinnerScrollBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_plan_settings, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        binding.setViewModel((ObmeTiaViewModel) this.viewModel.getValue());
        binding.setLifecycleOwner(this);
        Lazy lazy = this.viewModel;
        ObmeTiaViewModel obmeTiaViewModel = (ObmeTiaViewModel) lazy.getValue();
        ObmeTiaItem obmeTiaItem = this.initialSettings;
        // When no initialSettings were given, the view model keeps its current settings; a freshly
        // created one holds ObmeTiaItem(null), which maps to index 0.
        if (obmeTiaItem == null) {
            obmeTiaItem = obmeTiaViewModel.settings;
        }
        obmeTiaViewModel.settings = obmeTiaItem;
        // null selects "use global", true "yes", false "no"
        obmeTiaViewModel.selectedOption.setValue(Intrinsics.areEqual(obmeTiaItem.singlePrepare, Boolean.TRUE) ? 1 : Intrinsics.areEqual(obmeTiaItem.singlePrepare, Boolean.FALSE) ? 2 : 0);
        binding.scrollView.smoothScrollTo(0, 0);
        // Spinner rows come from the view model's options list, so a row's position is the same
        // number stored in selectedOption; for example singlePrepare FALSE gives 2, the third row.
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), R.layout.list_item_simple_text, ((ObmeTiaViewModel) lazy.getValue()).options);
        binding.spinner.setAdapter(adapter);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.option_plan_settings));
        builder.setView(binding.getRoot());
        // A null listener still dismisses the dialog when the button is pressed, which leads to
        // onDismiss.
        builder.setPositiveButton(getString(R.string.close), null);
        return builder.create();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The callback receives the view model's settings object, the same reference copied in
        // onCreateDialog; without a callback nothing is reported.
        Function1<? super ObmeTiaItem, Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke(((ObmeTiaViewModel) this.viewModel.getValue()).settings);
        }
    }
}
