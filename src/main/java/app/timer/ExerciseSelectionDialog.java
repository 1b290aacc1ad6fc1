/*
 * Dialog that lists the exercises held in its exercises field as numbered labels and reports the
 * tapped row's zero-based position through onExerciseSelected. The labels are built once in
 * onCreateView, so the list and the callback must be set before the view is created.
 * ExerciseItemClickListener handles each tap, calls the callback and dismisses the dialog.
 */
package app.timer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import app.databinding.BottomSheetListBinding;

import com.fentabex.intervaltimer.base.widget.BottomSheetListView;
import com.fentabex.intervaltimer.workoutdomain.Exercise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BaseDialogFragment;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseSelectionDialog extends BaseDialogFragment {

    public static final int NO_SELECTION = 0;

    /**
     * Read only in onCreateView; replacing the list afterwards does not change labels already
     * shown, because the adapter holds its own new list.
     */
    public List<Exercise> exercises = kotlin.collections.CollectionsKt.emptyList();

    /**
     * Receives the zero-based list position, which equals the index into exercises because labels
     * are added in the same order; may stay null.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onExerciseSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Spanned fromHtml;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomSheetListBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_timer_exercise_selection, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        Context context = requireContext();
        Iterable<Exercise> source = exercises;
        // Sized to the source's element count when it is a Collection, otherwise to 10.
        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));
        int nextIndex = 0;
        for (Object item : source) {
            int index = nextIndex++;
            // Guards the running index against wrapping past Integer.MAX_VALUE; throwIndexOverflow
            // throws, so the throw null after it is never reached.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                Exercise exercise = (Exercise) item;
                // Entries are numbered from 1.
                String it = "<b>" + (index + 1) + ".  </b>" + exercise.getName();
                // Example: the first exercise named Squat gives "<b>1.  </b>Squat", shown with a
                // bold number; API 24 and later take the mode flag, older releases use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    fromHtml = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromHtml, "{\n            Html.fromH\u2026ML_MODE_LEGACY)\n        }");
                } else {
                    fromHtml = Html.fromHtml(it);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromHtml, "{\n            @Suppress(\u2026mHtml(htmlText)\n        }");
                }
                destination.add(fromHtml);
            }
        }
        List exerciseLabels = (List) destination;
        ArrayAdapter adapter = new ArrayAdapter<>(context,
                R.layout.list_item_simple_text, exerciseLabels);
        BottomSheetListView optionList = inflated.optionList;
        optionList.setAdapter(adapter);
        optionList.setOnItemClickListener(new ExerciseItemClickListener(this));
        View root = inflated.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
