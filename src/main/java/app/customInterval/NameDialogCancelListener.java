/*
 * Handles the cancel-side button of the notes dialog by calling the fragment's onSave callback
 * with null.
 */
package app.customInterval;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NameDialogCancelListener implements DialogInterface.OnClickListener {
  public final ExerciseNotesDialogFragment fragment;
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ExerciseNotesDialogFragment exerciseNotesDialogFragment = this.fragment;
    Intrinsics.checkNotNullParameter(exerciseNotesDialogFragment, "this$0");
    Function1 function1 = exerciseNotesDialogFragment.onSave;
    if (function1 != null) {
      // Null is the same value NameConfirmListener sends for blank input, so the callback cannot
      // tell the two cases apart.
      function1.invoke(null);
    }
  }
  public NameDialogCancelListener(ExerciseNotesDialogFragment exerciseNotesDialogFragment) {
    this.fragment = exerciseNotesDialogFragment;
  }
}
