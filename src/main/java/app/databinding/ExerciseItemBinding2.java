/*
 * Abstract binding for an exercise list item that exposes the item's views as final fields,
 * together with a nested binding for an included icon-and-description layout.
 * ExerciseItemBindingImpl locates these views in the inflated layout and passes them to the
 * constructor, which assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseItemBinding2 extends ViewDataBinding {

    public final View exerciseContainerDividerTop;

    public final FrameLayout exerciseEditButton;

    public final FrameLayout exerciseHeaderContainer;

    public final FrameLayout exerciseInfoButton;

    public final LinearLayout exerciseInfoContainer;

    public final View exerciseInfoContainerDividerBottom;

    public final TextView exerciseHeader;

    public final TextView exerciseSelectionCount;

    public final ImageView infoButtonDropDown;

    /**
     * A binding of an included layout, not a view; ExerciseItemBindingImpl registers itself as its
     * container and forwards invalidation and execution to it.
     */
    public final ExerciseDetailBinding iconDescription;

    /**
     * The three FrameLayouts arrive in the order header container, info button, then edit button,
     * with other arguments between them; the final two TextViews are the header text and then the
     * selection count.
     */
    public ExerciseItemBinding2(Object obj, View view, View view2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, View view3, FrameLayout frameLayout3, ImageView imageView, ExerciseDetailBinding exerciseDetailBinding, TextView textView, TextView textView2) {
        // The 1 passed here matches the single local field id, 0, that
        // ExerciseItemBindingImpl.onFieldChange handles for the included binding.
        super(1, view, obj);
        this.exerciseContainerDividerTop = view2;
        this.exerciseHeaderContainer = frameLayout;
        this.exerciseInfoButton = frameLayout2;
        this.exerciseInfoContainer = linearLayout;
        this.exerciseInfoContainerDividerBottom = view3;
        this.exerciseEditButton = frameLayout3;
        this.infoButtonDropDown = imageView;
        this.iconDescription = exerciseDetailBinding;
        this.exerciseHeader = textView;
        this.exerciseSelectionCount = textView2;
    }
}
