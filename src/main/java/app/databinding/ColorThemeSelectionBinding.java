/*
 * Holds the single RecyclerView of a color theme selection layout as a public final field that
 * callers reach directly, while subclasses supply the view and the binding behavior.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorThemeSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ColorThemeSelectionBinding(Object bindingComponent, View root_, RecyclerView recyclerView) {
        // No local observable fields are reserved, so no field change tracking exists at this
        // level.
        super(0, root_, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
