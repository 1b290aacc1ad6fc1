/*
 * Turns a tap on a row of the exercise selection list into a call of the dialog's selection
 * callback with the row position.
 */
package app.timer;

import android.view.View;
import android.widget.AdapterView;

public final class ExerciseItemClickListener implements AdapterView.OnItemClickListener {

    public final ExerciseSelectionDialog dialog;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback = dialog.onExerciseSelected;
        if (callback != null) {
            callback.invoke(Integer.valueOf(position));
        }
        // The dialog closes whether or not a callback is set.
        dialog.dismiss();
    }

    public ExerciseItemClickListener(ExerciseSelectionDialog dialog) {
        this.dialog = dialog;
    }
}
