package app.obmetia;

import ab.l_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.SpinnerScrollBinding;

import dialogs.BaseDialogFragment2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import pa.j_2;

import u.g_2;

/**
 * Dialog that edits a plan's single-prepare override and returns the result through
 * onDismissCallback.
 */
public final class ObmeTiaDialog extends BaseDialogFragment2 {
    public static final int defaultIndex = 0;
    public ObmeTiaItem initialSettings;
    public l_2<? super ObmeTiaItem, j_2> onDismissCallback;
    public final pa.b_2 viewModel;

    public ObmeTiaDialog() {
        // The view model is scoped to this fragment's own store, so it survives rotation but not
        // closing the dialog.
        ObmeTiaStoreProvider obmeTiaStoreProvider = new ObmeTiaStoreProvider(this);
        this.viewModel = o6.a_2.d(new ObmeTiaViewModelProvider(this, obmeTiaStoreProvider));
    }

    @Override // androidx.fragment.app.m_2
    public final Dialog f0(Bundle bundle) {
        SpinnerScrollBinding binding = (SpinnerScrollBinding) ViewDataBinding.n(LayoutInflater.from(W()), R.layout.dialog_plan_settings, null);
        bb.l_2.d(binding, "inflate(LayoutInflater.from(requireContext()))");
        binding.setViewModel((ObmeTiaViewModel) this.viewModel.getValue());
        binding.x(this);
        pa.b_2 lazy = this.viewModel;
        ObmeTiaViewModel obmeTiaViewModel = (ObmeTiaViewModel) lazy.getValue();
        // When no initial settings were given, the settings the view model already holds are kept,
        // which preserves edits made before a recreation.
        ObmeTiaItem obmeTiaItem = this.initialSettings;
        if (obmeTiaItem == null) {
            obmeTiaItem = obmeTiaViewModel.settings;
        }
        obmeTiaViewModel.settings = obmeTiaItem;
        // null selects "use global", true "yes", false "no"
        obmeTiaViewModel.selectedOption.k(g_2.b(bb.l_2.a(obmeTiaItem.singlePrepare, Boolean.TRUE) ? 2 : bb.l_2.a(obmeTiaItem.singlePrepare, Boolean.FALSE) ? 3 : 1));
        binding.scrollView.smoothScrollTo(0, 0);
        ArrayAdapter adapter = new ArrayAdapter(W(), R.layout.list_item_simple_text, ((ObmeTiaViewModel) lazy.getValue()).options);
        binding.spinner.setAdapter(adapter);
        p7.b_2 builder = new p7.b_2(V());
        builder.setTitle(s(R.string.option_plan_settings));
        builder.setView(binding.s);
        // The close button has no listener; changes are returned only through onDismiss.
        builder.c(s(R.string.close), null);
        return builder.create();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        bb.l_2.e(dialog, "dialog");
        super.onDismiss(dialog);
        // The callback gets the view model's current settings, so every way of dismissing the
        // dialog reports the edits.
        l_2<? super ObmeTiaItem, j_2> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke(((ObmeTiaViewModel) this.viewModel.getValue()).settings);
        }
    }
}
