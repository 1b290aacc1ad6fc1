/*
 * Builds the yes/no dialog shown before exercises are deleted, with singular or plural wording
 * chosen from the size of the exercises list. Callers assign exercises and onConfirm before the
 * dialog is created. Yes goes through DeleteExerciseConfirmListener, which reads onConfirm from
 * this fragment. DeleteExerciseShowListener passes the dialog to a shared hook once it appears. No
 * has a null listener, so it only dismisses the dialog.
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

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.base.BaseDialogFragment2;

public final class DeleteExerciseDialogFragment extends BaseDialogFragment2 {

    /**
     * Starts as the empty list. An empty or multi-item list gets the plural title and the generic
     * message.
     */
    public List<ExerciseListItem> exercises;
    public Function0<Unit> onConfirm;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only a size of exactly 1 picks the singular title. Sizes 0, 2 and above all take the
        // plural one.
        String title = this.getString(this.exercises.size() == 1
                ? R.string.dialog_delete_exercise_confirm_title
                : R.string.dialog_delete_exercises_confirm_title);
        // Throws if getString gave null, using the source expression as the message.
        Intrinsics.checkNotNullExpressionValue(title, "if (exercises.size == 1)\u2026_confirm_title)\n        }");
        String message;
        if (this.exercises.size() == 1) {
            // first() would throw on an empty list, but this branch runs only when the size is 1.
            // For a one-item list, the message names that exercise.
            message = this.getString(R.string.dialog_delete_exercise_confirm_message, CollectionsKt.first(this.exercises).name);
        } else {
            message = this.getString(R.string.dialog_delete_selected_exercises_confirm_message);
        }

        Intrinsics.checkNotNullExpressionValue(message, "if (exercises.size == 1)\u2026onfirm_message)\n        }");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity()).setTitle(title);
        MaterialAlertDialogBuilder params = builder;
        params.setIcon(R.drawable.ic_warning_dialog_title);
        params.setMessage(message);
        DeleteExerciseConfirmListener confirmListener = new DeleteExerciseConfirmListener(this);
        builder.setPositiveButton(this.getString(R.string.yes), confirmListener);
        builder.setNegativeButton(this.getString(R.string.no), null);
        AlertDialog dialog = builder.create();
        // The show listener gets the dialog itself rather than the interface passed to onShow.
        dialog.setOnShowListener(new DeleteExerciseShowListener(dialog));
        return dialog;
    }

    public static final int DEFAULT_INDEX;

    public DeleteExerciseDialogFragment() {
        super();
        this.exercises = EmptyList.INSTANCE;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
