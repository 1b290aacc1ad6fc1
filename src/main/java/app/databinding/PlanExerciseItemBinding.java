/*
 * Abstract holder for a plan exercise row: the exercise name, a rest time button, the row
 * container and top and bottom divider views. It has no bindable variables or observed fields, so
 * the row's content is set through these references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PlanExerciseItemBinding extends ViewDataBinding {
    public final MaterialButton restTimeButton;
    public final LinearLayout planExerciseItemContainer;
    public final TextView exerciseNameText;
    public final View dividerBottom;
    public final View dividerTop;
    /**
     * The dividers are typed as plain View, so any view kind fits those slots.
     */
    public PlanExerciseItemBinding(final Object bindingComponent, final View view, final MaterialButton buttonPlanRestTime, final LinearLayout planExerciseItemContainer, final TextView textViewPlanExerciseName, final View viewDividerPlanExerciseItemBottom, final View viewDividerPlanExerciseItemTop) {
        super(0, view, bindingComponent);
        this.restTimeButton = buttonPlanRestTime;
        this.planExerciseItemContainer = planExerciseItemContainer;
        this.exerciseNameText = textViewPlanExerciseName;
        this.dividerBottom = viewDividerPlanExerciseItemBottom;
        this.dividerTop = viewDividerPlanExerciseItemTop;
    }
}
