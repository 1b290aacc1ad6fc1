/*
 * Abstract binding that keeps one BottomSheetListView reference, supplied once by a subclass
 * constructor; it binds no values itself and adds no update logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.base.widget.BottomSheetListView;

public abstract class BottomSheetListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final BottomSheetListView optionList;

  static {
    DEFAULT_VALUE = 0;
  }

  public BottomSheetListBinding(Object _bindingComponent, View _root,
      BottomSheetListView optionList) {
    super(0, _root, _bindingComponent);
    this.optionList = optionList;
  }
}
