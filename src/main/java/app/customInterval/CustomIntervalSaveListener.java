/*
 * Handles the dialog's save button. It builds the interval's name, reads either the repetition
 * picker or the three time pickers depending on the fragment's state, and passes the result to the
 * fragment's onSave callback. A timed interval below one second is rejected with an error on the
 * name field layout and the dialog stays open; every other path ends by dismissing the dialog
 * itself.
 */
package app.customInterval;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.databinding.NumberPickerBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimerConfigDialogBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CustomIntervalSaveListener implements View.OnClickListener {
  public final TimerConfigDialogBinding binding;
  public final CustomIntervalDialogFragment dialogFragment;
  public final AlertDialog alertDialog;
  @Override
  public final void onClick(View view) {
    TimerConfigDialogBinding binding = this.binding;
    Intrinsics.checkNotNullParameter(binding, "$binding");
    CustomIntervalDialogFragment dialogFragment = this.dialogFragment;
    Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
    AlertDialog alertDialog = this.alertDialog;
    Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");

    // Surrounding whitespace is removed, so a name made only of spaces counts as blank.
    String name = StringsKt.trim((CharSequence) String.valueOf(binding.valueInput.getText())).toString();
    boolean blank = StringsKt.isBlank(name);
    // Stays 1 unless the time check below fails.
    int i2 = 1;
    // A blank name falls back to the phase's own title
    if (blank) {
      int titleRes;
      switch (dialogFragment.phaseType) {
      case PREPARE:
        titleRes = R.string.timer_training_phase_prepare;
        break;
      case WORK:
        titleRes = R.string.timer_training_phase_work;
        break;
      case REST:
        titleRes = R.string.timer_training_phase_rest;
        break;
      default:
        throw new NoWhenBranchMatchedException();
      }
      name = dialogFragment.getString(titleRes);
      Intrinsics.checkNotNullExpressionValue(name, "getString(\n            w…t\n            }\n        )");
    }
    // Repetition mode needs both conditions; showRepetitions left true with another phase falls
    // through to the timed branch.
    if (dialogFragment.showRepetitions
        && dialogFragment.phaseType == CustomIntervalPhaseType.WORK) {
      NumberPickerBinding iterationsInclude = binding.iterationsInclude;
      // Clearing focus first commits any number still being typed into the picker before its value
      // is read.
      iterationsInclude.picker.clearFocus();
      Function4 function4 = dialogFragment.onSave;
      if (function4 != null) {
        // The count can be 0, since the picker allows 0 and no minimum is checked here;
        // Boolean.TRUE marks the value as repetitions.
        function4.invoke(name, iterationsInclude.picker.getValue(), dialogFragment.phaseType, Boolean.TRUE);
      }
    } else {
      TimePickerBinding timeInclude = binding.timeInclude;
      timeInclude.hoursPicker.clearFocus();
      NumberPicker minutesPicker = timeInclude.minutesPicker;
      minutesPicker.clearFocus();
      NumberPicker secondsPicker = timeInclude.secondsPicker;
      secondsPicker.clearFocus();
      NumberPicker hoursPicker = timeInclude.hoursPicker;
      int h = hoursPicker.getValue();
      int value = minutesPicker.getValue();
      // Total duration in seconds
      int themeTime = value * 60 + h * 3600 + secondsPicker.getValue();
      TextInputLayout textInputLayout = binding.valueInputLayout;
      // The pickers cannot go negative, so only a total of 0 fails this check, and it keeps the
      // dialog open.
      if (themeTime < 1) {
        textInputLayout.setError(dialogFragment.getString(R.string.error_minimum_time_second, 1));
        i2 = 0;
      }
      if (i2 == 0) {
        // Returns without calling onSave or dismissing; the content is scrolled first.
        binding.scrollContent.fullScroll(130);
        hoursPicker.clearFocus();
        return;
      }
      textInputLayout.setError(null);
      Function4 function4 = dialogFragment.onSave;
      if (function4 != null) {
        // Boolean.FALSE marks the value as seconds.
        function4.invoke(name, themeTime, dialogFragment.phaseType, Boolean.FALSE);
      }
    }
    // Reached only after a successful save call.
    alertDialog.dismiss();
  }
  public CustomIntervalSaveListener(AlertDialog b_2, TimerConfigDialogBinding timerConfigDialogBinding, CustomIntervalDialogFragment customIntervalDialogFragment) {
    this.binding = timerConfigDialogBinding;
    this.dialogFragment = customIntervalDialogFragment;
    this.alertDialog = b_2;
  }
}
