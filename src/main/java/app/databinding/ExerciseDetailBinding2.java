/*
 * Abstract data-binding class for an exercise detail layout that exposes the layout's views as
 * public final fields and keeps a view model slot. A concrete subclass passes the located views to
 * the constructor, which assigns each field once, and implements setViewModel. Callers reach the
 * containers, text inputs, list, switch and dividers through these fields rather than by looking
 * views up themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;

public abstract class ExerciseDetailBinding2 extends ViewDataBinding {

    public final ConstraintLayout cooldownContainer;

    public final View dividerOne;

    public final View dividerThree;

    public final View dividerTwo;

    public final ConstraintLayout exerciseContainer;

    public final LinearLayout exerciseListContainer;

    public final TextInputEditText exerciseNameInput;

    public final TextInputLayout exerciseNameLayout;

    public final TextInputLayout exerciseDurationLayout;

    public final RecyclerView exerciseRecyclerView;

    public final SwitchCompat reminderSwitch;

    public final ConstraintLayout restContainer;

    public final ConstraintLayout setupContainer;

    public final ConstraintLayout soundContainer;

    public final TextView summaryText;

    public final FlexboxLayout tagsLayout;

    public final ConstraintLayout timerContainer;

    /**
     * Unlike the view fields this one is not final; it stays null until something assigns it.
     */
    public ExerciseDetailViewModel mViewModel;

    /**
     * Arguments are positional and their order differs from the field order. The switch comes
     * first. The six ConstraintLayouts map in order to the cooldown, exercise, rest, setup, sound
     * and timer containers. The first TextInputLayout becomes the name layout and the second the
     * duration layout, and the last three Views become dividers one, two and three. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    public ExerciseDetailBinding2(Object obj, View view, SwitchCompat switchCompat, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, LinearLayout linearLayout, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, FlexboxLayout flexboxLayout, View view2, View view3, View view4) {
        super(18, view, obj);
        this.reminderSwitch = switchCompat;
        this.cooldownContainer = constraintLayout;
        this.exerciseContainer = constraintLayout2;
        this.restContainer = constraintLayout3;
        this.setupContainer = constraintLayout4;
        this.soundContainer = constraintLayout5;
        this.timerContainer = constraintLayout6;
        this.exerciseListContainer = linearLayout;
        this.exerciseRecyclerView = recyclerView;
        this.exerciseNameInput = textInputEditText;
        this.exerciseNameLayout = textInputLayout;
        this.exerciseDurationLayout = textInputLayout2;
        this.summaryText = textView;
        this.tagsLayout = flexboxLayout;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.dividerThree = view4;
    }

    /**
     * Declared here and implemented by the concrete binding; this class only provides the
     * mViewModel field.
     */
    public abstract void setViewModel(ExerciseDetailViewModel exerciseDetailViewModel);
}
