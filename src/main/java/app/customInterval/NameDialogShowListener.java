/*
 * Sets up the notes dialog once it is shown. It chooses the soft-input mode from whether the
 * fragment already has notes, and recolors one of the dialog's buttons with a red action colour.
 */
package app.customInterval;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.databinding.TextInputBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameDialogShowListener implements DialogInterface.OnShowListener {
  public final ExerciseNotesDialogFragment fragment;
  public final AlertDialog dialog;
  public final TextInputBinding binding;
  @Override
  public final void onShow(DialogInterface dialogInterface) {
    ExerciseNotesDialogFragment exerciseNotesDialogFragment = this.fragment;
    Intrinsics.checkNotNullParameter(exerciseNotesDialogFragment, "this$0");
    AlertDialog b_2 = this.dialog;
    Intrinsics.checkNotNullParameter(b_2, "$this_apply");
    TextInputBinding textInputBinding = this.binding;
    Intrinsics.checkNotNullParameter(textInputBinding, "$binding");
    CharSequence charSequence = exerciseNotesDialogFragment.notes;
    boolean z = true;
    // Null, empty or whitespace-only notes all count as no notes.
    if (charSequence == null || StringsKt.isBlank(charSequence)) {
      z = false;
    }
    // Existing text keeps the keyboard hidden; an empty field opens it
    if (z) {
      Window window = b_2.getWindow();
      if (window != null) {
        window.setSoftInputMode(3);
      }
      View view = textInputBinding.textInput;
      // Setting the scroll to 1 and then back to 0 leaves the field scrolled to its top.
      view.setScrollY(1);
      view.setScrollY(0);
    } else {
      Window window2 = b_2.getWindow();
      if (window2 != null) {
        window2.setSoftInputMode(5);
      }
    }
    // getButton returns null when no button of that kind was added, hence the check.
    TextView textView = b_2.getButton(-3);
    if (textView != null) {
      textView.setTextColor(ContextCompat.getColor(exerciseNotesDialogFragment.requireContext(), R.color.colorTextActionRed));
    }
  }
  /**
   * Keeps the fragment, the dialog and the binding so onShow can reach them after the dialog
   * appears.
   */
  public NameDialogShowListener(ExerciseNotesDialogFragment exerciseNotesDialogFragment, AlertDialog b_2, TextInputBinding textInputBinding) {
    this.fragment = exerciseNotesDialogFragment;
    this.dialog = b_2;
    this.binding = textInputBinding;
  }
}
