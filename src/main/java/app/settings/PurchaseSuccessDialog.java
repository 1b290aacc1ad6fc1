/*
 * Dialog confirming an ads-removal purchase. It shows one of two messages depending on whether the
 * purchase is still pending and closes from its OK button.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextButtonBinding;
import app.base.BaseDialogFragment;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class PurchaseSuccessDialog extends BaseDialogFragment {
    public static final int defaultRequestCode = 0;
    /**
     * Must be set before the dialog is shown, because onCreateView reads it once to pick the
     * message text.
     */
    public boolean pendingPurchase;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater from = LayoutInflater.from(requireContext());
        int i = TextButtonBinding.rootId;
        // Inflates with a null parent and without attaching, using an inflater built from
        // requireContext instead of the one passed in.
        TextButtonBinding textButtonBinding = (TextButtonBinding) DataBindingUtil.inflate(from, R.layout.dialog_purchase_success, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textButtonBinding, "inflate(LayoutInflater.from(requireContext()))");
        // True selects the pending-purchase text and false selects the plain success text.
        textButtonBinding.setText(getString(pendingPurchase ? R.string.setting_remove_ads_success_pending_info : R.string.setting_remove_ads_success_info));
        textButtonBinding.buttonOk.setOnClickListener(new PurchaseSuccessClickListener(this));
        View root = textButtonBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
