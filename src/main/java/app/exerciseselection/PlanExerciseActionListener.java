/*
 * Callbacks for plan exercise rows: delete, edit and rename by exercise name, plus a row menu
 * click identified by view and position.
 */
package app.exerciseselection;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for actions on plan exercise items.
 */
public interface PlanExerciseActionListener {
    void onExerciseDeleted(@NonNull String name);

    void onExerciseEdited(@NonNull String name);

    void onNameChanged(@NonNull String name);

    void onItemMenuClicked(View view, int position);
}
