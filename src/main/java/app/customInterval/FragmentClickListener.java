/*
 * One DialogInterface click listener is shared by two dialog fragments, and index picks which one.
 * Index 0 treats the fragment as a CustomIntervalDialogFragment, and any other index treats it as
 * an ExerciseInfoDialog. Either way it runs that dialog's onDismiss callback if one is set.
 */
package app.customInterval;

import android.content.DialogInterface;

import app.base.BaseDialogFragment2;
import app.exerciseselection.ExerciseInfoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
     public final BaseDialogFragment2 fragment;
     /**
      * Must match the fragment's real class: 0 for CustomIntervalDialogFragment, anything else for
      * ExerciseInfoDialog, or the cast in onClick throws ClassCastException.
      */
     public final int index;

     public FragmentClickListener(BaseDialogFragment2 fragment, int i) {
          this.index = i;
          this.fragment = fragment;
     }

     @Override
     public final void onClick(DialogInterface dialog, int which) {
         // The which argument is ignored, so every button this listener is attached to behaves the
         // same.
         switch (this.index) {
              case 0:
                   {
                        CustomIntervalDialogFragment intervalFragment = (CustomIntervalDialogFragment) this.fragment;
                        int i = CustomIntervalDialogFragment.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
                        Function0<Unit> onDismiss = intervalFragment.onDismiss;
                        // With no callback set, the click does nothing here.
                        if (onDismiss != null) {
                             onDismiss.invoke();
                        }
                        break;
                   }
              default:
                   {
                        ExerciseInfoDialog infoDialog = (ExerciseInfoDialog) this.fragment;
                        int i = ExerciseInfoDialog.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                        Function0<Unit> onDismiss = infoDialog.onDismiss;
                        if (onDismiss != null) {
                             onDismiss.invoke();
                        }
                        break;
                   }
         }
     }
}
