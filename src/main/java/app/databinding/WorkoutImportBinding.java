package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.fentabex.intervaltimer.workoutimport.ImportWorkoutViewModel;

/**
 * Abstract binding for a workout import layout that exposes a container, a button and a title as
 * final fields, together with a view model slot. The constructor assigns the view fields once. A
 * concrete subclass implements setViewModel.
 */
public abstract class WorkoutImportBinding extends ViewDataBinding {

    public final FrameLayout importContainer;

    public final MaterialButton importButton;

    public final TextView importTitle;

    public ImportWorkoutViewModel mViewModel;

    /**
     * Arguments arrive as container, button, then title.
     */
    public WorkoutImportBinding(Object obj, View view, FrameLayout frameLayout, MaterialButton materialButton, TextView textView) {
        super(3, view, obj);
        this.importContainer = frameLayout;
        this.importButton = materialButton;
        this.importTitle = textView;
    }

    public abstract void setViewModel(ImportWorkoutViewModel importWorkoutViewModel);
}
