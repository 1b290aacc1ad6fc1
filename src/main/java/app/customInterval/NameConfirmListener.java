/*
 * Handles the confirm button of a notes dialog: it reads the text field, trims it, and passes the
 * text to the fragment's onSave callback, or null when the field is empty or blank.
 */
package app.customInterval;

import android.content.DialogInterface;
import android.text.Editable;

import app.databinding.TextInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameConfirmListener implements DialogInterface.OnClickListener {
  public final TextInputBinding binding;
  public final ExerciseNotesDialogFragment fragment;
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    TextInputBinding textInputBinding = this.binding;
    Intrinsics.checkNotNullParameter(textInputBinding, "$binding");
    ExerciseNotesDialogFragment exerciseNotesDialogFragment = this.fragment;
    Intrinsics.checkNotNullParameter(exerciseNotesDialogFragment, "this$0");
    Editable text = textInputBinding.textInput.getText();
    // Blank input is reported as null
    CharSequence charSequence = null;
    if (text != null) {
      // For example, "  leg day " becomes "leg day", while "   " trims to blank and leaves the
      // value null.
      String obj = StringsKt.trim(text.toString()).toString();
      if (!StringsKt.isBlank(obj)) {
        charSequence = obj;
      }
    }
    // Without an onSave callback, the input is dropped.
    Function1 function1 = exerciseNotesDialogFragment.onSave;
    if (function1 != null) {
      function1.invoke(charSequence);
    }
  }
  public NameConfirmListener(TextInputBinding textInputBinding, ExerciseNotesDialogFragment exerciseNotesDialogFragment) {
    this.binding = textInputBinding;
    this.fragment = exerciseNotesDialogFragment;
  }
}
