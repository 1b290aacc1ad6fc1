/*
 * Abstract binding for an exercise header layout whose views, including the binding of an included
 * layout, are final fields assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseHeaderBinding2 extends ViewDataBinding {

    public final LinearLayout contentContainer;

    public final View dividerBottom;

    public final View dividerTop;

    public final FrameLayout frameContainer;

    /**
     * A nested binding for an included layout rather than a plain view, so the included layout's
     * views are reached through this object.
     */
    public final ExerciseMetaBinding headerInclude;

    public final ImageView iconView;

    public final TextView labelText;

    /**
     * Positional arguments arrive as image view, included binding, LinearLayout, FrameLayout and
     * label, followed by the top and then the bottom divider.
     */
    public ExerciseHeaderBinding2(Object obj, View view, ImageView imageView, ExerciseMetaBinding exerciseMetaBinding, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, View view2, View view3) {
        super(1, view, obj);
        this.iconView = imageView;
        this.headerInclude = exerciseMetaBinding;
        this.contentContainer = linearLayout;
        this.frameContainer = frameLayout;
        this.labelText = textView;
        this.dividerTop = view2;
        this.dividerBottom = view3;
    }
}
