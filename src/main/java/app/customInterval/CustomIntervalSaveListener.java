package app.customInterval;

import android.view.View;
import android.widget.NumberPicker;

import app.databinding.NumberPickerBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimerConfigDialogBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Click handler for the dialog's OK button; it validates input and dismisses the dialog only when
 * the values are accepted.
 */
public final class CustomIntervalSaveListener implements View.OnClickListener {
  public final TimerConfigDialogBinding binding;
  public final CustomIntervalDialogFragment dialogFragment;
  public final androidx.appcompat.app.b_2 alertDialog;
  @Override
  public final void onClick(View view) {
    int TheOTAs = CustomIntervalDialogFragment.DEFAULT_VALUE;
    TimerConfigDialogBinding binding = this.binding;
    bb.l_2.e(binding, "$binding");
    CustomIntervalDialogFragment dialogFragment = this.dialogFragment;
    bb.l_2.e(dialogFragment, "this$0");
    androidx.appcompat.app.b_2 alertDialog = this.alertDialog;
    bb.l_2.e(alertDialog, "$this_apply");

    String name = hb.m_2.W(String.valueOf(binding.valueInput.getText())).toString();
    boolean blank = hb.i_2.q(name);
    int i2 = 1;
    // A blank name falls back to the phase's own title
    if (blank) {
      int titleRes;
      // Any phase type other than the three handled here throws, so a new enum constant needs a
      // title here too.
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
        throw new pa.c_2();
      }
      name = dialogFragment.s(titleRes);
      bb.l_2.d(name, "getString(\n            w…t\n            }\n        )");
    }
    // The repetition branch applies only to WORK with repetitions shown; PREPARE, REST and timed
    // WORK all save a duration.
    if (dialogFragment.showRepetitions
        && dialogFragment.phaseType == CustomIntervalPhaseType.WORK) {
      NumberPickerBinding iterationsInclude = binding.iterationsInclude;
      // Clearing focus commits any digits still being typed into the picker before its value is
      // read.
      iterationsInclude.picker.clearFocus();
      ab.r_2 function4 = dialogFragment.onSave;
      if (function4 != null) {
        // The final TRUE marks the int as a repetition count rather than seconds.
        function4.h(name, iterationsInclude.picker.getValue(), dialogFragment.phaseType, Boolean.TRUE);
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
      // A total of zero seconds is rejected; the dialog stays open and shows the error.
      if (themeTime < 1) {
        textInputLayout.setError(dialogFragment.t(R.string.error_minimum_time_second, 1));
        i2 = 0;
      }
      if (i2 == 0) {
        // 130 is View.FOCUS_DOWN, so the content scrolls to the bottom where the error is shown.
        binding.scrollContent.fullScroll(130);
        hoursPicker.clearFocus();
        return;
      }
      textInputLayout.setError(null);
      ab.r_2 function4 = dialogFragment.onSave;
      if (function4 != null) {
        // FALSE marks the int as a duration in seconds.
        function4.h(name, themeTime, dialogFragment.phaseType, Boolean.FALSE);
      }
    }
    alertDialog.dismiss();
  }
  public CustomIntervalSaveListener(androidx.appcompat.app.b_2 b_2, TimerConfigDialogBinding timerConfigDialogBinding, CustomIntervalDialogFragment customIntervalDialogFragment) {
    this.binding = timerConfigDialogBinding;
    this.dialogFragment = customIntervalDialogFragment;
    this.alertDialog = b_2;
  }
}
