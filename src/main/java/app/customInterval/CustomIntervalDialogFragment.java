/*
 * Shows an AlertDialog that creates or edits one custom interval. It has a name field, a spinner
 * of the four PhaseOption choices, and either an hours-minutes-seconds picker or a repetition
 * picker, depending on the choice. Callers fill the public fields (name, time, repetitions, phase
 * type, showRepetitions, editing and the callbacks) before the dialog is created, and
 * onCreateDialog turns them into the starting state of the views. PhaseSelectedListener keeps
 * phaseType and showRepetitions in step with the spinner, and CustomIntervalSaveListener later
 * reads those two fields to decide which value to report.
 */
package app.customInterval;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment2;
import app.databinding.NumberPickerBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimerConfigDialogBinding;
import app.resources.SafeShowListener;

import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CustomIntervalDialogFragment extends BaseDialogFragment2 {
  public static final int DEFAULT_VALUE = 0;
  /**
   * When true, the dialog uses the edit title and adds a remove button; otherwise it uses the
   * new-interval title.
   */
  public boolean editing;
  public String initialName;
  /**
   * Starts at one second, the smallest time the save step accepts.
   */
  public int initialTimeSeconds = 1;
  public CustomIntervalPhaseType phaseType;
  public int repetitions;
  /**
   * True only while the work-by-repetitions layout is active; applyPhaseLayout sets it whenever
   * the layout changes.
   */
  public boolean showRepetitions;
  /**
   * Called on save with the name, the value (seconds or repetitions), the phase type and whether
   * the value is a repetition count.
   */
  public kotlin.jvm.functions.Function4<? super String, ? super Integer,
      ? super CustomIntervalPhaseType, ? super Boolean, kotlin.Unit> onSave;
  public kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

  public CustomIntervalDialogFragment() {
    this.phaseType = CustomIntervalPhaseType.WORK;
  }

  /**
   * Switches between the two pickers: the repetition option hides the time picker and shows the
   * frame container, any other option does the reverse, and the flag is updated to match.
   */
  public final void applyPhaseLayout(TimerConfigDialogBinding timerConfigDialogBinding, PhaseOption iterations) {
    if (iterations == PhaseOption.WORK_REPETITIONS) {
      this.showRepetitions = true;
      timerConfigDialogBinding.timeInclude.getRoot().setVisibility(View.GONE);
      timerConfigDialogBinding.frameContainer.setVisibility(View.VISIBLE);
    } else {
      this.showRepetitions = false;
      timerConfigDialogBinding.timeInclude.getRoot().setVisibility(View.VISIBLE);
      timerConfigDialogBinding.frameContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    LayoutInflater from = LayoutInflater.from(requireContext());
    TimerConfigDialogBinding timerConfigDialogBinding = (TimerConfigDialogBinding) DataBindingUtil.inflate(from,
        R.layout.dialog_custom_interval, null, false);
    Intrinsics.checkNotNullExpressionValue(timerConfigDialogBinding, "inflate(LayoutInflater.from(requireContext()))");
    // When a name is given, the cursor is placed at its end.
    String string = this.initialName;
    if (string != null) {
      timerConfigDialogBinding.valueInput.setText(string);
      timerConfigDialogBinding.valueInput.setSelection(string.length());
    }
    PhaseOption initialOption;
    // Derives the spinner's start option from phaseType and, for WORK only, from showRepetitions;
    // a flag left true with another phase type is cleared by applyPhaseLayout.
    switch (this.phaseType) {
    case PREPARE:
      initialOption = PhaseOption.PREPARE;
      break;
    case WORK:
      if (this.showRepetitions) {
        initialOption = PhaseOption.WORK_REPETITIONS;
        break;
      } else {
        initialOption = PhaseOption.WORK_TIME;
        break;
      }
    case REST:
      initialOption = PhaseOption.REST;
      break;
    default:
      throw new NoWhenBranchMatchedException();
    }
    applyPhaseLayout(timerConfigDialogBinding, initialOption);
    int time = this.initialTimeSeconds;
    TimePickerBinding timePickerBinding = timerConfigDialogBinding.timeInclude;
    timePickerBinding.hoursPicker.setMinValue(0);
    timePickerBinding.hoursPicker.setMaxValue(24);
    // Splits the seconds across the three pickers and clamps each to its range; for example, 3725
    // seconds gives 1 hour, 2 minutes and 5 seconds, while 90000 seconds would be 25 hours and
    // shows as 24.
    timePickerBinding.hoursPicker.setValue(RangesKt.coerceIn(time / 3600, 0, 24));
    timePickerBinding.minutesPicker.setMinValue(0);
    timePickerBinding.minutesPicker.setMaxValue(59);
    timePickerBinding.minutesPicker.setValue(RangesKt.coerceIn(time % 3600 / 60, 0, 59));
    timePickerBinding.secondsPicker.setMinValue(0);
    timePickerBinding.secondsPicker.setMaxValue(59);
    timePickerBinding.secondsPicker.setValue(RangesKt.coerceIn(time % 60, 0, 59));
    // Clears any error left on the name field layout.
    timerConfigDialogBinding.valueInputLayout.setError(null);
    int iterations2 = this.repetitions;
    NumberPickerBinding iterationsInclude = timerConfigDialogBinding.iterationsInclude;
    iterationsInclude.picker.setMinValue(0);
    iterationsInclude.picker.setMaxValue(999);
    // Counts above 999 show as 999, and negative counts show as 0.
    iterationsInclude.picker.setValue(RangesKt.coerceIn(iterations2, 0, 999));
    // The adapter lists PhaseOption.values() in order, so a spinner position equals an option's
    // ordinal; the selection below and PhaseSelectedListener both rely on this.
    IntervalPhaseTypeListAdapter intervalPhaseTypeListAdapter = new IntervalPhaseTypeListAdapter(requireContext(),
        PhaseOption.values());
    AppCompatSpinner appCompatSpinner = timerConfigDialogBinding.unitSpinner;
    appCompatSpinner.setAdapter(intervalPhaseTypeListAdapter);
    appCompatSpinner.setSelection(initialOption.ordinal(), false);
    // The listener is attached after the initial selection, whose layout was already applied
    // above.
    appCompatSpinner.setOnItemSelectedListener(new PhaseSelectedListener(timerConfigDialogBinding, this));
    MaterialAlertDialogBuilder b_2 = new MaterialAlertDialogBuilder(requireActivity())
        .setTitle(getString(this.editing ? R.string.dialog_custom_intervals_title : R.string.dialog_custom_intervals_new_interval_title))
        .setView(timerConfigDialogBinding.getRoot());
    // Both buttons get no listener here, so the cancel button only closes the dialog.
    b_2.setNegativeButton(getString(R.string.cancel), null);
    b_2.setPositiveButton(getString(R.string.ok), null);
    if (this.editing) {
      b_2.setNeutralButton(getString(R.string.remove), new FragmentClickListener(this, 0));
    }
    AlertDialog alertDialog = b_2.create();
    DialogShowListener dialogShowListener = new DialogShowListener(alertDialog, timerConfigDialogBinding, this);
    // The show listener is wrapped in SafeShowListener and runs once the dialog is shown, when its
    // buttons exist.
    alertDialog.setOnShowListener(new SafeShowListener(dialogShowListener));
    return alertDialog;
  }

  /**
   * Maps a spinner choice back onto the fragment: position 0 is PREPARE, 1 and 2 are both WORK (by
   * time and by repetitions), 3 is REST, and any other position throws.
   */
  public static final class PhaseSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TimerConfigDialogBinding binding;
    public final CustomIntervalDialogFragment fragment;
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
      // Switching phase clears a time error left from the previous choice.
      this.binding.valueInputLayout.setError(null);
      PhaseOption option = PhaseOption.values()[i];
      this.fragment.getClass();
      CustomIntervalPhaseType customIntervalPhase;
      int position = option.ordinal();
      if (position != 0) {
        if (position != 1 && position != 2) {
          if (position == 3) {
            customIntervalPhase = CustomIntervalPhaseType.REST;
          } else {
            throw new NoWhenBranchMatchedException();
          }
        } else {
          customIntervalPhase = CustomIntervalPhaseType.WORK;
        }
      } else {
        customIntervalPhase = CustomIntervalPhaseType.PREPARE;
      }
      this.fragment.phaseType = customIntervalPhase;
      // applyPhaseLayout also sets showRepetitions, so after this call both fields agree with the
      // chosen option.
      this.fragment.applyPhaseLayout(this.binding, option);
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
    public PhaseSelectedListener(TimerConfigDialogBinding timerConfigDialogBinding, CustomIntervalDialogFragment customIntervalDialogFragment) {
      this.binding = timerConfigDialogBinding;
      this.fragment = customIntervalDialogFragment;
    }
  }
}
