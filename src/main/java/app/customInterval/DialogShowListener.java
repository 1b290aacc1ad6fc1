/*
 * Runs once the interval-settings AlertDialog appears. It keeps the soft keyboard hidden and turns
 * the neutral button red when the fragment is editing. It then gives the positive button a
 * CustomIntervalSaveListener built from the same dialog, binding and fragment. A listener set
 * straight on the button replaces AlertDialog's own handler, so tapping it no longer closes the
 * dialog by itself.
 */
package app.customInterval;

import android.content.DialogInterface;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TimerConfigDialogBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
     public final AlertDialog dialog;
     public final CustomIntervalDialogFragment fragment;

     public DialogShowListener(AlertDialog dialog, TimerConfigDialogBinding timerConfigDialogBinding, CustomIntervalDialogFragment fragment) {
          this.dialog = dialog;
          this.fragment = fragment;
          this.binding = timerConfigDialogBinding;
     }

     public final TimerConfigDialogBinding binding;

     @Override
     public final void onShow(DialogInterface dialogInterface) {
          Button button;
          AlertDialog alertDialog = this.dialog;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
          CustomIntervalDialogFragment customIntervalDialogFragment = this.fragment;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customIntervalDialogFragment, "this$0");
          TimerConfigDialogBinding timerConfigDialogBinding = this.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerConfigDialogBinding, "$binding");
          Window window = alertDialog.getWindow();
          if (window != null) {
               // Keep the soft keyboard hidden when the dialog opens.
               window.setSoftInputMode(3);
          }


          // -3 is BUTTON_NEUTRAL; getButton returns null when the dialog has no neutral button, so
          // the red tint is skipped rather than failing.
          if (customIntervalDialogFragment.editing && (button = alertDialog.getButton(-3)) != null) {
               button.setTextColor(androidx.core.content.ContextCompat.getColor(customIntervalDialogFragment.requireContext(), R.color.colorTextActionRed));
          }
          // -1 is BUTTON_POSITIVE. Buttons exist only after the dialog is shown, which is why this
          // happens in onShow; there is no null check, so the dialog must have a positive button.
          alertDialog.getButton(-1).setOnClickListener(new CustomIntervalSaveListener(alertDialog, timerConfigDialogBinding, customIntervalDialogFragment));
     }
}
