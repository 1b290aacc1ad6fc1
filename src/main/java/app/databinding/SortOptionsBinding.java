/*
 * Abstract binding whose single field is the radio group of sort choices, assigned once in the
 * constructor; ZERO is a static constant equal to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SortOptionsBinding extends ViewDataBinding {

    public static final int ZERO;

    public final RadioGroup sortGroup;

    static {
        ZERO = 0;
    }

    public SortOptionsBinding(Object obj, View view, RadioGroup radioGroup) {
        super(0, view, obj);
        this.sortGroup = radioGroup;
    }
}
