/*
 * Builds the proceed/cancel dialog for removing exercises from a plan, with wording chosen by
 * whether the list holds exactly one item. Unlike the plain delete dialog, the message names no
 * exercise, so only the list's size is read. Proceed calls onProceed through
 * DeleteExercisesConfirmListener. Cancel has a null listener and just dismisses.
 * DeleteExercisesShowListener passes the shown dialog to the shared hook.
 */
package app.exercise;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.base.BaseDialogFragment2;

public final class DeleteExercisesDialogFragment extends BaseDialogFragment2 {

    /**
     * Defaults to empty so size() works even if no list is assigned; empty selects the plural
     * texts.
     */
    public List<ExerciseListItem> exercises = EmptyList.INSTANCE;
    public Function0<Unit> onProceed;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = this.getString(exercises.size() == 1
                ? R.string.dialog_delete_exercise_confirm_title
                : R.string.dialog_delete_exercises_confirm_title);
        Intrinsics.checkNotNullExpressionValue(title, "if (exercises.size == 1)\u2026_confirm_title)\n        }");
        // Same one-versus-many rule as the title. Size 1 gives the single-exercise message; any
        // other size gives the plural one.
        String message = this.getString(exercises.size() == 1
                ? R.string.dialog_delete_exercise_from_plan_message
                : R.string.dialog_delete_exercises_from_plan_message);
        Intrinsics.checkNotNullExpressionValue(message, "if (exercises.size == 1)\u2026m_plan_message)\n        }");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity()).setTitle(title);
        MaterialAlertDialogBuilder params = builder;
        params.setIcon(R.drawable.ic_warning_dialog_title);
        params.setMessage(message);
        builder.setPositiveButton(this.getString(R.string.proceed), new DeleteExercisesConfirmListener(this));
        builder.setNegativeButton(this.getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DeleteExercisesShowListener(dialog));
        return dialog;
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
