package app.timer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports the tapped position, which is zero-based, to the dialog's callback and then closes the
 * dialog.
 */
public final class ExerciseItemClickListener implements AdapterView.OnItemClickListener {

    public final ExerciseSelectionDialog dialog;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        bb.l_2.e(dialog, "this$0");
        ab.l_2<? super Integer, pa.j_2> callback = dialog.onExerciseSelected;
        if (callback != null) {
            callback.invoke(Integer.valueOf(position));
        }
        // The dialog is closed even when no callback is set.
        dialog.d0();
    }

    public ExerciseItemClickListener(ExerciseSelectionDialog dialog) {
        this.dialog = dialog;
    }
}
