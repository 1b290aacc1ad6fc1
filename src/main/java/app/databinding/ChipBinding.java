/*
 * Base binding for a chip layout, holding the chip and its start and end icon views along with the
 * text, selection, icon and click-listener values that subclasses set through the abstract
 * setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import listeners.PositionClickListener;

public abstract class ChipBinding extends ViewDataBinding {
   public final ImageView iconEndView;
   public final Chip chipView;
   public final ImageView iconStartView;
   public String text;
   public Boolean selected;
   public Drawable icon;
   public View.OnClickListener clickListener;

   public ChipBinding(Object component, View root, Chip chipView,
                      ImageView iconStartView, ImageView iconEndView) {
      // Passes zero as the count of observable slots, so nothing is registered for change
      // notifications.
      super(0, root, component);
      this.chipView = chipView;
      this.iconStartView = iconStartView;
      this.iconEndView = iconEndView;
   }

   public abstract void setClickListener(PositionClickListener clickListener);

   public abstract void setIcon(Drawable icon);

   public abstract void setSelected(Boolean selected);

   public abstract void setText(String text);
}
